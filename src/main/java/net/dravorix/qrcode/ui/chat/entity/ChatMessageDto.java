package net.dravorix.qrcode.ui.chat.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One IM frame/message (Gson JSON keys: chatId, messageType, content, sender, receiver, addtime,
 * selfSide). selfSide is 1 or 2 to tell the two sides apart.
 */
@Data
@NoArgsConstructor
public class ChatMessageDto implements Serializable {
    private String chatId;
    private String messageType;
    private String content;
    private String sender;
    private String receiver;
    private long addtime;
    private int selfSide;

    public ChatMessageDto(String content) {
        this.content = content;
    }
}

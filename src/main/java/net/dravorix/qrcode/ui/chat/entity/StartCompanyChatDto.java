/*
 * Serializable holder that pairs one ChatDto, kept in the field chatVo, with a list of
 * ChatMessageDto.
 */
package net.dravorix.qrcode.ui.chat.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class StartCompanyChatDto implements Serializable {
    private ChatDto chatVo;
    private List<ChatMessageDto> messageList;
}

/*
 * Wraps one content string for a chat message; Lombok @Data adds accessors, equals and toString.
 */
package net.dravorix.qrcode.ui.chat.entity;

import lombok.Data;

@Data
public class ChatChangeMobileAgreeMessage {
    private String content;
    public ChatChangeMobileAgreeMessage(String content){
        this.content=content;
    }

}

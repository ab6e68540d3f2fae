/*
 * Wraps one content string for a chat message; Lombok @Data adds accessors, equals and toString.
 */
package net.dravorix.qrcode.ui.chat.entity;

import lombok.Data;

@Data
public class ChatChangeMobileRejectMessage{
    private String content;
    public ChatChangeMobileRejectMessage(String content){
        this.content=content;
    }

}

/*
 * Holds one content string, with Lombok-generated accessors and an all-arguments constructor.
 */
package net.dravorix.qrcode.ui.chat.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ChatSendJobLocationMessage {
    private String content;
}

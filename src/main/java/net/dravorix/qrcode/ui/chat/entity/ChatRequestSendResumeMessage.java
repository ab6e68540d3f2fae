/*
 * One content string, built through the Lombok all-arguments constructor, with generated
 * accessors.
 */
package net.dravorix.qrcode.ui.chat.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ChatRequestSendResumeMessage {
    private String content;
}

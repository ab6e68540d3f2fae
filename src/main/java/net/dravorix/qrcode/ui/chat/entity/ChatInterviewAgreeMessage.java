/*
 * Lombok data holder for a single content string, set through its all-arguments constructor.
 */
package net.dravorix.qrcode.ui.chat.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ChatInterviewAgreeMessage {
    private String content;
}

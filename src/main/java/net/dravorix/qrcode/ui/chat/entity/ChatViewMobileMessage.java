/*
 * Lombok data holder pairing a full name with a mobile number, both set in one constructor call.
 */
package net.dravorix.qrcode.ui.chat.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ChatViewMobileMessage {
    private String fullname;
    private String mobile;
}

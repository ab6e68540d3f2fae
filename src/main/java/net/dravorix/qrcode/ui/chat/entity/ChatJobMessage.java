/*
 * Carries a single job name field with Lombok-generated getters and setters.
 */
package net.dravorix.qrcode.ui.chat.entity;

import lombok.Data;

@Data
public class ChatJobMessage {
    private String jobname;
}

/*
 * One content string with Lombok accessors, an all-arguments constructor and Java serialization
 * support.
 */
package net.dravorix.qrcode.ui.chat.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ChatTextMessage implements Serializable {
    private String content;
}

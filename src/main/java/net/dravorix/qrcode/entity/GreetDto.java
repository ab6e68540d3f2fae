/*
 * Wraps one greeting text; @AllArgsConstructor gives a constructor taking it.
 */
package net.dravorix.qrcode.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class GreetDto {

	private String content; // 寒暄语内容
}

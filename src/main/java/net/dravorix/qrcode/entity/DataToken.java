/*
 * Carries one token string; Lombok @Data generates its accessors, equals and hashCode.
 */
package net.dravorix.qrcode.entity;

import lombok.Data;

@Data
public class DataToken {
	
	private String token; // 登录返回的token
}

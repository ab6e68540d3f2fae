/*
 * Response envelope: success flag, numeric code, message and an OrderResult payload.
 */
package net.dravorix.qrcode.entity;

import lombok.Data;

@Data
public class GtOrderResponse {

	private boolean success;

	private int code;

	private String msg;

	private OrderResult data;
}

package net.dravorix.qrcode.entity;

import lombok.Data;

/**
 * Response of member/personal/vitual/dial: code 0 with the phone number in data, 101 when expired.
 */
@Data
public class DialResponse {
    private int code;
    private String data;
}

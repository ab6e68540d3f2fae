/*
 * Holds the member profile from the response's data field, with Lombok-generated accessors.
 */
package net.dravorix.qrcode.entity;

import lombok.Data;

/**
 * Response of member/personal/get-member-info.
 */
@Data
public class MemberInfoResponse {
    private MemberInfoDto data;
}

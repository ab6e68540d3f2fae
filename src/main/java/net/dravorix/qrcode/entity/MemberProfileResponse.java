package net.dravorix.qrcode.entity;

import lombok.Data;

/**
 * 会员详情返回 Response
 */

@Data
public class MemberProfileResponse
{
    /**
     * success : true
     * code : 0
     * msg : Success
     * data : {...}
     */

    private boolean success;
    /**
     * There is no SerializedName, so field names must match the JSON keys exactly.
     */
    private int code;
    private String msg;
    private ProfileData data;

}

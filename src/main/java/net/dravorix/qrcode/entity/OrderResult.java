package net.dravorix.qrcode.entity;

import lombok.Data;

@Data
public class OrderResult
{

    /**
     * appid : YOUR_APP_ID
     * partnerId : YOUR_PARTNER_ID
     * prepayId : YOUR_PREPAY_ID
     * packageVal : Sign=WXPay
     * nonceStr : YOUR_NONCE_STR
     * timestamp : 1537502036
     * sign : YOUR_SIGN
     */

    private String appid;
    private String partnerId;
    private String prepayId;
    private String packageVal;
    private String nonceStr;
    /**
     * Kept as a String although the sample value is numeric. Parse it before doing any arithmetic.
     */
    private String timestamp;
    private String sign;

}

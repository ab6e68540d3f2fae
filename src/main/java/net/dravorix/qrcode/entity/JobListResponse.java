/*
 * Gson binds each field to its JSON key, wrapping a JobData payload with a success flag, a numeric
 * code and a message.
 */
package net.dravorix.qrcode.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 后台服务器通信 Response
 */

@Data
public class JobListResponse
{
    /**
     * code : 0
     * msg : Success
     */

    @SerializedName("data")
    private JobData data;
    @SerializedName("success")
    private boolean success;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

}

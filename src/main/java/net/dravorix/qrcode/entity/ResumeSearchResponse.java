/*
 * Top-level reply Gson fills from a resume search: success flag, numeric code, message, and the
 * ResumeList page under data.
 */
package net.dravorix.qrcode.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class ResumeSearchResponse implements Serializable {

    @SerializedName("data")
    private ResumeList data;
    @SerializedName("success")
    private boolean success;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

}

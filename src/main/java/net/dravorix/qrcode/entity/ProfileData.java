/*
 * Serializable member profile: name, avatar, sex, nation id and date strings.
 */
package net.dravorix.qrcode.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProfileData implements Serializable {
    /**
     * 会员ID
     */
    private String memberId;
    /**
     * 姓名
     */
    private String fullname;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 性别
     */
    private int sex;

    /**
     * 民族ID
     */
    private Long nationId;

    /**
     * 出生年月
     */
    private String birthYearMonth;

    /**
     * 参加工作的时间
     */
    private String enterJobTime;

}

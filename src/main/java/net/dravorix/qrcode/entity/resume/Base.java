package net.dravorix.qrcode.entity.resume;

import java.io.Serializable;

import lombok.Data;

/**
 * current holds its codes "1" to "4" as text, so compare strings; sex is a primitive int where 0
 * means unknown.
 */
@Data
public class Base implements Serializable {

    private String id;
    private String memberId;
    /**
     * 姓名
     */
    private String fullname;
    /**
     * 当前的状态 当前的状态。1 正在上学，2 已经上班  3.找工作 4.不想透露
     */
    private String current;
    /**
     * 当前状态文本
     */
    private String currentText;
    /**
     * 专长
     */
    private String specialty;
    /**
     * 年龄
     */
    private int age;
    /**
     * 0  未知 1 男  2 女
     */
    private int sex;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 是否实名认证
     */
    private boolean nameCertification;

    private String nationText;

    private String enterJobTime;

    private String cityText;

}

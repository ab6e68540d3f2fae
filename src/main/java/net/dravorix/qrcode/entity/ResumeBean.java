/*
 * Serializable resume view combining personal details, display texts and job-seeking preferences,
 * including a PositionDto and a PositionTag list; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package net.dravorix.qrcode.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import net.dravorix.qrcode.entity.resume.PositionDto;

/**
 * Generated equals and hashCode cover every field, lists included, so two beans with the same id
 * but different contents compare unequal.
 */
@Data
public class ResumeBean implements Serializable {
    /**
     * id
     */
    private String id;
    /**
     * 简历名称
     */
    private String  fullname;

    /**
     * 性别
     */
    private int sex;
    /**
     * 头像
     */
    private String  avatar;
    /**
     * 是否需要实名认证
     */
    private boolean nameCertification;
    /**
     * 是否急聘
     */
    private boolean urgent;

    /**
     * 在线提示
     */
    private String onlineTip;
    /**
     * 出生日期(yyyy-mm)
     */
    private String birthYearMonth;
    /**
     * 出生日期(yyyy-mm-dd)
     */
    private String birthday;
    /**
     * 年龄
     */
    private int age;
    /**
     * 民族ID
     */
    private String nationId;

    /**
     * 民族名称
     */
    private String nationText;

    /**
     * 求职信息
     */
    private String expectPositionText;
    /**
     * 专业特长
     */
    private String specialty;
    /**
     * 所属工会群id
     */
    private String chatJobId;
    /**
     * 所属工会群名称
     */
    private String chatJobname;

    /**
     * 期望职位信息
     */
    private PositionDto expectInfo;
    /**
     * 目前状态ID
     */
    private Long currentId;
    /**
     * 目前状态名称
     */
    private String currentText;

    /**
     * Code value kept beside its display text in seekerIdentityText; setting one does not update
     * the other.
     */
    private int seekerIdentity;
    private String  seekerIdentityText;
    /**
     * 期望工资
     */
    private int minwage;
    /**
     * Upper end of the expected wage range begun by minwage; the two are set independently.
     */
    private int maxwage;

    /**
     * 期望地区
     */
    private List<Long> district;
    /**
     * 期望工作岗位
     */
    private List<Long> category;
    /**
     * 人才标签
     */
    private List<PositionTag> positionTags;
}

/*
 * Describes one job's full detail record, covering company, address and map position, wage range
 * and text, experience and education requirements, headcount, views, timestamps, staff card and
 * wage settlement method, as a Serializable Lombok data class.
 */
package net.dravorix.qrcode.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates getters and setters for public and private fields alike, so addtime,
 * refreshtime, nature and natureText are reachable from outside only through them.
 */
@Data
@ToString
public class JobDetailsDto implements Serializable {
    /**
     * 工作岗位id
     */
    public long id;
    /**
     * 工作岗位名称
     */
    public String jobname;
    /**
     * 职位类别（code）
     */
    public String category;
    /**
     * 企业id
     */
    public long companyId;
    /**
     * 企业logo
     */
    public String companyLogo;
    /**
     * 企业名称
     */
    public String companyname;
    /**
     * 岗位详细介绍
     */
    public String content;
    /**
     * 企业地址
     */
    public String address;
    /**
     * 地址（地图坐标）
     */
    public double mapLat;
    /**
     * Longitude paired with mapLat; both are primitive doubles, so a missing value reads as 0.0
     * rather than null.
     */
    public double mapLng;
    /**
     * 最低薪酬
     */
    public Integer minwage;
    /**
     * 最高薪酬
     */
    public Integer maxwage;
    /**
     * 例：2000-4000
     */
    public String wageText;
    /**
     * 经验要求（id）
     */
    public String experience;
    /**
     * 经验要求（描述）
     */
    public String experienceText;
    /**
     * 学历要求（id）
     */
    public String education;
    /**
     * 学历要求（描述）
     */
    public String educationText;
    /**
     * 岗位招聘数量
     */
    public Integer amount;
    /**
     * 岗位招聘数量描述
     */
    public String amountText;
    /**
     * 岗位的浏览量
     */
    public double click;
    /**
     * 岗位添加时间
     */
    private long addtime;
    /**
     * 岗位刷新时间
     */
    private long refreshtime;
    /**
     * 职员卡信息
     */
    public StaffCardDto staffCard;
    /**
     * 薪酬结算方式id
     */
    private Long nature;
    /**
     * 薪酬结算方式id描述
     */
    private String natureText;
}

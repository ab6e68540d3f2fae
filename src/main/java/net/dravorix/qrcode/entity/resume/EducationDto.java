/*
 * One education entry of a resume: school, degree, major, a start and end time, and a flag for
 * whether the entry is still current.
 */
package net.dravorix.qrcode.entity.resume;

import lombok.Data;

@Data
public class EducationDto {

    /**
     * id and rid are primitive longs that default to 0, whereas education, starttime, endtime and
     * todate are boxed types that stay null when unset.
     */
    private long id;
    private long rid;
    /**
     * 院校
     */
    private String school;
    /**
     * 学历
     */
    private Long education;
    /**
     * 专业
     */
    private String major;
    /**
     * St 开始时间
     */
    private Long starttime;
    /**
     * 结束时间
     */
    private Long endtime;
    /**
     * 到目前是否是这个状态 0 不是 1 是
     */
    private Integer todate;

    private String experience;
}

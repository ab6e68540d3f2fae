/*
 * Serializable Lombok @Data holder for one job entry: company, industry, department, position,
 * time range, description, duty text and a tag list, with generated accessors, equals, hashCode
 * and toString.
 */
package net.dravorix.qrcode.entity.resume;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WorkDto implements Serializable {

    private long id;


    private long rid;

    private long starttime;

    private long endtime;

    private int todate;

    private String companyname;

    private long industryId;

    private String industryName;

    private String department;

    private String positionId;

    private String jobname;

    private String content;

    private String duty;

    private List<PositionTag> tags;
}

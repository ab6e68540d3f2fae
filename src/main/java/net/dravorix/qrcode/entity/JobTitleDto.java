/*
 * A serializable pairing of an id and a job name: Lombok @Data adds accessors, and the constructor
 * sets both fields.
 */
package net.dravorix.qrcode.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class JobTitleDto implements Serializable
{
    /**
     * id : jtOfrRAqPs22KteA
     * jobname : 学生
     */

    private String id;
    private String jobname;

    public JobTitleDto(String id, String jobname)
    {
        this.id = id;
        this.jobname = jobname;
    }
}

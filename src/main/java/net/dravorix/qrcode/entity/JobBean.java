/*
 * Holds one job listing's summary fields as a Lombok bean with generated accessors, equality and
 * toString, and serves as the element type of the list inside JobData.
 */
package net.dravorix.qrcode.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class JobBean implements Serializable {

    /**
     * Sets only id and jobname, leaving every other field null until its setter runs; no
     * no-argument constructor is declared.
     */
    public JobBean(String id, String jobname) {
        this.id = id;
        this.jobname = jobname;
    }

    private String id;
    private String uid;
    private Boolean nameCertification;
    private String nameCertificationText;
    private String companyId;
    private String companyName;
    private String jobname;
    private Long refreshtime;
    private String province;
    private String city;
    private String districtText;
    private String street;
    private String poiName;
    private String mapLat;
    private String mapLng;
    private String categoryName;
    private String wageText;
}

/*
 * Plain Lombok data holder for one personal package offer: @Data and @ToString generate getters,
 * setters, equals, hashCode and toString over every field, and expense is a BigDecimal so amounts
 * keep exact decimal digits.
 */
package net.dravorix.qrcode.entity;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PersonalSetmeal {
    private  Long  id;
    private  String name;
    private int icon;
    private boolean enableVideoInterview;
    private int days;
    private int resumeViewNum;
    private int jobsMeanwhile;

    private int downloadResumePoint;
    private int downloadResumeMaxPerday;


    private int imTotal;

    private int callDial;
    private int imMaxPerday;


    private BigDecimal expense;
    private int refreshJobsFreePerday;
    private String note;
    private int giftPoint;
    private double serviceAddedDiscount;


}

/*
 * Serializable staff card holding avatar, name, job, online state and certification, mostly as a
 * value beside its text form.
 */
package net.dravorix.qrcode.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class StaffCardDto implements Serializable {

    public double authenticationState;
    public String avatar;
    public String hrJob;
    public double hrOnlineIocState;
    public String hrOnlineState;
    public String hrStateInfo;
    /**
     * Boxed, so it can be null, whereas the primitive fields default to zero.
     */
    public Long id;
    public long lastOnlineTime;
    public String lastOnlineTimeText;
    public String staffName;
    public String nameCertification;
    public String nameCertificationText;
}

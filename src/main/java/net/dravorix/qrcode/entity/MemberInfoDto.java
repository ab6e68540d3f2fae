/*
 * A flat member-profile record: Lombok @Data generates accessors for its identity strings,
 * certification and sex fields, and int activity counters.
 */
package net.dravorix.qrcode.entity;

import lombok.Data;

@Data
public class MemberInfoDto
{
    /**
     * login : true
     * nameCertification : false
     * sex : 1
     * memberType : 2
     * points : 1525
     * imChats : 12
     * interview : 3
     * jobApply : 5
     * view : 10
     * favJob : 0
     * favResume : 0
     * vip : 0
     * vipTip : null
     */

    private boolean login;
    private String memberId;
    private String fullname;
    private String idno;
    private boolean nameCertification;
    private int sex;
    private int memberType;
    private String mobile;
    private int points;
    private int imChats;
    private int interview;
    private int jobApply;
    private int view;
    private int favJob;
    private int favResume;
    private int vip;
    private String vipTip;
    private String avatar;

    /**
     * Exposes the flag under a get-prefixed name, for callers that expect getNameCertification
     * rather than the is-prefixed form Lombok uses for primitive booleans.
     */
    public boolean getNameCertification()
    {
        return nameCertification;
    }

}

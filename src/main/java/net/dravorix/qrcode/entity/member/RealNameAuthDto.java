/*
 * Serializable carrier of mobile, full name, ID number and meta info for a real-name check; Lombok
 * supplies the accessors.
 */
package net.dravorix.qrcode.entity.member;

import java.io.Serializable;

import lombok.Data;

@Data
public class RealNameAuthDto implements Serializable {

    String metaInfos;

    String mobile;
    String fullname;
    String idno;
}

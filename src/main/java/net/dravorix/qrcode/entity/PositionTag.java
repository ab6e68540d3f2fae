/*
 * Serializable id-and-name tag; Lombok generates accessors, equals and hashCode.
 */
package net.dravorix.qrcode.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class PositionTag implements Serializable {
    private long id;

    private String name;
}

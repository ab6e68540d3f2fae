/*
 * Lombok @Data holder for category, nature, wage bounds, trade and a list of Long tag values.
 */
package net.dravorix.qrcode.entity.resume;

import java.util.List;

import lombok.Data;

/**
 * This is 求职意向简历实体
 */
@Data
public class Position {
    private Long category;
    private Long nature;
    private Integer minwage;
    private Integer maxwage;
    private Integer trade;
    private List<Long> tag;
}

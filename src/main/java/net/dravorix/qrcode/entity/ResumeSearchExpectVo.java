/*
 * Plain Lombok @Data holder pairing each coded value, such as category, nature, trade and tag,
 * with its display text.
 */
package net.dravorix.qrcode.entity;

import lombok.Data;

@Data
public class ResumeSearchExpectVo {

    private Long rid;
    private Long uid;
    private Long category1;
    private Long category2;
    private Long category3;
    private Long category;
    private String categoryText;
    private Long nature;
    private String natureText;
    /**
     * Boxed, so either bound can stay null when absent.
     */
    private Integer minwage;
    private Integer maxwage;
    private String wageText;
    private Integer trade;
    private String tradeText;
    private String tag;
    private String tagText;

}

package net.dravorix.qrcode.entity.resume;

/**
 * 语言能力: one entry of the resume's language list.
 */
@lombok.Data
public class Language {
    private long id;
    private long rid;
    /**
     * 名称
     */
    private String name;
}

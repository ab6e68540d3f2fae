package net.dravorix.qrcode.entity.resume;

/**
 * 语言能力: one entry of the resume's language list.
 */
@lombok.Data
public class Language {
    /**
     * 名称
     */
    private String name;
}

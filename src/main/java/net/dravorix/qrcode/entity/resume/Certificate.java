package net.dravorix.qrcode.entity.resume;

/**
 * 资格证书: one entry of the resume's certificate list.
 */
@lombok.Data
public class Certificate {
    /**
     * 名称
     */
    private String name;
}

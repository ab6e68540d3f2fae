/*
 * Resume contact details: mobile, email, qq and weixin, with accessors generated by Lombok.
 */
package net.dravorix.qrcode.entity.resume;

/**
 * The resume's contact block.
 */
@lombok.Data
public class Contact {

    private String mobile;
    private String email;
    /**
     * Typed as Object, so it accepts a value of any type.
     */
    private Object qq;
    private String weixin;
}

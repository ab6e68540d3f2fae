package net.dravorix.qrcode.entity.resume;

/**
 * No Lombok annotation or accessors, so these private fields have no getters or setters.
 */
public class Contact {

    private String mobile;
    private String email;
    private Object qq;
    private String weixin;
}

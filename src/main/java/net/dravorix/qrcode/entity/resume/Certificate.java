package net.dravorix.qrcode.entity.resume;

/**
 * Empty class with no annotations; it has only the default constructor.
 */
public class Certificate {
}

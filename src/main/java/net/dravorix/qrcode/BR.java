package net.dravorix.qrcode;

/**
 * A generated class to help track the resource ids.
 * Not to be shared across libraries.
 */
public class BR {
    public static final int _all = 0;
}

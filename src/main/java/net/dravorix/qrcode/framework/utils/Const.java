/*
 * Holds a log tag, a ten-second span, and a mutable pause timestamp.
 */
package net.dravorix.qrcode.framework.utils;

public class Const {
    public static final String TAG = "TMe_Demo";
    public static final long BACK_TIME = 10 * 1000L;
    public static long PAUSE_TIME = 0;
}

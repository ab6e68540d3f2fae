/* Stand-in for the Pangle/CSJ ad SDK (not served by any registry): only the members this app calls; an ad service that initialises but never fills an ad. */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    public static final int NO_FILL = 204;
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

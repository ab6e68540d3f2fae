/* Stand-in for the Pangle/CSJ ad SDK (not served by any registry): only the members this app calls; an ad service that initialises but never fills an ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static volatile boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        ready = true;
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static void start(Callback callback) {
        if (ready) {
            callback.success();
        } else {
            callback.fail(-1, "TTAdSdk.init was not called");
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}

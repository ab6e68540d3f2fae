/* Stand-in for the JPush SDK (not served by any registry): only the members this app calls; a push service that does nothing. */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}

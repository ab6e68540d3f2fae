/* Stand-in for MobSDK/ShareSDK (not served by any registry): only the members this app calls; no share platform exists, so a share reports onError. */
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context context;

    private MobSDK() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

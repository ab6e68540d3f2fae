/* Stand-in for the JPush SDK (not served by any registry): only the members this app calls; a push service that does nothing. */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
    }
}

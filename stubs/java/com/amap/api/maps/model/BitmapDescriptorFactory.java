/* Stand-in for the AMap 3D map SDK (not served by any registry): only the members this app uses; no map is rendered. */
package com.amap.api.maps.model;

import android.content.Context;

public final class BitmapDescriptorFactory {
    private static Context context;

    private BitmapDescriptorFactory() {
    }

    /** Set by MapsInitializer and MapView with the application context. */
    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** The application context once MapsInitializer or a MapView has seen one, else null. */
    public static Context getContext() {
        return context;
    }
}

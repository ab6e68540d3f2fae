/* Stand-in for the AMap 3D map SDK (not served by any registry): only the members this app uses; no map is rendered. */
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.BitmapDescriptorFactory;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Privacy flags are not kept; the context is handed to BitmapDescriptorFactory.getContext(). */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        BitmapDescriptorFactory.setContext(context);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        BitmapDescriptorFactory.setContext(context);
    }
}

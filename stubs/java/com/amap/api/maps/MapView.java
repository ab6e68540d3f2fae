/* Stand-in for the AMap 3D map SDK (not served by any registry): only the members this app uses; no map is rendered. */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;

/** Inflated from the job detail layouts; the app calls none of its members. */
public class MapView extends FrameLayout {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapDescriptorFactory.setContext(context);
    }
}

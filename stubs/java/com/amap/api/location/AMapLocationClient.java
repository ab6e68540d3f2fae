/* Stand-in for the AMap location SDK (not served by any registry): only the members this app calls; reports the platform LocationManager last known fix once, or error 12. */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports one result at once: the newest last known fix of any enabled provider, else error 12. */
    public void startLocation() {
        Location fix = null;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                    fix = last;
                }
            }
        } catch (SecurityException e) {
            // no location permission: reported as error 12 below
        }
        if (listener != null) {
            listener.onLocationChanged(fix != null ? new AMapLocation(fix, 0, "success")
                    : new AMapLocation(new Location("none"), 12, "no last known location (location permission missing or no fix yet)"));
        }
    }

    public void stopLocation() {
    }

    public void onDestroy() {
    }
}

/* Stand-in for the AMap location SDK (not served by any registry): only the members this app calls; reports the platform LocationManager last known fix once, or error 12. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

/* Stand-in for the AMap location SDK (not served by any registry): only the members this app calls; reports the platform LocationManager last known fix once, or error 12. */
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean scan) {
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mock) {
        return this;
    }

    public AMapLocationClientOption setInterval(long millis) {
        return this;
    }
}

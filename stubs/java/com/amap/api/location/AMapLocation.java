/* Stand-in for the AMap location SDK (not served by any registry): only the members this app calls; reports the platform LocationManager last known fix once, or error 12. */
package com.amap.api.location;

import android.location.Location;

/** A platform Location plus an error code; there is no geocoder, so the address parts are empty. */
public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;

    public AMapLocation(Location fix, int errorCode, String errorInfo) {
        super(fix);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return 0;
    }

    public String getAddress() {
        return "";
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getPoiName() {
        return "";
    }
}

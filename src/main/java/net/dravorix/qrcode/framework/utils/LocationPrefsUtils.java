package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import java.util.Locale;

/**
 * Keeps the last location fix and gives the distance from it to a point.
 */
public class LocationPrefsUtils {
    private static final String PREF_NAME = "location_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveLocation(Context context, double lat, double lng) {
        prefs(context).edit().putString("lat", String.valueOf(lat)).putString("lng", String.valueOf(lng)).apply();
    }

    /**
     * Distance such as "3.2km"; "" without a saved fix or with coordinates that are not numbers.
     */
    public static String calculateDistance(Context context, String lat, String lng) {
        SharedPreferences p = prefs(context);
        if (!p.contains("lat")) {
            return "";
        }
        try {
            float[] result = new float[1];
            Location.distanceBetween(Double.parseDouble(p.getString("lat", "")), Double.parseDouble(p.getString("lng", "")),
                    Double.parseDouble(lat), Double.parseDouble(lng), result);
            return String.format(Locale.US, "%.1fkm", result[0] / 1000f);
        } catch (NumberFormatException e) {
            return "";
        }
    }
}

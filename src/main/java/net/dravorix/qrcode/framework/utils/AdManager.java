/*
 * Decides whether enough time has passed since a timestamp saved in private shared preferences.
 * One call stores the current time, and the other compares elapsed time against a fixed interval.
 */
package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AdManager {
    private static final String PREF_NAME = "ad_prefs";
    private static final String LAST_BACKGROUND_TIME = "last_background_time";
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, which is thirty minutes.
     */
    private static final long AD_INTERVAL = 30 * 60 * 1000;

    public static void recordBackgroundTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putLong(LAST_BACKGROUND_TIME, System.currentTimeMillis()).apply();
    }

    public static boolean shouldShowAd(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // If nothing was ever recorded, the default of 0 makes the elapsed time equal to the full
        // epoch time, so this returns true.
        long lastBackgroundTime = prefs.getLong(LAST_BACKGROUND_TIME, 0);
        // The comparison is strict, so an elapsed time of exactly 1,800,000 ms returns false.
        return System.currentTimeMillis() - lastBackgroundTime > AD_INTERVAL;
    }
}

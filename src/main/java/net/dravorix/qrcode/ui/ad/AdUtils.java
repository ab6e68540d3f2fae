/*
 * Keeps one boolean in a private preferences file: setMediationSwitch writes it, and
 * getMediationSwitch reads it back, giving false until a value has been written.
 */
package net.dravorix.qrcode.ui.ad;

import android.content.Context;

/**
 * Remembers whether the ad demo uses mediation, in SharedPreferences.
 */
public class AdUtils {
    private static final String PREFS = "ad_config";
    private static final String KEY_MEDIATION = "mediation_switch";

    public static boolean getMediationSwitch(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_MEDIATION, false);
    }

    public static void setMediationSwitch(Context context, boolean open) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this already sees the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_MEDIATION, open).apply();
    }
}

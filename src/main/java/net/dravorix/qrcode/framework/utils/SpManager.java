/*
 * Writes the agreement flag into whatever SharedPreferences the caller passes, asynchronously
 * through apply; this class has no getter.
 */
package net.dravorix.qrcode.framework.utils;

import android.content.SharedPreferences;

public class SpManager {
    private static final String KEY_APP_AGREEMENT = "app_agreement_state";

    public static void saveAppAgreementState(SharedPreferences prefs, boolean agreed) {
        prefs.edit().putBoolean(KEY_APP_AGREEMENT, agreed).apply();
    }
}

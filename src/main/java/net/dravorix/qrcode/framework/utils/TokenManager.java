/*
 * Reads and writes one private preferences file, looked up again on each call. The file holds the
 * login token under the key "token" and any other strings under keys the caller chooses.
 */
package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Login token and plain strings, kept in SharedPreferences.
 */
public class TokenManager {
    private static final String PREF_NAME = "token_prefs";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when no token has been saved.
     */
    public static String getToken(Context context) {
        // HttpUtils' interceptor and LoginManager read this, so null or empty means requests go
        // out without the token header.
        return prefs(context).getString(KEY_TOKEN, null);
    }

    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public static void clearToken(Context context) {
        // After this, getToken returns null and LoginManager reports signed out.
        prefs(context).edit().remove(KEY_TOKEN).apply();
    }

    /**
     * "" (never null) when the key is absent.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * Because both share the file, a caller key of "token" would overwrite the login token.
     */
    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}

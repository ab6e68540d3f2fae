/*
 * Lazily creates one instance bound to the application context. It keeps the IM token in its own
 * preferences file, separate from the login token that TokenManager stores.
 */
package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM token (from member/im/getToken), kept in SharedPreferences.
 */
public class WebSocketTokenManager {
    private static final String KEY_TOKEN = "im_token";
    private static WebSocketTokenManager instance;
    private final SharedPreferences prefs;

    private WebSocketTokenManager(Context context) {
        prefs = context.getSharedPreferences("websocket_token_prefs", Context.MODE_PRIVATE);
    }

    /**
     * synchronized, so that concurrent first calls create only one instance; later calls ignore
     * the context they pass.
     */
    public static synchronized WebSocketTokenManager getInstance(Context context) {
        if (instance == null) {
            instance = new WebSocketTokenManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Null when no token has been saved.
     */
    public String getToken() {
        return prefs.getString(KEY_TOKEN, null);
    }

    public void saveToken(String token) {
        // apply writes to disk asynchronously, but getToken sees the new value at once.
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }
}

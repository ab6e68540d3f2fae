package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.text.TextUtils;

public class LoginManager {

    /**
     * Signed in means a login token is saved.
     */
    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(TokenManager.getToken(context));
    }
}

package net.dravorix.qrcode.framework.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import net.dravorix.qrcode.ui.ad.SelectActivity;

/**
 * Initialises the ad SDK once and hands out its manager.
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder().appId("YOUR_APP_ID").build());
        sInit = true;
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Continues the ad demo at its selection screen.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SelectActivity.class));
    }
}

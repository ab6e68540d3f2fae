package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
    static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }
}

package net.dravorix.qrcode.framework.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * Called at start; nothing reads screen metrics from here (UIUtils takes them from a context).
     */
    public static void init(Context context) {
    }
}

/*
 * Shows the splash screen again when the observed lifecycle returns to the started state after
 * more than ten seconds stopped. ON_STOP records the time, and ON_START compares the gap with
 * AD_INTERVAL before launching FlashActivity in a new task. PersonalMainActivity owners are
 * skipped. The owner is cast to Context, so it must be an Activity or another Context.
 */
package net.dravorix.qrcode.lifecycle;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import net.dravorix.qrcode.ui.portal.FlashActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;

public class AppLifecycleObserver implements LifecycleObserver {
    /**
     * Starts at zero, so the first ON_START sees a gap equal to the whole current epoch time and
     * shows the screen.
     */
    private long lastBackgroundTime = 0;
    // 后台停留超过该时长（毫秒）回到前台时展示广告页
    private static final long AD_INTERVAL = 10 * 1000;

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        lastBackgroundTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded(LifecycleOwner owner) {
        // Example: stopped at 100000 and started at 115000 gives a gap of 15000, which is above
        // 10000, so the screen is shown. Started at 105000 gives 5000, so nothing happens.
        if (System.currentTimeMillis() - lastBackgroundTime > AD_INTERVAL) {
            showAdActivity((Context) owner); // the owner is the screen whose lifecycle this observes
        }
    }

    private void showAdActivity(Context context) {
        if (!(context instanceof PersonalMainActivity)) {
            Intent intent = new Intent(context, FlashActivity.class);
            // Lets the start go through even if the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}

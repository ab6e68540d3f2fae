/*
 * Adds one wrap-content, non-focusable overlay view when the service is created and removes it
 * when the service is destroyed; floatingView is the state linking the two. The service refuses
 * binding, so it lives only between start and stop calls.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import net.dravorix.qrcode.databinding.ResumeFloatingWindowBinding;

/**
 * Shows the small resume_floating_window overlay while OnlineResumeActivity is open (it starts
 * and stops this service). Without the overlay permission it shows nothing.
 */
public class ResumeFloatingWindowService extends Service {
    private View floatingView;

    @Override
    public void onCreate() {
        super.onCreate();
        if (!Settings.canDrawOverlays(this)) {
            return;
        }
        floatingView = ResumeFloatingWindowBinding.inflate(LayoutInflater.from(this)).getRoot();
        // FLAG_NOT_FOCUSABLE keeps key input with the app underneath, and TRANSLUCENT lets the
        // view's transparent parts show through.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        getSystemService(WindowManager.class).addView(floatingView, params);
    }

    @Override
    public void onDestroy() {
        // Null when the permission was missing at creation; only a view that was added may be
        // removed.
        if (floatingView != null) {
            getSystemService(WindowManager.class).removeView(floatingView);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

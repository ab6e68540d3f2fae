/*
 * Background work unit that keeps the chat WebSocket connected through the shared
 * WebSocketManager. Each run first asks the user to exempt the app from battery optimization if it
 * is not exempt. It then waits for a network if none is available, and finally calls
 * checkAndReconnect. Every path returns success, so WorkManager does not retry a run on its own.
 */
package net.dravorix.qrcode.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import net.dravorix.qrcode.ui.chat.WebSocketManager;

public class WebSocketWorker extends Worker {

    public WebSocketWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Context context = getApplicationContext();

        // 检查是否被电池优化机制忽略
        if (context != null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            String packageName = context.getPackageName();
            // When the exemption is missing, every run opens the system request screen. NEW_TASK
            // is needed because the application context is not an Activity.
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                // 弹出对话框提示用户关闭电池优化，帮助维持后台服务
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

        // 获取 WebSocketManager 实例
        WebSocketManager webSocketManager = WebSocketManager.getInstance(context);
        // 检查网络状态
        if (!webSocketManager.isNetworkAvailable()) {
            // Blocks the worker thread, polling once per second until a network is available. An
            // interrupt is logged and ends the run.
            while (!webSocketManager.isNetworkAvailable()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    // Restoring the flag keeps the interrupt visible to the caller. This run still
                    // reports success and skips checkAndReconnect.
                    Thread.currentThread().interrupt();
                    return ListenableWorker.Result.success();
                }
            }
            // 网络恢复后重新连接 WebSocket
            webSocketManager.checkAndReconnect();
        } else {
            // 确保 WebSocket 已连接
            webSocketManager.checkAndReconnect();
        }
        return ListenableWorker.Result.success();
    }
}

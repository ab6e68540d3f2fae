/*
 * Runs as a foreground service that downloads one file through DownloadManager and starts the
 * package installer on it when the download completes. onCreate registers a completion broadcast
 * receiver and a content observer on the downloads provider. The observer queries progress for
 * downloadId and passes it to downLoadHandler, which posts percent and megabyte strings on
 * EventBus under "download_app_progress". The receiver rebuilds the file path from serverName, and
 * installApk opens it through a FileProvider and stops the service. serverName and downloadId hold
 * only the latest request.
 */
package net.dravorix.qrcode.service;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import java.io.File;
import java.text.MessageFormat;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.framework.utils.ToastUtil;

import org.simple.eventbus.EventBus;

public class AppDownloadService extends Service {

    private String TAG = AppDownloadService.class.getSimpleName();
    /**
     * Replaced in onCreate by R.string.app_name and used as the download's title.
     */
    private String appName = "码尚无忧";

    /**
     * Last path segment of the download URL, empty until a start carries data. It is the file name
     * both when saving and when the receiver looks for the finished file.
     */
    private String serverName = "";
    Context mContext;

    private DownloadManager mDownloadManager;
    private DownloadChangeObserver downloadObserver;
    /**
     * Id of the latest enqueued request, 0 before any. The observer queries progress for this id.
     */
    private long downloadId;

    String notification_channel_ID = "demo";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "启动下载服务 onCreate()");

        appName = getResources().getString(R.string.app_name);
        mContext = this;
        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadObserver = new DownloadChangeObserver();
        registerReceiver(receive, new IntentFilter(DownloadManager.
                ACTION_DOWNLOAD_COMPLETE));
        registerContentObserver();
        // Promotes the service to the foreground with notification id 1 straight after creation,
        // once both listeners are in place.
        startForeground(1, createNotification());
    }

    /**
     * Downloads the file at the intent's data through the system DownloadManager into this app's
     * external Downloads directory, under its name on the server, where the receiver looks for it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start without data is ignored and the earlier tracked download is kept. Example: a URL
        // path ending in /files/app.apk gives serverName "app.apk", saved as app.apk in this app's
        // external Downloads directory.
        if (intent != null && intent.getData() != null) {
            serverName = intent.getData().getLastPathSegment();
            DownloadManager.Request request = new DownloadManager.Request(intent.getData());
            request.setTitle(appName);
            request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, serverName);
            downloadId = mDownloadManager.enqueue(request);
        }
        // If the process is killed, the system does not recreate the service with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate. stopSelf in installApk leads here too.
        unregisterContentObserver();
        unregisterReceiver(receive);
    }


    /**
     * 查询下载进度与状态：已下载字节数、总字节数、状态
     */
    private int[] getBytesAndStatus(long downloadId) {
        // Defaults of -1, -1 and 0 are returned when the query finds no row, for example while
        // downloadId is still 0.
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = mDownloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c.
                        getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.
                        getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bytesAndStatus;
    }

    private final int HANDLE_DOWNLOAD = 1;
    private Handler downLoadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (HANDLE_DOWNLOAD == msg.what) {
                // Needs a known, positive total. A total of -1 (unknown) or 0 skips the update,
                // which also avoids dividing by zero. Example: arg1 5242880 and arg2 20971520 give
                // "25%, 5M/20M".
                if (msg.arg1 >= 0 && msg.arg2 > 0) {
                    // Megabytes come from integer division, so 1.5 MB shows as 1.
                    String text = MessageFormat.format("{0}%, {1}M/{2}M", (int) ((float) msg.arg1 / msg.arg2 * 100), msg.arg1 / 1024 / 1024, msg.arg2 / 1024 / 1024);
                    Log.e(TAG, text);
                    // Same numbers as strings in the order percent, downloaded MB, total MB.
                    // Subscribers get this array under the "download_app_progress" tag.
                    String[] progress = new String[]{((int) ((float) msg.arg1 / msg.arg2 * 100)) + "", (msg.arg1/1024/1024) + "", (msg.arg2/1024/1024) + ""};
                    EventBus.getDefault().post(progress, "download_app_progress");
                }
            }
        }
    };



    private void registerContentObserver() {
        if (downloadObserver != null) {
            // Descendant notifications are on, so a change to any single download's row triggers
            // onChange.
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/"),
                    true, downloadObserver);
        }
    }

    private void unregisterContentObserver() {
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    /**
     * Created in onCreate after the field initializers have built downLoadHandler, so super gets a
     * live handler and onChange runs on that handler's thread.
     */
    private class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver() {
            super(downLoadHandler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Each change re-queries the current counts. The status travels in the message's obj
            // slot.
            int[] bytesAndStatus = getBytesAndStatus(downloadId);
            downLoadHandler.sendMessage(downLoadHandler.
                    obtainMessage(HANDLE_DOWNLOAD, bytesAndStatus[0], bytesAndStatus[1],
                            bytesAndStatus[2]));
        }
    }

    private Notification createNotification() {
        Notification.Builder notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel. createNotificationChannel registers
            // it and returns the same id for the builder.
            notification = new Notification.Builder(this, createNotificationChannel(notification_channel_ID, "ForegroundService"));
        } else {
            notification = new Notification.Builder(this);
        }
        notification.setSmallIcon(R.drawable.avator_male);
        notification.setContentTitle("微步矩阵");
        notification.setContentText("正在更新所需数据...");
        return notification.build();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelId, String channelName) {
        // IMPORTANCE_NONE keeps notifications on this channel out of the shade.
        NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);
        return channelId;
    }

    BroadcastReceiver receive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            Log.e(TAG, "----------> app download receive : intent.getAction() = " + intent.getAction());
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // Built the same way onStartCommand set the destination. If a later start changed
                // serverName, the receiver looks for the newer file.
                File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + serverName);
                Log.e(TAG, "----------> app download receive : file = " + file.getAbsolutePath());
                Log.e(TAG, "----------> app download receive : file.exists() = " + file.exists());
                if (file.exists()) {
                    installApk(context, file);
                } else {
                    // When the file is missing, the service only shows a toast and keeps running.
                    ToastUtil.showShort(AppDownloadService.this, "下载的apk不存在");
                    Log.e(TAG, "----------> app download receive : apk不存在 = " + file.getAbsolutePath());
                }
            }
        }
    };

    /**
     * 下载到本地后执行安装
     */
    private void installApk(Context context, File file) {
        Log.e(TAG, "----------- 1 -------------");
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Gives the installer read access to the content URI, since it cannot open this app's
        // private file path directly.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The authority is the package name plus ".wbepProvider". A FileProvider with that
        // authority must cover the external Downloads directory, or getUriForFile throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(context, getApplicationContext().getPackageName() + ".wbepProvider", file);
        Log.e(TAG, "----------- 1 ---  file = " + file.getAbsolutePath());
        Log.e(TAG, "----------- 1 ---  contentUri = " + contentUri);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        context.startActivity(intent);

        // Stopping triggers onDestroy, which unregisters the receiver and the observer.
        AppDownloadService.this.stopSelf();
    }
}

package net.dravorix.qrcode.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.framework.app.ProjectApplication;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.ui.chat.company.CompanyChatActivity;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.personal.PersonalChatActivity;

/**
 * Posts chat notifications for WebSocket messages that arrive while the app is in the background.
 */
public class WebSocketForegroundService extends Service {

    private static final String CHANNEL_ID = "WebSocketServiceChannel";
    public static final int NOTIFICATION_ID = 1;

    /**
     * Both fields are static, so the count and the de-dup set outlive each service instance and
     * last as long as the process.
     */
    private static int unreadMessageCount = 0; // 未读消息计数
    private static final Set<String> notifiedMessages = new HashSet<>(); // 已通知的消息集合
    private Gson gson = new Gson();
    private static boolean isAppInForeground = false;

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent. The service stays alive and does nothing.
        if (intent == null) {
            return START_STICKY;
        }
        // 判断当前应用是否在前台
        boolean isAppInForeground = ((ProjectApplication) getApplicationContext()).isAppInForeground();
        if (!isAppInForeground && intent.hasExtra("newMessage")) {
            String messageJson = intent.getStringExtra("newMessage");
            ChatMessageDto chatMessageDto = gson.fromJson(messageJson, ChatMessageDto.class);
            // Heartbeat and online messages never raise a notification.
            if (chatMessageDto.getMessageType().equals(ChatMessageEnum.HEARTBEAT.getCode())) {
                return START_STICKY;
            } else if (chatMessageDto.getMessageType().equals(ChatMessageEnum.ONLINE.getCode())) {
                return START_STICKY;
            }
            // 检查是否已经通知过该消息
            if (!notifiedMessages.contains(messageJson)) {
                unreadMessageCount++;
                notifiedMessages.add(messageJson); // 记录已通知的消息
                Intent chatIntent = new Intent(this, PersonalChatActivity.class);
                // Role 1 opens CompanyChatActivity and role 2 opens PersonalChatActivity, both
                // with chatid. Any other role opens PersonalChatActivity with no chatid.
                if (RoleManager.getInstance().getRole() == 1) {
                    chatIntent = new Intent(this, CompanyChatActivity.class);
                    chatIntent.putExtra("chatid", chatMessageDto.getChatId());
                } else if (RoleManager.getInstance().getRole() == 2) {
                    chatIntent.putExtra("chatid", chatMessageDto.getChatId());
                }
                int intentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            : PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                // Request code 0 with UPDATE_CURRENT reuses one PendingIntent, so its extras are
                // replaced by the latest message's.
                PendingIntent chatPendingIntent = PendingIntent.getActivity(this, 0, chatIntent, intentFlags);
                Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_im_black_24dp);
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Notification notification = buildForegroundNotification(chatPendingIntent, largeIcon, soundUri);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Reusing NOTIFICATION_ID replaces the previous notification instead of stacking a
                // new one. Its text shows the running unread total.
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        }
        return START_STICKY;
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "WebSocket 服务通道",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // true also removes the notification shown under NOTIFICATION_ID.
        stopForeground(true); // 移除通知栏上的通知
    }


    /**
     * 构建正式的前台服务通知
     */
    private Notification buildForegroundNotification(PendingIntent pendingIntent, Bitmap largeIcon, Uri soundUri) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("WebSocket 服务有新消息")
                .setContentText("你有 " + unreadMessageCount + " 条未读消息")
                .setSmallIcon(R.drawable.ic_chat_send_message) // 小图标
                .setLargeIcon(largeIcon) // 大图标
                .setContentIntent(pendingIntent) // 点击通知后响应
                .setAutoCancel(true) // 点击后自动移除通知
                .setSound(soundUri)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setNumber(unreadMessageCount); // 设置角标数（在部分设备上可用）
        // Android 8.0 以下没有通知通道，通过优先级控制通知
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        return builder.build();
    }

    /**
     * 构建临时的前台服务通知
     */
    private Notification buildTemporaryNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("WebSocket 服务启动中")
                .setContentText("请稍候...")
                .setSmallIcon(R.drawable.ic_chat_send_message); // 必须设置小图标
        // Android 8.0 以下没有通知通道，通过优先级控制通知
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        return builder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // 服务未提供绑定机制，返回 null
        return null;
    }
}

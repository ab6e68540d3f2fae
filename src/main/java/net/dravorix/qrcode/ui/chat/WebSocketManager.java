/*
 * Keeps one process-wide WebSocket to the chat server, with the session token appended to the URL.
 * Each incoming text frame goes to every registered callback and to WebSocketForegroundService,
 * and a voice or video "offer" also opens a receiver activity. connect() opens a new socket and
 * then cancels the previous one. Opening the socket starts a 10-second heartbeat on the main
 * looper and the foreground service. When the current socket closes or fails, it is marked closed,
 * the heartbeat stops and a reconnect is scheduled 5 s later if a network is up. A connectivity
 * receiver reconnects once the network returns, and close() tears everything down, including the
 * singleton.
 */
package net.dravorix.qrcode.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.dravorix.qrcode.framework.app.ProjectApplication;
import net.dravorix.qrcode.framework.utils.DateUtils;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.MemberInfoCacheManager;
import net.dravorix.qrcode.framework.utils.NetUtils;
import net.dravorix.qrcode.service.WebSocketForegroundService;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.TrtcVoiceDto;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketManager {
    /**
     * Created by getInstance and reset to null by close(), so the next getInstance builds a new
     * manager and registers a new receiver.
     */
    private static WebSocketManager instance;
    private static final String TAG = "WebSocketManager";
    /**
     * connect appends the token straight after the trailing slash; for example, token "abc" ends
     * the URL in "/webSocket/abc".
     */
    private static final String WEBSOCKET_URL = "ws://im.example/api/webSocket/";
    /**
     * Fixed delay with no backoff, so while a network is available a failing server is retried
     * every 5 s.
     */
    private static final int RECONNECT_DELAY = 5000; // 重连间隔时间（毫秒）


    private Context context;
    private OkHttpClient client;
    private WebSocket webSocket;
    /**
     * Main-looper handler; at present it only posts the open log.
     */
    private Handler handler;
    private Gson gson;
    private Handler heartbeatHandler;
    private static final long HEARTBEAT_INTERVAL = 10000; // 心跳间隔时间（毫秒）
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Holds delayed connect calls queued by startReconnect; close() clears them so no reconnect
     * fires after shutdown.
     */
    private Handler reconnectHandler;
    /**
     * Last token passed to connect; reconnects read this field when they run, so they use the
     * latest token.
     */
    private String token;


    /**
     * Builds the same heartbeat frame as startHeartbeat and reposts itself every
     * HEARTBEAT_INTERVAL once posted; stopHeartbeat removes it by identity.
     */
    private Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (webSocket != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("messageType","HEARTBEAT");
                    String deviceModel = Build.MODEL;
                    String deviceBrand = Build.MANUFACTURER;
                    String ip = NetUtils.getLocalIpAddress();
                    // The text is colon-joined as brand:model:ip:time:<timestamp>, with
                    // :memberId:fullname appended when a member is cached.
                    String text = deviceBrand + ":" + deviceModel + ":" + ip+":time:"+DateUtils.getCurrentDateTimeStr();
                    if (MemberInfoCacheManager.getCachedMemberInfo()!=null){
                        text = text + ":"+MemberInfoCacheManager.getCachedMemberInfo().getMemberId()+":"+ MemberInfoCacheManager.getCachedMemberInfo().getFullname();
                    }
                    jsonObject.put("text",text);
                } catch (JSONException e) {
                    // A JSON put failure is rethrown unchecked and ends this run, so no reschedule
                    // happens.
                    throw new RuntimeException(e);
                }
                webSocket.send(jsonObject.toString());
                Log.d(TAG, "发送心跳消息");
            }
            heartbeatHandler.postDelayed(this, HEARTBEAT_INTERVAL);
        }
    };

    // 使用 List 来存储多个回调
    private List<WebSocketMessageCallback> messageCallbacks = new CopyOnWriteArrayList<>(); // read on the socket thread

    /**
     * False on open; true after the current socket closes or fails. It starts false, so the
     * network receiver and checkAndReconnect do nothing before the first connection has dropped.
     */
    private boolean isWebSocketClosed = false;

    /**
     * The context argument is ignored; the application context from ProjectApplication is kept
     * instead, so the manager never holds an activity.
     */
    private WebSocketManager(Context context) {
        handler = new Handler(Looper.getMainLooper());
        gson = new Gson();
        heartbeatHandler = new Handler(Looper.getMainLooper());
        reconnectHandler = new Handler(Looper.getMainLooper());
        client = HttpUtils.client;
        this.context = ProjectApplication.mContext;

        // 初始化网络状态监听器
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Stays registered until close() unregisters it; a second close() would try to unregister
        // it again.
        this.context.registerReceiver(networkChangeReceiver, filter);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; later calls return it
     * whatever context they pass.
     */
    public static synchronized WebSocketManager getInstance(Context context) {
        if (instance == null) {
            instance = new WebSocketManager(context);
        }
        return instance;
    }

    public interface WebSocketMessageCallback {
        void onMessageReceived(String message);
    }

    // 添加回调
    public void addMessageCallback(WebSocketMessageCallback callback) {
        // The duplicate check makes a callback receive each message once, even if it is added
        // repeatedly.
        if (!messageCallbacks.contains(callback)) {
            messageCallbacks.add(callback);
        }
    }

    // 移除回调
    public void removeMessageCallback(WebSocketMessageCallback callback) {
        try {
            messageCallbacks.remove(callback);
        } catch (Exception e) {
            Log.e(TAG, "移除回调时出现异常: " + e.getMessage());
        }
    }

    /**
     * Synchronized so that the field swap and the identity checks in onFailure see a consistent
     * socket; it also runs on the main thread for reconnects.
     */
    public synchronized void connect(String token) {
        this.token = token;
        Request request = new Request.Builder().url(WEBSOCKET_URL + token).build();
        // The new socket is stored before the old one is cancelled, so the old socket's onFailure
        // or onClosed finds it is no longer current and schedules no reconnect.
        WebSocket previous = webSocket;
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, final Response response) {
                super.onOpen(webSocket, response);
                Log.d(TAG, "WebSocket 连接成功");
                isWebSocketClosed = false;
                startHeartbeat();

                handler.post(() -> {
                    Log.d(TAG, "WebSocket 连接成功");
                });

                startForegroundService();

            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                super.onMessage(webSocket, text);
                // Runs on OkHttp's reader thread, so callbacks are invoked off the main thread.
                handleMessage(text); // 处理接收到的消息
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                Log.d(TAG, "WebSocket 正在关闭: " + code + " " + reason);
                stopHeartbeat();
                // Answers with normal closure 1000 to finish the close handshake; onClosed
                // follows.
                webSocket.close(1000, null);

            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Log.d(TAG, "WebSocket 已关闭: " + code + " " + reason);
                // Only the current socket may trigger a reconnect; a socket replaced by connect or
                // nulled by close() returns here.
                if (webSocket != WebSocketManager.this.webSocket) {
                    return; // replaced by a later connect or closed by close()
                }
                isWebSocketClosed = true;
                stopHeartbeat();
                startReconnect();
            }

            @Override
            public void onFailure(WebSocket webSocket, final Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Log.e(TAG, "WebSocket 连接失败: " + t.getMessage());
                // Checked under the same lock as connect, so a connect in progress cannot swap the
                // field midway through the check.
                synchronized (WebSocketManager.this) {
                    if (webSocket != WebSocketManager.this.webSocket) {
                        return;
                    }
                }
                isWebSocketClosed = true;
                stopHeartbeat();
                startReconnect();

            }
        });
        if (previous != null) {
            previous.cancel();
        }
    }

    /**
     * Returns false when there is no socket. OkHttp's send returns false when the socket is
     * closing or closed, or its outgoing queue is full, and that case also schedules a reconnect.
     */
    public boolean sendMessage(String message) {
        if (webSocket != null) {
            boolean success = webSocket.send(message);
            if (!success) {
                startReconnect();
            }
            return success;
        }
        return false;
    }

    private void handleMessage(String message) {
        for (WebSocketMessageCallback callback : messageCallbacks) {
            callback.onMessageReceived(message);
        }
        // Every frame, heartbeats included, is handed to the service as the "newMessage" extra
        // before any parsing.
        context.startService(new Intent(context, WebSocketForegroundService.class).putExtra("newMessage", message)); // the service notifies in the background

        // Callbacks and the service have already received the raw frame, so a parse exception here
        // does not stop that delivery.
        ChatMessageDto dto = gson.fromJson(message, ChatMessageDto.class);
        if (dto.getMessageType().equals(ChatMessageEnum.HEARTBEAT.getCode()) || dto.getMessageType().equals(ChatMessageEnum.ONLINE.getCode())) {
            // 心跳和在线消息无需进一步处理
        } else {
            // The content is itself JSON for TrtcVoiceDto. Only voiceType "offer" opens the call
            // screen, and NEW_TASK is required because the context is not an activity.
            if (dto.getMessageType().equals(ChatMessageEnum.TRTC_VOICE.getCode())) {
                TrtcVoiceDto trtcVoiceDto = gson.fromJson(dto.getContent(), TrtcVoiceDto.class);
                if (trtcVoiceDto != null && trtcVoiceDto.getVoiceType().equals("offer")) {
                    Intent intent = new Intent(context, SpeechReceiverChatActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("trtcVoiceMessage", message);
                    context.startActivity(intent);
                    Log.d(TAG, "打开语音通话");
                }
            }else if (dto.getMessageType().equals(ChatMessageEnum.TRTC_VIDEO.getCode())){

                    // Video offers reuse TrtcVoiceDto and pass the whole raw frame under
                    // "trtcVideoMessage".
                    TrtcVoiceDto trtcVideoDto = gson.fromJson(dto.getContent(), TrtcVoiceDto.class);
                    if (trtcVideoDto != null && trtcVideoDto.getVoiceType().equals("offer")) {
                    Intent intent = new Intent(context, VideoReceiverChatActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("trtcVideoMessage", message);
                    context.startActivity(intent);
                    Log.d(TAG, "打开语音通话");
                }
            }
        }
    }


    /**
     * Clearing every pending message first keeps a single chain alive. Each run sends one frame
     * and re-enters here, giving one frame per 10 s, and the chain ends when webSocket is null at
     * run time or stopHeartbeat clears it.
     */
    private void startHeartbeat() {
        // 清除之前可能存在的心跳任务
        heartbeatHandler.removeCallbacksAndMessages(null);
        heartbeatHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webSocket != null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("messageType","HEARTBEAT");
                        String deviceModel = android.os.Build.MODEL;
                        String deviceBrand = android.os.Build.MANUFACTURER;
                        String ip = NetUtils.getLocalIpAddress();
                        String text = deviceBrand + ":" + deviceModel + ":" + ip+":time:"+DateUtils.getCurrentDateTimeStr();
                        if (MemberInfoCacheManager.getCachedMemberInfo()!=null){
                            text = text + ":"+MemberInfoCacheManager.getCachedMemberInfo().getMemberId()+":"+ MemberInfoCacheManager.getCachedMemberInfo().getFullname();
                        }
                        jsonObject.put("text",text);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    webSocket.send(jsonObject.toString());
                    Log.d(TAG, "发送心跳消息");
                    // 重新安排下一个心跳任务
                    startHeartbeat();
                }
            }
        }, HEARTBEAT_INTERVAL);
    }

    /**
     * removeCallbacksAndMessages(null) already drops every pending task on this handler, including
     * heartbeatRunnable.
     */
    private void stopHeartbeat() {
        // 清除所有的心跳任务
        heartbeatHandler.removeCallbacksAndMessages(null);
        heartbeatHandler.removeCallbacks(heartbeatRunnable);
    }

    /**
     * Without a network nothing is queued, and NetworkChangeReceiver reconnects later. Each call
     * queues its own delayed connect.
     */
    private void startReconnect() {
        if (isNetworkAvailable()) {
            reconnectHandler.postDelayed(() -> connect(token), RECONNECT_DELAY);
        }
    }

    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // Reconnects immediately, without RECONNECT_DELAY, and only after the current
                // socket has been marked closed.
                if (isNetworkAvailable() && isWebSocketClosed) {
                    Log.d(TAG, "网络恢复，尝试重新连接 WebSocket");
                    connect(token);
                }
            }
        }
    }

    /**
     * True only for an active network reporting connected; a missing manager or no active network
     * gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }

    /**
     * webSocket is nulled before onClosed arrives, so the identity check in onClosed returns early
     * and no reconnect is scheduled after an intentional close.
     */
    public void close() {
        if (webSocket != null) {
            webSocket.close(1000, "Activity destroyed");
            webSocket = null;
        }
        stopHeartbeat();
        reconnectHandler.removeCallbacksAndMessages(null);
        context.unregisterReceiver(networkChangeReceiver);
        instance = null;
        messageCallbacks.clear();

        stopForegroundService();
    }

    /**
     * 启动前台服务
     */
    private void startForegroundService() {
        Intent serviceIntent = new Intent(context, WebSocketForegroundService.class);
        // If the service is already running, startService delivers another onStartCommand instead
        // of creating a second instance, so every open or reconnect reaches it.
        context.startService(serviceIntent);
    }

    /**
     * 停止前台服务
     */
    private void stopForegroundService() {
        Intent serviceIntent = new Intent(context, WebSocketForegroundService.class);
        context.stopService(serviceIntent);
    }


    /**
     * Schedules the same 5-second delayed reconnect used after failures, but only when the socket
     * is marked closed and a network is up.
     */
    public void checkAndReconnect() {
        if (isWebSocketClosed && isNetworkAvailable()) {
            startReconnect();
            Log.d(TAG, "尝试重新连接 WebSocket，Token: ");
        }
    }
}

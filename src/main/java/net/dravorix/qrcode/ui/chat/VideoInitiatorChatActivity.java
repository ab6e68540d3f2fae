/*
 * Runs the caller side of a one-to-one WebRTC video call. onCreate binds both renderers to one
 * shared EGL context, builds the peer connection factory and a connection carrying a local
 * microphone track and a camera track, then creates an SDP offer and sends it to the receiver as a
 * chat message through the shared WebSocket manager. Incoming WebSocket text goes through
 * handleMessage, which turns answer, candidate and end messages into calls on the signaling
 * callback, and that callback applies them to the connection. When the answer is applied, the
 * looping ring sound stops, the local preview shrinks into an overlay and the toolbar auto-hide
 * timer starts. onDestroy releases capture, renderers, connection, sources, factory and EGL
 * context, and unregisters the WebSocket listener.
 */
package net.dravorix.qrcode.ui.chat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityVideoInitiatorChatBinding;
import net.dravorix.qrcode.framework.utils.MemberInfoCacheManager;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.TrtcVoiceDto;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Holds all call state in fields shared between the main thread and WebRTC observer callbacks.
 * Observer callbacks can arrive off the main thread, which is why toasts and view changes are
 * posted to handler or run through runOnUiThread.
 */
public class VideoInitiatorChatActivity extends AppCompatActivity {

    private static final String TAG = "VideoInitiatorChatActivity";
    /**
     * Created only in initWebRTC, so it stays null until the microphone and network permissions
     * are granted. The ICE-failure recreation path checks it for null before rebuilding.
     */
    private PeerConnectionFactory peerConnectionFactory;
    /**
     * Replaced by createPeerConnection on each recreation and null until initWebRTC runs. The
     * startCall at the end of onCreate runs only when this is already set.
     */
    private PeerConnection peerConnection;
    /**
     * Toggled by the microphone button. While it is null the button does nothing, because WebRTC
     * has not been initialized yet.
     */
    private AudioTrack localAudioTrack;
    /**
     * Kept so it can be disposed separately in onDestroy and before a recreation, because it is
     * created per connection.
     */
    private AudioSource audioSource;
    private Gson gson = new Gson();
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to requestPermissions.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    private SurfaceViewRenderer localVideoRenderer;
    private SurfaceViewRenderer remoteVideoRenderer;


    /**
     * Shared by both renderers, the capture SurfaceTextureHelper and the codec factories. It must
     * exist before initWebRTC, because the encoder and decoder factories read its context. It is
     * released last in onDestroy.
     */
    private EglBase rootEglBase;

    /**
     * Assigned in onCreate after initWebRTC has already run. Offers and candidates are only
     * produced once startCall sets a local description, which happens later, and the observer
     * still checks it for null.
     */
    private SignalingCallback signalingCallback;

    private SurfaceHolder remoteVideoRendererHolder;

    /**
     * Shared manager whose messages reach this activity only through the callback registered in
     * onCreate.
     */
    private WebSocketManager webSocketManager;
    /**
     * Kept as a field so onDestroy can remove exactly this listener, which stops the shared
     * manager from delivering to a destroyed activity.
     */
    private WebSocketManager.WebSocketMessageCallback callback;
    /**
     * Read from the intent extra. It is used both as the target inside each JSON payload and as
     * the receiver of the chat envelope, and it is null if the extra is missing.
     */
    private String receiverMemberId;
    /**
     * Ringing player. It is non-null only between playCallSound and stopCallSound, which releases
     * it and sets it back to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper, so lambdas posted from WebRTC threads can show toasts and rebuild
     * the connection on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so stopLocalVideoCapture can stop and dispose the camera on destroy or before a
     * recreation.
     */
    private VideoCapturer localVideoCapturer; // 将 VideoCapturer 提升为成员变量
    /**
     * Set by createPeerConnection for each connection, and disposed and cleared in
     * stopLocalVideoCapture.
     */
    private SurfaceTextureHelper surfaceTextureHelper;
    private SurfaceHolder localVideoSurfaceHolder;
    public ActivityVideoInitiatorChatBinding binding;

    // 定义全局变量
    private Handler hideHandler;
    /**
     * Hides the bottom toolbar. It is posted on hideHandler once the answer is applied, and again
     * after each tap on the remote view.
     */
    private Runnable hideToolbarRunnable;
    /**
     * Delay counted from the answer being applied or from the last tap on the remote view.
     */
    private static final int HIDE_TOOLBAR_DELAY = 5000; // 底部按钮隐藏时间（毫秒）

    /**
     * Used only by the speaker toggle to read and flip the speakerphone state.
     */
    private AudioManager audioManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the renderers must be initialized with the EGL context before
        // createPeerConnection adds the local video sink, and the connection must exist before the
        // closing startCall.
        super.onCreate(savedInstanceState);
        binding = ActivityVideoInitiatorChatBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        getLocalIpAddress();

        // 对方：聊天页传入的会员ID
        receiverMemberId = getIntent().getStringExtra("receiverMemberId");
        // 初始化渲染器
        rootEglBase = EglBase.create();
        // 可以在这里初始化 EglBase 和 SurfaceViewRenderer
        localVideoRenderer = binding.localVideoRenderer;
        remoteVideoRenderer = binding.remoteVideoRenderer;

        // 设置本地和远程的 SurfaceViewRenderer
        localVideoRenderer.init(rootEglBase.getEglBaseContext(), null);
        // Each renderer is initialized once here with the shared context. Without this, frames
        // sent to the sinks would have no GL surface to draw on.
        remoteVideoRenderer.init(rootEglBase.getEglBaseContext(), null);

        // 获取 AudioManager 实例
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

        /**初始化webRTC*/
        if (checkPermissions()) {
            // Builds the factory and the connection right away only when both permissions are
            // already held. Otherwise the permission result callback runs initWebRTC and startCall
            // later.
            initWebRTC();
        } else {
            requestPermissions();
        }

        // Obtains the shared manager for this context. Signaling goes out through sendMessage and
        // comes back through the registered callback.
        webSocketManager = WebSocketManager.getInstance(this);
        // Every raw message from the socket is passed straight to handleMessage, which ignores
        // anything that is not a video-call message.
        callback =(String message) -> {
            Log.d("MainActivity", "Received message: " + message);
            // 在这里处理接收到的消息
            handleMessage(message);
        };
        webSocketManager.addMessageCallback(callback);

        // 定义信令回调接口实现
        signalingCallback = new SignalingCallback() {
            @Override
            public void sendOffer(SessionDescription sessionDescription) {
                // Wraps the offer as a JSON payload with voiceType, type, sdp and target. The
                // payload is sent as the content string of a chat envelope whose message type
                // marks it as a video-call signal.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("voiceType", "offer");
                    jsonObject.put("type", sessionDescription.type);
                    jsonObject.put("sdp", sessionDescription.description);
                    jsonObject.put("target",receiverMemberId);

                    ChatMessageDto chatMessageDto = new ChatMessageDto();
                    // Timestamp in epoch milliseconds taken when the envelope is built.
                    chatMessageDto.setAddtime(new Date().getTime());
                    chatMessageDto.setMessageType(ChatMessageEnum.TRTC_VIDEO.getCode());
                    // The sender is the member ID from the cached member info, so the peer can
                    // reply to this user.
                    chatMessageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId());
                    chatMessageDto.setReceiver(receiverMemberId);
                    chatMessageDto.setContent(jsonObject.toString());

                    // The whole envelope is serialized with Gson, and the receiving side parses
                    // the content string a second time.
                    webSocketManager.sendMessage(gson.toJson(chatMessageDto));
                    startReceivingMessages();
                    // 在主线程上显示 Toast
                    handler.post(() -> {
                        // Posted to the main looper because sendOffer is called from the SDP
                        // observer, which is not guaranteed to run on the UI thread.
                        Toast.makeText(VideoInitiatorChatActivity.this, "发送 Offer 到 WebSocket", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "发送 Offer 到 WebSocket");
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void sendIceCandidate(IceCandidate iceCandidate) {
                // Sends one gathered local candidate in the same envelope format. The content keys
                // sdpMid, sdpMLineIndex and candidate match the getters handleMessage reads when a
                // candidate arrives here.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("voiceType", "candidate");

                    jsonObject.put("sdpMid", iceCandidate.sdpMid);
                    jsonObject.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                    jsonObject.put("candidate", iceCandidate.sdp);
                    jsonObject.put("target",receiverMemberId);

                    ChatMessageDto chatMessageDto = new ChatMessageDto();
                    chatMessageDto.setAddtime(new Date().getTime());
                    chatMessageDto.setMessageType(ChatMessageEnum.TRTC_VIDEO.getCode());
                    chatMessageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId());
                    chatMessageDto.setReceiver(receiverMemberId);
                    chatMessageDto.setContent(jsonObject.toString());

                    webSocketManager.sendMessage(gson.toJson(chatMessageDto));
                    // 在主线程上显示 Toast
                    handler.post(() -> {
                        Toast.makeText(VideoInitiatorChatActivity.this, "发送 ICE 候选信息", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "发送 ICE 候选信息");
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnswerReceived(SessionDescription sessionDescription) {

                // 在这里处理接收到的 Answer 信令
                peerConnection.setRemoteDescription(new SdpObserver(){
                    @Override
                    public void onSetSuccess() {

                        Log.d(TAG, "连接建立成功");
                        // View changes are moved to the UI thread because this observer callback
                        // can arrive on a WebRTC thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 停止播放来电声音
                                stopCallSound();
                                // 切换窗口
                                if (localVideoRenderer != null && remoteVideoRenderer != null) {
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) localVideoRenderer.getLayoutParams();
                                    // Layout params are in pixels, so the preview becomes a 200 by
                                    // 200 pixel tile whatever the screen density.
                                    params.width = 200;
                                    params.height = 200;
                                    localVideoRenderer.setLayoutParams(params);
                                    // 重新将视图添加到父布局中
                                    ViewGroup parent = (ViewGroup) localVideoRenderer.getParent();
                                    if (parent != null) {
                                        // Removing and re-adding the view recreates its surface,
                                        // so the media-overlay z-order takes effect and it is
                                        // drawn above the full-size remote renderer.
                                        parent.removeView(localVideoRenderer);
                                        localVideoRenderer.setZOrderMediaOverlay(true);
                                        parent.addView(localVideoRenderer);
                                    }
                                }
                                // Hides the calling tip and starts the countdown, so the toolbar
                                // disappears 5000 ms after the answer unless the remote view is
                                // tapped first.
                                binding.rlTip.setVisibility(View.GONE);
                                hideHandler.postDelayed(hideToolbarRunnable,VideoInitiatorChatActivity.HIDE_TOOLBAR_DELAY);
                            }
                        });
                    }

                    // On failure only a toast and a log entry appear. The ring sound keeps looping
                    // because stopCallSound runs only on success.
                    @Override
                    public void onSetFailure(String s) {
                        // 在主线程上显示 Toast
                        handler.post(() -> {
                            Toast.makeText(VideoInitiatorChatActivity.this, "设置远程描述失败: " + s, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "设置远程描述失败: " + s);
                        });
                    }
                }, sessionDescription);
            }

            @Override
            public void onIceCandidateReceived(IceCandidate iceCandidate) {
                // 在这里处理接收到的 ICE 候选信息
                System.out.println(iceCandidate.sdpMid);
                System.out.println(iceCandidate.sdpMLineIndex);
                System.out.println(iceCandidate.sdp);
                // Adds the candidate to the current connection. The console prints above only echo
                // its three fields.
                peerConnection.addIceCandidate(iceCandidate);
                // 在主线程上显示 Toast
                handler.post(() -> {
                    Toast.makeText(VideoInitiatorChatActivity.this, "收到 ICE 候选信息并添加", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "收到 ICE 候选信息并添加");
                });
            }
        };

        // 初始化 Handler 和 Runnable
        hideHandler = new Handler();
        // Runs on hideHandler. It only hides the toolbar; a tap on the remote view shows it again.
        hideToolbarRunnable = new Runnable() {
            @Override
            public void run() {
                // 隐藏底部工具栏
                binding.bottomToolbar.setVisibility(View.GONE);
            }
        };

        // 设置点击远程视频窗口的监听器
        remoteVideoRenderer.setOnClickListener(new View.OnClickListener() {
            // Shows the toolbar and restarts the countdown. removeCallbacks runs before
            // postDelayed, so at most one hide is pending. For example, a tap 3 s after the last
            // post moves the hide from 5 s to 8 s after that post.
            @Override
            public void onClick(View v) {
                // 显示底部工具栏
                binding.bottomToolbar.setVisibility(View.VISIBLE);
                // 重置隐藏计时器
                hideHandler.removeCallbacks(hideToolbarRunnable);
                hideHandler.postDelayed(hideToolbarRunnable, HIDE_TOOLBAR_DELAY);
            }
        });

        // Tells the peer the call ended by sending the end code as voiceType, then finishes.
        // finish runs even when building the JSON fails, since that exception is only printed.
        binding.llCallCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发消息 取消
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("voiceType", ChatMessageEnum.TRTC_VIDEO_END.getCode());
                    jsonObject.put("target",receiverMemberId);

                    ChatMessageDto chatMessageDto = new ChatMessageDto();
                    chatMessageDto.setAddtime(new Date().getTime());
                    chatMessageDto.setMessageType(ChatMessageEnum.TRTC_VIDEO.getCode());
                    chatMessageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId());
                    chatMessageDto.setReceiver(receiverMemberId);
                    chatMessageDto.setContent(jsonObject.toString());

                    webSocketManager.sendMessage(gson.toJson(chatMessageDto));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 关闭当前页面
                finish();
            }
        });

        // Flips the enabled flag of the local audio track, which mutes or unmutes what is sent
        // without touching the capture device. The label shows the new state, so a track that was
        // on is reported as off.
        binding.llMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查 localAudioTrack 是否为 null
                if (localAudioTrack != null) {
                    // 获取当前的麦克风状态
                    boolean isMicrophoneOn = localAudioTrack.enabled();
                    // 切换麦克风状态
                    localAudioTrack.setEnabled(!isMicrophoneOn);
                    String status = isMicrophoneOn ? "已关" : "已开";
                    // 更新 UI 显示麦克风当前状态
                    binding.tvMicrophone.setText("麦克风" + status);
                }
            }
        });

        // Flips the system speakerphone route through AudioManager. The label shows the state
        // after the flip, following the same pattern as the microphone button.
        binding.llSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查 audioManager 是否为 null
                if (audioManager != null) {
                    // 获取当前的扬声器状态
                    boolean isSpeakerOn = audioManager.isSpeakerphoneOn();
                    // 切换扬声器状态
                    audioManager.setSpeakerphoneOn(!isSpeakerOn);
                    String status = isSpeakerOn ? "已关闭" : "已开启";
                    // 更新 UI 显示扬声器当前状态
                    binding.tvSpeaker.setText("扬声器" + status);
                }
            }
        });

        // 开始通话流程 (without the microphone permission it starts once the permission is granted)
        if (peerConnection != null) {
            // When permissions were missing, peerConnection is still null here, and
            // onRequestPermissionsResult starts the call instead.
            startCall();
        }
    }

    /**
     * Decodes the envelope, keeps only video-call messages, decodes the content into TrtcVoiceDto
     * and dispatches on voiceType. Offers and any other voiceType fall through and are ignored,
     * because this side only creates offers.
     */
    private void handleMessage(String message) {
        // 解析从 WebSocket 收到的消息，并调用相应的信令回调函数
        ChatMessageDto chatMessageDto = gson.fromJson(message,ChatMessageDto.class);
        if(chatMessageDto.getMessageType().equals(ChatMessageEnum.TRTC_VIDEO.getCode())){
            TrtcVoiceDto trtcVoiceDto = gson.fromJson(chatMessageDto.getContent(),TrtcVoiceDto.class);
            if(trtcVoiceDto != null){
                if(trtcVoiceDto.getVoiceType().equals("answer")){
                    String sdp = trtcVoiceDto.getSdp();
                    // The SDP type comes from voiceType rather than the type key: this branch runs
                    // only when voiceType is "answer", so fromCanonicalForm yields Type.ANSWER.
                    SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.fromCanonicalForm(trtcVoiceDto.getVoiceType()), sdp);
                    // 使用 Log 输出 SessionDescription 的详细信息
                    Log.d(TAG, "收到远程 Answer 信令: type=" + sessionDescription.type + ", sdp=" + sessionDescription.description);
                    signalingCallback.onAnswerReceived(sessionDescription);
                }else if(trtcVoiceDto.getVoiceType().equals("candidate")){
                    // For a content such as
                    // {"voiceType":"candidate","sdpMid":"0","sdpMLineIndex":0,"candidate":"..."},
                    // this builds an IceCandidate with mid "0" and line index 0.
                    int sdpMLineIndex = trtcVoiceDto.getSdpMLineIndex();
                    String sdpMid = trtcVoiceDto.getSdpMid();
                    String candidate = trtcVoiceDto.getCandidate();
                    IceCandidate iceCandidate = new IceCandidate(sdpMid,sdpMLineIndex,candidate);
                    signalingCallback.onIceCandidateReceived(iceCandidate);
                }else if(trtcVoiceDto.getVoiceType().equals(ChatMessageEnum.TRTC_VIDEO_END.getCode())){
                    // 接受的来消息自己退出
                    finish(); // 结束当前活动
                }
            }
        }
    }

    /**
     * Builds a connection with one STUN entry and one TURN entry with credentials on the same
     * server, plus an observer that forwards candidates and renders remote video. It then creates
     * a local stream with a microphone track and, when a camera is found, a 640x480 camera track
     * shown in the local renderer.
     */
    private void createPeerConnection() {
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();

        // 添加本地部署的 STUN 服务器
        iceServers.add(PeerConnection.IceServer.builder("stun:203.0.113.10:3478")
                .setUsername("username1") // 替换为您的 TURN 用户名
                .setPassword("password1") // 替换为您的 TURN 密码
                .createIceServer());

        // 添加本地部署的 TURN 服务器
        iceServers.add(PeerConnection.IceServer.builder("turn:203.0.113.10:3478")
                .setUsername("username1") // 替换为您的 TURN 用户名
                .setPassword("password1") // 替换为您的 TURN 密码
                .createIceServer());

        // Apart from the ICE server list, the configuration keeps the library's default settings.
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        MediaConstraints constraints = new MediaConstraints();

        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, constraints, new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
                Log.d(TAG, "信令状态改变: " + signalingState);
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Log.d(TAG, "ICE 连接状态改变: " + iceConnectionState);
                // Only CONNECTED and FAILED are acted on; every other state is just logged.
                if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                    Log.d(TAG, "ICE 连接已建立，STUN 或 TURN 服务器可用");
                } else if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                    Log.e(TAG, "ICE 连接失败，STUN 或 TURN 服务器不可用");
                    // 重新创建 PeerConnection
                    handler.post(() -> {
                        // The factory check matters because onDestroy may have disposed the
                        // factory and set it to null before this posted task runs.
                        if (peerConnectionFactory != null) {
                            recreatePeerConnection();
                        }
                    });
                }
            }

            @Override
            public void onIceConnectionReceivingChange(boolean receiving) {
                Log.d(TAG, "ICE 连接接收状态改变: " + receiving);
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                Log.d(TAG, "ICE 收集状态改变: " + iceGatheringState);
                // Informational only. No gathering state changes the flow.
                switch (iceGatheringState) {
                    case NEW:
                        Log.d(TAG, "ICE 候选者收集开始");
                        break;
                    case GATHERING:
                        Log.d(TAG, "ICE 候选者正在收集");
                        break;
                    case COMPLETE:
                        Log.d(TAG, "ICE 候选者收集完成");
                        break;
                }
            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                Log.d(TAG, "Received ICE candidate: " + iceCandidate.sdp);
                // Each locally gathered candidate is sent to the peer as it arrives, instead of
                // waiting for gathering to complete.
                if (signalingCallback != null) {
                    signalingCallback.sendIceCandidate(iceCandidate);
                    // 检查是否是 TURN 中继候选者
                    if (iceCandidate.sdp.contains("typ relay")) {
                        Log.d(TAG, "发现 TURN 中继候选者: " + iceCandidate.sdp);
                    }
                }
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
                Log.d(TAG, "ICE 候选信息移除");
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                Log.d(TAG, "收到媒体流");
                // 启用接收到的远程音频轨道
                for (AudioTrack audioTrack : mediaStream.audioTracks) {
                    audioTrack.setEnabled(true);
                }
                // 添加远程视频轨道到远程视频渲染器
                for (VideoTrack videoTrack : mediaStream.videoTracks) {
                    if (videoTrack != null && remoteVideoRenderer != null) {
                        videoTrack.addSink(remoteVideoRenderer);
                        Log.d(TAG, "Video track added to remote renderer");
                    }
                }
            }


            @Override
            public void onRemoveStream(MediaStream mediaStream) {
                Log.d(TAG, "媒体流移除");
            }

            @Override
            public void onDataChannel(DataChannel dataChannel) {
                Log.d(TAG, "收到数据通道");
            }

            @Override
            public void onRenegotiationNeeded() {
                Log.d(TAG, "需要重新协商");
            }

            // Logged only; remote media is handled through onAddStream above.
            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
                Log.d(TAG, "添加轨道");
            }
        });

        // 创建本地媒体流并添加音频轨道
        MediaStream localStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
        // Empty constraints, so the audio source uses its defaults.
        MediaConstraints audioConstraints = new MediaConstraints();
        audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        // Created before the camera lookup, so the connection always has an audio track even when
        // no camera capturer can be made.
        localAudioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource);
        localStream.addTrack(localAudioTrack);
        // 初始化 SurfaceTextureHelper
        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());

        // 获取视频捕获器并启动捕获
        localVideoCapturer = getVideoCapturer(new Camera2Enumerator(this));
        // Null when no camera yields a capturer. The call then carries audio only, while the offer
        // still asks to receive video.
        if (localVideoCapturer != null) {
            MediaConstraints videoConstraints = new MediaConstraints();
            // Camera sources are not screencasts, so this passes false for every capturer that
            // getVideoCapturer returns.
            VideoSource videoSource = peerConnectionFactory.createVideoSource(localVideoCapturer.isScreencast());
            // Must precede startCapture. Frames are delivered on the helper's thread and pushed
            // into the video source's observer.
            localVideoCapturer.initialize(surfaceTextureHelper, this, videoSource.getCapturerObserver());
            // Requests 640x480 at 30 fps; the camera capturer uses the closest format the device
            // supports.
            localVideoCapturer.startCapture(640, 480, 30);
            VideoTrack localVideoTrack = peerConnectionFactory.createVideoTrack("ARDAMSv0", videoSource);
            localStream.addTrack(localVideoTrack);

            // 将本地视频轨道添加到本地视频渲染器
            localVideoTrack.addSink(localVideoRenderer);

        } else {
            Log.e(TAG, "无法获取视频捕获设备");
        }

        // 将本地媒体流添加到 PeerConnection
        peerConnection.addStream(localStream);
    }

    /**
     * Makes two passes over the camera names, front-facing first and then the rest, and returns
     * the first capturer created. For cameras "0" (back) and "1" (front), the first pass returns
     * "1". It returns null when the device has no usable camera.
     */
    private VideoCapturer getVideoCapturer(Camera2Enumerator enumerator) {
        String[] deviceNames = enumerator.getDeviceNames();
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        return null;
    }

    /**
     * Asks for an offer that requests both remote audio and remote video. The offer is sent and
     * ringing starts only after it is set as the local description, because setting it is what
     * starts ICE gathering.
     */
    private void startCall() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));

        peerConnection.createOffer(new SdpObserver(){
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                peerConnection.setLocalDescription(new SdpObserver(){
                    @Override
                    public void onSetSuccess() {

                        if (signalingCallback != null) {
                            // The offer string sent is the same one just applied locally, which is
                            // captured from the outer onCreateSuccess.
                            signalingCallback.sendOffer(sessionDescription);
                        }
                        // 播放呼叫语音
                        playCallSound();
                    }

                    @Override
                    public void onSetFailure(String s) {
                        Log.e(TAG, "设置本地描述失败: " + s);
                        handler.post(() -> {
                            Toast.makeText(VideoInitiatorChatActivity.this, "设置本地描述失败: " + s, Toast.LENGTH_SHORT).show();
                        });
                    }
                }, sessionDescription);
            }

            @Override
            public void onCreateFailure(String s) {
                // No retry follows this failure, so the activity stays on the calling screen.
                Log.e(TAG, "创建 Offer 失败: " + s);
                handler.post(() -> {
                    Toast.makeText(VideoInitiatorChatActivity.this, "创建 Offer 失败: " + s, Toast.LENGTH_SHORT).show();
                });
            }
        }, constraints);
    }

    /**
     * Walks every interface and address and returns the first non-loopback IPv4 address in text
     * form. It returns an empty string when none is found or when enumeration throws.
     */
    private String getLocalIpAddress(){
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // 过滤掉回环地址
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Capture stops before the renderers and the connection go away. Objects made by the factory
     * are disposed before the factory itself, and the EGL context is released last because the
     * renderers, the helper and the codecs all used it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 停止本地视频捕获
        stopLocalVideoCapture();
        // 释放视频渲染器
        if (localVideoRenderer != null) {
            localVideoRenderer.release();
            localVideoRenderer = null;
        }
        if (remoteVideoRenderer != null) {
            remoteVideoRenderer.release();
            remoteVideoRenderer = null;
        }
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        if (peerConnectionFactory != null) {
            peerConnectionFactory.dispose();
            peerConnectionFactory = null;
        }
        if (rootEglBase != null) {
            rootEglBase.release();
            rootEglBase = null;
        }
        // 停止播放来电声音
        stopCallSound();
        // Stops the shared WebSocket manager from calling handleMessage on this destroyed
        // activity.
        if (webSocketManager != null && callback != null) {
            webSocketManager.removeMessageCallback(callback);
        }
        // 移除隐藏工具栏的任务
        handler.removeCallbacks(hideToolbarRunnable);
        binding = null;
        // 清理 Handler 中的任务
        if (hideHandler != null) {
            // A null token removes every pending task on hideHandler, so no hide runs against the
            // cleared binding.
            hideHandler.removeCallbacksAndMessages(null);
        }
        hideToolbarRunnable = null;
    }

    // SDP 观察者接口
    private abstract class SdpObserver implements org.webrtc.SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {}

        @Override
        public void onSetSuccess() {}

        @Override
        public void onCreateFailure(String s) {}

        @Override
        public void onSetFailure(String s) {}
    }

    // 定义信令回调接口
    private interface SignalingCallback {
        void sendOffer(SessionDescription sessionDescription);
        void sendIceCandidate(IceCandidate iceCandidate);
        void onAnswerReceived(SessionDescription sessionDescription);
        void onIceCandidateReceived(IceCandidate iceCandidate);
    }

    /**
     * Returns true only when both the RECORD_AUDIO and INTERNET permissions are granted.
     */
    private boolean checkPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows a hint first, then asks for both permissions together under PERMISSION_REQUEST_CODE.
     */
    private void requestPermissions() {
        Toast.makeText(this, "需要录音和网络权限才能进行通话", Toast.LENGTH_SHORT).show();
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any entry that is not granted shows a toast and finishes the activity. Otherwise WebRTC
        // is set up and the call starts here, since onCreate skipped both.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "权限被拒绝，无法进行通话", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            }
            // initWebRTC must come first because startCall uses the peerConnection it creates.
            initWebRTC();
            startCall();
        }
    }

    /**
     * Stops any earlier player first, so only one exists at a time. MediaPlayer.create returns
     * null when it cannot prepare the resource, and then nothing plays. The completion listener
     * restarts playback while ICE is not connected, which makes the ring loop until connection or
     * until stopCallSound.
     */
    private void playCallSound() {
        stopCallSound();
        // 创建 MediaPlayer 实例并播放呼叫语音
        mediaPlayer = MediaPlayer.create(this, R.raw.call_sound);
        if (mediaPlayer != null) {
            try {
                // 播放音频文件
                mediaPlayer.start();
                // 设置循环播放
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // 如果未接通，则继续播放
                        if (peerConnection != null && peerConnection.iceConnectionState() != PeerConnection.IceConnectionState.CONNECTED) {
                            mp.start();
                        }
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "播放呼叫语音失败: " + e.getMessage());
            }
        }
    }

    /**
     * Calls stop only on a playing player, then always releases it and clears the field, so later
     * calls do nothing. It is called when the answer is applied, in onDestroy and before each new
     * ring.
     */
    private void stopCallSound() {
        // 停止播放来电声音
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Disposes the old connection and audio source and stops capture, which also disposes the
     * helper. It then builds a fresh connection and sends a new offer, reusing the same factory,
     * renderers and signaling callback.
     */
    private void recreatePeerConnection() {
        // 释放旧的 PeerConnection
        if (peerConnection != null) {
            peerConnection.dispose();
        }
        if (audioSource != null) {
            audioSource.dispose();
        }
        stopLocalVideoCapture();

        // 重新创建 PeerConnection
        createPeerConnection();

        // 重新开始通话流程
        startCall();
    }

    /**
     * Runs the library's global initialization, builds an audio device module with hardware echo
     * cancellation and noise suppression, and builds EGL-backed codec factories. Those feed the
     * PeerConnectionFactory, and the connection is then created.
     */
    private void initWebRTC() {
        // 初始化 PeerConnectionFactory
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(this)
                        .createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);

        // 创建音频设备模块
        JavaAudioDeviceModule audioDeviceModule = JavaAudioDeviceModule.builder(this)
                .setUseHardwareAcousticEchoCanceler(true) // 启用硬件回声消除器
                .setUseHardwareNoiseSuppressor(true) // 启用硬件噪声抑制器
                .createAudioDeviceModule();

        // 创建视频编码器和解码器工厂
        VideoEncoderFactory videoEncoderFactory = new DefaultVideoEncoderFactory(
                rootEglBase.getEglBaseContext(),
                true,
                true
        );
        VideoDecoderFactory videoDecoderFactory = new DefaultVideoDecoderFactory(rootEglBase.getEglBaseContext());

        // 创建 PeerConnectionFactory
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(audioDeviceModule)
                .setVideoDecoderFactory(videoDecoderFactory)
                .setVideoEncoderFactory(videoEncoderFactory)
                .createPeerConnectionFactory();
        // The factory has taken the audio module by now, so the local handle is released right
        // after the factory is built.
        audioDeviceModule.release();

        // 创建 PeerConnection
        createPeerConnection();
    }


    // 设置本地视频的 SurfaceHolder
    private void setupLocalVideoSurfaceHolder() {
        localVideoSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                VideoInitiatorChatActivity.this.runOnUiThread(() -> {
                    if (peerConnectionFactory != null && peerConnection != null) {
                        Log.d(TAG, "Local video surface created");
                    }
                });
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                VideoInitiatorChatActivity.this.runOnUiThread(() -> {
                    if (peerConnectionFactory != null && peerConnection != null) {
                        Log.d(TAG, "Local video surface changed: format=" + format + ", width=" + width + ", height=" + height);
                    }
                });
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                VideoInitiatorChatActivity.this.runOnUiThread(() -> {
                    if (peerConnectionFactory != null && peerConnection != null) {
                        Log.d(TAG, "Local video surface destroyed");
                    }
                });
            }
        });
    }

    // 设置远程视频的 SurfaceHolder
    private void setupRemoteVideoSurfaceHolder() {
        remoteVideoRendererHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                VideoInitiatorChatActivity.this.runOnUiThread(() -> {
                    Log.d(TAG, "Remote video surface created");
                    if (remoteVideoRenderer != null) {
                        remoteVideoRenderer.setZOrderMediaOverlay(true); // 确保远程视频渲染器在本地视频渲染器之上
                        remoteVideoRenderer.setEnableHardwareScaler(true); // 使用硬件加速缩放

                        remoteVideoRenderer.init(rootEglBase.getEglBaseContext(), null);
                    }
                });
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                VideoInitiatorChatActivity.this.runOnUiThread(() -> {
                    Log.d(TAG, "Remote video surface changed: format=" + format + ", width=" + width + ", height=" + height);
                });
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                VideoInitiatorChatActivity.this.runOnUiThread(() -> {
                    Log.d(TAG, "Remote video surface destroyed");
                    if (remoteVideoRenderer != null) {
                        remoteVideoRenderer.release();
                    }
                });
            }
        });
    }

    // 启动本地视频捕获
    private void startLocalVideoCapture() {
        // 初始化 SurfaceTextureHelper
        SurfaceTextureHelper surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());

        // 获取视频捕获器并启动捕获
        localVideoCapturer = getVideoCapturer(new Camera2Enumerator(this));
        if (localVideoCapturer != null) {
            MediaConstraints videoConstraints = new MediaConstraints();
            VideoSource videoSource = peerConnectionFactory.createVideoSource(localVideoCapturer.isScreencast());
            localVideoCapturer.initialize(surfaceTextureHelper, this, videoSource.getCapturerObserver());
            localVideoCapturer.startCapture(640, 480, 30);
            VideoTrack localVideoTrack = peerConnectionFactory.createVideoTrack("ARDAMSv0", videoSource);

            // 将本地视频轨道添加到 PeerConnection
            MediaStream stream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
            stream.addTrack(localVideoTrack);
            peerConnection.addStream(stream);

            // 将本地视频轨道添加到本地视频渲染器
            localVideoTrack.addSink(localVideoRenderer);
        } else {
            Log.e(TAG, "无法获取视频捕获设备");
        }
    }

    // 停止本地视频捕获
    private void stopLocalVideoCapture() {
        // stopCapture blocks until the camera stops and can throw InterruptedException. In that
        // case dispose is skipped and only the trace is printed.
        if (localVideoCapturer != null) {
            try {
                localVideoCapturer.stopCapture();
                localVideoCapturer.dispose();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Cleared after disposal, so a second call, for example from recreation followed by
        // onDestroy, does not dispose the same helper twice.
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
    }

    private void startReceivingMessages(){

    }
}

/*
 * Runs the calling side of a one-to-one WebRTC voice call, using a WebSocket as the signaling
 * channel. onCreate builds the PeerConnectionFactory and a PeerConnection that carries one local
 * audio track, then fetches the member profile and a messaging token over HTTP. Pressing the start
 * button creates an SDP offer and sets it as the local description; only after that does the code
 * open the WebSocket and send the offer, wrapped in a ChatMessageDto addressed to the receiver id.
 * Incoming socket messages are parsed by handleMessage and routed through the SignalingCallback,
 * which applies the answer and adds remote ICE candidates; local candidates go out through the
 * same callback. A heartbeat runs every 20 seconds while the socket is open, and a ring tone
 * repeats until the answer is applied or ICE reports CONNECTED.
 */
package net.dravorix.qrcode.ui.chat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.MemberProfileResponse;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.DialogManager;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.TrtcVoiceDto;
import net.dravorix.qrcode.ui.login.LoginActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * 发起方
 */

public class InitiatorV2Activity extends AppCompatActivity {

    private static final String TAG = "InitiatorActivity";
    /**
     * Matched in onRequestPermissionsResult; results for any other request code are ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Base signaling endpoint. connectWebSocket appends the token directly after the trailing
     * slash, so a null token produces the bare base path.
     */
    private static final String WEBSOCKET_URL = "ws://chat.example/api/webSocket/";
    private TextView tvLocalIp;
    private EditText etConnectionIp;
    private Button btnStartCall;
    /**
     * Current signaling socket. Every connectWebSocket call replaces it, and the listener
     * callbacks compare their own socket against this field to ignore events from a socket that
     * has been replaced.
     */
    private WebSocket webSocket;
    /**
     * WebRTC observers and OkHttp callbacks run on background threads, so Toasts are posted
     * through this main-looper handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Gson gson = new Gson();

    /**
     * Ring tone player. It is non-null only between playCallSound and stopCallSound; stopCallSound
     * releases it and clears the field.
     */
    private MediaPlayer mediaPlayer;

    private EglBase rootEglBase;
    private PeerConnectionFactory peerConnectionFactory;
    private PeerConnection peerConnection;

    /**
     * Filled asynchronously by initWebSocketToken. If the call starts before that request
     * finishes, connectWebSocket substitutes an empty string.
     */
    private String imToken;

    /**
     * The initiator fields are filled from the profile response, and the initiator name appears in
     * the heartbeat text. The receiver id field supplies the "target" value of every outgoing
     * offer and candidate.
     */
    private EditText et_initiator_member_id;
    private EditText et_initiator_member_name;
    private EditText et_receiver_member_id;
    private EditText et_receiver_member_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initiator);

        tvLocalIp = findViewById(R.id.tv_local_ip);
        etConnectionIp = findViewById(R.id.et_connection_ip);
        btnStartCall = findViewById(R.id.btn_start_call);
        et_initiator_member_id = findViewById(R.id.et_initiator_member_id);
        et_initiator_member_name= findViewById(R.id.et_initiator_member_name);
        et_receiver_member_id= findViewById(R.id.et_receiver_member_id);
        et_receiver_member_name= findViewById(R.id.et_receiver_member_name);
        // getLocalIpAddress returns the first non-loopback IPv4 address, or an empty string if
        // there is none, so the label can show nothing after the prefix.
        String localIp = getLocalIpAddress();
        tvLocalIp.setText("本机 IP: " + localIp);


        // 初始化 EGL 上下文
        rootEglBase = EglBase.create();

        // 检查权限
        if (!checkPermissions()) {
            // The request goes through a dialog and is asynchronous, so the WebRTC setup below
            // continues without waiting. A later denial finishes the activity in
            // onRequestPermissionsResult.
            requestPermissions();
        }

        // 初始化 PeerConnectionFactory
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(this).createInitializationOptions();
        // initialize has to run before the factory builder below; the builder depends on the
        // global WebRTC state it sets up.
        PeerConnectionFactory.initialize(initializationOptions);

        // 启用硬件回声消除和降噪的音频设备模块
        JavaAudioDeviceModule audioDeviceModule = JavaAudioDeviceModule.builder(this)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .createAudioDeviceModule();

        // The factory is given the audio device module configured above, so capture and playback
        // use the hardware echo canceller and noise suppressor where the device has them.
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setAudioDeviceModule(audioDeviceModule)
                .createPeerConnectionFactory();
        audioDeviceModule.release();

        // 创建 PeerConnection
        createPeerConnection();

        // 初始化回调
        signalingCallback = new SignalingCallback() {
            // Called from the setLocalDescription success callback, so the offer is already
            // applied locally when it is sent. If the IP field is empty, the method shows a toast
            // and returns before any socket is opened, so the offer is not transmitted.
            // playCallSound still runs after this returns.
            @Override
            public void sendOffer(SessionDescription sessionDescription) {

                String ip = etConnectionIp.getText().toString();
                if (TextUtils.isEmpty(ip)) {
                    handler.post(() -> {
                        Toast.makeText(InitiatorV2Activity.this, "请输入连接 IP 地址", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }
                // The offer is sent immediately after this call, before onOpen has fired. This
                // relies on OkHttp's WebSocket queueing outgoing messages until the handshake
                // completes.
                connectWebSocket();


                try {

                    String offerContent = "{\"type\": \"" + sessionDescription.type + "\", \"sdp\": \"" + sessionDescription.description + "\"}";


                    // JSONObject escapes the quotes and line breaks inside the SDP. The receiving
                    // side gets voiceType "offer", the SDP type, the SDP text and the target
                    // member id.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("voiceType", "offer");
                    jsonObject.put("type", sessionDescription.type);
                    jsonObject.put("sdp", sessionDescription.description);
                    jsonObject.put("target", et_receiver_member_id.getText().toString());

                    // The voice payload is stored as a string inside the envelope, so Gson escapes
                    // it a second time. handleMessage reverses this with two fromJson calls.
                    ChatMessageDto chatMessage = new ChatMessageDto();
                    chatMessage.setMessageType(ChatMessageEnum.TRTC_VOICE.getCode());
                    chatMessage.setContent(jsonObject.toString());
                    sendMessage(gson.toJson(chatMessage));

                    startReceivingMessages();

                    // This runs on a WebRTC callback thread, so the Toast has to be posted to the
                    // main looper.
                    handler.post(() -> {
                        Toast.makeText(InitiatorV2Activity.this, "发送 Offer 到 WebSocket", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "发送 Offer 到 WebSocket");
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Called once for each locally gathered candidate, through onIceCandidate. Candidates
            // reported while webSocket is still null are neither sent nor kept for later.
            @Override
            public void sendIceCandidate(IceCandidate candidate) {
                if (webSocket != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("voiceType", "candidate");
                        // The key names match the TrtcVoiceDto getters that handleMessage reads
                        // from incoming candidates, so both directions use one payload shape.
                        jsonObject.put("sdpMid", candidate.sdpMid);
                        jsonObject.put("sdpMLineIndex", candidate.sdpMLineIndex);
                        jsonObject.put("candidate", candidate.sdp);
                        jsonObject.put("target", et_receiver_member_id.getText().toString());

                        ChatMessageDto chatMessage = new ChatMessageDto();
                        chatMessage.setMessageType(ChatMessageEnum.TRTC_VOICE.getCode());
                        chatMessage.setContent(jsonObject.toString());
                        sendMessage(gson.toJson(chatMessage));

                        handler.post(() -> {
                            Toast.makeText(InitiatorV2Activity.this, "发送 ICE 候选信息", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "发送 ICE 候选信息");
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Reached from handleMessage on the socket listener thread. A successful
            // setRemoteDescription completes the offer/answer exchange and stops the ring tone. A
            // failure only reports the error, and the tone keeps repeating.
            @Override
            public void onAnswerReceived(SessionDescription sessionDescription) {
                peerConnection.setRemoteDescription(new SdpObserver() {
                    @Override
                    public void onSetSuccess() {
                        Log.d(TAG, "连接建立成功");
                        // 停止播放呼叫语音
                        stopCallSound();
                    }

                    @Override
                    public void onSetFailure(String error) {
                        handler.post(() -> {
                            Toast.makeText(InitiatorV2Activity.this, "设置远程描述失败: " + error, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "设置远程描述失败: " + error);
                        });
                    }
                }, sessionDescription);
            }

            // Called from handleMessage for each remote candidate. The candidate is handed
            // straight to the PeerConnection without any local queueing.
            @Override
            public void onIceCandidateReceived(IceCandidate candidate) {
                // 处理接收到的 ICE 候选
                peerConnection.addIceCandidate(candidate);
                handler.post(() -> {
                    Toast.makeText(InitiatorV2Activity.this, "收到 ICE 候选信息并添加", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "收到 ICE 候选信息并添加");
                });
            }
        };

        // startCall chains createOffer, then setLocalDescription, then sendOffer. Each step runs
        // only if the previous one succeeded.
        btnStartCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCall();
            }
        });

        // The two HTTP requests run in parallel and finish later on OkHttp threads. The token has
        // to arrive before the button is pressed for the socket URL to carry it.
        getProfileInfo();
        initWebSocketToken();

    }

    /**
     * The first beat goes out one full interval (20 000 ms) after onOpen, not at the moment the
     * socket opens.
     */
    private static final long HEARTBEAT_INTERVAL = 20000; // 20 秒, 单位: 毫秒
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. Heartbeats are therefore sent from the main thread.
     */
    private Handler heartbeatHandler = new Handler();
    /**
     * The runnable reschedules itself at the end of every run, even when webSocket is null. The
     * loop continues until stopHeartbeat removes it. The text concatenates the initiator name and
     * the receiver id.
     */
    private Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (webSocket != null) {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("messageType", "HEARTBEAT");
                    jsonObject.put("text",  et_initiator_member_name.getText().toString()+"向："+et_receiver_member_id.getText()+"发送消息心跳");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                webSocket.send(jsonObject.toString());
                Log.d(TAG, "发送心跳消息");
            }
            heartbeatHandler.postDelayed(this, HEARTBEAT_INTERVAL);
        }
    };

    /**
     * Any pending run is removed before posting, so a second onOpen after a reconnect never leaves
     * two heartbeat loops running.
     */
    private void startHeartbeat() {
        heartbeatHandler.removeCallbacks(heartbeatRunnable);
        heartbeatHandler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL);
    }

    private void stopHeartbeat() {
        heartbeatHandler.removeCallbacks(heartbeatRunnable);
    }

    /**
     * Builds the URL by appending the token; for example, a token "abc" becomes the base path
     * followed by "abc". Any previous socket is closed with normal-closure code 1000 before the
     * field is reassigned. The old socket's later callbacks then see a different object in the
     * field.
     */
    private void connectWebSocket() {
        OkHttpClient client = HttpUtils.client;
        String token = imToken == null ? "" : imToken;
        String websocketUrl = WEBSOCKET_URL + token;
        Request request = new Request.Builder().url(websocketUrl).build();
        if (webSocket != null) {
            webSocket.close(1000, "Reconnect");
        }
        // The listener methods run on OkHttp's reader thread, not the main thread.
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, final Response response) {
                super.onOpen(webSocket, response);
                Log.d(TAG, "WebSocket 连接成功");
                startHeartbeat(); // 开始发送心跳消息
                handler.post(() -> {
                    Toast.makeText(InitiatorV2Activity.this, "WebSocket 连接成功", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                super.onMessage(webSocket, text);
                // Drops messages from a socket that has since been replaced by another
                // connectWebSocket call.
                if (webSocket != InitiatorV2Activity.this.webSocket) {
                    return;
                }
                handleMessage(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                Log.d(TAG, "WebSocket 正在关闭: " + code + " " + reason);
                // Only the current socket may stop the heartbeat. Without this check, the old
                // socket's late onClosing after a reconnect would cancel the heartbeat the new
                // socket just started.
                if (webSocket == InitiatorV2Activity.this.webSocket) {
                    stopHeartbeat(); // 停止发送心跳消息
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Log.d(TAG, "WebSocket 已关闭: " + code + " " + reason);
            }

            // A failure is only logged. The field is not cleared and the heartbeat is not
            // cancelled here, so a new connection is made only by another connectWebSocket call.
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Log.e(TAG, "WebSocket 连接失败: " + t.getMessage());
            }
        });
    }




    /**
     * When no socket exists the message is discarded. The boolean returned by WebSocket.send is
     * not checked.
     */
    private void sendMessage(String message) {
        if (webSocket != null) {
            webSocket.send(message);
        }
    }

    /**
     * Parses the outer ChatMessageDto first; equals is called directly on its messageType, so the
     * envelope must carry one. Only the TRTC_VOICE code is handled. Its content is parsed a second
     * time into TrtcVoiceDto. Voice types other than "answer" and "candidate", including "offer",
     * are ignored.
     */
    private void handleMessage(String message) {
        ChatMessageDto chatMessage = gson.fromJson(message, ChatMessageDto.class);
        if (chatMessage.getMessageType().equals(ChatMessageEnum.TRTC_VOICE.getCode())) {

            TrtcVoiceDto trtcVoiceDto = gson.fromJson(chatMessage.getContent(), TrtcVoiceDto.class);
            if (trtcVoiceDto != null) {

                if (trtcVoiceDto.getVoiceType().equals("answer")) {
                    String sdp = trtcVoiceDto.getSdp();
                    // voiceType doubles as the SDP type here. This branch runs only for "answer",
                    // and fromCanonicalForm("answer") yields Type.ANSWER.
                    SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(trtcVoiceDto.getVoiceType());
                    SessionDescription sessionDescription = new SessionDescription(type, sdp);
                    signalingCallback.onAnswerReceived(sessionDescription);
                } else if (trtcVoiceDto.getVoiceType().equals("candidate")) {
                    int sdpMLineIndex = trtcVoiceDto.getSdpMLineIndex();
                    String sdpMid = trtcVoiceDto.getSdpMid();
                    String candidateSdp = trtcVoiceDto.getCandidate();
                    IceCandidate candidate = new IceCandidate(sdpMid, sdpMLineIndex, candidateSdp);
                    signalingCallback.onIceCandidateReceived(candidate);
                }


            }


        }
    }



    // 信令回调
    private interface SignalingCallback {
        /**
         * The two send methods push local SDP and candidates out over the WebSocket. The two on
         * methods apply what handleMessage parsed from it. All signaling in both directions
         * therefore passes through the single instance stored in signalingCallback.
         */
        void sendOffer(SessionDescription sessionDescription);

        void sendIceCandidate(IceCandidate candidate);

        void onAnswerReceived(SessionDescription sessionDescription);

        void onIceCandidateReceived(IceCandidate candidate);
    }

    /**
     * Assigned in onCreate only after createPeerConnection has run, which is why the observer and
     * startCall check it for null before use.
     */
    private SignalingCallback signalingCallback;

    /**
     * The ICE server list is empty, so WebRTC gathers only host candidates (no STUN or TURN). The
     * two peers must be able to reach each other's local addresses directly.
     */
    private void createPeerConnection() {
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);

        MediaConstraints pcConstraints = new MediaConstraints();

        // The observer callbacks arrive on a WebRTC internal thread. Only onIceCandidate and
        // onAddStream do any work; the other callbacks only log.
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, pcConstraints, new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
                Log.d(TAG, "信令状态改变: " + signalingState);
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Log.d(TAG, "ICE 连接状态改变: " + iceConnectionState);
                if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                    Log.d(TAG, "ICE 连接已建立，开始语音传输");
                }
            }

            @Override
            public void onIceConnectionReceivingChange(boolean b) {
                Log.d(TAG, "ICE 连接接收状态改变: " + b);
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                Log.d(TAG, "ICE 收集状态改变: " + iceGatheringState);
            }

            // Each candidate gathered after setLocalDescription is forwarded here for sending.
            @Override
            public void onIceCandidate(final IceCandidate iceCandidate) {
                if (signalingCallback != null) {
                    signalingCallback.sendIceCandidate(iceCandidate);
                }
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
                Log.d(TAG, "ICE 候选信息移除");
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                Log.d(TAG, "收到媒体流");
                // Enables every audio track in the incoming remote stream so that the answerer's
                // audio plays.
                for (AudioTrack audioTrack : mediaStream.audioTracks) {
                    audioTrack.setEnabled(true);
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

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
                Log.d(TAG, "添加轨道");
            }
        });

        // 添加本地音频流
        MediaStream localStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
        // The local audio track is attached before any offer is created, so the offer includes an
        // audio section. The "ARDAMS" and "ARDAMSa0" strings are the stream and track labels.
        MediaConstraints audioConstraints = new MediaConstraints();
        AudioSource audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        AudioTrack localAudioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource);
        localStream.addTrack(localAudioTrack);
        peerConnection.addStream(localStream);
    }

    /**
     * These constraints request incoming audio and no video, so the offer describes an audio-only
     * call.
     */
    private void startCall() {
        MediaConstraints sdpConstraints = new MediaConstraints();
        sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));

        peerConnection.createOffer(new SdpObserver() {
            @Override
            public void onCreateSuccess(final SessionDescription sessionDescription) {
                // The same final SessionDescription is set locally and, once that succeeds, passed
                // to sendOffer. The SDP that is sent therefore matches what was applied.
                peerConnection.setLocalDescription(new SdpObserver() {
                    @Override
                    public void onSetSuccess() {
                        if (signalingCallback != null) {
                            signalingCallback.sendOffer(sessionDescription);
                        }
                        // 开始播放呼叫语音
                        playCallSound();
                    }

                    @Override
                    public void onSetFailure(String error) {
                        Log.e(TAG, "设置本地描述失败: " + error);
                        handler.post(() -> {
                            Toast.makeText(InitiatorV2Activity.this, "设置本地描述失败: " + error, Toast.LENGTH_SHORT).show();
                        });
                    }
                }, sessionDescription);
            }

            @Override
            public void onCreateFailure(String error) {
                Log.e(TAG, "创建 Offer 失败: " + error);
                handler.post(() -> {
                    Toast.makeText(InitiatorV2Activity.this, "创建 Offer 失败: " + error, Toast.LENGTH_SHORT).show();
                });
            }
        }, sdpConstraints);
    }


    /**
     * Adapter with empty bodies, so each anonymous observer overrides only the callbacks it needs.
     * Inside this class, the unqualified name SdpObserver refers to this nested type, not the
     * org.webrtc interface.
     */
    private abstract class SdpObserver implements org.webrtc.SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String s) {
        }

        @Override
        public void onSetFailure(String s) {
        }
    }

    /**
     * Walks interfaces and their addresses in enumeration order and returns the first IPv4 address
     * that is not loopback. IPv6 addresses are skipped. On a device with both Wi-Fi and mobile
     * data, whichever interface enumerates first wins. Returns an empty string when nothing
     * qualifies or enumeration throws.
     */
    private String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Teardown order matters. The heartbeat and ring tone stop first, so no callback touches
     * released objects. The PeerConnection is disposed before the factory that created it. The
     * socket closes with normal-closure code 1000.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopHeartbeat();
        stopCallSound();
        if (peerConnection != null) {
            peerConnection.dispose();
        }
        if (peerConnectionFactory != null) {
            peerConnectionFactory.dispose();
        }
        if (rootEglBase != null) {
            rootEglBase.release();
        }
        if (webSocket != null) {
            webSocket.close(1000, "Activity destroyed");
        }
    }

    /**
     * Produces lowercase hex SHA-256 with two characters per byte, 64 characters in total. For
     * example, byte 0x0a gives "a" from toHexString, which is padded to "0a". getBytes uses the
     * platform default charset. Returns null if SHA-256 is unavailable.
     */
    private String calculateHash(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Builds the same labelled stream and track as the end of createPeerConnection and adds them
     * to the current peerConnection.
     */
    private void setupLocalAudioStream() {

        // 添加本地音频流
        MediaStream localStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
        MediaConstraints audioConstraints = new MediaConstraints();
        AudioSource audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        AudioTrack localAudioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource);
        localStream.addTrack(localAudioTrack);
        peerConnection.addStream(localStream);
    }

    private void startReceivingMessages() {
    }


    /**
     * Asynchronous GET through HttpUtils. On success the body is parsed into MemberProfileResponse
     * and the initiator fields are filled on the UI thread. A non-success status only logs and
     * closes the response.
     */
    private void getProfileInfo() {
        String url = "http://chat.example/api/member/personal/get-profile-info";

        HttpUtils.getAsync(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
                runOnUiThread(() -> Toast.makeText(InitiatorV2Activity.this, "获取用户信息失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {

                        // The body is read on the OkHttp thread, before switching to the UI
                        // thread, because reading it is network I/O.
                        MemberProfileResponse res = new Gson().fromJson(responseBody.string(), MemberProfileResponse.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any exception while reading res or res.getData() starts
                                // LoginActivity instead of filling the fields. This covers, for
                                // example, a body that parses to null or has no data.
                                try {
                                    et_initiator_member_id.setText(res.getData().getMemberId());
                                    et_initiator_member_name.setText(res.getData().getFullname());

                                } catch (Exception e) {

                                    Intent intent = new Intent(BitmapDescriptorFactory.getContext(), LoginActivity.class);
                                    startActivity(intent);
                                }


                            }
                        });

                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }


    /**
     * Fetches the token used in the socket URL. A network failure disables the start button. A
     * non-success status only logs, leaving the button enabled and imToken null.
     */
    private void initWebSocketToken() {
        String url = "http://chat.example/api/member/im/getToken";

        HttpUtils.getAsync(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
                runOnUiThread(() -> {
                    btnStartCall.setEnabled(false);
                    Toast.makeText(InitiatorV2Activity.this, "获取通话凭证失败，无法进行通话", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {

                        QResponse res = new Gson().fromJson(responseBody.string(), QResponse.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Whatever getData returns is stored through toString. If data
                                    // is null, the exception path opens LoginActivity.
                                    imToken=res.getData().toString();

                                } catch (Exception e) {

                                    Intent intent = new Intent(BitmapDescriptorFactory.getContext(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }


    /**
     * Both checks must pass. INTERNET is a normal permission granted at install, so in practice
     * the result depends on RECORD_AUDIO.
     */
    private boolean checkPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The system permission prompt appears only after the dialog's positive button is clicked.
     * Until then nothing is requested.
     */
    private void requestPermissions() {
        DialogManager.showCommonDialog(
                this,
                "同意",
                "取消",
                "需要录音和网络权限才能进行通话",
                "温馨提示",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] permissions = {
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.INTERNET
                        };
                        ActivityCompat.requestPermissions(InitiatorV2Activity.this, permissions, PERMISSION_REQUEST_CODE);
                    }
                }
        );
    }

    /**
     * A single denied entry finishes the activity. An empty grantResults array, as when the
     * request is interrupted, leaves allGranted true, and the activity stays open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                Toast.makeText(this, "权限被拒绝，无法进行通话", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Any previous player is released first, so at most one exists at a time. MediaPlayer.create
     * returns null when the resource cannot be prepared, and in that case no tone plays.
     */
    private void playCallSound() {
        // 播放 res/raw 中的呼叫音 call_sound
        stopCallSound();
        mediaPlayer = MediaPlayer.create(this, R.raw.call_sound);
        if (mediaPlayer != null) {
            try {
                mediaPlayer.start();
                // 未连接前循环播放
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Each completion restarts playback unless the ICE state is exactly
                        // CONNECTED. The tone therefore repeats until then, and afterwards it ends
                        // once the current pass finishes.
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
     * isPlaying is checked before stop. Releasing the player and clearing the field makes repeated
     * calls no-ops and forces the next playCallSound to create a new player.
     */
    private void stopCallSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

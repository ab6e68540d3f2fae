/*
 * Answers incoming audio-only WebRTC calls, using a WebSocket chat channel to carry the signaling.
 * onCreate builds the peer connection factory and one peer connection with a local audio track,
 * then requests an IM token in the background. The Connect button opens the WebSocket with that
 * token appended to the URL. Incoming TRTC_VOICE messages go through handleMessage into the
 * SignalingCallback: an offer becomes the remote description and enables the answer button, and a
 * candidate is added to the connection. Answering sets the local description first, and only then
 * is the answer sent out; locally gathered candidates leave through the same callback in the same
 * ChatMessageDto envelope.
 */
package net.dravorix.qrcode.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.QResponse;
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
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.audio.JavaAudioDeviceModule;

public class ReceiverV2Activity extends AppCompatActivity {
    private static final String TAG = "ReceiverActivity";
    /**
     * The base socket address; connectWebSocket appends the token as the last path segment, and
     * the same base string is shown in tvRequestIp once an offer is applied.
     */
    private static final String WEBSOCKET_URL = "ws://job.example/api/webSocket/";
    private PeerConnectionFactory peerConnectionFactory;
    private PeerConnection peerConnection;
    private TextView tvLocalIp, tvRequestIp;
    private Button btnAnswerCall,btnConnect;
    private WebSocket webSocket;
    /**
     * WebRTC and OkHttp report on their own threads, so every toast and view change from those
     * callbacks is posted through this main-looper handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Gson gson = new Gson();
    private EglBase rootEglBase;
    private EditText et_receiver_member_id,etConnectionIp,et_receiver_member_name,et_initiator_member_id,et_initiator_member_name;

    /**
     * Has two directions. The receive methods feed parsed signaling into peerConnection, and the
     * send methods wrap local answers and candidates for the WebSocket. Its one implementation is
     * the anonymous class built in onCreate.
     */
    private interface SignalingCallback {
        void onOfferReceived(SessionDescription sdp);
        void onIceCandidateReceived(IceCandidate candidate);
        void sendAnswer(SessionDescription sdp);
        void sendIceCandidate(IceCandidate candidate);
    }

    /**
     * Assigned in onCreate only after createPeerConnection returns, which is why onIceCandidate
     * and the answer path check it for null.
     */
    private SignalingCallback signalingCallback;

    // SDP 观察者
    private abstract class SdpObserver implements org.webrtc.SdpObserver {
        /**
         * Empty defaults let the anonymous subclasses below override only the callbacks they need;
         * any callback not overridden is ignored without a log.
         */
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {

        }

        @Override
        public void onCreateFailure(String error) {

        }

        @Override
        public void onSetSuccess() {

        }

        @Override
        public void onSetFailure(String error) {

        }
    }

    /**
     * Order matters here: the factory must exist before createPeerConnection uses it, the callback
     * must exist before signaling can arrive, and the token request goes out last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiver);

        // 初始化 UI 控件
        tvLocalIp = findViewById(R.id.tv_local_ip);
        tvRequestIp = findViewById(R.id.tv_request_ip);
        btnAnswerCall = findViewById(R.id.btn_answer_call);
        btnConnect = findViewById(R.id.btn_connectt);
        et_receiver_member_id = findViewById(R.id.et_receiver_member_id);
        // Resolved on the main thread at startup; an empty string is shown when no non-loopback
        // IPv4 address is found.
        String localIp = getLocalIpAddress();
        tvLocalIp.setText("本机 IP: " + localIp);
        // 初始化 WebRTC 组件
        rootEglBase = EglBase.create();
        // WebRTC requires this global initialization before PeerConnectionFactory.builder() is
        // called below.
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(this)
                        .createInitializationOptions());

        // 创建音频设备
        JavaAudioDeviceModule audioDeviceModule = JavaAudioDeviceModule.builder(this)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .createAudioDeviceModule();

        // The factory's audio comes from the module built just above, with hardware echo
        // cancelling and noise suppression requested.
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setAudioDeviceModule(audioDeviceModule)
                .createPeerConnectionFactory();
        audioDeviceModule.release();


        // 创建 PeerConnection
        createPeerConnection();

        // 设置 SignalingCallback 实现
        signalingCallback = new SignalingCallback() {
            @Override
            public void onOfferReceived(SessionDescription sdp) {
                // Applying the offer is asynchronous; only on success does the answer button
                // become enabled, so createAnswer is normally reached with a remote offer in
                // place.
                peerConnection.setRemoteDescription(new SdpObserver() {
                    @Override
                    public void onSetSuccess() {
                        handler.post(() -> {
                            btnAnswerCall.setEnabled(true);
                            tvRequestIp.setText("请求 IP: " + WEBSOCKET_URL);
                            Toast.makeText(ReceiverV2Activity.this, "远程描述设置成功，等待接听", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "远程描述设置成功，等待接听");
                        });
                    }

                    @Override
                    public void onSetFailure(String error) {
                        handler.post(() -> {
                            Toast.makeText(ReceiverV2Activity.this, "设置远程描述失败: " + error, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "设置远程描述失败: " + error);
                        });
                    }
                }, sdp);
            }

            @Override
            public void onIceCandidateReceived(IceCandidate candidate) {
                // Runs on the WebSocket listener thread, so the candidate is handed straight to
                // the connection and only the toast is posted to the main thread.
                peerConnection.addIceCandidate(candidate);
                handler.post(() -> {
                    Toast.makeText(ReceiverV2Activity.this, "收到 ICE 候选信息并添加", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "收到 ICE 候选信息并添加");
                });
            }


            @Override
            public void sendAnswer(SessionDescription sdp) {
                // With no open socket the answer is dropped without any message to the user.
                if (webSocket != null) {
                    try {
                        // voiceType lets handleMessage on the far side route the message, and
                        // target is read from et_receiver_member_id, which handleMessage filled
                        // with the offer's sender. The JSON then travels as the content string of
                        // a TRTC_VOICE ChatMessageDto, which is the same envelope handleMessage
                        // parses.
                        JSONObject answerJson = new JSONObject();
                        answerJson.put("voiceType", "answer");
                        answerJson.put("type", sdp.type);
                        answerJson.put("sdp", sdp.description);
                        answerJson.put("target",et_receiver_member_id.getText().toString());
                        ChatMessageDto chatMessageDto = new ChatMessageDto();
                        chatMessageDto.setMessageType(ChatMessageEnum.TRTC_VOICE.getCode());
                        chatMessageDto.setContent(answerJson.toString());
                        sendMessage(gson.toJson(chatMessageDto));
                        handler.post(() -> {
                            Toast.makeText(ReceiverV2Activity.this, "发送 Answer 到 WebSocket", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "发送 Answer 到 WebSocket");
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendIceCandidate(IceCandidate candidate) {
                if (webSocket != null) {
                    try {
                        // The sdpMid, sdpMLineIndex and candidate keys are the same fields
                        // handleMessage reads back into an IceCandidate, so both sides share one
                        // format.
                        JSONObject candidateJson = new JSONObject();
                        candidateJson.put("voiceType", "candidate");
                        candidateJson.put("type","candidate");
                        candidateJson.put("sdpMid", candidate.sdpMid);
                        candidateJson.put("sdpMLineIndex", candidate.sdpMLineIndex);
                        candidateJson.put("candidate", candidate.sdp);
                        candidateJson.put("target",et_receiver_member_id.getText().toString());
                        ChatMessageDto chatMessageDto = new ChatMessageDto();
                        chatMessageDto.setMessageType(ChatMessageEnum.TRTC_VOICE.getCode());
                        chatMessageDto.setContent(candidateJson.toString());
                        sendMessage(gson.toJson(chatMessageDto));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler.post(() -> {
                        Toast.makeText(ReceiverV2Activity.this, "发送 ICE 候选信息到 WebSocket", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "发送 ICE 候选信息到 WebSocket");
                    });
                }
            }
        };

        // 设置按钮点击事件
        btnAnswerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds and sends the answer to whatever offer was last applied as the remote
                // description.
                createAnswer();
            }
        });

        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click replaces any existing socket and uses whatever imToken holds at that
                // moment.
                connectWebSocket();
            }
        });
        // Asynchronous; if the user presses Connect before the token arrives, connectWebSocket
        // falls back to an empty token.
        initWebSocketToken();
    }

    // 连接 WebSocket 服务器
    private void connectWebSocket() {
        OkHttpClient client = HttpUtils.client;
        String token=imToken;
        // A null token becomes an empty string, so the URL is then just the base path.
        if(imToken==null){
            token="";
        }
        String websocketUrl=WEBSOCKET_URL+token;
        Request request = new Request.Builder().url(websocketUrl).build();
        // The old socket is closed with the normal-closure code 1000 before the field is replaced;
        // any late messages it delivers are filtered out in onMessage.
        if (webSocket != null) {
            webSocket.close(1000, "Reconnect");
        }
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                super.onOpen(webSocket, response);
                Log.d(TAG, "WebSocket 连接成功");

            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Compares against the field rather than the parameter, so after a reconnect only
                // the newest socket's messages are handled.
                if (webSocket != ReceiverV2Activity.this.webSocket) {
                    return;
                }
                // handleMessage runs on OkHttp's listener thread, not the main thread.
                handleMessage(text);

            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
                super.onFailure(webSocket, t, response);
                Log.e(TAG, "WebSocket 连接失败: " + t.getMessage());
                handler.post(() -> {
                    Toast.makeText(ReceiverV2Activity.this, "WebSocket 连接失败: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    // 发送消息到 WebSocket 服务器
    private void sendMessage(String message) {

        // The boolean from send is ignored, so a message refused by a closing socket is lost
        // silently.
        if (webSocket != null) {
            webSocket.send(message);
        }
    }

    // 处理接收到的 WebSocket 消息
    private void handleMessage(String text) {
        try {
            // Malformed JSON, or a message without messageType, throws here or on the equals call
            // and lands in the catch block below.
            ChatMessageDto chatMessageDto = gson.fromJson(text, ChatMessageDto.class);
            // Only TRTC_VOICE messages are handled; every other chat message type passes through
            // untouched.
            if(chatMessageDto.getMessageType().equals(ChatMessageEnum.TRTC_VOICE.getCode())){
                TrtcVoiceDto trtcVoiceDto = gson.fromJson(chatMessageDto.getContent(), TrtcVoiceDto.class);
                if (trtcVoiceDto != null) {
                    // Only "offer" and "candidate" are acted on; any other voiceType, "answer"
                    // included, is ignored.
                    if (trtcVoiceDto.getVoiceType().equals("offer")) {
                        // Posted to the UI thread, so the field updates slightly later; sendAnswer
                        // and sendIceCandidate read it back when they build the target.
                        runOnUiThread(() -> et_receiver_member_id.setText(chatMessageDto.getSender())); // replies go to the caller
                        String sdpString = trtcVoiceDto.getSdp();
                        // The voiceType string "offer" doubles as the SDP canonical type name,
                        // which fromCanonicalForm maps to Type.OFFER.
                        SessionDescription sdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm(trtcVoiceDto.getVoiceType()), sdpString);
                        signalingCallback.onOfferReceived(sdp);
                    } else if (trtcVoiceDto.getVoiceType().equals("candidate")) {
                        int sdpMLineIndex = trtcVoiceDto.getSdpMLineIndex();
                        String sdpMid = trtcVoiceDto.getSdpMid();
                        String candidateString = trtcVoiceDto.getCandidate();
                        IceCandidate candidate = new IceCandidate(sdpMid, sdpMLineIndex, candidateString);
                        signalingCallback.onIceCandidateReceived(candidate);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(() -> {
                Toast.makeText(this, "处理消息出错: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                Log.e(TAG, "处理消息出错: " + e.getMessage());
            });
        }
    }

    // 创建 PeerConnection
    private void createPeerConnection() {
        // 创建 ICE 服务器列表（用于 NAT 穿透），若不需要穿透可传空列表
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();

        // 创建 RTCConfiguration 对象
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);

        // 创建 MediaConstraints 对象
        org.webrtc.MediaConstraints mediaConstraints = new org.webrtc.MediaConstraints();

        // 创建 PeerConnection
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, mediaConstraints, new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
                Log.d(TAG, "信令状态改变: " + signalingState);
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Log.d(TAG, "ICE 连接状态改变: " + iceConnectionState);
            }

            @Override
            public void onIceConnectionReceivingChange(boolean b) {
                Log.d(TAG, "ICE 连接接收状态改变: " + b);
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                Log.d(TAG, "ICE 收集状态改变: " + iceGatheringState);
            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                // The ICE server list above is empty, so the candidates gathered and forwarded
                // here are the device's own host candidates. Gathering starts once the local
                // answer is set.
                if (signalingCallback != null) {
                    signalingCallback.sendIceCandidate(iceCandidate);
                }
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
                Log.d(TAG, "ICE 候选信息移除");
            }

            @Override
            public void onAddStream(org.webrtc.MediaStream mediaStream) {
                Log.d(TAG, "收到媒体流");
                // Remote audio arrives through the stream-based addStream callback; enabling each
                // track lets it play.
                for (org.webrtc.AudioTrack audioTrack : mediaStream.audioTracks) {
                    audioTrack.setEnabled(true);
                }
            }

            @Override
            public void onRemoveStream(org.webrtc.MediaStream mediaStream) {
                Log.d(TAG, "媒体流移除");
            }

            @Override
            public void onDataChannel(org.webrtc.DataChannel dataChannel) {
                Log.d(TAG, "收到数据通道");
            }

            @Override
            public void onRenegotiationNeeded() {
                Log.d(TAG, "需要重新协商");
            }

            @Override
            public void onAddTrack(org.webrtc.RtpReceiver rtpReceiver, org.webrtc.MediaStream[] mediaStreams) {
                Log.d(TAG, "添加轨道");
            }
        });
        // 创建本地媒体流
        org.webrtc.MediaStream localMediaStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
        // A local audio source with default constraints is attached as one track of stream
        // "ARDAMS", so the answer also offers to send microphone audio.
        org.webrtc.MediaConstraints audioConstraints = new org.webrtc.MediaConstraints();
        org.webrtc.AudioSource audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        org.webrtc.AudioTrack audioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource);
        localMediaStream.addTrack(audioTrack);
        peerConnection.addStream(localMediaStream);
    }

    // 创建 Answer
    private void createAnswer() {
        // Receive-audio and no-video constraints keep the answer audio only.
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true")
        );
        constraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false")
        );

        // Steps are chained through callbacks: create the answer, set it as the local description,
        // and only after that succeeds send it. Until then the peer has no answer and no ICE
        // gathering has begun.
        peerConnection.createAnswer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {

                // 设置本地描述
                peerConnection.setLocalDescription(new SdpObserver() {
                    @Override
                    public void onSetSuccess() {
                        if (signalingCallback != null) {
                            signalingCallback.sendAnswer(sessionDescription);
                        }
                        handler.post(() -> {
                            Toast.makeText(ReceiverV2Activity.this, "已发送 Answer", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "已发送 Answer");
                        });
                    }

                    @Override
                    public void onSetFailure(String s) {
                        handler.post(() -> {
                            Toast.makeText(ReceiverV2Activity.this, "设置本地描述失败: " + s, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "设置本地描述失败: " + s);
                        });
                    }
                }, sessionDescription);
            }

            @Override
            public void onCreateFailure(String s) {
                handler.post(() -> {
                    Toast.makeText(ReceiverV2Activity.this, "创建 Answer 失败: " + s, Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "创建 Answer 失败: " + s);
                });
            }
        }, constraints);
    }

    // 获取本机 IP 地址
    private String getLocalIpAddress() {
        try {
            // Walks interfaces and their addresses in the order the system lists them and returns
            // the first IPv4 address that is not loopback. IPv6 addresses are skipped even when
            // they are the only ones.
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when nothing matches or when enumeration throws, for example on a null interface
        // list.
        return "";
    }

    /**
     * The peer connection is disposed before the factory that created it, then the EGL context is
     * released and the socket is closed with code 1000.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
     * Null until the token request succeeds; it is written on the main thread and read by
     * connectWebSocket when Connect is pressed.
     */
    private String imToken;

    // 获取 WebSocket 连接所需的 imToken
    private void initWebSocketToken() {
        String url = "http://job.example/api/member/im/getToken";
        // OkHttp delivers both callbacks on a background thread, so the token is handed to the
        // main thread before it is stored.
        HttpUtils.getAsync(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure the failure is only printed; imToken stays null and later
                // connections use an empty token.
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        // The body is read and parsed here on the background thread; string()
                        // consumes the body, so it can be read only once.
                        QResponse res = gson.fromJson(responseBody.string(), QResponse.class);
                        // 在主线程保存 token，失败时跳转登录页
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A missing data field throws here, and any such exception
                                    // sends the user to the login screen instead of storing a
                                    // token.
                                    imToken = res.getData().toString();
                                } catch (Exception e) {
                                    Intent in = new Intent(BitmapDescriptorFactory.getContext(), LoginActivity.class);
                                    startActivity(in);
                                }
                            }
                        });
                    }
                } else {
                    // Only the failure branch closes the response explicitly; on success the body
                    // is consumed by the string() call above.
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }
}

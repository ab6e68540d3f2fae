/*
 * Runs the answering side of a one-to-one WebRTC video call that is signalled through chat
 * messages sent over a shared WebSocket manager. onCreate builds the WebRTC factory, creates a
 * peer connection carrying the local microphone and camera, registers a message callback, and
 * passes any call message from the launching intent to handleMessage. An incoming offer is applied
 * as the remote description, and ICE candidates that arrive before that are queued. Tapping answer
 * creates the answer, sets it locally and sends it through SignalingCallback as a ChatMessageDto
 * addressed to the caller id held in et_receiver_member_id. onDestroy stops capture, releases the
 * WebRTC objects, restores the speakerphone state and unregisters the callback.
 */
package net.dravorix.qrcode.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityVideoReceiverChatBinding;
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
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

// 接收者 Activity
public class VideoReceiverChatActivity extends AppCompatActivity {

    private SurfaceViewRenderer localVideoRenderer;
    private SurfaceViewRenderer remoteVideoRenderer;
    private PeerConnectionFactory peerConnectionFactory;
    private PeerConnection peerConnection;
    private AudioTrack localAudioTrack;
    private AudioSource audioSource;
    private VideoCapturer localVideoCapturer;
    private SurfaceTextureHelper surfaceTextureHelper;
    private EglBase rootEglBase;
    private SignalingCallback signalingCallback;
    private WebSocketManager webSocketManager;
    /**
     * Holds remote candidates that arrive before the offer is applied; the list object also serves
     * as the lock that guards remoteDescriptionSet.
     */
    private final List<IceCandidate> pendingIceCandidates = new ArrayList<>();
    /**
     * Becomes true once setRemoteDescription succeeds and is never reset, so any later candidate
     * goes straight to the connection.
     */
    private boolean remoteDescriptionSet;

    private static final String TAG = "ReceiverActivity";
    /**
     * Bound to the main looper so that toasts and logs raised from WebRTC or WebSocket callback
     * threads run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private EditText et_receiver_member_id;
    private String imToken;
    private Gson gson = new Gson();
    /**
     * Kept in a field so that onDestroy can remove the same instance from the shared WebSocket
     * manager.
     */
    private WebSocketManager.WebSocketMessageCallback callback;
    private AudioManager audioManager;
    /**
     * The speakerphone state found at startup, which onDestroy puts back after onCreate has
     * flipped it.
     */
    private boolean initialSpeakerOn;
    private Handler hideHandler;
    private Runnable hideToolbarRunnable;
    private ActivityVideoReceiverChatBinding binding;
    /**
     * Delay in milliseconds: 5000 means the bottom toolbar hides five seconds after it is shown.
     */
    private static final int HIDE_TOOLBAR_DELAY = 5000; // 5秒后隐藏工具栏
    /**
     * Builds the whole call before any signalling arrives, in a fixed order: the EGL context and
     * renderers, then the factory, then the peer connection, then the callbacks, then the
     * WebSocket registration, and only after all that any offer from the intent. The intent
     * message is handled last because handleMessage uses signalingCallback and peerConnection, and
     * both would still be null if it ran earlier.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoReceiverChatBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(binding.getRoot());

        // A single EGL context is shared by both renderers, the encoder and decoder factories and
        // the capture helper, so it has to exist before any of them.
        rootEglBase = EglBase.create();
        et_receiver_member_id = findViewById(R.id.et_receiver_member_id);
        localVideoRenderer = binding.localVideoRenderer;
        remoteVideoRenderer = binding.remoteVideoRenderer;
        // The renderers must be initialised before video tracks add them as sinks in
        // createPeerConnection and onAddStream.
        localVideoRenderer.init(rootEglBase.getEglBaseContext(), null);
        remoteVideoRenderer.init(rootEglBase.getEglBaseContext(), null);
        String ipAddress = getLocalIpAddress();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(this)
                        .createInitializationOptions();
        // Global WebRTC initialisation has to run before PeerConnectionFactory.builder creates a
        // factory.
        PeerConnectionFactory.initialize(initializationOptions);

        // The audio module asks for the hardware echo canceller and noise suppressor, where the
        // device has them.
        JavaAudioDeviceModule javaAudioDeviceModule =JavaAudioDeviceModule.builder(this)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true).createAudioDeviceModule();
        DefaultVideoEncoderFactory defaultVideoEncoderFactory =
                new DefaultVideoEncoderFactory(rootEglBase.getEglBaseContext(), true,true);
        DefaultVideoDecoderFactory defaultVideoDecoderFactory =
                new DefaultVideoDecoderFactory(rootEglBase.getEglBaseContext());
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(javaAudioDeviceModule)
                .setVideoDecoderFactory(defaultVideoDecoderFactory)
                .setVideoEncoderFactory(defaultVideoEncoderFactory)
                .createPeerConnectionFactory();
        javaAudioDeviceModule.release();
        // This runs after the factory is built, because createPeerConnection uses
        // peerConnectionFactory, rootEglBase and localVideoRenderer.
        createPeerConnection();

        // Two methods handle inbound signalling (the offer and remote candidates) and two send
        // outbound messages (the answer and local candidates) to the id in et_receiver_member_id.
        signalingCallback = new SignalingCallback() {
            @Override
            public void onOfferReceived(SessionDescription offer) {
                // Applying the offer is what later allows createAnswer to succeed, so the answer
                // button only works once this has finished.
                peerConnection.setRemoteDescription(new SdpObserver() {
                    @Override
                    public void onSetSuccess() {
                        // The flag is set and the queue drained under the same lock that
                        // onIceCandidateReceived uses, so each candidate is either queued before
                        // the drain or added directly afterwards, and none is lost or added twice.
                        synchronized (pendingIceCandidates) {
                            remoteDescriptionSet = true;
                            for (IceCandidate candidate : pendingIceCandidates) {
                                peerConnection.addIceCandidate(candidate);
                            }
                            pendingIceCandidates.clear();
                        }
                        handler.post(() -> {
                            Toast.makeText(VideoReceiverChatActivity.this, "远程描述设置成功，等待接听", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "远程描述设置成功，等待接听");
                        });
                        // The SDP observer runs on a WebRTC thread, so ringing stops and the view
                        // changes are moved onto the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //结束播放音乐
                                CallSoundUtils.stopCallSound();
                                if (localVideoRenderer != null && remoteVideoRenderer != null) {
                                    ConstraintLayout.LayoutParams localVideoParams =
                                            (ConstraintLayout.LayoutParams) localVideoRenderer.getLayoutParams();
                                    // LayoutParams sizes are in pixels, so the local preview
                                    // shrinks to a 200 by 200 pixel box.
                                    localVideoParams.width = 200;
                                    localVideoParams.height = 200;
                                    localVideoRenderer.setLayoutParams(localVideoParams);
                                    ViewGroup parentLayout = (ViewGroup) localVideoRenderer.getParent();
                                    if (parentLayout != null) {
                                        // Removing and re-adding recreates the preview's surface,
                                        // so the media-overlay z-order takes effect and it is
                                        // drawn above the remote renderer.
                                        parentLayout.removeView(localVideoRenderer);
                                        localVideoRenderer.setZOrderMediaOverlay(true);
                                        parentLayout.addView(localVideoRenderer);
                                    }
                                }
                                binding.rlTip.setVisibility(View.GONE);
                                // Starts the same five-second countdown that a tap on the remote
                                // view restarts.
                                hideHandler.postDelayed(hideToolbarRunnable, HIDE_TOOLBAR_DELAY);
                            }
                        });
                    }

                    @Override
                    public void onSetFailure(String error) {
                        handler.post(() -> {
                            Toast.makeText(VideoReceiverChatActivity.this, "设置远程描述失败: " + error, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "设置远程描述失败: " + error);
                        });
                    }

                    @Override
                    public void onCreateSuccess(SessionDescription sessionDescription) {}
                }, offer);
            }

            @Override
            public void onIceCandidateReceived(IceCandidate iceCandidate) {
                // Candidates are handed to the connection. Ones arriving before the offer has
                // been applied are held until it is.
                boolean queued;
                // The check and the add happen under one lock; otherwise onSetSuccess could drain
                // the queue between them and strand the candidate.
                synchronized (pendingIceCandidates) {
                    queued = !remoteDescriptionSet;
                    if (queued) {
                        pendingIceCandidates.add(iceCandidate);
                    }
                }
                // The direct add is made outside the lock, once the flag has been seen as set.
                if (!queued) {
                    peerConnection.addIceCandidate(iceCandidate);
                }
                handler.post(() -> {
                    Toast.makeText(VideoReceiverChatActivity.this, "收到 ICE 候选信息并添加", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "收到 ICE 候选信息并添加");
                });
            }

            @Override
            public void sendAnswer(SessionDescription answer) {
                try {
                    // 构建 Answer 消息
                        JSONObject answerJson  = new JSONObject();
                        answerJson.put("voiceType", "answer");
                        answerJson.put("type", answer.type);
                        answerJson.put("sdp", answer.description);
                        // The target comes from the text field that handleMessage filled with the
                        // offer's sender.
                        answerJson.put("target", et_receiver_member_id.getText().toString());
                        ChatMessageDto chatMessageDto = new ChatMessageDto();
                        chatMessageDto.setMessageType(ChatMessageEnum.TRTC_VIDEO.getCode());
                        chatMessageDto.setContent(answerJson.toString());
                        // The sender is the member id taken from the cached member info.
                        chatMessageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId());
                        chatMessageDto.setReceiver(et_receiver_member_id.getText().toString());
                    webSocketManager.sendMessage(gson.toJson(chatMessageDto));
                    handler.post(() -> {
                        Toast.makeText(VideoReceiverChatActivity.this, "发送 Answer 到 WebSocket", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "发送 Answer 到 WebSocket");
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sendIceCandidate(IceCandidate iceCandidate) {
                try {
                    // Carries sdpMid, sdpMLineIndex and the candidate string, which are the three
                    // fields handleMessage reads back to build an IceCandidate on the receiving
                    // side.
                    JSONObject candidateJson = new JSONObject();
                    candidateJson.put("voiceType", "candidate");
                    candidateJson.put("type", "candidate");
                    candidateJson.put("sdpMid", iceCandidate.sdpMid);
                    candidateJson.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                    candidateJson.put("candidate", iceCandidate.sdp);
                    candidateJson.put("target", et_receiver_member_id.getText().toString());

                    // 构建 ChatMessageDto 对象
                    ChatMessageDto messageDto = new ChatMessageDto();
                    messageDto.setMessageType(ChatMessageEnum.TRTC_VIDEO.getCode());
                    messageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId());
                    messageDto.setReceiver(et_receiver_member_id.getText().toString());
                    messageDto.setContent(candidateJson.toString());

                    webSocketManager.sendMessage(gson.toJson(messageDto));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.post(() -> {
                    Toast.makeText(VideoReceiverChatActivity.this, "发送 ICE 候选信息到 WebSocket", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "发送 ICE 候选信息到 WebSocket");
                });
            }
        };
        // 初始化 Handler 和隐藏工具栏的 Runnable
        hideHandler = new Handler();
        hideToolbarRunnable = new Runnable() {
            @Override
            public void run() {
                binding.bottomToolbar.setVisibility(View.GONE);
            }
        };
        // 接听按钮点击事件
        binding.llCallAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAnswer();
                CallSoundUtils.stopCallSound();
            }
        });
        // 取消通话按钮点击事件
        binding.llCallCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 停止音乐
                CallSoundUtils.stopCallSound();
                try {
                    JSONObject endJson = new JSONObject();
                    endJson.put("voiceType", ChatMessageEnum.TRTC_VIDEO_END);
                    endJson.put("target", et_receiver_member_id.getText().toString());
                    ChatMessageDto messageDto = new ChatMessageDto();
                    // The timestamp is the current time in epoch milliseconds; it is set only on
                    // the end message.
                    messageDto.setAddtime(new Date().getTime());
                    messageDto.setMessageType(ChatMessageEnum.TRTC_VIDEO.getCode());
                    messageDto.setSender(MemberInfoCacheManager.getCachedMemberInfo().getMemberId());
                    messageDto.setReceiver(et_receiver_member_id.getText().toString());
                    messageDto.setContent(endJson.toString());

                    webSocketManager.sendMessage(gson.toJson(messageDto));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
        webSocketManager = WebSocketManager.getInstance(VideoReceiverChatActivity.this);
        // The manager instance is shared, so this callback stays registered until onDestroy
        // removes it.
        callback = message -> {
            Log.d("MainActivity", "Received message: " + message);
            handleMessage(message);
        };
        webSocketManager.addMessageCallback(callback);
        // 从 Intent 中获取拨入的消息
        Intent intent = getIntent();
        // A call started from outside arrives as a serialized ChatMessageDto in the
        // trtcVideoMessage extra and goes through the same path as live messages.
        if (intent.hasExtra("trtcVideoMessage")) {
            String trtcVideoMessage = intent.getStringExtra("trtcVideoMessage");
            handleMessage(trtcVideoMessage);
        }
        // Starts the ringtone, which stops when the offer is applied, on answer, on decline and in
        // onDestroy.
        CallSoundUtils.playCallSound(this, peerConnection);
        // Tapping the remote video shows the toolbar and restarts the hide countdown, so repeated
        // taps keep it visible.
        remoteVideoRenderer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示工具栏
                binding.bottomToolbar.setVisibility(View.VISIBLE);
                // 移除之前的计时，重新开始计时
                hideHandler.removeCallbacks(hideToolbarRunnable);
                hideHandler.postDelayed(hideToolbarRunnable, HIDE_TOOLBAR_DELAY);
            }
        });
        // 麦克风按钮点击事件
        binding.llMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (localAudioTrack != null) {
                    boolean isEnabled = localAudioTrack.enabled();
                    localAudioTrack.setEnabled(!isEnabled);
                    String text = isEnabled ? "已关" : "已开";
                    binding.tvMicrophone.setText("麦克风" + text);
                }
            }
        });
        // The speakerphone is flipped from its current state at startup: if it was off it is
        // turned on and the label reads 已开.
        boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
        initialSpeakerOn = speakerphoneOn;
        audioManager.setSpeakerphoneOn(!speakerphoneOn);
        String speakerText = speakerphoneOn ? "已关" : "已开";
        binding.tvSpeaker.setText("扬声器" + speakerText);
        // 扬声器按钮点击事件
        binding.llSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioManager != null) {
                    boolean isSpeakerOn = audioManager.isSpeakerphoneOn();
                    audioManager.setSpeakerphoneOn(!isSpeakerOn);
                    String text = isSpeakerOn ? "已关" : "已开";
                    binding.tvSpeaker.setText("扬声器" + text);
                }
            }
        });
    }

    /**
     * Decodes a chat message and dispatches on voiceType: offer goes to onOfferReceived, candidate
     * goes to onIceCandidateReceived, and any other type closes the activity.
     */
    private void handleMessage(String message) {
        try {
            ChatMessageDto chatMessageDto = gson.fromJson(message, ChatMessageDto.class);
            // Messages that are not TRTC_VIDEO are ignored; a null message type throws here and is
            // reported by the catch below.
            if (chatMessageDto.getMessageType().equals(ChatMessageEnum.TRTC_VIDEO.getCode())) {
                // The content field is itself JSON and is parsed a second time into TrtcVoiceDto.
                TrtcVoiceDto trtcVideoDto = gson.fromJson(chatMessageDto.getContent(), TrtcVoiceDto.class);
                if (trtcVideoDto != null) {
                    if (trtcVideoDto.getVoiceType().equals("offer")) {
                        // When this is called from the UI thread, as with the intent message,
                        // runOnUiThread runs at once; from a socket thread it is posted, and the
                        // answer button is tapped later, by which time the field is set.
                        runOnUiThread(() -> et_receiver_member_id.setText(chatMessageDto.getSender())); // replies go to the caller
                        String sdp = trtcVideoDto.getSdp();
                        // The voiceType string offer is also the canonical form of the SDP type,
                        // so it becomes SessionDescription.Type.OFFER.
                        SessionDescription offer = new SessionDescription(SessionDescription.Type.fromCanonicalForm(trtcVideoDto.getVoiceType()), sdp);
                        signalingCallback.onOfferReceived(offer);
                    } else if (trtcVideoDto.getVoiceType().equals("candidate")) {
                        // The line index is read as an int, so the JSON must carry a number in
                        // that field.
                        int sdpMLineIndex = trtcVideoDto.getSdpMLineIndex();
                        String sdpMid = trtcVideoDto.getSdpMid();
                        String candidate = trtcVideoDto.getCandidate();
                        IceCandidate iceCandidate = new IceCandidate(sdpMid, sdpMLineIndex, candidate);
                        signalingCallback.onIceCandidateReceived(iceCandidate);
                    } else {
                        // This branch also catches the end message that the other side sends from
                        // its cancel button.
                        finish();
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
    /**
     * Creates the connection with one STUN and one TURN server, then attaches a local stream
     * holding the microphone track and, when a camera is found, a video track that is also shown
     * in the local preview.
     */
    private void createPeerConnection() {
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        iceServers.add(PeerConnection.IceServer.builder("stun:203.0.113.10:3478").setUsername("username1").setPassword("password1").createIceServer());
        iceServers.add(PeerConnection.IceServer.builder("turn:203.0.113.10:3478").setUsername("username1").setPassword("password1").createIceServer());
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        MediaConstraints constraints = new MediaConstraints();
        // Most observer methods only log; onIceCandidate and onAddStream are the two that act.
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, constraints, new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
                Log.d(TAG, "信令状态改变: " + signalingState);
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Log.d(TAG, "ICE 连接状态改变: " + iceConnectionState);
            }

            @Override
            public void onIceConnectionReceivingChange(boolean receiving) {
                Log.d(TAG, "ICE 连接接收状态改变: " + receiving);
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                Log.d(TAG, "ICE 收集状态改变: " + iceGatheringState);
            }

            // Local candidates are sent as soon as WebRTC gathers them, which begins after
            // setLocalDescription in createAnswer; the null check covers any call made before
            // onCreate assigns signalingCallback.
            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                if (signalingCallback != null) {
                    signalingCallback.sendIceCandidate(iceCandidate);
                }
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
                Log.d(TAG, "ICE 候选信息移除");
            }

            // Remote audio is enabled and each remote video track is drawn into the full-size
            // remote renderer.
            @Override
            public void onAddStream(MediaStream mediaStream) {
                Log.d(TAG, "收到媒体流");
                for (AudioTrack audioTrack : mediaStream.audioTracks) {
                    audioTrack.setEnabled(true);
                }
                for (VideoTrack videoTrack : mediaStream.videoTracks) {
                    videoTrack.addSink(remoteVideoRenderer);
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
        // Stream and track ids only need to be unique within this connection.
        MediaStream localMediaStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
        MediaConstraints audioConstraints = new MediaConstraints();
        audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        localAudioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource);
        localMediaStream.addTrack(localAudioTrack);

        // Camera frames are delivered on the CaptureThread, through textures made in the shared
        // EGL context.
        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
        Camera2Enumerator camera2Enumerator = new Camera2Enumerator(this);
        // A null capturer means no usable camera; the call then carries audio only.
        localVideoCapturer = getVideoCapturer(camera2Enumerator);
        if (localVideoCapturer != null) {
            MediaConstraints videoConstraints = new MediaConstraints();
            VideoSource localVideoSource = peerConnectionFactory.createVideoSource(localVideoCapturer.isScreencast());
            localVideoCapturer.initialize(surfaceTextureHelper, VideoReceiverChatActivity.this, localVideoSource.getCapturerObserver());
            // Requests 640 by 480 at 30 frames per second; the camera may deliver the nearest
            // format it supports.
            localVideoCapturer.startCapture(640, 480, 30);
            VideoTrack localVideoTrack = peerConnectionFactory.createVideoTrack("ARDAMSv0", localVideoSource);
            localMediaStream.addTrack(localVideoTrack);
            localVideoTrack.addSink(localVideoRenderer);
        } else {
            Log.e(TAG, "无法获取视频捕获设备");
        }
        // The stream is attached before any offer arrives, so the answer includes both local audio
        // and local video.
        peerConnection.addStream(localMediaStream);
    }

    /**
     * Creates the answer, sets it as the local description, and only then sends it, so the SDP
     * that is sent is the one that was applied.
     */
    private void createAnswer() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        // Both receive constraints are set to true so that the answer accepts remote audio and
        // video.
        peerConnection.createAnswer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                // If setting the local description fails, no answer is sent and only a toast is
                // shown.
                peerConnection.setLocalDescription(new SdpObserver() {
                    @Override
                    public void onSetSuccess() {
                        if (signalingCallback != null) {
                            signalingCallback.sendAnswer(sessionDescription);
                        }
                        handler.post(() -> {
                            Toast.makeText(VideoReceiverChatActivity.this, "已发送 Answer", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "已发送 Answer");
                        });
                    }

                    @Override
                    public void onSetFailure(String error) {
                        handler.post(() -> {
                            Toast.makeText(VideoReceiverChatActivity.this, "设置本地描述失败: " + error, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "设置本地描述失败: " + error);
                        });
                    }
                }, sessionDescription);
            }

            @Override
            public void onSetSuccess() {

            }

            @Override
            public void onCreateFailure(String error) {
                handler.post(() -> {
                    Toast.makeText(VideoReceiverChatActivity.this, "创建 Answer 失败: " + error, Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "创建 Answer 失败: " + error);
                });
            }

            @Override
            public void onSetFailure(String error) {

            }
        }, constraints);
    }


    /**
     * Makes two passes over the camera names: the first looks for a front-facing camera and the
     * second for any other; a name whose createCapturer returns null is skipped.
     */
    private VideoCapturer getVideoCapturer(Camera2Enumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find a front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // This is reached when there are no cameras or none of them could be opened.
        return null;
    }

    /**
     * Walks every network interface and returns the first IPv4 address that is not loopback, or an
     * empty string if there is none or enumeration throws.
     */
    private String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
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
     * Separates the signalling steps from the peer connection code; the only implementation is the
     * anonymous class in onCreate.
     */
    private interface SignalingCallback {
        void onOfferReceived(SessionDescription offer);

        void onIceCandidateReceived(IceCandidate iceCandidate);

        void sendAnswer(SessionDescription answer);

        void sendIceCandidate(IceCandidate iceCandidate);
    }

    /**
     * Gives no-op defaults for all four SDP callbacks, so each use overrides only the ones it
     * needs.
     */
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

    /**
     * Tears down in dependency order: capture stops before its texture helper is disposed, the
     * connection is disposed before the factory, and the EGL context is released after everything
     * that used it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Capture must stop before surfaceTextureHelper is disposed, because the capturer delivers
        // frames through it.
        stopLocalVideoCapture();
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        if (localVideoRenderer != null) {
            localVideoRenderer.release();
            localVideoRenderer = null;
        }
        if (remoteVideoRenderer != null) {
            remoteVideoRenderer.release();
            remoteVideoRenderer = null;
        }
        // The connection is disposed before the factory that created it.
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
        // Puts back the speakerphone state recorded before onCreate flipped it.
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(initialSpeakerOn);
        }
        if (rootEglBase != null) {
            rootEglBase.release();
            rootEglBase = null;
        }
        CallSoundUtils.stopCallSound();
        // Unregistering stops the shared manager from calling handleMessage on a destroyed
        // activity.
        if (webSocketManager != null) {
            if (callback!=null){
                webSocketManager.removeMessageCallback(callback);
            }

        }
        // 移除所有待处理的消息和回调，避免内存泄漏
        handler.removeCallbacks(hideToolbarRunnable);
        binding = null;
        // Passing null clears every pending runnable and message, which includes the toolbar hide
        // countdown.
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }
        hideToolbarRunnable = null;
    }
    /**
     * The capturer is disposed only after stopCapture returns; stopCapture can throw
     * InterruptedException, which is printed.
     */
    private void stopLocalVideoCapture() {
        if (localVideoCapturer != null) {
            try {
                localVideoCapturer.stopCapture();
                localVideoCapturer.dispose();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}

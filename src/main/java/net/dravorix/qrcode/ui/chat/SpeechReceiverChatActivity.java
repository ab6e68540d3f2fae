/*
 * Answers an incoming one-to-one WebRTC voice call whose signalling travels as JSON inside chat
 * messages over a shared WebSocket connection. onCreate builds the peer connection and a local
 * audio track first, then listens on the socket; an offer arrives either through the launching
 * intent or the socket, and handleMessage turns it into a remote description or ICE candidates via
 * the SignalingCallback. Pressing answer creates and sends the SDP answer. Local ICE candidates
 * flow back to the caller addressed to the member id shown in the text field. onDestroy releases
 * the WebRTC objects, restores the speakerphone and unregisters from the socket.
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import net.dravorix.qrcode.databinding.ActivitySpeechReceiverChatBinding;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.TrtcVoiceDto;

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
 * Outgoing signalling messages are ChatMessageDto objects whose messageType is the TRTC_VOICE code
 * and whose content is a JSON string. That string carries a voiceType of "answer", "candidate" or
 * the TRTC_VOICE_END code, plus a "target" taken from etReceiverMemberId.
 */
public class SpeechReceiverChatActivity extends AppCompatActivity {

    private static final String TAG = "ReceiverActivity";
    private ActivitySpeechReceiverChatBinding binding;
    private WebSocketManager.WebSocketMessageCallback callback;
    private String imToken;
    /**
     * Remote candidates received from the caller; they are only printed when ICE reaches FAILED.
     */
    private List<IceCandidate> remoteIceCandidates =  new ArrayList<>();
    private WebSocketManager webSocketManager;
    /**
     * Local candidates already sent to the caller, kept only for the same failure log.
     */
    private List<IceCandidate> localIceCandidates =  new ArrayList<>();
    /**
     * Also serves as the lock for remoteDescriptionSet, so a candidate can't be queued after the
     * queue has been drained.
     */
    private final List<IceCandidate> pendingIceCandidates = new ArrayList<>();
    /**
     * Becomes true once the caller's offer has been applied, and is never reset.
     */
    private boolean remoteDescriptionSet;
    private AudioManager audioManager;
    private PeerConnectionFactory peerConnectionFactory;
    private JavaAudioDeviceModule audioDeviceModule;
    private AudioSource audioSource;
    /**
     * Speakerphone state before this screen changed it, put back in onDestroy.
     */
    private boolean initialSpeakerOn;
    private PeerConnection peerConnection;
    private EglBase rootEglBase;
    private SignalingCallback signalingCallback;
    private Gson gson = new Gson();
    private Handler handler = new Handler(Looper.getMainLooper());
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpeechReceiverChatBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(binding.getRoot());
        String localIpAddress = getLocalIpAddress();
        rootEglBase = EglBase.create();
        // The static WebRTC initialisation has to happen before the factory is built, and the
        // factory before createPeerConnection uses it.
        PeerConnectionFactory.InitializationOptions initializationOptions = PeerConnectionFactory.InitializationOptions.builder(this)
                .createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);
        
        // The audio device module is handed to the factory, and both are released separately in
        // onDestroy.
        audioDeviceModule = JavaAudioDeviceModule.builder(this)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .createAudioDeviceModule();
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setAudioDeviceModule(audioDeviceModule)
                .createPeerConnectionFactory();
        // This runs before signalingCallback is assigned, so any local candidate reported in that
        // window is skipped by the null check in onIceCandidate.
        createPeerConnection();

        signalingCallback = new SignalingCallback() {
            @Override
            public void sendAnswer(SessionDescription answer) {
                try {
                    JSONObject answerJson = new JSONObject();
                    answerJson.put("voiceType", "answer");
                    answerJson.put("type", answer.type);
                    answerJson.put("sdp", answer.description);
                    answerJson.put("target",binding.etReceiverMemberId.getText().toString());
                    ChatMessageDto chatMessageDto = new ChatMessageDto();
                    chatMessageDto.setMessageType(ChatMessageEnum.TRTC_VOICE.getCode());
                    chatMessageDto.setContent(answerJson.toString());
                    webSocketManager.sendMessage(gson.toJson(chatMessageDto));
                    handler.post(() -> Log.d(TAG, "发送 Answer 到 WebSocket"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sendIceCandidate(IceCandidate iceCandidate) {
                try {
                    JSONObject candidateJson = new JSONObject();
                    candidateJson.put("voiceType", "candidate");
                    candidateJson.put("type", "candidate");
                    candidateJson.put("sdpMid", iceCandidate.sdpMid);
                    candidateJson.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                    candidateJson.put("candidate", iceCandidate.sdp);
                    candidateJson.put("target",binding.etReceiverMemberId.getText().toString());
                    ChatMessageDto chatMessageDto = new ChatMessageDto();
                    chatMessageDto.setMessageType(ChatMessageEnum.TRTC_VOICE.getCode());
                    chatMessageDto.setContent(candidateJson.toString());
                    webSocketManager.sendMessage(gson.toJson(chatMessageDto));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.post(() -> Log.d(TAG, "发送 ICE 候选信息到 WebSocket"));
            }

            @Override
            public void onOfferReceived(SessionDescription offer) {
                // Once the offer is applied, any candidates that arrived early are replayed, and
                // the call sound is stopped.
                peerConnection.setRemoteDescription(new SdpObserver() {
                    @Override
                    public void onCreateSuccess(SessionDescription sessionDescription) {
                    }
                    @Override
                    public void onSetSuccess() {
                        // The flag flip and the drain share one lock with onIceCandidateReceived,
                        // so every queued candidate is added exactly once. After this point new
                        // candidates bypass the queue.
                        synchronized (pendingIceCandidates) {
                            remoteDescriptionSet = true;
                            for (IceCandidate candidate : pendingIceCandidates) {
                                peerConnection.addIceCandidate(candidate);
                            }
                            pendingIceCandidates.clear();
                        }
                        handler.post(() -> Log.d(TAG, "远程描述设置成功，等待接听"));
                        runOnUiThread(CallSoundUtils::stopCallSound);

                    }
                    @Override
                    public void onSetFailure(String s) {
                        handler.post(() -> Log.e(TAG, "设置远程描述失败: " + s));
                    }
                }, offer);

            }

            @Override
            public void onIceCandidateReceived(IceCandidate iceCandidate) {
                // The candidate is handed to the connection, or held until the offer has been
                // applied. The copy in remoteIceCandidates is only read when ICE fails, to log it.
                boolean queued;
                synchronized (pendingIceCandidates) {
                    queued = !remoteDescriptionSet;
                    if (queued) {
                        pendingIceCandidates.add(iceCandidate);
                    }
                }
                if (!queued) {
                    peerConnection.addIceCandidate(iceCandidate);
                }
                remoteIceCandidates.add(iceCandidate);
                handler.post(() -> Log.d(TAG, "收到 ICE 候选信息并添加"));
            }
        };


        // Declining while the call is still ringing sends an end message to the caller and closes
        // the screen; the click handler for the connected view below does the same.
        binding.llAwaitingCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject endJson = new JSONObject();
                    endJson.put("voiceType", ChatMessageEnum.TRTC_VOICE_END.getCode());
                    endJson.put("target",binding.etReceiverMemberId.getText().toString());
                    ChatMessageDto chatMessageDto = new ChatMessageDto();
                    chatMessageDto.setMessageType(ChatMessageEnum.TRTC_VOICE.getCode());
                    chatMessageDto.setContent(endJson.toString());
                    webSocketManager.sendMessage(gson.toJson(chatMessageDto));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SpeechReceiverChatActivity.this.finish();
            }
        });
        binding.llCallConnectCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject endJson = new JSONObject();
                    endJson.put("voiceType", ChatMessageEnum.TRTC_VOICE_END.getCode());
                    endJson.put("target",binding.etReceiverMemberId.getText().toString());
                    ChatMessageDto chatMessageDto = new ChatMessageDto();
                    chatMessageDto.setMessageType(ChatMessageEnum.TRTC_VOICE.getCode());
                    chatMessageDto.setContent(endJson.toString());
                    webSocketManager.sendMessage(gson.toJson(chatMessageDto));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SpeechReceiverChatActivity.this.finish();
            }
        });
        // Answering relies on the offer already having been applied; if it hasn't, createAnswer
        // fails and only a log entry results.
        binding.llCallAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAnswer();
                CallSoundUtils.stopCallSound();
                binding.llAwaiting.setVisibility(View.GONE);
                binding.llConnect.setVisibility(View.VISIBLE);
            }
        });
        // The socket manager is shared, so the callback registered here must be removed in
        // onDestroy.
        webSocketManager = WebSocketManager.getInstance(this);
        callback = message -> {
            Log.d("MainActivity", "Received message: " + message);
            handleMessage(message);
        };
        webSocketManager.addMessageCallback(callback);
        // The message that launched this screen, normally the offer, goes through the same
        // handleMessage path as live socket messages.
        Intent intent = getIntent();
        if (intent.hasExtra("trtcVoiceMessage")) {
            String trtcVoiceMessage = intent.getStringExtra("trtcVoiceMessage");
            handleMessage(trtcVoiceMessage);
        }
        CallSoundUtils.playCallSound(this,peerConnection);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The speakerphone is flipped from its current state on entry. The label names the new
        // state: "已关" when it was on and is now off, "已开" when it was off and is now on. The click
        // handler below repeats this toggle.
        boolean isSpeakerOn = audioManager.isSpeakerphoneOn();
        initialSpeakerOn = isSpeakerOn;
        audioManager.setSpeakerphoneOn(!isSpeakerOn);
        String status = isSpeakerOn ? "已关" : "已开";
        binding.tvSpeaker.setText("扬声器" + status);
        binding.llSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioManager != null) {
                    boolean isSpeakerOn = audioManager.isSpeakerphoneOn();
                    audioManager.setSpeakerphoneOn(!isSpeakerOn);
                    String status = isSpeakerOn ? "已关" : "已开";
                    binding.tvSpeaker.setText("扬声器" + status);
                }
            }
        });
    }

    /**
     * Parses a raw chat message and dispatches by voiceType. It ignores messages of any other
     * messageType, as well as TRTC_VOICE messages with null content (Gson returns null for them).
     */
    private void handleMessage(String trtcVoiceMessage){
        try{
            ChatMessageDto chatMessageDto = gson.fromJson(trtcVoiceMessage, ChatMessageDto.class);
            // A missing messageType or voiceType throws a NullPointerException here; it is caught
            // below and logged.
            if (chatMessageDto.getMessageType().equals(ChatMessageEnum.TRTC_VOICE.getCode())){
                TrtcVoiceDto trtcVoiceDto = gson.fromJson(chatMessageDto.getContent(), TrtcVoiceDto.class);
                if (trtcVoiceDto != null) {
                    if (trtcVoiceDto.getVoiceType().equals("offer")){
                        // The view is updated on the UI thread, but the offer is applied
                        // immediately, so the caller id may show up in the field slightly after
                        // negotiation starts.
                        runOnUiThread(() -> binding.etReceiverMemberId.setText(chatMessageDto.getSender())); // replies go to the caller
                        String sdp = trtcVoiceDto.getSdp();
                        // The SDP type is taken from the voiceType string, so "offer" maps to
                        // SessionDescription.Type.OFFER.
                        SessionDescription offer = new SessionDescription(SessionDescription.Type.fromCanonicalForm(trtcVoiceDto.getVoiceType()), sdp);
                        signalingCallback.onOfferReceived(offer);
                    }else if (trtcVoiceDto.getVoiceType().equals("candidate")){
                        int sdpMLineIndex = trtcVoiceDto.getSdpMLineIndex();
                        String sdpMid = trtcVoiceDto.getSdpMid();
                        String candidateSdp = trtcVoiceDto.getCandidate();
                        IceCandidate candidate = new IceCandidate(sdpMid, sdpMLineIndex, candidateSdp);
                        signalingCallback.onIceCandidateReceived(candidate);
                    }else if (trtcVoiceDto.getVoiceType().equals(ChatMessageEnum.TRTC_VOICE_END.getCode())){
                        SpeechReceiverChatActivity.this.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(() -> Log.e(TAG, "处理消息出错: " + e.getMessage()));
        }

    }
    private void createPeerConnection() {
        // A STUN and a TURN entry share the same host and credentials; the TURN entry is what lets
        // media relay when a direct path fails.
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        iceServers.add(PeerConnection.IceServer.builder("stun:203.0.113.10:3478")
                .setUsername("TURN_USERNAME")
                .setPassword("TURN_PASSWORD")
                .createIceServer());
        iceServers.add(PeerConnection.IceServer.builder("turn:203.0.113.10:3478")
                .setUsername("TURN_USERNAME")
                .setPassword("TURN_PASSWORD")
                .createIceServer());


        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        MediaConstraints constraints =  new MediaConstraints();
        // Observer callbacks come from WebRTC's own threads, which is why UI changes below are
        // posted to the main looper.
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
                Log.d(TAG, "信令状态改变: " + signalingState);
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Log.d(TAG, "ICE 连接状态改变: " + iceConnectionState);
                // Only FAILED, DISCONNECTED and CONNECTED are handled; other states are just
                // logged above.
                switch (iceConnectionState) {
                    case FAILED:
                        handler.post(() -> Log.e(TAG, "ICE 连接失败，请检查网络或服务器配置"));
                        // Both candidate lists are dumped so the failure can be diagnosed from the
                        // log.
                        for (IceCandidate candidate : localIceCandidates) {
                            Log.e(TAG, "本地 ICE 候选者: " + candidate.toString());
                        }
                        for (IceCandidate candidate : remoteIceCandidates) {
                            Log.e(TAG, "远程 ICE 候选者: " + candidate.toString());
                        }

                        break;
                    case DISCONNECTED:
                        handler.post(() -> Log.e(TAG, "ICE 连接已断开"));

                        break;
                    case CONNECTED:
                        Log.d(TAG, "ICE 连接已建立，开始语音传输");
                        // Hides the connecting hint once audio can flow.
                        handler.post(() -> {
                            binding.tvConnectTips.setVisibility(View.GONE);

                        });
                        break;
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

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                // Each local candidate is sent to the caller as soon as it is gathered. Candidates
                // are gathered only after setLocalDescription in createAnswer.
                if (signalingCallback != null){
                    signalingCallback.sendIceCandidate(iceCandidate);
                    localIceCandidates.add(iceCandidate);
                }
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
                Log.d(TAG, "ICE 候选信息移除");
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                Log.d(TAG, "收到媒体流");
                // Incoming audio tracks are explicitly enabled so the caller can be heard.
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
        // A single local microphone track is attached before any negotiation, so the answer
        // includes sending audio.
        MediaStream localStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
        MediaConstraints audioConstraints = new MediaConstraints();
        audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        AudioTrack audioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource);
        localStream.addTrack(audioTrack);
        peerConnection.addStream(localStream);

    }


    /**
     * Builds the answer for the applied offer and then runs three steps in order: create, set as
     * local description, send.
     */
    private void createAnswer() {
        MediaConstraints constraints = new MediaConstraints();
        // The answer requests to receive audio and no video.
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
        peerConnection.createAnswer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                // The answer is sent only after it is installed locally, which also starts local
                // ICE gathering.
                peerConnection.setLocalDescription(new SdpObserver() {
                    @Override
                    public void onSetSuccess() {
                        if (signalingCallback != null) {
                            signalingCallback.sendAnswer(sessionDescription);
                        }
                        handler.post(() -> Log.d(TAG, "已发送 Answer"));
                    }

                    @Override
                    public void onSetFailure(String s) {
                        handler.post(() -> Log.e(TAG, "设置本地描述失败: " + s));
                    }
                }, sessionDescription);

            }

            @Override
            public void onCreateFailure(String s) {
                handler.post(() -> Log.e(TAG, "创建 Answer 失败: " + s));
            }
        }, constraints);

    }

    /**
     * Returns the first non-loopback IPv4 address among the interfaces, or an empty string when
     * there is none or the lookup throws.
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
     * Joins the signalling transport (the sendAnswer and sendIceCandidate methods) to the handlers
     * for the caller's offer and ICE candidates.
     */
    private interface SignalingCallback {

        void sendAnswer(SessionDescription answer);

        void sendIceCandidate(IceCandidate iceCandidate);

        void onOfferReceived(SessionDescription offer);

        void onIceCandidateReceived(IceCandidate iceCandidate);
    }
    /**
     * No-op defaults, so each anonymous observer overrides only the callbacks it cares about.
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


    @Override
    protected void onDestroy() {
        // Teardown order matters: the peer connection and the audio source are disposed before the
        // factory that created them, and the device module is released after the factory.
        super.onDestroy();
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
        if (audioDeviceModule != null) {
            audioDeviceModule.release();
            audioDeviceModule = null;
        }
        // Puts back the speakerphone state recorded in onCreate, undoing any toggles.
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(initialSpeakerOn);
        }
        if (rootEglBase != null) {
            rootEglBase.release();
            rootEglBase = null;
        }
        // Unregistering keeps the shared socket manager from calling into this destroyed screen.
        if (webSocketManager != null && callback != null){
            webSocketManager.removeMessageCallback(callback);
        }
        CallSoundUtils.stopCallSound();
    }
}

/*
 * onCreate shows the callee id, asks for the microphone if needed, builds the WebRTC factory and
 * the connection with its local audio stream, and then registers handleMessage on the shared
 * WebSocketManager. startCall runs once the microphone permission is held, either at the end of
 * onCreate or from the permission result. It sends the offer, and gathered ICE candidates go out
 * one by one from the connection observer. handleMessage applies the callee's answer and
 * candidates and closes the screen on an end frame. json and send read the callee id back from the
 * text field for every outgoing frame, and onDestroy unregisters the callback and disposes the
 * WebRTC objects.
 */
package net.dravorix.qrcode.ui.chat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.dravorix.qrcode.databinding.ActivitySpeechInitiatorChatBinding;
import net.dravorix.qrcode.entity.MemberInfoDto;
import net.dravorix.qrcode.framework.utils.MemberInfoCacheManager;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.TrtcVoiceDto;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Voice-call caller: the audio-only counterpart of VideoInitiatorChatActivity, talking to
 * SpeechReceiverChatActivity over TRTC_VOICE frames (offer, answer, candidate, TRTC_VOICE_END).
 * The callee is the text of et_receiver_member_id, filled with the chat partner that the chat screen passes.
 */
public class SpeechInitiatorChatActivity extends AppCompatActivity {

    private static final String TAG = "SpeechInitiatorChat";
    private ActivitySpeechInitiatorChatBinding binding;
    /**
     * One Gson instance both parses incoming frames and encodes outgoing ones.
     */
    private final Gson gson = new Gson();
    /**
     * Main-thread handler used by PeerConnection observer callbacks, which arrive on WebRTC's own
     * threads and cannot touch views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared instance; this activity only adds its own callback to it and removes it again.
     */
    private WebSocketManager webSocketManager;
    /**
     * Kept so onDestroy removes the same object it added; evaluating this::handleMessage again
     * would create a different instance.
     */
    private WebSocketManager.WebSocketMessageCallback callback;
    private PeerConnectionFactory peerConnectionFactory;
    private PeerConnection peerConnection;
    /**
     * Held only so onDestroy can dispose it; the audio track created from it lives in the local
     * stream.
     */
    private AudioSource audioSource;
    private AudioManager audioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpeechInitiatorChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The callee id sits in this text field, and json and send read it back for every frame,
        // so each frame targets the id the field shows.
        binding.etReceiverMemberId.setText(getIntent().getStringExtra("receiverMemberId"));
        // Request code 1 is checked in onRequestPermissionsResult; when the permission is already
        // granted, the call starts at the end of onCreate instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }

        // initialize must run before the factory builder is used.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(this).createInitializationOptions());
        // This audio module handles microphone capture and playback, with hardware echo cancelling
        // and noise suppression requested.
        JavaAudioDeviceModule audioDeviceModule = JavaAudioDeviceModule.builder(this)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .createAudioDeviceModule();
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setAudioDeviceModule(audioDeviceModule)
                .createPeerConnectionFactory();
        audioDeviceModule.release();
        // The connection and its local track are built before the socket callback is added, so an
        // early answer or candidate always finds a PeerConnection to apply to.
        createPeerConnection();

        webSocketManager = WebSocketManager.getInstance(this);
        callback = this::handleMessage;
        webSocketManager.addMessageCallback(callback);

        // Cancel first tells the callee with a TRTC_VOICE_END frame; finish then leads to
        // onDestroy, which tears the connection down and stops the ring.
        binding.llCallCancel.setOnClickListener(v -> {
            send(json("voiceType", ChatMessageEnum.TRTC_VOICE_END.getCode()));
            finish();
        });
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Toggles output between speaker and earpiece; the label is chosen from the old value, so
        // it names the state that was just set.
        binding.llSpeaker.setOnClickListener(v -> {
            boolean isSpeakerOn = audioManager.isSpeakerphoneOn();
            audioManager.setSpeakerphoneOn(!isSpeakerOn);
            binding.tvSpeaker.setText("扬声器" + (isSpeakerOn ? "已关" : "已开"));
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startCall();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant of the first requested permission under request code 1 starts the call; a
        // denial leaves the screen open and sends no offer.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCall();
        }
    }

    /**
     * Builds the connection from one STUN entry, one TURN entry and an otherwise default
     * configuration. The observer acts only on ICE connection state, gathered candidates and added
     * remote streams.
     */
    private void createPeerConnection() {
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        iceServers.add(PeerConnection.IceServer.builder("stun:203.0.113.10:3478")
                .setUsername("TURN_USERNAME").setPassword("TURN_PASSWORD").createIceServer());
        iceServers.add(PeerConnection.IceServer.builder("turn:203.0.113.10:3478")
                .setUsername("TURN_USERNAME").setPassword("TURN_PASSWORD").createIceServer());
        peerConnection = peerConnectionFactory.createPeerConnection(new PeerConnection.RTCConfiguration(iceServers), new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Log.d(TAG, "ICE 连接状态改变: " + iceConnectionState);
                // Only CONNECTED hides the connecting tip; it is posted to the main handler
                // because this callback runs on a WebRTC thread.
                if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                    handler.post(() -> binding.tvConnectTips.setVisibility(View.GONE));
                }
            }

            @Override
            public void onIceConnectionReceivingChange(boolean b) {
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                // Each local candidate is sent as soon as it is gathered, as a candidate frame
                // with sdpMid, sdpMLineIndex and the candidate line, matching the fields
                // handleMessage reads on incoming frames.
                JSONObject candidate = json("voiceType", "candidate");
                try {
                    candidate.put("sdpMid", iceCandidate.sdpMid);
                    candidate.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                    candidate.put("candidate", iceCandidate.sdp);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                send(candidate);
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                // Remote audio tracks are enabled so they play through the audio module; a voice
                // call needs no view.
                for (AudioTrack audioTrack : mediaStream.audioTracks) {
                    audioTrack.setEnabled(true);
                }
            }

            @Override
            public void onRemoveStream(MediaStream mediaStream) {
            }

            @Override
            public void onDataChannel(DataChannel dataChannel) {
            }

            @Override
            public void onRenegotiationNeeded() {
            }

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
            }
        });
        // One local stream with a single audio track from the microphone source; it is added
        // before any offer exists, so the offer includes an audio sender.
        MediaStream localStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
        audioSource = peerConnectionFactory.createAudioSource(new MediaConstraints());
        localStream.addTrack(peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource));
        peerConnection.addStream(localStream);
    }

    /**
     * createOffer, then setLocalDescription; once set, the offer is sent and the ring tone starts.
     */
    private void startCall() {
        // The offer asks to receive audio but not video, and the only local track is audio, so the
        // SDP describes audio alone.
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
        peerConnection.createOffer(new SimpleSdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription offer) {
                // Setting the local description is what starts ICE gathering, so the candidate
                // frames from onIceCandidate follow from this step.
                peerConnection.setLocalDescription(new SimpleSdpObserver() {
                    @Override
                    public void onSetSuccess() {
                        JSONObject offerJson = json("voiceType", "offer");
                        try {
                            offerJson.put("type", offer.type);
                            offerJson.put("sdp", offer.description);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        send(offerJson);
                        // Ringing starts only after the offer is sent; it stops when the answer is
                        // applied or the screen is destroyed.
                        CallSoundUtils.playCallSound(SpeechInitiatorChatActivity.this, peerConnection);
                    }
                }, offer);
            }
        }, constraints);
    }

    /**
     * Runs for every message the shared socket delivers. The content field is itself a JSON string
     * and is parsed a second time as TrtcVoiceDto. A malformed frame, or a null result from Gson,
     * ends in the catch and is only logged.
     */
    private void handleMessage(String message) {
        try {
            ChatMessageDto chatMessageDto = gson.fromJson(message, ChatMessageDto.class);
            // The constant is on the left, so a null messageType simply counts as a mismatch
            // instead of throwing.
            if (!ChatMessageEnum.TRTC_VOICE.getCode().equals(chatMessageDto.getMessageType())) {
                return;
            }
            TrtcVoiceDto trtcVoiceDto = gson.fromJson(chatMessageDto.getContent(), TrtcVoiceDto.class);
            if ("answer".equals(trtcVoiceDto.getVoiceType())) {
                // The branch guarantees the text is "answer", and fromCanonicalForm("answer")
                // gives Type.ANSWER.
                SessionDescription answer = new SessionDescription(SessionDescription.Type.fromCanonicalForm(trtcVoiceDto.getVoiceType()), trtcVoiceDto.getSdp());
                peerConnection.setRemoteDescription(new SimpleSdpObserver() {
                    @Override
                    public void onSetSuccess() {
                        // The observer runs on a WebRTC thread, so stopping the MediaPlayer is
                        // moved to the UI thread.
                        runOnUiThread(CallSoundUtils::stopCallSound);
                    }
                }, answer);
            } else if ("candidate".equals(trtcVoiceDto.getVoiceType())) {
                // sdpMid, line index and candidate line are used exactly as the callee sent them.
                peerConnection.addIceCandidate(new IceCandidate(trtcVoiceDto.getSdpMid(), trtcVoiceDto.getSdpMLineIndex(), trtcVoiceDto.getCandidate()));
            } else if (ChatMessageEnum.TRTC_VOICE_END.getCode().equals(trtcVoiceDto.getVoiceType())) {
                // An end frame from the callee closes this screen; onDestroy does the teardown.
                finish();
            }
        } catch (Exception e) {
            Log.e(TAG, "处理消息出错: " + e.getMessage());
        }
    }

    /**
     * A TRTC_VOICE content object holding key/value and the callee as "target".
     */
    private JSONObject json(String key, String value) {
        // With non-null literal keys and string values these puts cannot fail; org.json only
        // declares the checked exception, so the object is always returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
            jsonObject.put("target", binding.etReceiverMemberId.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Wraps content as the string content of a TRTC_VOICE message stamped with the current time in
     * milliseconds. The sender is left unset when no member info is cached. The message goes out
     * through the shared socket as JSON.
     */
    private void send(JSONObject content) {
        ChatMessageDto chatMessageDto = new ChatMessageDto();
        chatMessageDto.setAddtime(new Date().getTime());
        chatMessageDto.setMessageType(ChatMessageEnum.TRTC_VOICE.getCode());
        MemberInfoDto memberInfo = MemberInfoCacheManager.getCachedMemberInfo();
        if (memberInfo != null) {
            chatMessageDto.setSender(memberInfo.getMemberId());
        }
        chatMessageDto.setReceiver(binding.etReceiverMemberId.getText().toString());
        chatMessageDto.setContent(content.toString());
        webSocketManager.sendMessage(gson.toJson(chatMessageDto));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is removed before disposal, so no later frame reaches handleMessage and a
        // disposed connection.
        webSocketManager.removeMessageCallback(callback);
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        // The factory is disposed last, after the connection and the audio source it created.
        if (peerConnectionFactory != null) {
            peerConnectionFactory.dispose();
            peerConnectionFactory = null;
        }
        // Stops the ring in case the screen closes before any answer arrived.
        CallSoundUtils.stopCallSound();
    }
}

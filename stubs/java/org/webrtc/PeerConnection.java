/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; no media flows, but the signalling is real: createOffer/createAnswer hand a small SDP to the observer, setLocalDescription yields one host ICE candidate, and once both descriptions are set ICE reports CONNECTED and the remote stream is added. Callbacks run synchronously on the calling thread. */
package org.webrtc;

import java.util.List;

public class PeerConnection {
    /**
     * Only NEW and CONNECTED are ever reached in this stub, unlike WebRTC, whose enum also has
     * CHECKING, COMPLETED and CLOSED and which can report DISCONNECTED or FAILED.
     */
    public enum IceConnectionState {
        NEW, CONNECTED, DISCONNECTED, FAILED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    /**
     * This stub has no constants and never calls onSignalingChange, unlike WebRTC, whose
     * SignalingState has STABLE, HAVE_LOCAL_OFFER and the other states.
     */
    public enum SignalingState {
    }

    public static class IceServer {
        public static Builder builder(String uri) {
            return new Builder();
        }

        public static class Builder {
            public Builder setUsername(String username) {
                return this;
            }

            public Builder setPassword(String password) {
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer();
            }
        }
    }

    public static class RTCConfiguration {
        public RTCConfiguration(List<IceServer> iceServers) {
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private final Observer observer;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp(wantsVideo(constraints))));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null) {
            sdpObserver.onCreateFailure("no remote offer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER,
                sdp(wantsVideo(constraints) && remoteDescription.description.contains("m=video"))));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        // The candidate is the same fixed loopback address whatever the ICE servers are, unlike
        // WebRTC, which gathers candidates from the device's interfaces and the configured
        // servers.
        observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host generation 0"));
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    /**
     * This stub ignores the candidate, unlike WebRTC, which applies it to its ICE checks.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        return true;
    }

    public boolean addStream(MediaStream stream) {
        return true;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public void dispose() {
    }

    private void connectIfReady() {
        if (localDescription == null || remoteDescription == null || iceConnectionState == IceConnectionState.CONNECTED) {
            return;
        }
        iceConnectionState = IceConnectionState.CONNECTED;
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        MediaStream remote = new MediaStream();
        remote.addTrack(new AudioTrack());
        if (remoteDescription.description.contains("m=video")) {
            remote.addTrack(new VideoTrack());
        }
        observer.onAddStream(remote);
    }

    private static boolean wantsVideo(MediaConstraints constraints) {
        for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
            if (pair.key.equals("OfferToReceiveVideo")) {
                return pair.value.equals("true");
            }
        }
        return false;
    }

    private static String sdp(boolean video) {
        String sdp = "v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:0\r\na=sendrecv\r\na=rtpmap:111 opus/48000/2\r\n";
        if (video) {
            sdp += "m=video 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:1\r\na=sendrecv\r\na=rtpmap:96 VP8/90000\r\n";
        }
        return sdp;
    }
}

/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; the observer of SDP create/set results. */
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}

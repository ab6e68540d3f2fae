/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a track that only remembers whether it is enabled. */
package org.webrtc;

public class MediaStreamTrack {
    private boolean enabled = true;

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}

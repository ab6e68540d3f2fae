/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a plain object, no microphone is opened. */
package org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}

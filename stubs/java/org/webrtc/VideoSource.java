/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a plain video source. */
package org.webrtc;

public class VideoSource {
    public CapturerObserver getCapturerObserver() {
        return new CapturerObserver() {
        };
    }
}

/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a plain video track; sinks receive no frames. */
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    public void addSink(VideoSink sink) {
    }
}

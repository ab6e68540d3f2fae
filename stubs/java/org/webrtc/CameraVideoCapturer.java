/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a camera capturer type. */
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraEventsHandler {
    }
}

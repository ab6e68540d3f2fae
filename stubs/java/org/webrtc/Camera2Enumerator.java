/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; the JVM has no camera, so it lists no devices and makes no capturer. */
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator {
    public Camera2Enumerator(Context context) {
    }

    public String[] getDeviceNames() {
        return new String[0];
    }

    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return null;
    }
}

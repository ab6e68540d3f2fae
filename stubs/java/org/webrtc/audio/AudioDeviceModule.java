/* Stand-in for WebRTC (org.webrtc.audio; the served build needs Android native code): only the members this app uses; a type only. */
package org.webrtc.audio;

public interface AudioDeviceModule {
    void release();
}

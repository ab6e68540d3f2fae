/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a video capturer (none is ever created, see Camera2Enumerator). */
package org.webrtc;

import android.content.Context;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();

    boolean isScreencast();
}

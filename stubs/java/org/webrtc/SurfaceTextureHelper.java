/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a plain object. */
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}

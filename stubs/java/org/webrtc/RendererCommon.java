/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a type holder only. */
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
    }
}

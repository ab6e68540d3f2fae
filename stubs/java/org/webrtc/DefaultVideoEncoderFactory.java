/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a plain encoder factory. */
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}

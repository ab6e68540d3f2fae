/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a plain decoder factory. */
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}

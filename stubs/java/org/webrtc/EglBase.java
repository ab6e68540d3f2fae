/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a plain object, no EGL context is made. */
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}

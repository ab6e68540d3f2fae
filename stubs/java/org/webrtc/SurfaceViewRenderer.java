/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a plain SurfaceView that draws no video. */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    }

    public void release() {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }
}

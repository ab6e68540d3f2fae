/* Stand-in for WebRTC (org.webrtc.audio; the served build needs Android native code): only the members this app uses; a plain object, no audio device is opened. */
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder setUseHardwareAcousticEchoCanceler(boolean enabled) {
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean enabled) {
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }

    @Override
    public void release() {
    }
}

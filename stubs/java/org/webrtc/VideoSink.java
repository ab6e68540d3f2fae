/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a receiver of video frames (none are produced on the JVM). */
package org.webrtc;

public interface VideoSink {
}

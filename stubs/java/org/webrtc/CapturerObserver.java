/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; the observer a capturer feeds frames to (none on the JVM). */
package org.webrtc;

public interface CapturerObserver {
}

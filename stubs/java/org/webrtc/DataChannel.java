/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a type only (no data channel is opened). */
package org.webrtc;

public class DataChannel {
}

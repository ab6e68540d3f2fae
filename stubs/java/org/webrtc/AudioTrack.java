/* Stand-in for WebRTC (org.webrtc; the served build needs Android native code): only the members this app uses; a plain audio track. */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
}

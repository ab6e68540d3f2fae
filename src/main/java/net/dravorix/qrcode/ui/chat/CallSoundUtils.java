package net.dravorix.qrcode.ui.chat;

import android.content.Context;
import android.media.MediaPlayer;

import net.dravorix.qrcode.R;

import org.webrtc.PeerConnection;

/**
 * The ring tone of the call screens: R.raw.call_sound, restarted on completion until the
 * connection is CONNECTED; stopCallSound may be called any number of times.
 */
public class CallSoundUtils {
    private static MediaPlayer mediaPlayer;

    public static void playCallSound(Context context, PeerConnection peerConnection) {
        stopCallSound();
        mediaPlayer = MediaPlayer.create(context, R.raw.call_sound);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(mp -> {
                if (peerConnection != null && peerConnection.iceConnectionState() != PeerConnection.IceConnectionState.CONNECTED) {
                    mp.start();
                }
            });
            mediaPlayer.start();
        }
    }

    public static void stopCallSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

/*
 * Requests and abandons audio focus through the system AudioManager taken from a Context, and
 * reports whether a request was granted. Both calls cope with a missing AudioManager: abandoning
 * then does nothing, and requesting reports false.
 */
package com.lanvovo.dashi.mediaplayer;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public class AudioFocusHelper {

    private AudioManager audioManager;

    public AudioFocusHelper(Context context) {
        audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
    }

    public void abandonFocus(AudioManager.OnAudioFocusChangeListener listener) {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
        }
    }

    public boolean requestFocus(AudioManager.OnAudioFocusChangeListener listener) {
        int focusResult = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        if (audioManager != null) {
            // From API 26 the request is built as a transient-gain AudioFocusRequest. Older levels
            // use the stream-based call, which asks for full gain on the music stream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioFocusRequest request = new AudioFocusRequest
                        .Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setOnAudioFocusChangeListener(listener).build();
                request.acceptsDelayedFocusGain();
                focusResult = audioManager.requestAudioFocus(request);
            } else {
                focusResult = audioManager.requestAudioFocus(listener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
        // Failed and delayed results both count as not granted; only AUDIOFOCUS_REQUEST_GRANTED
        // yields true.
        return focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}

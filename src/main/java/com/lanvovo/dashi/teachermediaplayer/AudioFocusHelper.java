/*
 * Requests and abandons audio focus through the system AudioManager for a given listener, choosing
 * the request form by API level.
 */
package com.lanvovo.dashi.teachermediaplayer;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public class AudioFocusHelper {

    private AudioManager audioManager;

    public AudioFocusHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void abandonFocus(AudioManager.OnAudioFocusChangeListener listener) {
        if (null != audioManager) {
            audioManager.abandonAudioFocus(listener);
        }
    }

    /**
     * From API 26 it asks for transient focus through an AudioFocusRequest; earlier versions ask
     * for full focus on the music stream. Returns true only for a granted result, so a failed
     * request or a missing AudioManager gives false.
     */
    public boolean requestFocus(AudioManager.OnAudioFocusChangeListener listener) {
        int result = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        if (null != audioManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioFocusRequest focusRequest =
                        new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setOnAudioFocusChangeListener(listener)
                                .build();
                focusRequest.acceptsDelayedFocusGain();
                result = audioManager.requestAudioFocus(focusRequest);
            } else {
                result = audioManager.requestAudioFocus(listener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
            }
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}

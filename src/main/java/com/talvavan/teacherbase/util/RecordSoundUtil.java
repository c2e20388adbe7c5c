package com.talvavan.teacherbase.util;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

/**
 * The short prompt tone played when a voice recording starts and ten seconds before it ends.
 */
public final class RecordSoundUtil {

    private static final int BEEP_MS = 150;

    private RecordSoundUtil() {
    }

    /**
     * Plays a 150 ms beep on the music stream; a device without a tone generator stays silent.
     */
    public static void playBeep() {
        final ToneGenerator generator;
        try {
            generator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        } catch (RuntimeException e) {
            return;
        }
        generator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MS);
        // The generator holds a native player: released once the tone is over.
        new Handler(Looper.getMainLooper()).postDelayed(generator::release, BEEP_MS + 50);
    }
}

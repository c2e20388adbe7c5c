package com.lanvovo.dashi.teachermediaplayer;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.functions.Predicate;

/**
 * Lets a successful start through; a failed one is told to the user and dropped.
 */
public class PlaybackErrorHandler implements Predicate<Boolean> {
    private final Context context;

    public PlaybackErrorHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean test(Boolean started) {
        if (!started && context != null) {
            Toast.makeText(context, com.talvavan.teacherbase.R.string.answer_recording_play_fail_retry, Toast.LENGTH_SHORT).show();
        }
        return started;
    }
}

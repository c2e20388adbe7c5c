/*
 * Checks a playback result as a predicate: false shows a short failure toast unless
 * isToastSuppressed returns true, and the input is returned as the test result, so only true
 * results pass a filter.
 */
package com.lanvovo.dashi.mediaplayer;

import android.content.Context;
import android.widget.Toast;

import app.functional.ThrowingPredicate;

/**
 * 播放失败的时候会出醒目的Toast
 */
public class PlayFailToast implements ThrowingPredicate<Boolean> {
    private Context appContext;

    public PlayFailToast(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public boolean test(Boolean t) throws Exception {
        if (!t && !isToastSuppressed()) {
            Toast.makeText(appContext, R.string.mediaplayer_play_voice_fail, Toast.LENGTH_SHORT).show();
        }
        return t;
    }


    /**
     * 是否不显示Toast
     *
     * @return true时不显示Toast
     */
    public boolean isToastSuppressed() {
        // Returns false here, so every failure shows a toast; a subclass can override it.
        return false;
    }
}

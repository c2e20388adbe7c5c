/*
 * Ties an audio room engine to an Android lifecycle: the engine starts with the stored context
 * when the owner is created and stops when it is destroyed, after which the observer drops both
 * references.
 */
package com.lanvovo.dashi.livestream;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.livestream.engine.AudioRoomEngine;

public class AudioRoomLifecycleObserver implements DefaultLifecycleObserver {

    private Context context;
    private AudioRoomEngine engine;

    public AudioRoomLifecycleObserver(Context context, AudioRoomEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    private void clear() {
        context = null;
        engine = null;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (engine != null) {
            engine.start(context);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (engine != null) {
            engine.stop();
        }
        // Nulling the fields keeps the context and engine unreachable from this observer; a later
        // onCreate then skips the null engine.
        clear();
    }
}

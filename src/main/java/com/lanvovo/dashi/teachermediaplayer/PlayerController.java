/*
 * Passes each of its PlayerControl methods straight to a DefaultPlayerController and adds no logic
 * of its own.
 */
package com.lanvovo.dashi.teachermediaplayer;

import android.content.Context;

import io.reactivex.Observable;

public class PlayerController implements PlayerControl {
    private final PlayerControl delegate;

    {
        // The instance initializer runs before the constructor body, so delegate already exists
        // when the constructor calls init.
        delegate = new DefaultPlayerController();
    }

    /**
     * Initializes the delegate with the given context at construction, so callers need not call
     * init themselves.
     */
    public PlayerController(Context context) {
        init(context);
    }

    @Override
    public Observable<Boolean> prepare(String uri) {
        return delegate.prepare(uri);
    }

    @Override
    public Observable<Boolean> play(String uri) {
        return delegate.play(uri);
    }

    @Override
    public Observable<Boolean> stop(String uri) {
        return delegate.stop(uri);
    }

    @Override
    public Observable<PlayerInfo> getInfo(String uri) {
        return delegate.getInfo(uri);
    }

    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    @Override
    public boolean isPlaying() {
        return delegate.isPlaying();
    }

    @Override
    public boolean isCached(String uri) {
        return delegate.isCached(uri);
    }

    @Override
    public void setListener(VoiceRecordConfig listener) {
        delegate.setListener(listener);
    }
}

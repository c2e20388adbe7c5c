/*
 * Base RxJava observer that turns each PlayerEvent into one overridable callback. It keeps the
 * Disposable from onSubscribe so the subscription can be cancelled later through
 * disposeSubscription. onError only prints the stack trace, and every other callback does nothing
 * by default.
 */
package com.lanvovo.dashi.mediaplayer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PlayerEventObserver implements Observer<PlayerEvent> {

    private Disposable disposable;

    /**
     * Does nothing until onSubscribe has stored a Disposable.
     */
    public final void disposeSubscription() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        onSubscribed(d);
    }

    @Override
    public void onNext(PlayerEvent state) {
        // Flags are checked in the order stopped, completed, buffering, prepared, playing, failed,
        // and only the first set flag fires. For example, an event with both stopped and playing
        // set would reach onStopped alone.
        if (shouldIgnore(state)) return;
        PlaybackRequest request = state.getRequest();
        if (state.isStopped()) {
            onStopped(request);
        } else if (state.isCompleted()) {
            onCompleted(request);
        } else if (state.isBuffering()) {
            onBuffering(request);
        } else if (state.isPrepared()) {
            onPrepared(request);
        } else if (state.isPlaying()) {
            onPlaying(request);
        } else if (state.isFailed()) {
            onFailed(state);
        }
    }

    public boolean shouldIgnore(PlayerEvent state) {
        return false;
    }

    public void onSubscribed(Disposable disposable) {

    }

    public void onCompleted(PlaybackRequest request) {

    }

    public void onStopped(PlaybackRequest request) {

    }

    public void onFailed(PlayerEvent state) {

    }

    public void onPlaying(PlaybackRequest request) {

    }

    public void onBuffering(PlaybackRequest request) {

    }

    public void onPrepared(PlaybackRequest request) {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}

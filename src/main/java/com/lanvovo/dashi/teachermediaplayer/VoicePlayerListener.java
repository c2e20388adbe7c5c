package com.lanvovo.dashi.teachermediaplayer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the events of {@link MediaPlayerManager#observePlayerEvents()}, one callback a status.
 * Each status has two names used by callers (onPlay/onPlayStart ...); both are called.
 */
public abstract class VoicePlayerListener implements Observer<PlayerEvents.Event> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PlayerEvents.Event event) {
        VoiceMediaItem item = event.getItem();
        switch (event.getStatus()) {
            case PREPARED:
                onLoading(item);
                onPrepare(item);
                break;
            case PLAYING:
                onPlay(item);
                if (event.isResumed()) {
                    onPlayResume(item);
                } else {
                    onPlayStart(item);
                }
                onPlaying(item);
                break;
            case PAUSE:
                onPause(item);
                onPlayPause(item);
                break;
            case STOPPED:
                onStop(item);
                onPlayStop(item);
                break;
            case COMPLETION:
                onCompletion(item);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public void onPrepare(VoiceMediaItem item) {
    }

    public void onLoading(VoiceMediaItem item) {
    }

    public void onPlay(VoiceMediaItem item) {
    }

    public void onPlayStart(VoiceMediaItem item) {
    }

    public void onPlaying(VoiceMediaItem item) {
    }

    public void onPlayResume(VoiceMediaItem item) {
    }

    public void onPause(VoiceMediaItem item) {
    }

    public void onPlayPause(VoiceMediaItem item) {
    }

    public void onStop(VoiceMediaItem item) {
    }

    public void onPlayStop(VoiceMediaItem item) {
    }

    public void onCompletion(VoiceMediaItem item) {
    }
}

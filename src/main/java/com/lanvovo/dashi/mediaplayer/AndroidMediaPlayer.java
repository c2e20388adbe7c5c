/*
 * Wraps one player implementation behind MediaPlayerControl, forwarding every interface call
 * unchanged to a single delegate that is created with the object and never replaced. The
 * constructor initializes that delegate straight away with the application context, so callers do
 * not have to call init themselves. Playback commands return the delegate's Observable<Boolean>
 * results, and listeners are registered directly on the delegate, so all player state lives there
 * rather than in this class.
 */
package com.lanvovo.dashi.mediaplayer;

import android.content.Context;

import io.reactivex.Observable;

public class AndroidMediaPlayer implements MediaPlayerControl {
    /**
     * Field initializers run before the constructor body, so the delegate already exists when the
     * constructor calls init on it.
     */
    private MediaPlayerControl delegate=new AndroidPlayerImpl("android_media_player");
    public AndroidMediaPlayer(Context context) {
        // Converting to the application context here means the delegate never receives an Activity
        // or other short-lived context that the caller passed in.
        init(context.getApplicationContext());
    }

    @Override
    public void setVolume(float volume) {
        this.delegate.setVolume(volume);
    }

    @Override
    public boolean isPrepared() {
        return this.delegate.isPrepared();
    }

    @Override
    public Observable<Boolean> complete() {
        return this.delegate.complete();
    }

    @Override
    public boolean isIdle() {
        return this.delegate.isIdle();
    }

    /**
     * The constructor also reaches this method; a later direct call forwards the given context as
     * is, without the application-context conversion the constructor applies.
     */
    @Override
    public void init(Context context) {
        this.delegate.init(context);
    }

    @Override
    public float getVolume() {
        return this.delegate.getVolume();
    }

    @Override
    public void setSpeed(float speed) {
        this.delegate.setSpeed(speed);
    }

    @Override
    public float getSpeed() {
        return this.delegate.getSpeed();
    }

    @Override
    public void seekTo(int position) {
        this.delegate.seekTo(position);
    }

    @Override
    public void setStereoVolume(float leftVolume, float rightVolume) {
        this.delegate.setStereoVolume(leftVolume, rightVolume);
    }

    @Override
    public PlaybackRequest getCurrentSource() {
        return this.delegate.getCurrentSource();
    }

    @Override
    public boolean isPlaying() {
        return this.delegate.isPlaying();
    }

    @Override
    public boolean isBuffered() {
        return this.delegate.isBuffered();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }

    /**
     * The prepared and buffering listeners use the IMediaPlayer callback types, while progress and
     * error use this package's own listener types.
     */
    @Override
    public void setOnPreparedListener(tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener listener) {
        this.delegate.setOnPreparedListener(listener);
    }

    @Override
    public void setOnBufferingListener(tv.danmaku.ijk.media.player.IMediaPlayer.OnBufferingUpdateListener listener) {
        this.delegate.setOnBufferingListener(listener);
    }

    @Override
    public Observable<PlayerEvent> observeEvents() {
        return this.delegate.observeEvents();
    }

    @Override
    public void setDataSource(PlaybackRequest request) {
        this.delegate.setDataSource(request);
    }

    @Override
    public void setOnProgressListener(PlayerProgressListener listener) {
        this.delegate.setOnProgressListener(listener);
    }

    @Override
    public Observable<Boolean> pause() {
        return this.delegate.pause();
    }

    @Override
    public void setOnErrorListener(PlayerStatusListener listener) {
        this.delegate.setOnErrorListener(listener);
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        this.delegate.setAudioStreamType(streamtype);
    }

    @Override
    public Observable<Boolean> release() {
        return this.delegate.release();
    }

    @Override
    public Observable<Boolean> reset() {
        return this.delegate.reset();
    }

    @Override
    public Observable<Boolean> resume() {
        return this.delegate.resume();
    }

    @Override
    public Observable<Boolean> start() {
        return this.delegate.start();
    }

    @Override
    public Observable<Boolean> stop() {
        return this.delegate.stop();
    }
}

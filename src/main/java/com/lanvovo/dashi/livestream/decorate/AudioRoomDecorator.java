package com.lanvovo.dashi.livestream.decorate;

import android.content.Context;

import com.lanvovo.dashi.livestream.config.LoginRoomConfig;
import com.lanvovo.dashi.livestream.engine.AudioRoomEngine;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.ZegoSdkModel;

import io.reactivex.Observable;

/**
 * An engine that hands every call on to the engine it is bound to, so behaviour can be added
 * around a call by overriding it (chain of decorators).
 */
public abstract class AudioRoomDecorator implements AudioRoomEngine {

    private AudioRoomEngine engine;
    private boolean enabled;

    public void bind(AudioRoomEngine engine) {
        this.engine = engine;
    }

    protected boolean isEnabled() {
        return enabled;
    }

    protected void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void start(Context context) {
        engine.start(context);
    }

    @Override
    public void stop() {
        engine.stop();
    }

    @Override
    public void initUser(String roomId, String uid, String nickname) {
        engine.initUser(roomId, uid, nickname);
    }

    @Override
    public Observable<ZegoSdkModel> loginRoom(LoginRoomConfig config) {
        return engine.loginRoom(config);
    }

    @Override
    public void logoutRoom(String roomId) {
        engine.logoutRoom(roomId);
    }

    @Override
    public Observable<Boolean> startPublishing() {
        return engine.startPublishing();
    }

    @Override
    public Observable<Boolean> stopPublishing() {
        return engine.stopPublishing();
    }

    @Override
    public Observable<Boolean> enableMic(boolean enable) {
        return engine.enableMic(enable);
    }

    @Override
    public Observable<Boolean> enableMicAndCamera(boolean enableMic, boolean enableCamera) {
        return engine.enableMicAndCamera(enableMic, enableCamera);
    }

    @Override
    public Observable<Boolean> enableSpeaker(boolean enable) {
        return engine.enableSpeaker(enable);
    }

    @Override
    public Observable<Boolean> enable(boolean enable) {
        return engine.enable(enable);
    }

    @Override
    public Observable<Boolean> forceEnable(boolean enable) {
        return engine.forceEnable(enable);
    }

    @Override
    public Observable<IMControlmicModel> micControlEvents() {
        return engine.micControlEvents();
    }

    @Override
    public void pause() {
        engine.pause();
    }

    @Override
    public void resume() {
        engine.resume();
    }

    @Override
    public void release() {
        engine.release();
    }
}

package com.lanvovo.dashi.livestream.engine;

import android.content.Context;

import com.lanvovo.dashi.livestream.config.LoginRoomConfig;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.ZegoSdkModel;

import io.reactivex.Observable;

/**
 * The audio room's media engine: room login, publishing the own stream, microphone, camera and
 * speaker. start/stop follow the screen's lifecycle; decorators add the device handling around it.
 */
public interface AudioRoomEngine {

    void start(Context context);

    void stop();

    /** Registers the user the next room login is made as. */
    void initUser(String roomId, String uid, String nickname);

    /** Same as initUser (the call screen's name). */
    default void init(String roomId, String uid, String nickname) {
        initUser(roomId, uid, nickname);
    }

    Observable<ZegoSdkModel> loginRoom(LoginRoomConfig config);

    void logoutRoom(String roomId);

    Observable<Boolean> startPublishing();

    Observable<Boolean> stopPublishing();

    Observable<Boolean> enableMic(boolean enable);

    Observable<Boolean> enableMicAndCamera(boolean enableMic, boolean enableCamera);

    Observable<Boolean> enableSpeaker(boolean enable);

    /** Turns the device handling (proximity sensor) on or off as the speaker state asks. */
    Observable<Boolean> enable(boolean enable);

    Observable<Boolean> forceEnable(boolean enable);

    /** Mic switched on or off ("on" / "off") by this engine. */
    Observable<IMControlmicModel> micControlEvents();

    void pause();

    void resume();

    void release();
}

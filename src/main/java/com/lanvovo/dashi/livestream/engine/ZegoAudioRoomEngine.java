package com.lanvovo.dashi.livestream.engine;

import android.content.Context;

import com.lanvovo.dashi.livestream.LiveStreamManager;
import com.lanvovo.dashi.livestream.config.LoginRoomConfig;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.ZegoSdkModel;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.entity.ZegoUser;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The audio room engine on ZEGO Express: rooms are entered as the user given to initUser, the own
 * stream is published under LiveStreamManager's publish stream id. The screen's event handler on
 * the ZEGO engine reports the room and stream states.
 */
public class ZegoAudioRoomEngine implements AudioRoomEngine {

    private final PublishSubject<IMControlmicModel> micEvents = PublishSubject.create();
    private ZegoUser user;
    private String roomId;
    private boolean publishing;
    private boolean paused;
    private boolean micMuted;

    private ZegoExpressEngine zego() {
        return ZegoExpressEngine.getEngine();
    }

    @Override
    public void start(Context context) {
    }

    @Override
    public void stop() {
        release();
    }

    @Override
    public void initUser(String roomId, String uid, String nickname) {
        this.roomId = roomId;
        user = new ZegoUser(uid, nickname);
        LiveStreamManager.getInstance().setPublishStreamId("s_" + roomId + "_" + uid);
    }

    @Override
    public Observable<ZegoSdkModel> loginRoom(LoginRoomConfig config) {
        return Observable.fromCallable(() -> {
            if (user == null) {
                return new ZegoSdkModel(ZegoExpressEngine.ERROR_NOT_LOGGED_IN);
            }
            zego().loginRoom(config.getRoomId(), user);
            micMuted = !config.isMicEnabled();
            zego().muteMicrophone(micMuted);
            zego().muteSpeaker(!config.isSpeakerEnabled());
            zego().enableCamera(!config.isAudioOnly() && config.isCameraEnabled());
            LiveStreamManager.getInstance().setLogin(true);
            return new ZegoSdkModel(0);
        });
    }

    @Override
    public void logoutRoom(String roomId) {
        zego().logoutRoom(roomId);
    }

    @Override
    public Observable<Boolean> startPublishing() {
        return Observable.fromCallable(() -> {
            if (roomId == null) {
                return false;
            }
            zego().startPublishingStream(LiveStreamManager.getInstance().getPublishStreamId());
            publishing = true;
            return true;
        });
    }

    @Override
    public Observable<Boolean> stopPublishing() {
        return Observable.fromCallable(() -> {
            zego().stopPublishingStream();
            publishing = false;
            return true;
        });
    }

    @Override
    public Observable<Boolean> enableMic(boolean enable) {
        return Observable.fromCallable(() -> {
            micMuted = !enable;
            zego().muteMicrophone(micMuted);
            IMControlmicModel event = new IMControlmicModel();
            event.setUid(user == null ? null : user.userID);
            event.setEvent(enable ? IMControlmicModel.ON : IMControlmicModel.OFF);
            micEvents.onNext(event);
            return true;
        });
    }

    @Override
    public Observable<Boolean> enableMicAndCamera(boolean enableMic, boolean enableCamera) {
        return enableMic(enableMic).doOnNext(ok -> zego().enableCamera(enableCamera));
    }

    @Override
    public Observable<Boolean> enableSpeaker(boolean enable) {
        return Observable.fromCallable(() -> {
            zego().muteSpeaker(!enable);
            return true;
        });
    }

    @Override
    public Observable<Boolean> enable(boolean enable) {
        return Observable.just(Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> forceEnable(boolean enable) {
        return Observable.just(Boolean.TRUE);
    }

    @Override
    public Observable<IMControlmicModel> micControlEvents() {
        return micEvents;
    }

    @Override
    public void pause() {
        if (publishing && !paused) {
            zego().muteMicrophone(true);
            paused = true;
        }
    }

    @Override
    public void resume() {
        if (paused) {
            zego().muteMicrophone(micMuted);
            paused = false;
        }
    }

    @Override
    public void release() {
        if (publishing) {
            zego().stopPublishingStream();
            publishing = false;
        }
        if (roomId != null) {
            zego().logoutRoom(roomId);
            roomId = null;
        }
        LiveStreamManager.getInstance().setLogin(false);
    }
}

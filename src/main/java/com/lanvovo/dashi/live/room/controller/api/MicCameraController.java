package com.lanvovo.dashi.live.room.controller.api;

import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnEndModel;
import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnRespondModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.ZegoSdkModel;
import com.talvavan.lingjidashi.base.lib.common.callback.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The room's media session (LiveCoreComponent): entering the Zego room, publishing and playing
 * streams, the mic, speaker and camera, and the second room of a teacher connection or PK.
 */
public interface MicCameraController {

    void enterCurrentRoom(boolean isRefresh);

    void joinRoom(IMRoomInfoModel roomInfoModel, ResultCallback<IMRoomInfoModel> onEnterStatusListener, boolean loginAgain);

    Observable<ZegoSdkModel> loginLiveRoom(IMSendUserModel sendUserModel, String lid);

    void startPlayStream(boolean isHost, String streamId, String roomID);

    Observable<Boolean> startPublish();

    Observable<Boolean> stopPublish();

    Observable<Boolean> toggleMic();

    Observable<Boolean> toggleSpeaker();

    void toggleCamera();

    void switchCamera();

    void enableCamera(boolean enable, String uid);

    void restoreCamera();

    void requestCameraOn();

    void useLowVideoConfig();

    void pauseStream();

    void resumeStream();

    void startSoundLevelMonitor();

    void stopSoundLevelMonitor();

    void onTeacherConnRespond(IMLiveTeacherConnRespondModel teacherConnRespondModel);

    void onTeacherConnEnd(IMLiveTeacherConnEndModel teacherConnEndModel);

    void switchPkTargetSound(String targetRoomId, boolean enable);

    void resetPkState();

    ObservableSource<Boolean> saveCurrentLive();

    boolean isMicOpen();

    boolean isPublishing();

    boolean isSpeakerEnabled();

    boolean isPkMode();

    boolean isHostCameraEnabled();

    boolean isSeatCameraEnabled();
}

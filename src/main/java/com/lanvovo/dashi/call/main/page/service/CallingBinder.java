package com.lanvovo.dashi.call.main.page.service;

import android.os.Binder;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.call.state.callstate.CallRoleEnum;
import com.lanvovo.dashi.call.state.callstate.CallStateEnum;
import com.lanvovo.dashi.call.state.callstate.NetworkStateEnum;
import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMCallCreateInstuctModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUpVocInstruct;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMVocConnectedModel;
import com.talvavan.lingjidashi.base.lib.callback.listener.ResultCallback;

/**
 * The binder CallingService hands to the call page: every request goes to the service itself, so the
 * call outlives the page.
 */
public class CallingBinder extends Binder implements CallingController {

    private final CallingService service;

    public CallingBinder(CallingService service) {
        this.service = service;
    }

    @Override
    public void addListener(CallEventListener listener) {
        service.addListener(listener);
    }

    @Override
    public void removeListener(CallEventListener listener) {
        service.removeListener(listener);
    }

    @Override
    public void onCallStarted() {
        service.onCallStarted();
    }

    @Override
    public void onCallCreated(IMCallCreateInstuctModel event) {
        service.onCallCreated(event);
    }

    @Override
    public void onCallInstructReady(IMUserVocCallInstructModel instruct) {
        service.onCallInstructReady(instruct);
    }

    @Override
    public void onVocConnected(IMVocConnectedModel model) {
        service.onVocConnected(model);
    }

    @Override
    public void onNetworkState(NetworkStateEnum state) {
        service.onNetworkState(state);
    }

    @Override
    public void onNetworkQualityLevels(int quality, int remoteQuality) {
        service.onNetworkQualityLevels(quality, remoteQuality);
    }

    @Override
    public void onAudioAvailable(boolean available) {
        service.onAudioAvailable(available);
    }

    @Override
    public void onTick(int elapsedSeconds) {
        service.onTick(elapsedSeconds);
    }

    @Override
    public void onVocEnded(IMUpVocInstruct event) {
        service.onVocEnded(event);
    }

    @Override
    public void onCallFinished() {
        service.onCallFinished();
    }

    @Override
    public void onTimerPaused(boolean paused) {
        service.onTimerPaused(paused);
    }

    @Override
    public void onBalanceChanged() {
        service.onBalanceChanged();
    }

    @Override
    public IMUserVocCallInstructModel getCallInstruct() {
        return service.getCallInstruct();
    }

    @Override
    public void onIMModel(IIMBaseModel model) {
        service.onIMModel(model);
    }

    @Override
    public void checkTipDialog(Activity activity, LifecycleOwner owner) {
        service.checkTipDialog(activity, owner);
    }

    @Override
    public void resumeCall(Activity activity, LifecycleOwner owner) {
        service.resumeCall(activity, owner);
    }

    @Override
    public void checkLeftTime(Activity activity, LifecycleOwner owner) {
        service.checkLeftTime(activity, owner);
    }

    @Override
    public IMVocConnectedModel getConnectedModel() {
        return service.getConnectedModel();
    }

    @Override
    public void setConnectedModel(IMVocConnectedModel connectedModel) {
        service.setConnectedModel(connectedModel);
    }

    @Override
    public void setCallState(CallStateEnum state) {
        service.setCallState(state);
    }

    @Override
    public CallStateEnum getCallState() {
        return service.getCallState();
    }

    @Override
    public void setCallRole(CallRoleEnum role) {
        service.setCallRole(role);
    }

    @Override
    public CallRoleEnum getCallRole() {
        return service.getCallRole();
    }

    @Override
    public boolean isMicEnabled() {
        return service.isMicEnabled();
    }

    @Override
    public boolean isSpeakerEnabled() {
        return service.isSpeakerEnabled();
    }

    @Override
    public void enableMic(Activity activity, LifecycleOwner owner, boolean enable, ResultCallback callback) {
        service.enableMic(activity, owner, enable, callback);
    }

    @Override
    public void enableSpeaker(Activity activity, LifecycleOwner owner, boolean enable, ResultCallback callback) {
        service.enableSpeaker(activity, owner, enable, callback);
    }

    @Override
    public void requestCallState(Activity activity, LifecycleOwner owner, String uid) {
        service.requestCallState(activity, owner, uid);
    }

    @Override
    public void createConnect(Activity activity, LifecycleOwner owner, String uid) {
        service.createConnect(activity, owner, uid);
    }

    @Override
    public void disconnectCall(Activity activity, LifecycleOwner owner, String uid) {
        service.disconnectCall(activity, owner, uid);
    }

    @Override
    public void requestVocCall(Activity activity, LifecycleOwner owner, String uid, boolean finish) {
        service.requestVocCall(activity, owner, uid, finish);
    }

    @Override
    public void cancelCall(Activity activity, LifecycleOwner owner) {
        service.cancelCall(activity, owner);
    }

    @Override
    public void initLiveStream(Activity activity, LifecycleOwner owner, String roomId, ResultCallback callback) {
        service.initLiveStream(activity, owner, roomId, callback);
    }

    @Override
    public void releaseRoom(Activity activity, LifecycleOwner owner, ResultCallback disableMicCallback, ResultCallback disableSpeakerCallback, ResultCallback callback) {
        service.releaseRoom(activity, owner, disableMicCallback, disableSpeakerCallback, callback);
    }

    @Override
    public void loginImAndCall(Activity activity, LifecycleOwner owner, String userId, boolean fromChatList, boolean isLoginFreeCallModel) {
        service.loginImAndCall(activity, owner, userId, fromChatList, isLoginFreeCallModel);
    }

    @Override
    public void openRechargeOrCall(Activity activity, boolean fromVocUserChat) {
        service.openRechargeOrCall(activity, fromVocUserChat);
    }

    @Override
    public void reset() {
        service.reset();
    }
}

package com.lanvovo.dashi.call.main.page.service;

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
 * What the call page asks of the running call (CallingService, through its binder): the call's state and
 * role, its requests to the server, the audio room, and the events it hands on to the listeners.
 */
public interface CallingController {

    void addListener(CallEventListener listener);

    void removeListener(CallEventListener listener);

    void onCallStarted();

    void onCallCreated(IMCallCreateInstuctModel event);

    void onCallInstructReady(IMUserVocCallInstructModel instruct);

    void onVocConnected(IMVocConnectedModel model);

    void onNetworkState(NetworkStateEnum state);

    void onNetworkQualityLevels(int quality, int remoteQuality);

    void onAudioAvailable(boolean available);

    void onTick(int elapsedSeconds);

    void onVocEnded(IMUpVocInstruct event);

    void onCallFinished();

    void onTimerPaused(boolean paused);

    void onBalanceChanged();

    IMUserVocCallInstructModel getCallInstruct();

    void onIMModel(IIMBaseModel model);

    void checkTipDialog(Activity activity, LifecycleOwner owner);

    void resumeCall(Activity activity, LifecycleOwner owner);

    void checkLeftTime(Activity activity, LifecycleOwner owner);

    IMVocConnectedModel getConnectedModel();

    void setConnectedModel(IMVocConnectedModel connectedModel);

    void setCallState(CallStateEnum state);

    CallStateEnum getCallState();

    void setCallRole(CallRoleEnum role);

    CallRoleEnum getCallRole();

    boolean isMicEnabled();

    boolean isSpeakerEnabled();

    void enableMic(Activity activity, LifecycleOwner owner, boolean enable, ResultCallback callback);

    void enableSpeaker(Activity activity, LifecycleOwner owner, boolean enable, ResultCallback callback);

    void requestCallState(Activity activity, LifecycleOwner owner, String uid);

    void createConnect(Activity activity, LifecycleOwner owner, String uid);

    void disconnectCall(Activity activity, LifecycleOwner owner, String uid);

    void requestVocCall(Activity activity, LifecycleOwner owner, String uid, boolean finish);

    void cancelCall(Activity activity, LifecycleOwner owner);

    void initLiveStream(Activity activity, LifecycleOwner owner, String roomId, ResultCallback callback);

    void releaseRoom(Activity activity, LifecycleOwner owner, ResultCallback disableMicCallback, ResultCallback disableSpeakerCallback, ResultCallback callback);

    void loginImAndCall(Activity activity, LifecycleOwner owner, String userId, boolean fromChatList, boolean isLoginFreeCallModel);

    void openRechargeOrCall(Activity activity, boolean fromVocUserChat);

    void reset();
}

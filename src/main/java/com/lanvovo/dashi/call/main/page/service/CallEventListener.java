package com.lanvovo.dashi.call.main.page.service;

import com.lanvovo.dashi.call.state.callstate.NetworkStateEnum;
import com.lanvovo.dashi.livestream.model.callinstruct.IMCallCreateInstuctModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUpVocInstruct;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMVocConnectedModel;

/**
 * What CallingService tells the call page about the running call.
 */
public interface CallEventListener {

    void onCallCreated(IMCallCreateInstuctModel model);

    void onTick(int elapsedSeconds);

    void onNetworkState(NetworkStateEnum state);

    void onVocConnected(IMVocConnectedModel model);

    void onCallStarted();

    void onCallFinished();

    void onBalanceChanged();

    void onCallInstructReady(IMUserVocCallInstructModel model);

    void onVocEnded(IMUpVocInstruct model);

    void onAudioAvailable(boolean available);

    void onTimerPaused(boolean paused);

    void onNetworkQualityLevels(int quality, int remoteQuality);
}

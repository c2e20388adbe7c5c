package com.lanvovo.dashi.call.main.controller;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.databinding.CallFragmentBinding;
import com.lanvovo.dashi.call.main.page.service.CallingController;
import com.lanvovo.dashi.call.state.callstate.CallStateEnum;
import com.lanvovo.dashi.call.state.callstate.NetworkStateEnum;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUpVocInstruct;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMVocConnectedModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.image.LingJiImageLoader;

import java.util.Locale;

/**
 * The call page (call_fragment) of one role: it shows the other party, the state, the time and the line
 * quality of the call that CallingService runs, and turns the page's buttons into requests to it. The
 * subclasses tell which party is shown and what the end of a call leads to.
 */
public abstract class CallController {

    protected final BaseLingJiActivity activity;
    protected final LifecycleOwner owner;
    protected CallFragmentBinding binding;
    protected CallingController callingController;
    protected IMUserVocCallInstructModel instruct;
    protected IMVocConnectedModel connectedModel;

    public CallController(BaseLingJiActivity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.owner = owner;
    }

    /** The party shown on the page, from the call instruct. */
    protected abstract IMUserVocCallInstructModel.UserModel getOtherParty(IMUserVocCallInstructModel instruct);

    public void initView(View view) {
        binding = CallFragmentBinding.bind(view);
        binding.callstateConnect.setVisibility(View.GONE);
        binding.callTime.setVisibility(View.GONE);
        binding.goRecharge.setVisibility(View.GONE);
        binding.offlineTip.setVisibility(View.GONE);
        binding.tvCallingStatus.setText(R.string.call_state_calling);
        binding.callstateCancel.setOnClickListener(v -> hangUp());
        binding.mic.setOnClickListener(v -> callingController.enableMic(activity, owner, !callingController.isMicEnabled(),
                result -> setMicEnabled(callingController.isMicEnabled())));
        binding.speaker.setOnClickListener(v -> callingController.enableSpeaker(activity, owner, !callingController.isSpeakerEnabled(),
                result -> setSpeakerEnabled(callingController.isSpeakerEnabled())));
        // 最小化: the page closes and the call goes on in the service.
        binding.minimum.setOnClickListener(v -> callingController.onCallStarted());
    }

    public void setCallingController(CallingController callingController) {
        this.callingController = callingController;
    }

    /** Cancels a call that rings; hangs up one that is connected. */
    protected void hangUp() {
        if (connectedModel != null && callingController.getCallState() == CallStateEnum.ING) {
            callingController.disconnectCall(activity, owner, connectedModel.getVocRoomid());
        } else {
            callingController.cancelCall(activity, owner);
        }
    }

    public void onCallInstructReady(IMUserVocCallInstructModel model) {
        instruct = model;
        IMUserVocCallInstructModel.UserModel party = getOtherParty(model);
        if (party != null) {
            showParty(party.getNickname(), party.getAvatar());
        }
    }

    /**
     * The call is connected: the page shows it and, unless the room was joined already (the page was
     * opened again on a running call), joins the audio room, which starts the call's timer.
     */
    public void onVocConnected(IMVocConnectedModel model) {
        boolean joined = callingController.getCallState() == CallStateEnum.ING;
        connectedModel = model;
        if (model.getToUser() != null) {
            showParty(model.getToUser().getNickname(), model.getToUser().getAvatar());
        }
        binding.callstateConnect.setVisibility(View.GONE);
        binding.callTime.setVisibility(View.VISIBLE);
        binding.tvCallingStatus.setText(R.string.call_state_connected);
        if (!joined) {
            callingController.initLiveStream(activity, owner, model.getVocRoomid(), result -> {
                if (result != 1) {
                    hangUp();
                }
            });
        }
    }

    /**
     * The other party hung up (or cancelled): the page says so and the call is finished.
     */
    public void onVocEnded(IMUpVocInstruct model) {
        binding.tvCallingStatus.setText(R.string.call_state_end);
        callingController.onCallFinished();
    }

    public void onTick(int elapsedSeconds) {
        int hours = elapsedSeconds / 3600;
        int minutes = elapsedSeconds / 60 % 60;
        int seconds = elapsedSeconds % 60;
        binding.callTime.setText(hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds));
    }

    public void onNetworkState(NetworkStateEnum state) {
        binding.offlineTip.setVisibility(state == NetworkStateEnum.SUCCESS ? View.GONE : View.VISIBLE);
        binding.offlineTip.setText(state == NetworkStateEnum.RETRY ? R.string.call_network_retry : R.string.call_network_fail);
    }

    /** The quality of this side's and the other side's line (TRTC 1 best .. 6 down). */
    public void onNetworkQualityLevels(int quality, int remoteQuality) {
        binding.myNetworkTv.setText(qualityText(quality));
        binding.networkQualityTv.setText(qualityText(remoteQuality));
    }

    public void onAudioAvailable(boolean available) {
        binding.callTip.setVisibility(available ? View.GONE : View.VISIBLE);
        binding.callTip.setText(R.string.call_other_mute);
    }

    /**
     * Reported with the auto-hang-up flag: while it is off (a recharge is offered) the page shows the
     * recharge button.
     */
    public void onTimerPaused(boolean paused) {
        binding.goRecharge.setVisibility(paused ? View.GONE : View.VISIBLE);
    }

    public void setMicEnabled(boolean enabled) {
        binding.mic.setSelected(enabled);
        binding.mic.setText(enabled ? R.string.call_mic_open : R.string.call_mic_close);
    }

    public void setSpeakerEnabled(boolean enabled) {
        binding.speaker.setSelected(enabled);
        binding.speaker.setText(enabled ? R.string.call_speaker_open : R.string.call_speaker_close);
    }

    public void onDestroy() {
        binding = null;
    }

    private void showParty(String nickname, String avatar) {
        binding.nameText.setText(nickname);
        LingJiImageLoader.getInstance().loadUrlImage(activity, binding.avatar, avatar, R.drawable.live_default_avatar);
    }

    private static final int[] QUALITY_TEXTS = {R.string.call_network_1, R.string.call_network_2, R.string.call_network_3,
            R.string.call_network_4, R.string.call_network_5, R.string.call_network_6};

    private int qualityText(int quality) {
        return QUALITY_TEXTS[Math.max(0, Math.min(quality - 1, QUALITY_TEXTS.length - 1))];
    }
}

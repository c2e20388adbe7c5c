package com.lanvovo.dashi.live.room.ui.component.impl;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.controller.api.HostSpeakingController;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;

/**
 * While the host speaks, the host's avatar on the room screen pulses.
 */
public class HostSpeakingComponent extends BaseRoomComponent implements HostSpeakingController {

    private View hostAvatar;
    private ObjectAnimator pulse;

    @Override
    protected void initView(View rootView) {
        hostAvatar = rootView.findViewById(R.id.iv_teacher_avatar);
    }

    @Override
    protected void initData() {
    }

    @Override
    public String getTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void showSpeaking() {
        if (hostAvatar == null || (pulse != null && pulse.isRunning())) {
            return;
        }
        pulse = ObjectAnimator.ofPropertyValuesHolder(hostAvatar,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f));
        pulse.setDuration(400L);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
    }

    @Override
    public void hideSpeaking() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        if (hostAvatar != null) {
            hostAvatar.setScaleX(1f);
            hostAvatar.setScaleY(1f);
        }
    }
}

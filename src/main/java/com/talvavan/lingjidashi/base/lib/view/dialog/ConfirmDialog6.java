package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tip before rewarding in a paid-call live room: the right button goes on with the reward.
 */
public class ConfirmDialog6 extends ConfirmDialog2 {

    public ConfirmDialog6(@NonNull Context context, LifecycleOwner owner, Function0<Unit> onConfirm) {
        super(context, owner);
        setTitleText(context.getString(R.string.base_paid_call_reward_tip_title));
        setContent(context.getString(R.string.base_paid_call_reward_tip_content));
        setLeftText(context.getString(R.string.base_cancel));
        setRightText(context.getString(R.string.base_paid_call_reward_tip_confirm));
        setCallback(new ButtonListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                onConfirm.invoke();
            }
        });
    }
}

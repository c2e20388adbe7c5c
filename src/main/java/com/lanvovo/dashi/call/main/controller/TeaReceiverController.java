package com.lanvovo.dashi.call.main.controller;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

/**
 * A user calls the teacher: the page shows the user, and the teacher answers or declines.
 */
public class TeaReceiverController extends CallController {

    public TeaReceiverController(BaseLingJiActivity activity, LifecycleOwner owner) {
        super(activity, owner);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.callstateConnect.setOnClickListener(v -> {
            if (instruct != null) {
                callingController.createConnect(activity, owner, instruct.getId());
            }
        });
    }

    @Override
    protected IMUserVocCallInstructModel.UserModel getOtherParty(IMUserVocCallInstructModel instruct) {
        return instruct.getUser();
    }

    @Override
    public void onCallInstructReady(IMUserVocCallInstructModel model) {
        super.onCallInstructReady(model);
        binding.callstateConnect.setVisibility(View.VISIBLE);
    }
}

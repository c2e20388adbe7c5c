package com.lanvovo.dashi.call.main.controller;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

/**
 * A teacher calls the user: the page shows the teacher, and the user answers or declines.
 */
public class UserReceiverController extends CallController {

    public UserReceiverController(BaseLingJiActivity activity, LifecycleOwner owner) {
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
        return instruct.getTeacher();
    }

    @Override
    public void onCallInstructReady(IMUserVocCallInstructModel model) {
        super.onCallInstructReady(model);
        binding.callstateConnect.setVisibility(View.VISIBLE);
    }
}

package com.lanvovo.dashi.call.main.controller;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

/**
 * A teacher calls the user: the page shows the teacher, and the user answers or declines as the teacher does.
 */
public class UserReceiverController extends TeaReceiverController {

    public UserReceiverController(BaseLingJiActivity activity, LifecycleOwner owner) {
        super(activity, owner);
    }

    @Override
    protected IMUserVocCallInstructModel.UserModel getOtherParty(IMUserVocCallInstructModel instruct) {
        return instruct.getTeacher();
    }
}

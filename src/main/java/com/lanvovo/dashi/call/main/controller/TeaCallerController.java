package com.lanvovo.dashi.call.main.controller;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

/**
 * A teacher calls a user: the page shows the user.
 */
public class TeaCallerController extends CallController {

    public TeaCallerController(BaseLingJiActivity activity, LifecycleOwner owner) {
        super(activity, owner);
    }

    @Override
    protected IMUserVocCallInstructModel.UserModel getOtherParty(IMUserVocCallInstructModel instruct) {
        return instruct.getUser();
    }
}

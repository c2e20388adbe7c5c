package com.lanvovo.dashi.call.main.controller;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.call.evaluate.EvaluateFragment;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUpVocInstruct;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMVocConnectedModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

/**
 * A user calls a teacher: the page shows the teacher, keeps the paid call's balance tips going while it
 * runs, offers a recharge, and leads to the evaluation page (/call/end) when the teacher ends a
 * connected call.
 */
public class UserCallerController extends CallController {

    public UserCallerController(BaseLingJiActivity activity, LifecycleOwner owner) {
        super(activity, owner);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.goRecharge.setOnClickListener(v -> callingController.openRechargeOrCall(activity, false));
    }

    @Override
    protected IMUserVocCallInstructModel.UserModel getOtherParty(IMUserVocCallInstructModel instruct) {
        return instruct.getTeacher();
    }

    @Override
    public void onVocConnected(IMVocConnectedModel model) {
        super.onVocConnected(model);
        callingController.checkLeftTime(activity, owner);
    }

    @Override
    public void onTick(int elapsedSeconds) {
        super.onTick(elapsedSeconds);
        callingController.checkTipDialog(activity, owner);
    }

    @Override
    public void onVocEnded(IMUpVocInstruct model) {
        if (connectedModel != null) {
            Bundle bundle = new Bundle();
            bundle.putString(EvaluateFragment.VOC_ROOM_ID_KEY, connectedModel.getVocRoomid());
            bundle.putString(EvaluateFragment.TEACHER_ID_KEY, connectedModel.getTeacherId());
            bundle.putBoolean("extra_im_call_from_vocpkg", instruct != null && instruct.isVocPkg());
            RouterUtils.navigateWithBundle("/call/end", bundle);
        }
        super.onVocEnded(model);
    }
}

/*
 * Hosts EvaluateFragment in the base_container layout under a transparent status bar, copying the
 * room id, voc package flag, teacher id and live info from the intent into it and finishing at
 * once when the intent has no extras.
 */
package com.lanvovo.dashi.call.evaluate;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.teacherbase.util.StatusBarUtils;

/**
 * 评价聊天
 */
@Route(path = "/call/end")
public class EvaluateActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void onBindView(View rootView) {
        StatusBarUtils.setTransparentStatusBar(getActivity());
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        String roomId = bundle.getString(EvaluateFragment.VOC_ROOM_ID_KEY);
        // The flag key is a literal that must match the one EvaluateFragment.newInstance writes
        // and initParams reads.
        boolean fromVocPkg = bundle.getBoolean("extra_im_call_from_vocpkg");
        String teacherId = bundle.getString(EvaluateFragment.TEACHER_ID_KEY, "");
        LiveInfoModel liveInfo = (LiveInfoModel) bundle.getSerializable(EvaluateFragment.LIVE_INFO_KEY);
        // Adds the fragment only when none with its class-name tag is present, so a repeated call
        // does not stack another copy.
        if (findFragment(EvaluateFragment.class.getName()) == null) {
            EvaluateFragment fragment = EvaluateFragment.newInstance(roomId, fromVocPkg, teacherId, liveInfo);
            replaceFragment(R.id.base_container, fragment, EvaluateFragment.class.getName());
        }
    }
}

/*
 * Hosts the teacher service page. The activity inflates a bare container layout and, on first
 * creation, loads TeacherServiceFragment into it with the launching intent's extras as its
 * arguments. A recreated activity that already holds the fragment skips this, so no second copy is
 * stacked.
 */
package com.lanvovo.dashi.ucenter.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.ucenter.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;

/**
 * <p>
 * TeacherServiceActivity:教师服务落地页
 * </p>
 *
 */
@Route(path = "/ucenter/teacher_service")
public class TeacherServiceActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void initData() {
        if (findFragment(TeacherServiceFragment.class) == null) {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            // An empty bundle is used only when there is no intent; getExtras may still return
            // null, and the fragment's argument reads tolerate that.
            Bundle extras = (intent != null) ? intent.getExtras() : bundle;
            loadRootFragment(R.id.base_container, TeacherServiceFragment.newInstance(extras));
        }
    }

    @Override
    public void onBindView(View view) {
        StatusBarUtils.applyStatusBarLightMode(getActivity());
    }
}

/*
 * Hosts the ImproveAdvanceServiceFramgnet screen in the shared base_teacher_container layout, and
 * is registered under a router path so other screens can open it by that path.
 */
package com.talvavan.home.main.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.home.R;
import com.talvavan.home.main.ui.fragment.ImproveAdvanceServiceFramgnet;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

/**
 * 完善相关信息
 */
@Route(path = "/teacher_home/improve_advance_service")
public final class ImproveAdvanceServiceActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View rootView) {
        // A new fragment is created and loaded only when findFragment finds none, so a fragment
        // that is already present is not added a second time.
        ImproveAdvanceServiceFramgnet fragment = findFragment( ImproveAdvanceServiceFramgnet.class);
        if (fragment == null) {
            fragment = ImproveAdvanceServiceFramgnet.Companion.newInstance();
            loadRootFragment(R.id.base_container, fragment);
        }
    }
}

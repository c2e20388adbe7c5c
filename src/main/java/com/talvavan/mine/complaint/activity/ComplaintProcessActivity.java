/*
 * Shows the complaint progress screen, which can be opened by its route path. It fills the shared
 * base container layout with a ComplaintProcessFragment built from the launching intent's extras.
 */
package com.talvavan.mine.complaint.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.complaint.fragment.ComplaintProcessFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

/**
 * 申诉进度
 */
@Route(path = "/teacher_mine/complaint_process")
public final class ComplaintProcessActivity extends BaseLingJiActivity {

    @Override
    public void onBindView(View view) {
        // The fragment is loaded only when none is found yet, so a repeated onBindView call does
        // not add a second copy over the first.
        if (findFragment(ComplaintProcessFragment.class) == null) {
            loadRootFragment(R.id.base_container, ComplaintProcessFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }
}

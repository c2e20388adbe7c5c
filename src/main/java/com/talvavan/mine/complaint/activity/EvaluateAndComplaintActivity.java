/*
 * Opens by its route path and shows the evaluation and complaint screen. It hands the launching
 * intent's extras to a new EvaluateAndComplaintFragment placed in the shared base container
 * layout.
 */
package com.talvavan.mine.complaint.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.complaint.fragment.EvaluateAndComplaintFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

/**
 * 评价和申诉
 */

@Route(path = "/teacher_mine/evaluate_and_complaint")
public final class EvaluateAndComplaintActivity extends BaseLingJiActivity {

    @Override
    public void onBindView(View view) {
        // This check keeps a second EvaluateAndComplaintFragment from being loaded on top of one
        // the activity already holds.
        if (findFragment(EvaluateAndComplaintFragment.class) == null) {
            loadRootFragment(R.id.base_container, EvaluateAndComplaintFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }
}

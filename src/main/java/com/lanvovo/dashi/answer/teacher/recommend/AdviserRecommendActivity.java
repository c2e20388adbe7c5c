/*
 * Screen that hosts AdviserRecommendFragment in one container and passes the launching intent's
 * extras on to it.
 */
package com.lanvovo.dashi.answer.teacher.recommend;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.recommend.ui.AdviserRecommendFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

/**
 * 承载 AdviserRecommendFragment 的页面
 */
@Route(path = "/teacher_answers/adviser_recommend")
public final class AdviserRecommendActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        // This layout must contain the base_container view that onBindView loads the fragment
        // into.
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        AdviserRecommendFragment fragment = findFragment(AdviserRecommendFragment.class);
        // After the activity is recreated, the restored fragment is found here, so a second copy
        // is not stacked on top of it.
        if (fragment == null) {
            loadRootFragment(R.id.base_container,
                    AdviserRecommendFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

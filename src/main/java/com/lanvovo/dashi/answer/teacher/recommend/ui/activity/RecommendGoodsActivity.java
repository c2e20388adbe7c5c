/*
 * Hosts the recommended-goods fragment in a single container layout, passing the launching
 * intent's extras to it, and clears the shared search configuration singleton when the activity is
 * destroyed.
 */
package com.lanvovo.dashi.answer.teacher.recommend.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.recommend.ui.fragment.RecommendGoodsFragment;
import com.lanvovo.dashi.answer.teacher.recommend.viewmodel.SearchGoodsConfig;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

/**
 * 描述：推荐商品
 */
@Route(path = "/teacher_answers/recommend_goods")
public final class RecommendGoodsActivity extends BaseLingJiActivity {

    @Override
    public void onBindView(View view) {
        // Loads the fragment only when none is already attached, so binding the view again does
        // not stack a second copy into the container.
        if (findFragment(RecommendGoodsFragment.class) == null) {
            loadRootFragment(R.id.base_container, RecommendGoodsFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing here ties the lifetime of the shared search state to this screen.
        SearchGoodsConfig.Companion.getInstance().clear();
    }

}

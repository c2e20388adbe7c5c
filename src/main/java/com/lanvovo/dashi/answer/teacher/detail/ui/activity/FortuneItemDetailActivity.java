/*
 * Routed screen that shows FortuneItemDetailFragment in the shared teacher container layout,
 * handing the launching intent's extras to the fragment through its newInstance factory.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.detail.ui.fragment.FortuneItemDetailFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

/**
 * 运势开运详情
 */
@Route(path = "/teacher_answer/fortune_item_detail")
public final class FortuneItemDetailActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        // A new fragment is loaded only when findFragment returns none, so a fragment that is
        // already attached is kept rather than having a second one stacked on top.
        if (findFragment(FortuneItemDetailFragment.class) == null) {
            loadRootFragment(R.id.base_container, FortuneItemDetailFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }

}

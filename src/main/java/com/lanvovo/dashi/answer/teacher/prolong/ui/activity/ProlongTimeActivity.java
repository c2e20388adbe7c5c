/*
 * Routed time-extension screen that hosts ProlongTimeFragment in the shared teacher container,
 * passing the intent extras to the fragment's newInstance factory.
 */
package com.lanvovo.dashi.answer.teacher.prolong.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.prolong.ui.fragment.ProlongTimeFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

/**
 * 加时页面
 */
@Route(path = "/teacher_answers/prolong_time")
public final class ProlongTimeActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        // The fragment is loaded only when isNull reports no existing ProlongTimeFragment, so a
        // second bind does not add another copy.
        if (ContextExtKt.isNull(findFragment(ProlongTimeFragment.class))) {
            loadRootFragment(R.id.base_container, ProlongTimeFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }

}

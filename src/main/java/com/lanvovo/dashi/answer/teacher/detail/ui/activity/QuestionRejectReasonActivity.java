/*
 * Routed screen that shows the reason a question was rejected by hosting
 * QuestionRejectReasonFragment in the shared teacher container; here the fragment is built
 * directly and its arguments are set by hand.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.detail.ui.fragment.QuestionRejectReasonFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

/**
 * 驳回原因详情
 */
@Route(path = "/teacher_answers/question/reject_reason")
public final class QuestionRejectReasonActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        // Loading happens only when no fragment of this type is found, which avoids stacking a
        // duplicate.
        if (ContextExtKt.isNull(findFragment(QuestionRejectReasonFragment.class))) {
            // The bundle stays null when there is no intent, so the fragment can get null
            // arguments.
            Bundle bundle = null;
            if (getIntent() != null) {
                bundle = getIntent().getExtras();
            }
            QuestionRejectReasonFragment fragment = new QuestionRejectReasonFragment();
            fragment.setArguments(bundle);
            loadRootFragment(R.id.base_container, fragment);
        }
    }

}

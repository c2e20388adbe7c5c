/*
 * Hosts the question-description screen reached through its router path: it shows a plain
 * container layout and, when no QuestionDescriptionFragment is attached yet, loads one built from
 * the launching intent's extras, which carry the room_id the fragment reads.
 */
package com.lanvovo.dashi.answer.teacher.description.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.description.fragment.QuestionDescriptionFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

@Route(path = "/teacher_answers/question/description")
public class QuestionDescriptionActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View inflate) {
        QuestionDescriptionFragment fragment =
                findFragment(QuestionDescriptionFragment.class);
        // The lookup keeps a fragment that is already attached from being joined by a second copy.
        if (fragment == null) {
            Bundle bundle = getIntent().getExtras();
            loadRootFragment(R.id.base_container, QuestionDescriptionFragment.newInstance(bundle));
        }
    }
}

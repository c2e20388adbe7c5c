package com.lanvovo.dashi.answer.teacher.assess;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.assess.fragment.AssessListFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;

/**
 * Reached through this ARouter path rather than by naming the class directly.
 */
@Route(path = "/teacher_answers/assess_list")
public final class AssessListActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        // Nothing is loaded when the list is already present (recreation). The intent extras are
        // passed on unchanged as the fragment's arguments.
        if (this.findFragment(AssessListFragment.class) == null) {
            this.loadRootFragment(R.id.base_container, AssessListFragment.Companion.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Hosts one history fragment in the shared container layout and can be opened by its route path.
 * The fragment takes no arguments and is added only when it is not already present.
 */
package com.talvavan.fmrecord.main.ui.activity;

import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.fmrecord.R;
import com.talvavan.fmrecord.main.ui.fragment.HistoryCallFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

@Route(path = "/teacher_record/history_call")
public final class HistoryCallActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(@Nullable View view) {
        // The lookup guard means binding the view again never adds a duplicate fragment.
        if (ContextExtKt.isNull(findFragment(HistoryCallFragment.class))) {
            loadRootFragment(R.id.base_container, HistoryCallFragment.Companion.newInstance());
        }
    }
}

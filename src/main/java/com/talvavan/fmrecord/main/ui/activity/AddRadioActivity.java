/*
 * Hosts one fragment in a shared container layout and can be opened by its route path. The
 * fragment is created once and receives the launching intent's extras as its arguments.
 */
package com.talvavan.fmrecord.main.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.fmrecord.R;
import com.talvavan.fmrecord.main.ui.fragment.AddRadioFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

@Route(path = "/teacher_record/add_radio")
public final class AddRadioActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(@Nullable View view) {
        // Loads the root fragment only when none of this type is found, so binding again does not
        // stack a second copy.
        if (ContextExtKt.isNull(findFragment(AddRadioFragment.class))) {
            Bundle bundle = getIntent().getExtras();
            loadRootFragment(R.id.base_container, AddRadioFragment.Companion.newInstance(bundle));
        }
    }
}

/*
 * Shows one edit fragment in the shared container layout and creates it without arguments only
 * when no instance is already present.
 */
package com.talvavan.fmrecord.main.ui.activity;

import android.view.View;

import androidx.annotation.Nullable;

import com.talvavan.fmrecord.R;
import com.talvavan.fmrecord.main.ui.fragment.EditAlbumDataFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

public final class EditAlbumDataActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(@Nullable View view) {
        // This guard keeps a fragment that already exists from being loaded a second time.
        if (ContextExtKt.isNull(findFragment(EditAlbumDataFragment.class))) {
            loadRootFragment(R.id.base_container, EditAlbumDataFragment.Companion.newInstance());
        }
    }
}

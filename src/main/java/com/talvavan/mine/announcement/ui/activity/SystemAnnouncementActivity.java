/*
 * Route target for /teacher_mine/system_announcement that hosts the system announcement fragment
 * in a shared container layout.
 */
package com.talvavan.mine.announcement.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.mine.R;
import com.talvavan.mine.announcement.ui.fragment.SystemAnnouncementFragment;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.ext.ContextExtKt;

@Route(path = "/teacher_mine/system_announcement")
public final class SystemAnnouncementActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_container;
    }

    @Override
    public void onBindView(View view) {
        // Loads the fragment only if none is found, so a second call does not add another instance
        // on top of an existing one.
        if (ContextExtKt.isNull(findFragment(SystemAnnouncementFragment.class))) {
            loadRootFragment(R.id.base_container, SystemAnnouncementFragment.Companion.getInstance());
        }
    }
}

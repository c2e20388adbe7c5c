/*
 * Hosts the invite-teacher screen: a routed activity that inflates a bare container layout and, on
 * view binding, puts one InviteTeacherFragment in it, passing the launching intent's extras as the
 * fragment's arguments.
 */
package com.lanvovo.dashi.topic.inviteteacher;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

@Route(path = "/topic/invite_teacher")
public class InviteTeacherActivity extends BaseLingJiActivity {

    @Override
    public void onBindView(View view) {
        // Skips loading when a fragment of this class already exists, so a rebuilt activity does
        // not stack a second one over it.
        if (findFragment(InviteTeacherFragment.class) == null) {
            loadRootFragment(R.id.base_container, InviteTeacherFragment.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }
}

/*
 * Hosts UserHomePageFragment at route /ucenter/user_home_page, passing the launching intent's
 * extras to it as arguments and switching the status bar to light mode on bind.
 */
package com.lanvovo.dashi.ucenter.tcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.TeacherServiceFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;

@Route(path = "/ucenter/user_home_page")
public class UserHomePageActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void initData() {
        // Creates the fragment only when none is present, for example after recreation, so two
        // copies never stack in the container.
        if (findFragment(UserHomePageFragment.class) == null) {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                // getExtras() returns null when the intent has no extras, so the fragment may get
                // null arguments instead of the empty bundle made above.
                bundle = intent.getExtras();
            }
            loadRootFragment(R.id.base_container, UserHomePageFragment.newInstance(bundle));
        }
    }

    @Override
    public void onBindView(View view) {
        StatusBarUtils.applyStatusBarLightMode(this.getActivity());
    }
}

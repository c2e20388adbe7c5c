/*
 * Hosts UCenterFragment at route /ucenter/center, passing the launching intent's extras to it as
 * arguments and switching the status bar to light mode on bind.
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

@Route(path = "/ucenter/center")
public class UCenterActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void initData() {
        // Skips creation when the fragment already exists, for example after the activity is
        // recreated, so no second copy is stacked.
        if (findFragment(UCenterFragment.class) == null) {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                // getExtras() returns null when the intent carries no extras; the fragment then
                // gets null arguments, its userId stays null, and onBindView closes the activity.
                bundle = intent.getExtras();
            }
            loadRootFragment(R.id.base_container, UCenterFragment.newInstance(bundle));
        }
    }

    @Override
    public void onBindView(View view) {
        StatusBarUtils.applyStatusBarLightMode(this.getActivity());
    }
}

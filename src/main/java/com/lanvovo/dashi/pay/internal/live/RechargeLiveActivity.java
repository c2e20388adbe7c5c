/*
 * Hosts the live recharge screen. It applies a light status bar and puts a RechargeLiveFragment,
 * built from the launching intent's extras, into base_container.
 */
package com.lanvovo.dashi.pay.internal.live;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.pay.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;

@Route(path = "/pay/recharge_live")
public class RechargeLiveActivity extends BaseLingJiActivity {

    @Override
    public void initData() {
        StatusBarUtils.applyStatusBarLightMode(getActivity());
        // The fragment is added only when none exists yet and extras are present. Without extras,
        // the container stays empty.
        if (findFragment(RechargeLiveFragment.class) == null && getIntent() != null && getIntent().getExtras() != null) {
            loadRootFragment(R.id.base_container, RechargeLiveFragment.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    public void onBindView(View rootView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

}

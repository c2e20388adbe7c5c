/*
 * Hosts the star recharge fragment in a single-container layout with the status bar in light mode.
 * The fragment is added only when none is present yet and the launching intent carries extras,
 * which become the fragment's arguments.
 */
package com.lanvovo.dashi.pay.internal.live.star;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.pay.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;

/**
 * 充值星星界面
 */
@Route(path = "/pay/recharge_live_star")
public class RechargeStarActivity extends BaseLingJiActivity {
    @Override
    public void initData() {
        StatusBarUtils.applyStatusBarLightMode(getActivity());
        // With no intent or no extras, nothing is loaded and the container stays empty. The
        // findFragment check keeps a repeated initData from adding a second copy.
        if (findFragment(RechargeStarFragment.class) == null && getIntent() != null && getIntent().getExtras() != null) {
            loadRootFragment(R.id.base_container, RechargeStarFragment.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void onBindView(View view) {
    }
}

/*
 * Hosts the recharge-call screen at the /pay/recharge_call route by loading a RechargeCallFragment
 * into a plain container layout, passing the intent extras as its arguments.
 */
package com.lanvovo.dashi.pay.internal.call;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.pay.R;

/**
 * UI component for recharge call
 *
 */
@Route(path = "/pay/recharge_call")
public class RechargeCallActivity extends BasePayActivity {

    @Override
    public void initData() {
        // Adds the fragment only if none is attached yet, so recreation does not stack a second
        // copy; without extras nothing is loaded.
        if (findFragment(RechargeCallFragment.class) == null) {
            if (getIntent() != null && getIntent().getExtras() != null) {
                Bundle args = getIntent().getExtras();
                RechargeCallFragment fragment = RechargeCallFragment.newInstance(args);
                loadRootFragment(R.id.base_container, fragment);
            }
        }
    }

    @Override
    public void onBindView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }
}

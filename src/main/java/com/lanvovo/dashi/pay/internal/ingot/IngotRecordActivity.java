/*
 * Hosts IngotRecordFragment in the base container under the router path /pay/ingot_record, passing
 * the intent extras on as the fragment's arguments.
 */
package com.lanvovo.dashi.pay.internal.ingot;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.pay.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

@Route(path = "/pay/ingot_record")
public class IngotRecordActivity extends BaseLingJiActivity {
    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(View rootView) {
        // The guard keeps a second root fragment from being added when the activity is recreated.
        if (findFragment(IngotRecordFragment.class) == null) {
            final Bundle bundle = getIntent().getExtras();
            loadRootFragment(R.id.base_container, IngotRecordFragment.newInstance(bundle));
        }
    }
}

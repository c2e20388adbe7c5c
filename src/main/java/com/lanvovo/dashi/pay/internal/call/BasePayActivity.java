/*
 * Base activity for the call-payment screens: it returns layout id 0 instead of supplying a
 * layout, switches the status bar to light mode when the view is bound, and loads no data.
 */
package com.lanvovo.dashi.pay.internal.call;

import android.view.View;

import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;

public class BasePayActivity extends BaseLingJiActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onBindView(View view) {
        StatusBarUtils.applyStatusBarLightMode(this);
        StatusBarUtils.isStatusBarTranslucentSupported(this);
    }

    @Override
    public void initData() {
    }

}

/*
 * Activity that uses the base container layout with no data setup and, once the view is bound,
 * applies the light status-bar mode through StatusBarUtils.
 */
package com.talvavan.lingjidashi.base.lib.base;

import android.view.View;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;

public class BaseDialogActivity extends BaseLingJiActivity {

    @Override
    public void initData() {
    }

    @Override
    public void onBindView(View bindView) {
        StatusBarUtils.applyStatusBarLightMode(this);
        StatusBarUtils.isStatusBarTranslucentSupported(this);
    }

    /**
     * 提供Activity的布局
     *
     * @return layout id
     */
    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }
}

package com.talvavan.lingjidashi.base.lib.base.fragment;

import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;

/**
 * 重写使用Viewpager的懒加载方法
 */

public abstract class BaseVpLazyFragment extends BaseLingJiFragment implements FragmentVisibilityCallback {

    @Override
    public void onLazyInitView() {

    }

    @Override
    public void onSupportVisible() {
        // The hooks run after the super calls, and both are empty by default. Overrides of onSupportVisible or
        // onSupportInvisible must keep the super call or onVisible and onHidden stop firing.
        super.onSupportVisible();
        this.onVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        this.onHidden();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onHidden() {

    }
}

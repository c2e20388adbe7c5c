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
    public void e2() {
        // The hooks run after the super calls, and both are empty by default. Overrides of e2 or
        // y0 must keep the super call or onVisible and onHidden stop firing.
        super.e2();
        this.onVisible();
    }

    @Override
    public void y0() {
        super.y0();
        this.onHidden();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onHidden() {

    }
}

package com.talvavan.lingjidashi.base.lib.base.fragment;

/**
 * Visibility hooks of a fragment in a ViewPager: the first time it is shown, and each time it
 * becomes visible or hidden.
 */
public interface FragmentVisibilityCallback {

    void onLazyInitView();

    void onVisible();

    void onHidden();
}

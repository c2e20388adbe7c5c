/*
 * Ties the base fragment's visibility callbacks to lazy loading. Each time the page becomes
 * visible, the super call runs first and then lazyLoad. Each time it becomes hidden, stopLazyLoad
 * runs. Both are empty hooks for subclasses to override.
 */
package com.talvavan.teacherbase.ui.fragment;

import com.talvavan.teacherbase.core.BaseLingJiFragment;

/**
 * ViewPager懒加载Fragment基类
 * 实现 LayoutProvider（统一初始化）和 LazyLoadListener（懒加载监听）
 */
public abstract class BaseVpLazyFragment extends BaseLingJiFragment implements LazyLoadListener, LayoutProvider {

    @Override
    protected boolean isBindViewEager() {
        return true;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        lazyLoad();
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        stopLazyLoad();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void stopLazyLoad() {

    }
}

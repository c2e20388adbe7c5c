package com.talvavan.teacherbase.ui.fragment;

/**
 * Fragment懒加载监听接口
 */
public interface LazyLoadListener {
    /**
     * 开始懒加载数据
     */
    void lazyLoad();

    /**
     * 停止懒加载
     */
    void stopLazyLoad();
}

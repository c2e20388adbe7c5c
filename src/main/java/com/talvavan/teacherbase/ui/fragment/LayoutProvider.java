package com.talvavan.teacherbase.ui.fragment;

import android.view.View;

/**
 * Fragment布局提供者接口
 * 统一Fragment的初始化流程
 */
public interface LayoutProvider {
    /**
     * 返回布局资源ID
     * @return Layout资源ID
     */
    int getLayoutId();

    /**
     * 初始化视图
     * @param contentView 根视图
     */
    void onBindView(View contentView);

    /**
     * 初始化视图组件
     */
    void initViews();

    /**
     * 初始化点击监听器
     */
    void initListeners();
}

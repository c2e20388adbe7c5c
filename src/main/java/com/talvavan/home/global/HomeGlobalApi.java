package com.talvavan.home.global;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

/**
 * Home page hook for a configured service entry. openPage and closePage receive the Activity
 * hosting that service page.
 */
public interface HomeGlobalApi {
    /**
     * 首页实时配置是否开启
     */
    boolean isEnabled();

    /**
     * 获取服务标题
     */
    @NotNull
    String getTitle();

    /**
     * 缓存数据&数据预热
     */
    void cache();

    /**
     * 判断用户是否登陆
     *
     * @return true 是 false 否
     */
    boolean isLoggedIn();

    /**
     * 页面是否显示
     */
    boolean isVisible();

    /**
     * 解析url
     *
     * @param originUrl 服务接口返回url
     */
    @NotNull
    String resolveUrl(@NotNull String originUrl);

    /**
     * 刷新方法
     */
    void onRefresh();

    /**
     * 点击服务打开的页面
     */
    void openPage(@NotNull Activity activity);

    /**
     * 关闭页面
     */
    void closePage(@NotNull Activity context);

}

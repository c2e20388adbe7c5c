/*
 * Defines the frame controls shared by BaseLayoutHelper and the hosts that forward to it: access
 * to the top bar, the bottom bar, the ad view and the bottom layout, plus visibility and mode
 * flags with matching getters.
 */
package oms.mmc.app.core;

import android.view.ViewGroup;

import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public interface BaseLayoutView
{
    MMCTopBarView getTopBar();

    MMCBottomBarView getBottomBar();

    ViewGroup getBottomLayout();

    /**
     * 设置广告显示与隐藏
     *
     * @param visible true显示，false隐藏，
     */
    void setAdVisible(boolean visible);

    /**
     * Controls the MMCAdSizeView in the helper, separately from setAdVisible.
     */
    void setAdSizeVisible(boolean visible);

    /**
     * 设置全屏状态
     */
    void setFullScreen(boolean isFullscreen);

    /**
     * 设置上置<br>
     * 需在设置内容view之前调用
     */
    void setFloatTop(boolean floatTop);

    /**
     * 广告View
     */
    MMCAdView getAdView();

    /**
     * 设置底部栏显示与隐藏
     */
    void setBottomBarVisible(boolean visible);

    /**
     * 全屏模式
     *
     * @return true为全屏，false为非全屏
     */
    boolean isFullScreen();

    /**
     * 获得广告的显示状态
     */
    boolean isAdVisible();

    boolean isAdSizeVisible();

    void setTopBarVisible(boolean visible);

    boolean isTopBarVisible();

    boolean isBottomBarVisible();
}

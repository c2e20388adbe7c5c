/*
 * Builds the shared screen frame for an Activity or Fragment: a base layout with a top bar, a
 * bottom bar, two ad views and a container that receives the caller's content view. Callers run
 * init first to supply the Activity, set layout flags such as floatTop, and then call
 * setupContentView, which inflates the frame and applies the stored visibility flags. Visibility
 * setters update a flag and, once the views exist, the view itself, so they can be called before
 * or after the frame is built. The hosts' matching lifecycle callbacks call the ad pause, resume
 * and release methods.
 */
package oms.mmc.app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import oms.mmc.R;
import oms.mmc.app.MMCApplication;
import oms.mmc.util.DeviceUtils;
import oms.mmc.widget.MMCAdSizeView;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * {@link Activity} 和 Fragment 共用的基础布局工具类
 * 
 * @see oms.mmc.app.fragment.BaseMMCFragmentActivity
 * @see oms.mmc.app.fragment.BaseMMCFragment
 */
@SuppressLint("NewApi")
public class BaseLayoutHelper implements BaseLayoutView {
    // 目标
    Activity activity;

    // 视图块
    View rootView;
    MMCTopBarView topBar;
    MMCBottomBarView bottomBar;
    ViewGroup contentContainer;
    View contentView;
    MMCAdView adView;
    MMCAdSizeView adSizeView;

    // 要显示的View状态
    boolean contentVisible = true;
    boolean adVisible = true;
    boolean adSizeVisible = true;
    boolean topBarVisible = true;
    boolean bottomBarVisible = false;
    /**
     * Only stored and reported by isFullScreen; no code here changes a view from it.
     */
    boolean fullScreen = false;
    /**
     * Read only in setupContentView to pick the layout, so a change after that call does not
     * affect the current frame.
     */
    boolean floatTop = false;

    public BaseLayoutHelper() {
    }

    /**
     * Must precede setupContentView and getMmcApplication, which both use the stored activity;
     * savedInstanceState is not used here.
     */
    public void init(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    /**
     * The null checks allow these ad calls before setupContentView, or when the inflated layout
     * lacks an ad view.
     */
    public void releaseAds() {
        if (adView != null)
            adView.onDestroy();
        if (adSizeView != null)
            adSizeView.onDestroy();
    }

    public void pauseAds() {
        if (adView != null)
            adView.onPause();
        if (adSizeView != null)
            adSizeView.onPause();
    }

    public void resumeAds() {
        if (adView != null)
            adView.onResume();
        if (adSizeView != null)
            adSizeView.onResume();
    }

    public void setupContentView(View contentView) {
        // Example: with floatTop true the frame comes from oms_mmc_base_layout_float_top,
        // otherwise from oms_mmc_base_layout.
        final int layoutId = floatTop ?
                R.layout.oms_mmc_base_layout_float_top :
                R.layout.oms_mmc_base_layout;
        // Inflated without a parent, so every call builds a new root, and the host sets the root's
        // layout params when it attaches it.
        rootView = LayoutInflater.from(activity).inflate(layoutId, null);
        this.contentView = contentView;

        // A lookup yields null if the chosen layout lacks that id; setViewVisible and the ad
        // methods tolerate this, but contentContainer is used directly below.
        topBar = findView(R.id.oms_mmc_bottom_mmtopbarview);
        contentContainer = findView(R.id.oms_mmc_base_container_layout);
        bottomBar = findView(R.id.oms_mmc_bottom_mmbottombarview);
        adView = findView(R.id.oms_mmc_bottom_mm_adview);
        adSizeView = findView(R.id.oms_mmc_ads_size);
        // 把内容view的背景移到外层布局上
        final Drawable contentBackground = this.contentView.getBackground();
        if (contentBackground != null) {
            // setBackground exists from API 16 on, and older devices use setBackgroundDrawable.
            // Either way the drawable is drawn once, on the view with id oms_mmc_base_layout,
            // instead of on the content view inside it.
            if (DeviceUtils.hasJellyBean()) {
                this.<View> findView(R.id.oms_mmc_base_layout).setBackground(contentBackground); // API 16 及以上
                this.contentView.setBackground(null);
            } else {
                this.<View> findView(R.id.oms_mmc_base_layout).setBackgroundDrawable(contentBackground);// 低版本
                this.contentView.setBackgroundDrawable(null);
            }
        }
        final LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentContainer.addView(this.contentView, ll);

        // Applies flags that were set before this call, such as setTopBarVisible(false) from a
        // host, now that the views exist.
        setViewVisible(adView, adVisible);
        setViewVisible(adSizeView, adSizeVisible);
        setViewVisible(topBar, topBarVisible);
        setViewVisible(bottomBar, bottomBarVisible);
    }

    private void setViewVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Returns null until setupContentView has built the root; the cast is unchecked, so a
        // wrong T fails at the caller with ClassCastException.
        return rootView != null ? (T) rootView.findViewById(id) : null;
    }

    /**
     * Returns false while no top bar exists, letting the caller fall back to another way of
     * setting the title.
     */
    public boolean setTitleRes(int titleResId) {
        if (topBar != null) {
            topBar.getTopTextView().setText(titleResId);
            return true;
        } else {
            return false;
        }
    }

    public boolean setTitleText(CharSequence title) {
        if (topBar != null) {
            topBar.getTopTextView().setText(title);
            return true;
        } else {
            return false;
        }
    }

    MMCApplication getMmcApplication() {
        Application application = activity.getApplication();
        return (application instanceof MMCApplication) ? (MMCApplication) application : null;
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    public View getContentView() {
        return contentView;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void setAdVisible(boolean visible) {
        adVisible = visible;
        setViewVisible(adView, adVisible);
    }

    @Override
    public void setTopBarVisible(boolean visible) {
        topBarVisible = visible;
        setViewVisible(topBar, topBarVisible);
        // The shadow under the top bar follows the same flag; it is looked up by id on each call
        // rather than held in a field.
        setViewVisible(findView(R.id.oms_mmc_top_shadowview), visible);
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        bottomBarVisible = visible;
        setViewVisible(bottomBar, bottomBarVisible);
    }

    @Override
    public void setAdSizeVisible(boolean visible) {
        adSizeVisible = visible;
        setViewVisible(adSizeView, adSizeVisible);
    }

    @Override
    public MMCAdView getAdView() {
        return adView;
    }

    @Override
    public MMCTopBarView getTopBar() {
        return topBar;
    }

    @Override
    public MMCBottomBarView getBottomBar() {
        return bottomBar;
    }

    @Override
    public void setFullScreen(boolean isFullscreen) {
        fullScreen = isFullscreen;
    }

    @Override
    public void setFloatTop(boolean floatTop) {
        this.floatTop = floatTop;
    }

    @Override
    public boolean isAdVisible() {
        return adVisible;
    }

    @Override
    public boolean isTopBarVisible() {
        return topBarVisible;
    }

    @Override
    public boolean isBottomBarVisible() {
        return bottomBarVisible;
    }

    @Override
    public boolean isAdSizeVisible() {
        return adSizeVisible;
    }

    @Override
    public boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public ViewGroup getBottomLayout() {
        // Reads rootView without the null check that findView uses, so setupContentView must have
        // run first.
        return (ViewGroup) rootView.findViewById(R.id.oms_mmc_bottom_layout);
    }
}

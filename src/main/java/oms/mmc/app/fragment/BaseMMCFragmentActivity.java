/*
 * Activity version of the BaseLayoutHelper frame. Every setContentView overload ends in the (View,
 * LayoutParams) form, which wraps the given view in the frame, installs the frame's root as the
 * real content and then runs the bar hooks. setTitle writes into the top bar when it exists and
 * otherwise falls back to the framework title. Lifecycle callbacks drive the ads, the
 * BaseLayoutView controls forward to the helper, and fragments can be shown in the frame's
 * oms_mmc_base_layout view.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import oms.mmc.R;
import oms.mmc.app.core.BaseLayoutHelper;
import oms.mmc.app.core.BaseLayoutView;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * {@link androidx.fragment.app.FragmentActivity}的基类<br>
 * 设置了，顶部统一标题栏top bar<br>
 * 底部统一标题栏bottom bar<br>
 * 中间的内容
 * 
 */
public class BaseMMCFragmentActivity extends BaseFragmentActivity implements BaseLayoutView {
    BaseLayoutHelper layoutHelper = new BaseLayoutHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the helper is ready when a subclass calls setContentView
        // in its own onCreate after calling super.
        layoutHelper.init(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        layoutHelper.releaseAds();
    }

    @Override
    protected void onPause() {
        super.onPause();
        layoutHelper.pauseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        layoutHelper.resumeAds();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the layout root's own params; the content gets
        // MATCH_PARENT params in the container instead.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Before setContentView there is no top bar, so the title goes to the window title
        // instead.
        if (!layoutHelper.setTitleText(title)) {
            super.setTitle(title);
        }
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // params apply to the frame root, not the content view; each call inflates a new frame,
        // installs it, and then reruns the bar hooks.
        layoutHelper.setupContentView(view);
        super.setContentView(layoutHelper.getRootView(), params);

        // 设置统一标题栏
        initTopAndBottomBars();
    }

    /**
     * 初始化顶部bar和底部bar
     */
    private void initTopAndBottomBars() {
        // The top bar must be present in the inflated layout, as its text view and buttons are
        // used without a null check.
        final MMCTopBarView topBar = layoutHelper.getTopBar();
        final MMCBottomBarView bottomBar = layoutHelper.getBottomBar();
        onTopBarReady(topBar);
        onBottomBarReady(bottomBar);
        setupTitle(topBar.getTopTextView());
        setupLeftButton(topBar.getLeftButton());
        setupRightButton(topBar.getRightButton());
    }

    protected void setupTitle(TextView view) {
        // 默认没有实现
    }

    protected void onBottomBarReady(MMCBottomBarView bottomBar) {
        // 默认没有任何操作
    }

    protected void onTopBarReady(MMCTopBarView topBar) {
        // 默认没有任何操作
    }

    protected void setupRightButton(Button view) {

    }

    protected void setupLeftButton(Button view) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {// 默认为执行返回键的代码
                // Pops the support fragment back stack first; the Activity's own Back handling
                // runs only when there is nothing to pop.
                if (getSupportFragmentManager().popBackStackImmediate() == false) {
                    onBackPressed();
                }
            }
        });
    }

    public boolean isAdViewVisible() {
        // Same value as isAdVisible.
        return layoutHelper.isAdVisible();
    }

    @Override
    public void setTitle(int titleId) {
        // Same fallback as setTitle(CharSequence), using a string resource.
        if (!layoutHelper.setTitleRes(titleId)) {
            super.setTitle(titleId);
        }
    }

    /**
     * 显示Fragment
     * 
     * @param fragment
     *            要显示的Fragment
     */
    public void showFragmentInBaseLayout(Fragment fragment) {
        showFragmentWithTransition(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, null);
    }

    /**
     * 显示Fragment
     * 
     * @param fragment
     *            要显示的Fragment
     */
    public void showFragmentWithTransition(Fragment fragment, int transition, String tag) {
        // Replaces within the view that also received the content's background, adding to the back
        // stack under the given tag.
        replaceFragmentWithTransition(R.id.oms_mmc_base_layout, fragment, transition, tag);
    }

    @Override
    public MMCTopBarView getTopBar() {
        return layoutHelper.getTopBar();
    }

    @Override
    public MMCBottomBarView getBottomBar() {
        return layoutHelper.getBottomBar();
    }

    @Override
    public MMCAdView getAdView() {
        return layoutHelper.getAdView();
    }

    @Override
    public void setAdVisible(boolean visible) {
        layoutHelper.setAdVisible(visible);
    }

    @Override
    public void setTopBarVisible(boolean visible) {
        layoutHelper.setTopBarVisible(visible);
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        layoutHelper.setBottomBarVisible(visible);
    }

    @Override
    public void setAdSizeVisible(boolean visible) {
        layoutHelper.setAdSizeVisible(visible);
    }

    @Override
    public void setFloatTop(boolean floatTop) {
        layoutHelper.setFloatTop(floatTop);
    }

    @Override
    public void setFullScreen(boolean isFullscreen) {
        layoutHelper.setFullScreen(isFullscreen);
    }

    @Override
    public boolean isAdVisible() {
        return layoutHelper.isAdVisible();
    }

    @Override
    public boolean isTopBarVisible() {
        return layoutHelper.isTopBarVisible();
    }

    @Override
    public boolean isBottomBarVisible() {
        return layoutHelper.isBottomBarVisible();
    }

    @Override
    public boolean isAdSizeVisible() {
        return layoutHelper.isAdSizeVisible();
    }

    @Override
    public ViewGroup getBottomLayout() {
        // Looks the id up through the Activity window instead of the helper, which finds the same
        // view once setContentView has installed the frame.
        return (ViewGroup) findViewById(R.id.oms_mmc_bottom_layout);
    }

    @Override
    public boolean isFullScreen() {
        return layoutHelper.isFullScreen();
    }
}

/*
 * Abstract fragment that wraps the subclass's content view in the BaseLayoutHelper frame, with top
 * and bottom bars and ad views, and forwards the BaseLayoutView controls to that helper. onCreate
 * gives the helper the Activity. onCreateView then builds the frame and runs the bar hooks and
 * initViews, and the pause, resume and destroy callbacks drive the ads. Layout flags such as
 * floatTop take effect only if set before onCreateView.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.core.BaseLayoutHelper;
import oms.mmc.app.core.BaseLayoutView;
import oms.mmc.app.core.StatisticsHost;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public abstract class BaseMMCFragment extends BaseFragment implements StatisticsHost, BaseLayoutView {
    BaseLayoutHelper layoutHelper = new BaseLayoutHelper();

    /**
     * 初始化顶部bar和底部bar
     */
    private void initTopAndBottomBars() {
        // Runs after setupContentView, so these are the bars just inflated; the top bar must
        // exist, since its text view and buttons are used without a null check.
        final MMCTopBarView topBar = layoutHelper.getTopBar();
        final MMCBottomBarView bottomBar = layoutHelper.getBottomBar();
        // The hooks run before the title and button setup, so a subclass sees the bars before
        // setupLeftButton installs the default back handler.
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
        // An override that does not call super leaves the left button without this listener.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {// 默认为执行返回键的代码
                // Example: with one entry on this fragment manager's back stack, the tap pops it;
                // with none, popBackStackImmediate returns false and the Activity handles Back.
                if (getFragmentManager().popBackStackImmediate() == false) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because setupContentView inflates through the stored
        // Activity.
        layoutHelper.init(getActivity(), savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 调用子类方法
        final View v = createContentView(inflater, container, savedInstanceState);

        // 设置Content
        layoutHelper.setupContentView(v);

        // 设置统一标题栏
        initTopAndBottomBars();

        // 初始化
        initViews();

        // The framework receives the wrapper root, not the subclass's content view, so getView()
        // returns the frame.
        return layoutHelper.getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        layoutHelper.releaseAds();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ads pause and resume with the fragment, after BaseFragment has ended or begun its page.
        layoutHelper.pauseAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        layoutHelper.resumeAds();
    }

    protected void initViews() {
        // 默认没有任何操作
    }

    /**
     * 创建内容要显示的view
     * 
     * @return 要显示的内容view
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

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

    public boolean isAdViewVisible() {
        // Same value as isAdVisible.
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
        return layoutHelper.getBottomLayout();
    }

    @Override
    public boolean isFullScreen() {
        return layoutHelper.isFullScreen();
    }

    @Override
    public <T extends View> T findView(int id) {
        // Searches the helper's root, which exists before onCreateView returns, so lookups work
        // inside initViews, where getView() is still null.
        return layoutHelper.findView(id);
    }
}

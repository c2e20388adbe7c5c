/*
 * Adds the framed layout to BaseActionBarActivity by routing all content through a
 * BaseLayoutHelper. Every setContentView overload funnels into the View-and-params one, which lets
 * the helper wrap the given view, installs the helper's root instead, and then runs setupBars so
 * subclasses can configure the top bar, bottom bar, title and buttons through protected hooks.
 * Lifecycle methods forward ad pause, resume and release to the helper after the superclass work,
 * and the BaseLayoutView methods pass straight through to it.
 */
package oms.mmc.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.R;
import oms.mmc.app.core.BaseLayoutHelper;
import oms.mmc.app.core.BaseLayoutView;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public class BaseMMCActionBarActivity extends BaseActionBarActivity implements BaseLayoutView {

    /**
     * init runs in onCreate after the parent's setup, so subclasses should call setContentView
     * only after super.onCreate returns.
     */
    BaseLayoutHelper viewDelegate;

    public BaseMMCActionBarActivity() {
        viewDelegate = new BaseLayoutHelper();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDelegate.init(this, savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewDelegate.pauseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewDelegate.resumeAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewDelegate.releaseAds();
    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflating with a null parent ignores the layout root's own layout parameters, and the
        // next overload gives the view MATCH_PARENT on both axes instead.
        setContentView(layoutInflater.inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view, params);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Order matters: the helper takes the content view first, its root then becomes the real
        // content, and only afterwards are the bars handed to the hooks.
        viewDelegate.setupContentView(view);
        super.setContentView(viewDelegate.getRootView(), params);
        setupBars();
    }

    @Override
    public void setTitle(CharSequence title) {
        // The helper returns false when it did not take the title, and only then is the platform
        // title set; the resource-id overload works the same way.
        if (!viewDelegate.setTitleText(title)) {
            super.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        if (!viewDelegate.setTitleRes(titleId)) {
            super.setTitle(titleId);
        }
    }

    private void setupBars() {
        MMCTopBarView topBar = viewDelegate.getTopBar();
        MMCBottomBarView bottomBar = viewDelegate.getBottomBar();
        
        // Hooks run in a fixed order of top bar, bottom bar, title view, left button, then right
        // button, and getTopBar must not return null because its children are read directly.
        initTopBar(topBar);
        initBottomBar(bottomBar);
        
        initTitleView(topBar.getTopTextView());
        bindCloseButton(topBar.getLeftButton());
        initRightButton(topBar.getRightButton());
    }

    public boolean shouldHideTitle() {
        // Hiding the title is tied to ad visibility: true whenever the ad area is visible.
        return viewDelegate.isAdVisible();
    }

    protected void initTitleView(TextView titleView) {
    }

    /**
     * By default the left button closes the activity; override this to replace that behaviour.
     */
    protected void bindCloseButton(Button closeBtn) {
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void initRightButton(Button rightButton) {
    }

    protected void initTopBar(MMCTopBarView topBar) {
    }

    protected void initBottomBar(MMCBottomBarView bottomBar) {
    }

    @Override
    public void setFullScreen(boolean flag) {
        viewDelegate.setFullScreen(flag);
    }

    @Override
    public boolean isFullScreen() {
        return viewDelegate.isFullScreen();
    }

    @Override
    public void setTopBarVisible(boolean visible) {
        viewDelegate.setTopBarVisible(visible);
    }

    @Override
    public boolean isTopBarVisible() {
        return viewDelegate.isTopBarVisible();
    }

    @Override
    public void setAdVisible(boolean visible) {
        viewDelegate.setAdVisible(visible);
    }

    @Override
    public boolean isAdVisible() {
        return viewDelegate.isAdVisible();
    }

    @Override
    public void setAdSizeVisible(boolean visible) {
        viewDelegate.setAdSizeVisible(visible);
    }

    @Override
    public boolean isAdSizeVisible() {
        return viewDelegate.isAdSizeVisible();
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        viewDelegate.setBottomBarVisible(visible);
    }

    @Override
    public boolean isBottomBarVisible() {
        return viewDelegate.isBottomBarVisible();
    }

    @Override
    public void setFloatTop(boolean isFloatTop) {
        viewDelegate.setFloatTop(isFloatTop);
    }

    @Override
    public MMCTopBarView getTopBar() {
        return viewDelegate.getTopBar();
    }

    @Override
    public MMCBottomBarView getBottomBar() {
        return viewDelegate.getBottomBar();
    }

    @Override
    public MMCAdView getAdView() {
        return viewDelegate.getAdView();
    }

    @Override
    public ViewGroup getBottomLayout() {
        // Looked up by id in the installed layout, so this is null before setContentView or when
        // the layout lacks that id.
        return findViewById(R.id.oms_mmc_bottom_layout);
    }
}

/*
 * An AppCompat activity base that forwards statistics calls to an ActivityDelegate, which it
 * creates in its constructor and binds to itself in onCreate, where it also records the channel.
 * onResume starts page and session timing and onPause ends them, keyed by the local class name.
 * When usesCustomPageName returns true, only the session is timed and subclasses report page names
 * themselves through trackPageView.
 */
package oms.mmc.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import oms.mmc.app.core.ActivityDelegate;
import oms.mmc.app.core.StatisticsHost;
import oms.mmc.tools.ChannelUtils;
import oms.mmc.versionhelper.VersionHelper;

public class BaseActionBarActivity extends AppCompatActivity implements StatisticsHost {
    /**
     * Created in the constructor so it exists before any lifecycle callback, but it has no
     * activity until onCreate calls setActivity.
     */
    ActivityDelegate delegate;

    public BaseActionBarActivity() {
        delegate = new ActivityDelegate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 挂载当前上下文
        delegate.setActivity(this);

        ChannelUtils.recordChannel(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // 没有 使用自定义 Name 的页面
        if (!usesCustomPageName()) {
            // The name passed here must match the one given to beginPage in onResume so the two
            // calls pair up.
            delegate.endPage(getLocalClassName());  // 统计页面
            delegate.pauseSession();
        } else { // 使用 自定义 Name 的页面
            delegate.pauseSession();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 没有 使用自定义 Name 的页面
        if (!usesCustomPageName()) {
            delegate.beginPage(getLocalClassName());  // 统计页面
            delegate.resumeSession(); //统计时长
        } else { // 使用 自定义 Name 的页面
            delegate.resumeSession(); //统计时长
        }
    }

    @Override
    public void trackPageView(Object pageName) {
        delegate.trackPageView(pageName);
    }

    @Override
    public VersionHelper getVersionInfo() {
        return delegate.getVersionInfo();
    }

    @Override
    public MMCApplication getMmcApplication() {
        return delegate.getMmcApplication();
    }

    @Override
    public void trackEvent(Object pageName, String eventName) {
        delegate.trackEvent(pageName, eventName);
    }

    @Override
    public void trackEventWithParams(Object pageName, HashMap<String, String> params) {
        delegate.trackEventWithParams(pageName, params);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 是否自定义页面 name
     * 默认 不自定义，使用 {@link android.app.Activity#getLocalClassName()}
     * 如果要自定义页面名称
     * 1. {@code return true }
     * 2. {@link #trackPageView}
     */
    public boolean usesCustomPageName() {
        return false;
    }

}

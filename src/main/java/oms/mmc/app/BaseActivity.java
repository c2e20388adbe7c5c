/*
 * A plain Activity base that hands statistics to an ActivityDelegate. The delegate is built in the
 * constructor and bound in onCreate, where the channel is also recorded. Page and session timing
 * begin in onResume and end in onPause under the local class name, and unlike the action-bar
 * variant there is no way to swap in a custom page name.
 */
package oms.mmc.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

import oms.mmc.app.core.ActivityDelegate;
import oms.mmc.app.core.StatisticsHost;
import oms.mmc.tools.ChannelUtils;
import oms.mmc.versionhelper.VersionHelper;

/**
 * 基础Activity
 */

public class BaseActivity extends Activity implements StatisticsHost {

    ActivityDelegate delegate;

    public BaseActivity() {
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
        // Ending the page before pausing the session mirrors onResume, which begins the page
        // before resuming the session.
        delegate.endPage(getLocalClassName());  // 统计页面
        delegate.pauseSession();
    }

    @Override
    protected void onResume() {
        super.onResume();

        delegate.beginPage(getLocalClassName());  // 统计页面
        delegate.resumeSession(); //统计时长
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
}

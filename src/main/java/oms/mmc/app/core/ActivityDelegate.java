/*
 * Forwards statistics calls for a host screen to ChannelUtils, using the Activity stored by
 * setActivity as context. BaseFragment and BaseFragmentActivity each own one and pass their
 * StatisticsHost methods through it. setActivity has to run before any tracking or session call,
 * since each of them reads the stored activity.
 */
package oms.mmc.app.core;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import oms.mmc.app.MMCApplication;
import oms.mmc.tools.ChannelUtils;
import oms.mmc.versionhelper.VersionHelper;

/**
 * Activity的代理类，用于实现统计功能。
 */
public class ActivityDelegate implements StatisticsHost {
	private Activity activity;

	@Override
	public MMCApplication getMmcApplication() {
		// Yields null unless the application context is an MMCApplication.
		Context applicationContext = activity.getApplicationContext();
		return (applicationContext instanceof MMCApplication) ? (MMCApplication) applicationContext : null;
	}

	@Override
	public void trackPageView(Object obj) {
		ChannelUtils.onPageView(activity, ChannelUtils.toEventKey(obj));
	}

	@Override
	public VersionHelper getVersionInfo() {
		// Relies on getMmcApplication being non-null, so the app must run as an MMCApplication.
		return getMmcApplication().getVersionHelper();
	}

	@Override
	public void trackEvent(Object obj, String event) {
		ChannelUtils.onEvent(activity, ChannelUtils.toEventKey(obj), event);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void trackEventWithParams(Object obj, HashMap<String, String> params) {
		ChannelUtils.onEventWithParams(activity, ChannelUtils.toEventKey(obj), params);
	}

	public void endPage(String pageName) {
		ChannelUtils.onPageEnd(pageName);
	}

	public void beginPage(String pageName) {
		ChannelUtils.onPageStart(pageName);
	}

	public void pauseSession() {
		ChannelUtils.onPause(activity);
	}

	public void resumeSession() {
		ChannelUtils.onResume(activity);
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

}

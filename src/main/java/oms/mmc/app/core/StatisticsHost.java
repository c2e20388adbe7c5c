/*
 * Common statistics contract for activities and fragments; BaseFragment and BaseFragmentActivity
 * pass each call to an ActivityDelegate, which reports through ChannelUtils.
 */
package oms.mmc.app.core;

import android.app.Activity;

import java.util.HashMap;

import oms.mmc.app.MMCApplication;
import oms.mmc.versionhelper.VersionHelper;

public interface StatisticsHost
{
    MMCApplication getMmcApplication();

    void trackPageView(Object obj);

    VersionHelper getVersionInfo();

    void trackEvent(Object obj, String event);

    void trackEventWithParams(Object obj, HashMap<String, String> params);

    Activity getActivity();
}

/*
 * Feeds activity lifecycle events into the DataPickSdk singleton as automatic analytics events.
 * Creation and destruction act only for activities implementing TrackedActivity, recording start
 * and end events and flushing. Start and stop act for every activity: start opens a timer keyed by
 * page name, and stop closes it with a page-view event. The title map returned by getActivityNames
 * is shared state, read when an activity stops and cleared when a tracked activity is destroyed.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.velviria.lamandys.liba_datapick.DataPickSdk;
import com.velviria.lamandys.liba_datapick.utils.ActivityTitles;
import com.velviria.lamandys.liba_datapick.utils.DeviceInfo;
import com.velviria.lamandys.liba_datapick.utils.LogUtils;

import datapick.DataPickPrefs;

import java.util.Map;

import org.json.JSONObject;

public class AnalyticsActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (isTracked(activity)) {
            DataPickSdk.getInstance().flushAsync();
            ((TrackedActivity) activity).onTrackCreated();

            // The start event is skipped when the stored app id equals O01 or when start tracking
            // is switched off in the SDK.
            if (!"O01".equals(DataPickPrefs.getInstance().getAppId())) {
                if (!DataPickSdk.getInstance().isAutoTrackStartAppClosed()) {
                    final JSONObject properties = new JSONObject();
                    DataPickSdk.getInstance().autoTrack("$StartApp", properties);
                }

            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (isTracked(activity)) {
            // After this clear, activities that stop fall back to ActivityTitles.resolveTitle
            // until new titles are stored.
            DataPickSdk.getInstance().getActivityNames().clear();
            final JSONObject properties = new JSONObject();
            DataPickSdk.getInstance().autoTrack("$EndApp", properties);

            DataPickSdk.getInstance().flushTimed(false);
            DataPickSdk.getInstance().flushLogs();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        String pageName = DeviceInfo.getPageName(activity);
        // The key must match the one built in onActivityStopped, which ends this timer through
        // autoTrackWithTimer.
        DataPickSdk.getInstance().startTimerTag(pageName);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            String defaultTitle = ActivityTitles.resolveTitle(activity, null);
            final String activityName = DeviceInfo.getActivityKey(activity);
            Map<String, String> activityTitles = DataPickSdk.getInstance().getActivityNames();
            // A stored title wins only when it is non-empty; an entry mapped to "" or null keeps
            // the resolved default.
            if (activityTitles.containsKey(activityName)) {
                String currentTitle = activityTitles.get(activityName);
                if (!TextUtils.isEmpty(currentTitle)) {
                    defaultTitle = currentTitle;
                }
            }
            String pageName = DeviceInfo.getPageName(activity);
            final JSONObject properties = new JSONObject();

            properties.put("$title", defaultTitle);
            // getCanonicalName returns null for anonymous and local classes, and JSONObject.put
            // with a null value drops the key.
            properties.put("$screen_name", activity.getClass().getCanonicalName());
            LogUtils.debugCaller("自动埋点:onActivityStopped:" + properties.toString());
            DataPickSdk.getInstance().autoTrackWithTimer(pageName, "$Scan", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isTracked(Activity activity) {
        return activity instanceof TrackedActivity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

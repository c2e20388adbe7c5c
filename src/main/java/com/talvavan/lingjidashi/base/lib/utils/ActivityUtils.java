package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;

import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityStack;

/**
 * Makes sure a page the base activity creates is tracked by the activity stack, also when it is
 * the first page and tracking starts with it.
 */
public class ActivityUtils {

    public static void init(Activity activity) {
        ActivityProvider.getInstance();
        ActivityStack stack = ActivityStack.getInstance();
        if (!stack.getActivities().contains(activity)) {
            stack.push(activity);
        }
    }
}

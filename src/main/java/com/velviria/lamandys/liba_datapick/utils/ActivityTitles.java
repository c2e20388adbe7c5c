package com.velviria.lamandys.liba_datapick.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The title a page is reported under: the activity's title, else its manifest label, else the given default.
 */
public class ActivityTitles {

    public static String resolveTitle(Activity activity, String defaultTitle) {
        CharSequence title = activity.getTitle();
        if (!TextUtils.isEmpty(title)) {
            return title.toString();
        }
        try {
            ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
            CharSequence label = info.loadLabel(activity.getPackageManager());
            if (!TextUtils.isEmpty(label)) {
                return label.toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return defaultTitle;
    }
}

package com.talvavan.teacherbase.util;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One wait dialog per activity: show(activity) shows it (creating it the first time), hide(activity)
 * closes it. The user cancels it (back key or a touch outside); it is released with the activity.
 * Activities that are not LifecycleOwners get no dialog.
 */
public final class LoadingHelper {

    private static final Map<Activity, WaitLoadingController> CONTROLLERS = new WeakHashMap<>();

    private LoadingHelper() {
    }

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing() || !(activity instanceof LifecycleOwner)) {
            return;
        }
        WaitLoadingController controller = CONTROLLERS.get(activity);
        if (controller == null) {
            controller = new WaitLoadingController(activity, (LifecycleOwner) activity);
            CONTROLLERS.put(activity, controller);
        }
        controller.show();
    }

    public static void hide(Activity activity) {
        WaitLoadingController controller = CONTROLLERS.get(activity);
        if (controller != null) {
            controller.dismiss();
        }
    }
}

package com.talvavan.lingjidashi.base.lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler bound to a screen: it holds the activity weakly and drops its messages and
 * posted runnables once the activity is finishing or destroyed (or gone), so a delayed action
 * never runs on a dead screen.
 */
public class ActivityHandler extends Handler {

    private final WeakReference<Activity> activityRef;

    public ActivityHandler(Context context) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(findActivity(context));
    }

    @Override
    public void dispatchMessage(@NonNull Message msg) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            removeCallbacksAndMessages(null);
            return;
        }
        super.dispatchMessage(msg);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

/*
 * Tracks the app's live activities: a lazily created singleton registers application lifecycle
 * callbacks that push each created activity onto the shared ActivityStack and remove each
 * destroyed one, and its lookups delegate to that stack. Creating it needs AppContext to be ready,
 * because registration goes through the Application that AppContext holds.
 */
package com.talvavan.teacherbase.util.provider.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talvavan.teacherbase.util.provider.context.AppContext;

import java.util.LinkedList;

public class ActivityManager2 {

	private ActivityStack activityStack;

	/**
	 * Fetches the shared ActivityStack singleton once and reuses it; the constructor calls this,
	 * so the field is already set before any lookup runs.
	 */
	private ActivityStack initStack() {
		if (activityStack == null) {
			activityStack = ActivityStack.getInstance();
		}
		return activityStack;
	}

	public Activity findActivity(Class<?> cls) {
		initStack();
		return activityStack.findActivity(cls);
	}

	public Activity getTopActivity() {
		initStack();
		return activityStack.getTopActivity();
	}

	public Activity getLatestActivity() {
		initStack();
		return activityStack.getLatestActivity();
	}

	private ActivityManager2() {
		initStack();
		AppContext.getInstance().getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
			@Override
			public void onActivityCreated(@Nullable Activity activity, @Nullable Bundle bundle) {
				super.onActivityCreated(activity, bundle);
				activityStack.push(activity);
			}

			@Override
			public void onActivityDestroyed(@Nullable Activity activity) {
				super.onActivityDestroyed(activity);
				activityStack.removeActivity(activity);
			}
		});
	}

	private static final class InstanceHolder {
		private static final ActivityManager2 INSTANCE = new ActivityManager2();
	}

    public static ActivityManager2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ActivityManager2 getDefault() {
        return getInstance();
    }
    
    /**
     * Returns a copy, so callers can iterate or change it without touching the tracked stack; the
     * stack's list is null until the first activity is created, and that case gives an empty list.
     */
    public LinkedList<Activity> getActivities() {
		if (activityStack.getActivities() == null) {
			return new LinkedList<>();
		}
		return new LinkedList<>(activityStack.getActivities());
    }
}

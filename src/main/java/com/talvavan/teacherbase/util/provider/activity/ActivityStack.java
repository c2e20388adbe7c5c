/*
 * Keeps a process-wide list of activities in creation order, with the last element treated as the
 * top, and finishes them one at a time, by exact class, or all at once. The backing Stack is
 * created on the first push and stays null until then.
 */
package com.talvavan.teacherbase.util.provider.activity;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack {
    private Stack<Activity> activities;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return StackInstanceHolder.INSTANCE;
    }

    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

	public void finishTop() {
		try {
			// Finishes the most recently pushed activity; on an empty stack lastElement throws,
			// and that exception is caught and printed.
			finishActivity(activities.lastElement());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public void finishActivity(Activity activity) {
        // Removes the activity before finishing it, so it leaves the list at once rather than when
        // its destroy callback fires.
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public void finishFirstOfClass(Class<?> cls) {
        for (Activity activity : activities) {
            // Matches the exact runtime class, not subclasses; breaking after the first match also
            // stops iteration over the list it has just removed from.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }

    public void finishAll() {
        // Calls finish on each non-null entry in push order, then clears the list once after the
        // loop, so the indexes stay valid while the loop runs.
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    public void finishAllOfClass(Class<?> cls) {
        // iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public Activity findActivity(Class<?> cls) {
        if (activities != null) {
            for (Activity activity : activities) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public void finishAllSafely(Context context) {
        try {
           finishAll();
        } catch (Exception e) {
        }
    }

    public Stack<Activity> getActivities() {
        return activities;
    }

    /**
     * Same result as getLatestActivity: the last pushed entry, or null when the list is empty or
     * not yet created.
     */
    public Activity getTopActivity() {
        try{
            return activities.lastElement();
        }catch (Exception e){
            return null;
        }
    }


    public Activity getLatestActivity() {
        try {
            return activities.lastElement();
        } catch (Exception e) {
            return null;
        }
    }

    public void removeActivity(Activity activity) {
        if (activity != null && activities != null) {
            activities.remove(activity);
        }
    }

    private static class StackInstanceHolder {
        private static final ActivityStack INSTANCE = new ActivityStack();
    }
}

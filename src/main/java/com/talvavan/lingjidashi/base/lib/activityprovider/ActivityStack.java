/*
 * Holds the app's activities in a Stack in push order, with index 0 the oldest (bottom) and the
 * last element the newest (top). The finish methods remove an activity from the list and call
 * finish on it, while removeActivity only drops it from the list. Every class lookup compares the
 * exact runtime class, so subclasses of the requested class do not match. A single instance is
 * shared through a holder class.
 */
package com.talvavan.lingjidashi.base.lib.activityprovider;

import android.app.Activity;
import android.content.Context;

import java.util.AbstractCollection;
import java.util.Stack;

/**
 * Activity栈管理类.
 */
public class ActivityStack {

    /**
     * Null until the first push; the finder, removal and top/bottom methods tolerate that, either
     * with a null check or by catching the exception.
     */
    private Stack<Activity> activities;

    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }

        activities.add(activity);
    }

    /**
     * Finishes every activity above the newest instance of the class, walking down from the top
     * and stopping at the first match. For example, with [A, B, C, D] a call with B's class
     * finishes D and then C, leaving [A, B]. If no activity of that class is in the list, nothing
     * is finished.
     */
    public void finishAbove(Class<?> activityClass) {
        ActivityStack stack = ActivityStack.getInstance();
        Activity activity = stack.findActivity(activityClass);
        if (activity == null) {
            return;
        }

        // Walking by descending index stays correct while finishActivity removes entries, because
        // removing index i does not shift the entries below it.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity currentActivity = activities.get(i);
            if (currentActivity.getClass().equals(activityClass)) {
                break;
            }
            finishActivity(currentActivity);
        }
    }

    /**
     * 销毁最顶层页面
     */
    public void finishTop() {
        try {
            // lastElement throws on an empty stack and dereferencing a null list throws too; both
            // are caught and logged, so the call then does nothing.
            Activity activity = activities.lastElement();
            finishActivity(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁指定的Activity
     *
     * @param activity 需要销毁的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove drops the first entry equal to the activity, and finish is called
            // afterwards whether or not it was in the list.
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 根据类销毁指定Activity
     *
     * @param activityClass 需要销毁的Activity的Class
     */
    public void finishActivityByClass(Class<?> activityClass) {
        // Returning right after finishActivity stops the for-each loop before it can notice the
        // removal, which would otherwise throw ConcurrentModificationException; only the oldest
        // match is finished.
        for (Activity activity : activities) {
            if (activity.getClass().equals(activityClass)) {
                finishActivity(activity);
                return;
            }
        }
    }

    /**
     * 销毁所有Activity
     */
    public void finishAll() {
        // finish is called directly instead of through finishActivity, so the list is not changed
        // while the index loop runs; all entries are dropped at once by clear afterwards.
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (activities.get(i) != null) {
                activities.get(i).finish();
            }
        }

        activities.clear();
    }

    /**
     * 查找指定的Activity
     *
     * @param clazz Activity的Class
     * @return Activity的对象，如没有找到，返回null
     */
    public Activity findActivity(Class<?> clazz) {
        // Returns the oldest activity of the exact class, because the search runs from index 0
        // upward.
        AbstractCollection<Activity> collection = activities;
        if (collection != null) {
            for (Activity activity : collection) {
                if (activity.getClass().equals(clazz)) {
                    return activity;
                }
            }
        }

        return null;
    }

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 退出程序
     */
    public void exitApp(Context context) {
        // Any exception from finishAll is ignored, for example the one thrown when no activity has
        // been pushed yet and the list is still null.
        try {
            finishAll();
        } catch (Exception ignore) {
        }
    }

    /**
     * 获取保存的Activity
     *
     * @return Activity栈
     */
    public Stack<Activity> getActivities() {
        // Returns the live Stack rather than a copy, and null before the first push.
        return activities;
    }

    /**
     * 获取顶层的Activity
     *
     * @return 顶层Activity，没有时返回null
     */
    public Activity getTopActivity() {
        try {
            // Null both when nothing has been pushed and when the stack is empty.
            return activities.lastElement();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获得最初的Activity
     *
     * @return 最初的Activity，没有时返回null
     */
    public Activity getBottomActivity() {
        try {
            // Same empty and null handling as getTopActivity, but for the oldest entry.
            return activities.firstElement();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 移除Activity
     *
     * @param activity 需要移除的Activity
     */
    public void removeActivity(Activity activity) {
        // Does nothing for a null activity or before the first push; an activity that is not in
        // the list is ignored.
        if (activity != null && activities != null) {
            activities.remove(activity);
        }

    }

    private static class InstanceHolder {
        private static final ActivityStack instance = new ActivityStack();
    }
}

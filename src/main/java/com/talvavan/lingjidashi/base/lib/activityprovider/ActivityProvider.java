/*
 * Keeps a record of the app's activities by registering lifecycle callbacks on the application
 * when the singleton is first built. Each created activity is pushed onto the shared ActivityStack
 * and removed when it is destroyed, and every lookup here is passed on to that stack. The
 * singleton is built on the first getInstance call, so activities created before that call are
 * never recorded.
 */
package com.talvavan.lingjidashi.base.lib.activityprovider;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;

import java.util.LinkedList;

/**
 * 跟踪应用中已创建的Activity
 */
public class ActivityProvider {

    /**
     * Always the shared ActivityStack singleton once ensureStack has run; the constructor runs it,
     * so it is set before any public method is called.
     */
    private ActivityStack stack;

    /**
     * Every ActivityProvider call ends up on the same process-wide ActivityStack, so activities
     * pushed here are also visible to direct ActivityStack users.
     */
    private ActivityStack ensureStack() {
        if (stack == null) {
            stack = ActivityStack.getInstance();
        }

        return stack;
    }

    /**
     * find activity by class
     *
     * @param clazz activity Class
     * @return Activity
     */
    public Activity findActivity(Class<?> clazz) {
        ensureStack();
        return stack.findActivity(clazz);
    }

    /**
     * get Top Activity
     *
     * @return Activity
     */
    public Activity getTopActivity() {
        ensureStack();
        return stack.getTopActivity();
    }

    /**
     * get Bottom Activity
     *
     * @return Activity
     */
    public Activity getBottomActivity() {
        ensureStack();
        return stack.getBottomActivity();
    }

    /**
     * Needs AppContextHolder to already hold the Application when the first getInstance call
     * happens, because the callbacks are registered on it here.
     */
    private ActivityProvider() {
        ensureStack();

        AppContextHolder.getInstance().getApplication()
                .registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(@Nullable Activity activity, @Nullable Bundle savedInstanceState) {
                        super.onActivityCreated(activity, savedInstanceState);

                        // Pushing on creation keeps the list in creation order, so the top is the
                        // most recently created activity that has not yet been destroyed.
                        ActivityProvider.this.stack.push(activity);
                    }

                    @Override
                    public void onActivityDestroyed(@Nullable Activity activity) {
                        super.onActivityDestroyed(activity);

                        // Removal on destroy keeps finished activities out of the list even when
                        // they were not closed through ActivityStack.
                        ActivityProvider.this.stack.removeActivity(activity);
                    }
                });
    }

    /**
     * 获取单例
     *
     * @return ActivityProvider
     */
    public static ActivityProvider getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 获取单例
     *
     * @return ActivityProvider
     */
    public static ActivityProvider getSharedInstance() {
        return getInstance();
    }

    /**
     * 获取所有己创建Activity
     *
     * @return Activity数组
     */
    public LinkedList<Activity> getActivities() {
        // The stack's list is null until the first activity is pushed, so an empty list is
        // returned then; otherwise a copy is returned, so callers may change it without touching
        // the tracked activities.
        if (stack.getActivities() == null) {
            return new LinkedList<>();
        }
        return new LinkedList<>(stack.getActivities());
    }

    /**
     * The holder class is only initialized on the first getInstance call, and JVM class
     * initialization builds the instance exactly once even with concurrent callers.
     */
    private static final class InstanceHolder {
        private static final ActivityProvider instance = new ActivityProvider();
    }
}

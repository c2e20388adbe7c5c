/*
 * Tracks app visibility by counting activities between onStart and onStop and between onCreate and
 * onDestroy, through one lifecycle callback registered on the Application. After each start or
 * stop it tells every listener onForeground if any activity is started and onBackground if none
 * is. When the created count falls to zero it calls onAllActivitiesDestroyed. init must run before
 * addListener or removeListener, since the listener list is only created there.
 */
package com.talvavan.teacherbase.util.monitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityMonitor {
    private List<AppStateListener> listeners;
    private int startedCount = 0;
    private int createdCount = 0;
    private boolean initialized;

    /**
     * The holder class is loaded only on first getInstance call, so the single instance is created
     * lazily and the JVM's class initialisation makes that creation thread-safe.
     */
    private static final class SingletonHolder {
        private static final ActivityMonitor INSTANCE = new ActivityMonitor();
    }

    public static ActivityMonitor getInstance() {
        return SingletonHolder.INSTANCE;
    }


    private void notifyAllDestroyed() {
        if (createdCount == 0) {
            for (AppStateListener listener : listeners) {
                listener.onAllActivitiesDestroyed();
            }
        }
    }

    private void notifyStateChanged() {
        // This runs on every start and stop, not only on transitions. Going from activity A to B
        // gives A started (1, foreground), B started (2, foreground) and A stopped (1,
        // foreground), so listeners may get repeated onForeground calls.
        if (startedCount > 0) {
            for (AppStateListener listener : listeners) {
                listener.onForeground();
            }
        } else {
            for (AppStateListener listener : listeners) {
                listener.onBackground();
            }
        }
    }

    private void registerLifecycleCallbacks(Context context) {
        ((Application)context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                createdCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                notifyStateChanged();
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                notifyStateChanged();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                createdCount--;
                notifyAllDestroyed();
            }
        });
    }

    public void init(Context context) {
        // Repeat calls return here, so the lifecycle callback is registered once and the listener
        // list is not replaced.
        if (initialized) {
            return;
        }
        // A copy-on-write list lets a listener remove itself from inside a callback while the
        // notify loops are iterating.
        listeners = new CopyOnWriteArrayList<>();
        registerLifecycleCallbacks(context);
        initialized = true;
    }

    public void addListener(AppStateListener listener) {
        // The contains check keeps duplicates out, so each listener is told once per event.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }


    public void removeListener(AppStateListener listener) {
        if (!listeners.contains(listener)) {
            return;
        }
        listeners.remove(listener);
    }

    public boolean hasCreatedActivity() {
        return createdCount > 0;
    }

    public  boolean isBackground() {
        // Also true before any activity has started, including before init, since the counter
        // starts at zero.
        return startedCount <= 0;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    public interface AppStateListener {
        void onAllActivitiesDestroyed(); // App被销毁
        void onForeground(); // 至少有一个activity处于可见状态
        void onBackground(); // App切换到后台
    }

    public static class  AppStateListenerAdapter implements AppStateListener{

        @Override
        public void onAllActivitiesDestroyed() {

        }

        @Override
        public void onForeground() {

        }

        @Override
        public void onBackground() {

        }
    }
}

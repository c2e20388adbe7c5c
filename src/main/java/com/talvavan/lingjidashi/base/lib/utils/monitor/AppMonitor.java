/*
 * Counts, process-wide, how many activities are started and how many exist, using Application
 * activity lifecycle callbacks, and reports foreground, background and all-destroyed events to
 * registered listeners. init must run before addListener or removeListener, because it creates the
 * listener list and registers the callbacks; later init calls return at once. The single instance
 * is reached through getInstance.
 */
package com.talvavan.lingjidashi.base.lib.utils.monitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppMonitor {
    private boolean initialized;
    private List<AppMonitorListener> listeners;
    /**
     * Activities between onStart and onStop; any value above zero is reported as foreground.
     */
    private int startedCount = 0; //转到前台和后台
    /**
     * Activities between onCreate and onDestroy.
     */
    private int createdCount = 0;

    public void init(Context context) {
        if (initialized) {
            return;
        }
        // Copy-on-write list, so a listener may add or remove itself while a notification loop is
        // iterating.
        listeners = new CopyOnWriteArrayList<>();
        //注册生命周期
        registerLifecycleCallbacks(context);
        initialized = true;
    }

    /**
     * The counters only reflect activities whose callbacks arrive after this registration.
     */
    private void registerLifecycleCallbacks(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                createdCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                // Fires on every start, not only on the 0→1 change: A started (1) and then B
                // started (2) each report onForeground.
                notifyForegroundState();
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
                // Continuing the example: stopping A leaves 1 and reports onForeground again;
                // stopping B leaves 0 and reports onBackground.
                notifyForegroundState();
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

    private void notifyAllDestroyed() {
        // Only the destroy that brings the count to zero notifies listeners.
        if (createdCount == 0) {
            for (AppMonitorListener listener : listeners) {
                listener.onAllActivitiesDestroyed();
            }
        }
    }

    private void notifyForegroundState() {
        if (startedCount > 0) {
            for (AppMonitorListener listener : listeners) {
                listener.onForeground();
            }

        } else {
            for (AppMonitorListener listener : listeners) {
                listener.onBackground();
            }
        }
    }

    public void addListener(AppMonitorListener listener) {
        // Duplicates are ignored, so a listener added twice is still notified once per event.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(AppMonitorListener listener) {
        if (!listeners.contains(listener)) {
            return;
        }
        listeners.remove(listener);
    }

    public interface AppMonitorListener {
        void onForeground();

        void onBackground();

        void onAllActivitiesDestroyed();
    }

    public static class AppMonitorListenerAdapter implements AppMonitorListener {

        @Override
        public void onForeground() {

        }

        @Override
        public void onBackground() {

        }

        @Override
        public void onAllActivitiesDestroyed() {

        }
    }

    /**
     * The holder class delays creating the instance until the first getInstance call, and JVM
     * class initialization runs that creation exactly once.
     */
    private static final class AppMonitorHolder {
        private static final AppMonitor INSTANCE = new AppMonitor();
    }

    public static AppMonitor getInstance() {
        return AppMonitorHolder.INSTANCE;
    }

    /**
     * 判断当前app还存活
     *
     * @return
     */
    public boolean hasLiveActivities() {
        // True while at least one activity seen since init has been created and not yet destroyed.
        return createdCount > 0;
    }
}

/*
 * Binds an AppMonitor listener to a LifecycleOwner. The listener is added to the AppMonitor
 * singleton when the owner reaches ON_CREATE and removed at ON_DESTROY, so it receives app
 * foreground and background events only while the owner exists.
 */
package com.talvavan.lingjidashi.base.lib.utils.monitor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * app 监听器
 */

public class AppMonitorObserver implements LifecycleObserver {

    private AppMonitor.AppMonitorListener listener;

    private AppMonitorObserver(LifecycleOwner owner, AppMonitor.AppMonitorListener listener) {
        this.listener = listener;
        // Registering in the constructor makes observe the only call needed; an owner already past
        // creation still gets the catch-up ON_CREATE from its lifecycle.
        owner.getLifecycle().addObserver(this);
    }

    public static AppMonitorObserver observe(LifecycleOwner owner, AppMonitor.AppMonitorListener listener) {
        return new AppMonitorObserver(owner, listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onLifecycleCreate() {
        AppMonitor.getInstance().addListener(listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onLifecycleDestroy() {
        AppMonitor.getInstance().removeListener(listener);
    }
}

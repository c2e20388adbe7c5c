/*
 * Routes lifecycle events to AppMonitorObserver's annotated methods: ON_CREATE calls
 * onLifecycleCreate, ON_DESTROY calls onLifecycleDestroy, and every other event is ignored.
 */
package com.talvavan.lingjidashi.base.lib.utils.monitor;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppMonitorObserver_LifecycleAdapter implements GeneratedAdapter {
    final AppMonitorObserver mReceiver;

    AppMonitorObserver_LifecycleAdapter(AppMonitorObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The observer declares no any-event method, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is given, the call runs only if the logger approves it; without one it
            // runs directly.
            if (!hasLogger || logger.approveCall("onLifecycleCreate", 1)) {
                mReceiver.onLifecycleCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onLifecycleDestroy", 1)) {
                mReceiver.onLifecycleDestroy();
            }
            return;
        }
    }
}

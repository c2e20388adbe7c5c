/*
 * Sends lifecycle events to a BaseClient: ON_STOP calls onLifecycleStop and ON_DESTROY calls
 * onLifecycleDestroy, while other events and the onAny pass do nothing. When a MethodCallsLogger
 * is given, each method runs only if the logger approves the call; with no logger it always runs.
 */
package com.talvavan.lingjidashi.base.lib.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseClient_LifecycleAdapter implements GeneratedAdapter {

    final BaseClient client;

    BaseClient_LifecycleAdapter(BaseClient mClient) {
        client = mClient;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {

        final boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onLifecycleStop", 1)) {
                client.onLifecycleStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onLifecycleDestroy", 1)) {
                client.onLifecycleDestroy();
            }
        }

    }
}

/*
 * A Handler that holds its Context only through a weak reference, so queued messages do not keep
 * it in memory.
 */
package com.talvavan.lingjidashi.base.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 防止Handle 发生句柄泄露
 */
public class SafeContextHandler extends Handler {
    WeakReference<Context> contextRef;

    public SafeContextHandler(Context context) {
        super();
        contextRef = new WeakReference<Context>(context);
    }

    public SafeContextHandler(Looper looper, Context context) {
        super(looper);
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public void handleMessage(Message msg) {
        Context context = contextRef.get();
        // Once the context has been collected, messages are dropped instead of being handled.
        if (context != null) {
            super.handleMessage(msg);
        }
    }
}

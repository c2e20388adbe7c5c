package com.talvavan.lingjidashi.base.lib.utils;

import com.talvavan.lingjidashi.base.lib.SafeContextHandler;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityStack;

import java.util.HashMap;
import java.util.Map;

/**
 * 延时后自动移除条目的Map
 */

public class ExpiringMap<KEY, VALUE> {

    Map<KEY, VALUE> entries = new HashMap<>();
    private Runnable removeTask;
    private SafeContextHandler handler;

    private void expire(Object key, Runnable afterRemove) {
        entries.remove(key);
        afterRemove.run();
    }

    public void putDelayed(KEY key, VALUE value, Runnable afterRemove, long millis) {
        entries.put(key, value);
        // Only the task and handler from the latest putDelayed are kept, so remove cancels only
        // that latest task.
        removeTask = () -> expire(key, afterRemove);
        // The handler is tied to whichever activity is on top at the time of this call.
        handler = new SafeContextHandler(ActivityStack.getInstance().getTopActivity());
        handler.postDelayed(removeTask, millis);
    }

    public void remove(KEY key) {
        entries.remove(key);
        handler.removeCallbacks(removeTask);
    }

    public boolean contains(KEY key) {
        // A key mapped to null counts as absent.
        return entries.get(key) != null;
    }
}

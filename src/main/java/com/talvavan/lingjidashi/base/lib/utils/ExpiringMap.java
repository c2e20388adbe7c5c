/*
 * Map whose entries are removed after a delay, with a callback run on each expiry. putDelayed
 * posts a removal task on a SafeContextHandler built from the top activity of ActivityStack, and
 * records that task and handler under the key. remove uses those records to cancel the pending
 * task. A manual remove does not run the afterRemove callback; only expiry does.
 */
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
    private final Map<KEY, Runnable> removeTasks = new HashMap<>();
    private final Map<KEY, SafeContextHandler> handlers = new HashMap<>();

    /**
     * Clears the key from all three maps before running the callback, so the callback sees the
     * entry already gone.
     */
    private void expire(Object key, Runnable afterRemove) {
        entries.remove(key);
        removeTasks.remove(key);
        handlers.remove(key);
        afterRemove.run();
    }

    public void putDelayed(KEY key, VALUE value, Runnable afterRemove, long millis) {
        entries.put(key, value);
        // The task and handler are kept per key, so remove cancels the task of that key.
        removeTask = () -> expire(key, afterRemove);
        handler = new SafeContextHandler(ActivityStack.getInstance().getTopActivity());
        // Putting an existing key replaces the recorded task and handler. The task posted earlier
        // is not cancelled here.
        removeTasks.put(key, removeTask);
        handlers.put(key, handler);
        handler.postDelayed(removeTask, millis);
    }

    public void remove(KEY key) {
        entries.remove(key);
        Runnable task = removeTasks.remove(key);
        SafeContextHandler keyHandler = handlers.remove(key);
        // Both records must be present to cancel. A key that already expired or was never put is
        // just dropped from entries.
        if (task != null && keyHandler != null) {
            keyHandler.removeCallbacks(task);
        }
    }

    public boolean contains(KEY key) {
        // A key mapped to a null value counts as absent.
        return entries.get(key) != null;
    }
}

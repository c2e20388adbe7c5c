package com.talvavan.lingjidashi.base.lib.callback.listener;

/**
 * Told how an action ended: 1 when it succeeded (or was chosen), 0 when it failed (or was declined).
 */
public interface ResultCallback {

    void onResult(int result);
}

package com.talvavan.lingjidashi.base.lib.common.callback;

/**
 * Told how an action on a value ended: 1 when it succeeded, 0 when it failed.
 */
public interface ResultCallback<T> {

    void onResult(int code, T data);
}

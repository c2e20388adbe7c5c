package com.talvavan.lingjidashi.base.lib.utils;

/**
 * Receives a result and tells subclasses whether it counts as a success.
 */
public abstract class ResultCallback<T> {

    public void onResult(T data) {
        onResult(data != null && isSuccess(data), data);
    }

    protected abstract void onResult(boolean success, T data);

    protected abstract boolean isSuccess(T data);
}

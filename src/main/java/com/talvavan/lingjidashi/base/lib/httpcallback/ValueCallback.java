package com.talvavan.lingjidashi.base.lib.httpcallback;

/**
 * Hands one value on. Callers implement either accept or onValue and call either; each routes to
 * the other, so an implementation must override one of them.
 */
public abstract class ValueCallback<T> {

    public void onValue(T value) {
        accept(value);
    }

    public void accept(T value) {
        onValue(value);
    }
}

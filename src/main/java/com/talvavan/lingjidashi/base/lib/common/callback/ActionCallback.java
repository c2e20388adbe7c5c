package com.talvavan.lingjidashi.base.lib.common.callback;

/**
 * Told that an action happened.
 */
public interface ActionCallback {

    void onAction();
}

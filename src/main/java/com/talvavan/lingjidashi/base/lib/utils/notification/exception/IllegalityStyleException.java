package com.talvavan.lingjidashi.base.lib.utils.notification.exception;

/**
 * Thrown for a notification style that no processor knows.
 */
public class IllegalityStyleException extends RuntimeException {

    public IllegalityStyleException() {
        super("unknown notification style");
    }
}

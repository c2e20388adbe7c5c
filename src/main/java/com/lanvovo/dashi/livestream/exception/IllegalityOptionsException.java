package com.lanvovo.dashi.livestream.exception;

/**
 * Thrown when the IM kit is initialised with options of the wrong type.
 */
public class IllegalityOptionsException extends RuntimeException {

    public IllegalityOptionsException(String message) {
        super(message);
    }
}

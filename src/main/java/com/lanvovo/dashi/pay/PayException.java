package com.lanvovo.dashi.pay;

/**
 * A payment that could not start (no order, a failed reply); its message is shown to the user.
 */
public class PayException extends Exception {

    public PayException(String message) {
        super(message);
    }
}

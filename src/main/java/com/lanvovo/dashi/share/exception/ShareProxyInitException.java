package com.lanvovo.dashi.share.exception;

/**
 * Thrown when ShareManager is used before ShareManager.init.
 */
public class ShareProxyInitException extends RuntimeException {

    public ShareProxyInitException() {
        super("ShareManager.init must be called first");
    }
}

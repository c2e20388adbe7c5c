package com.lanvovo.dashi.call.error;

import com.talvavan.lingjidashi.base.lib.http.rx.ExceptionMapper;

/**
 * Reads the server's error code out of a failed call request.
 */
public class CallErrorHelper {

    public static int getCode(Throwable e) {
        return ExceptionMapper.toLocalException(e).getCode();
    }
}

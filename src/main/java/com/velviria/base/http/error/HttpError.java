package com.velviria.base.http.error;

/**
 * A failed request: the HTTP status (0 when no answer came) and a message.
 */
public class HttpError {
    private final int code;
    private final String msg;

    public HttpError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

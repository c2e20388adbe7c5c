package com.talvavan.lingjidashi.base.lib.http.rx;

/**
 * A request failure in the form the app shows it: a code (the server's, an HTTP status or one of
 * ExceptionMapper's) and the message for the user, which starts as the cause's message.
 */
public class LocalException extends RuntimeException {

    private int code;
    private String msg;

    public LocalException(String msg) {
        super(msg);
        this.msg = msg;
    }

    public LocalException(Throwable cause, int code) {
        super(cause);
        this.code = code;
        this.msg = cause == null ? null : cause.getMessage();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

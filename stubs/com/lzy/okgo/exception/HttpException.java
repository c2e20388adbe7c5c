// Stand-in for OkGo 3's HttpException (library not served): an HTTP status that counts as failure.
package com.lzy.okgo.exception;

import com.lzy.okgo.model.Response;

public class HttpException extends RuntimeException {
    private int code;
    private String message;
    private transient Response<?> response;

    public HttpException(String message) {
        super(message);
        this.message = message;
    }

    public HttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    public static HttpException NET_ERROR() {
        return new HttpException("network error! http response code is 404 or 5xx!");
    }

    public static HttpException COMMON(String message) {
        return new HttpException(message);
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Response<?> response() {
        return response;
    }
}

/*
 * Passes a successful HttpModel through an Rx chain and turns a null or unsuccessful one into a
 * thrown LocalException.
 */
package com.talvavan.lingjidashi.base.lib.http.rx;

import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import app.functional.ThrowingFunction;

public class ResultChecker<T> implements ThrowingFunction<HttpModel<T>, HttpModel<T>> {

    @Override
    public HttpModel<T> apply(HttpModel<T> result) throws Exception {
        if (result == null) {
            throw new LocalException("data error");
        }
        if (!result.success()) {
            Throwable cause = new Throwable(result.getMsg());
            // The server message travels as the cause, and the server code becomes the exception's
            // code.
            LocalException e = new LocalException(cause, result.getCode());
            throw e;
        }
        return result;
    }
}

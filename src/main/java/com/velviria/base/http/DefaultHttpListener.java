package com.velviria.base.http;

import com.velviria.base.http.error.HttpError;

/**
 * Callbacks of {@link MMCHttpClient}, on the main thread: onSuccess or onError, then onFinish.
 */
public class DefaultHttpListener<T> {
    public void onSuccess(T result) {
    }

    public void onError(HttpError error) {
    }

    public void onFinish() {
    }
}

/*
 * Adapts ResultCallback to the common HttpModel response. isSuccess accepts only code 200. On
 * failure, onResult passes the code and the message to the subclass's onFailure, turning a null
 * message into "". httpModel must be non-null when success is false.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

/**
 * 结果返回类型为接口统一返回类型的ResultCallback
 *
 * @param <T> HttpModel 的具体类型
 */
public abstract class HttpModelCallback<T> extends ResultCallback<HttpModel<T>> {

    @Override
    protected void onResult(boolean success, HttpModel<T> httpModel) {
        if (!success) {
            int code = httpModel.getCode();
            String msg = httpModel.getMsg();
            onFailure(
                    code,
                    msg == null ? "" : msg,
                    httpModel
            );
        }
    }

    protected abstract void onFailure(int code, String msg, HttpModel<T> httpModel);

    @Override
    protected boolean isSuccess(HttpModel<T> data) {
        return data.getCode() == 200;
    }
}

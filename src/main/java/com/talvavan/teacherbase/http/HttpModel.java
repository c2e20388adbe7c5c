package com.talvavan.teacherbase.http;

/**
 * The teacher server's reply envelope. It is the base library's HttpModel, except that code 1
 * counts as success too, as it does for HttpListModel.
 */
public class HttpModel<T> extends com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel<T> {

    public HttpModel() {
    }

    public HttpModel(int code, String msg, T data) {
        super(code, msg, data);
    }

    @Override
    public boolean success() {
        return getCode() == CODE_SUCCESS || getCode() == 1;
    }

    public boolean notSuccess() {
        return !success();
    }
}

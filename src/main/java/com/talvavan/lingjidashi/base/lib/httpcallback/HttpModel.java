package com.talvavan.lingjidashi.base.lib.httpcallback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's reply envelope: {"code": 200, "msg": "...", "data": {...}}. Code 200 is success.
 */
public class HttpModel<T> implements Serializable {

    public static final int CODE_SUCCESS = 200;

    @SerializedName("code")
    private int code;
    @SerializedName(value = "msg", alternate = {"message", "tips"})
    private String msg;
    @SerializedName("data")
    private T data;

    public HttpModel() {
    }

    public HttpModel(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /**
     * True when the model is successful and carries data.
     */
    public static boolean dataSuccess(HttpModel<?> model) {
        return model != null && model.success() && model.getData() != null;
    }

    public boolean success() {
        return code == CODE_SUCCESS;
    }

    public boolean isSuccess() {
        return success();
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

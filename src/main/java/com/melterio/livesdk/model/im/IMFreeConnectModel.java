/*
 * Holds a free-connect request with an apply id and a message; its setters return this, so both
 * values can be set in one chain.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMFreeConnectModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 1791372992045841190L;

    @Expose
    @SerializedName("apply_id")
    private String applyId;
    @Expose
    @SerializedName("msg")
    private String msg;

    public String getApplyId() {
        return applyId;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The parameter is named weitId but it sets applyId, which maps to the key "apply_id".
     */
    public IMFreeConnectModel setApplyId(String weitId) {
        this.applyId = weitId;
        return this;
    }

    public IMFreeConnectModel setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}

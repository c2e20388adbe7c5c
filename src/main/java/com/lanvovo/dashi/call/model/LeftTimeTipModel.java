/*
 * Holds a remaining-call-time tip: a tip type String and a called_wait_close_at long, the same two
 * keys and types found in CallStateModel.VocModel.
 */
package com.lanvovo.dashi.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 剩余通话时间提示
 */
public class LeftTimeTipModel implements Serializable {
    private static final long serialVersionUID = 5782972220378709146L;

    /**
     * Copied from the reply unchanged; it stays 0 when the key is absent.
     */
    @SerializedName("called_wait_close_at")
    private long calledWaitCloseAt;

    @SerializedName("tip_type")
    private String tipType;

    public long getCalledWaitCloseAt() {
        return calledWaitCloseAt;
    }

    public void setCalledWaitCloseAt(long calledWaitCloseAt) {
        this.calledWaitCloseAt = calledWaitCloseAt;
    }

    public String getTipType() {
        return tipType;
    }

    public void setTipType(String tipType) {
        this.tipType = tipType;
    }
}

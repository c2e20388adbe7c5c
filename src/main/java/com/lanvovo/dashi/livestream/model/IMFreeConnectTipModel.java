package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The tip shown when the free voice connection starts.
 */
public class IMFreeConnectTipModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("msg")
    private String msg;

    private String nickname;

    private int vocFreeTime;

    public IMFreeConnectTipModel() {
    }

    public IMFreeConnectTipModel(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public int getVocFreeTime() {
        return vocFreeTime;
    }

    public void setVocFreeTime(int vocFreeTime) {
        this.vocFreeTime = vocFreeTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

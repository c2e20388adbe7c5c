package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The invited teacher answered a connection (PK) invitation (type "live_teacher_conn_respond").
 */
public class IMLiveTeacherConnRespondModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("result")
    private int result;

    @Expose
    @SerializedName("msg")
    private String msg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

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
    private TeacherConnInfoModel result;

    @Expose
    @SerializedName("ok")
    private boolean ok;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("end_time")
    private long endTime;

    @Expose
    @SerializedName("msg")
    private String msg;

    public TeacherConnInfoModel getResult() {
        return result;
    }

    public void setResult(TeacherConnInfoModel result) {
        this.result = result;
    }

    /** The invitation was accepted. */
    public boolean isOk() {
        return ok;
    }

    public String getType() {
        return type;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

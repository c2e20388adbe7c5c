package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A teacher connection (PK) ended (type "live_teacher_conn_end").
 */
public class IMLiveTeacherConnEndModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("exit_room_id")
    private String exitRoomId;

    @Expose
    @SerializedName("pop_tip")
    private String popTip;

    @Expose
    @SerializedName("pk_result_animation")
    private String pkResultAnimation;

    @Expose
    @SerializedName("pk_result_value")
    private int pkResultValue;

    @Expose
    @SerializedName("result")
    private TeacherConnInfoModel result;

    public String getType() {
        return type;
    }

    public TeacherConnInfoModel getResult() {
        return result;
    }

    public String getExitRoomId() {
        return exitRoomId;
    }

    public void setExitRoomId(String exitRoomId) {
        this.exitRoomId = exitRoomId;
    }

    public String getPopTip() {
        return popTip;
    }

    public void setPopTip(String popTip) {
        this.popTip = popTip;
    }

    public String getPkResultAnimation() {
        return pkResultAnimation;
    }

    public void setPkResultAnimation(String pkResultAnimation) {
        this.pkResultAnimation = pkResultAnimation;
    }

    public int getPkResultValue() {
        return pkResultValue;
    }

    public void setPkResultValue(int pkResultValue) {
        this.pkResultValue = pkResultValue;
    }
}

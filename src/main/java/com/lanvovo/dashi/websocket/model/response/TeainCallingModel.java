/*
 * Message model whose one payload is a TeacherCalling read from the JSON key in_calling.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.TeacherCalling;

public class TeainCallingModel extends SendMsgModel {

    /**
     * Shares its UID value with SetmealCallEndModel. UIDs are checked per class, so they do not
     * clash.
     */
    private static final long serialVersionUID = 5533025038528147051L;

    @Expose
    @SerializedName("in_calling")
    private TeacherCalling teacherCalling;

    public TeacherCalling getTeacherCalling() {
        return teacherCalling;
    }

    public void setTeacherCalling(TeacherCalling teacherCalling) {
        this.teacherCalling = teacherCalling;
    }
}

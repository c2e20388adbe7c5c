package com.lanvovo.dashi.answer.teacher.consult.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether the client's profile (birth data) still has to be completed by the teacher.
 */
public class ChatCheckUserModel implements Serializable {
    @SerializedName("is_show")
    private boolean show;
    @SerializedName("user_remark")
    private String userRemark;

    public boolean isShow() {
        return show;
    }

    public String getUserRemark() {
        return userRemark;
    }
}

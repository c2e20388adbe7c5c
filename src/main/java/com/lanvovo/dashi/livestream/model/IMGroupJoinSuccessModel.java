package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The sender joined the group (type "group_join_success").
 */
public class IMGroupJoinSuccessModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("group_id")
    private String groupId;

    @Expose
    @SerializedName("msg")
    private String msg;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

/*
 * Describes one group as Gson reads it: the group's own id, its IM group id, a join flag kept as
 * an int, and a nested GroupUserLevel with the user's fan data in that group.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 群组信息
 */
public class GroupInfo implements Serializable {

    private static final long serialVersionUID = 1020204379793821021L;
    /**
     * 群id
     */
    @SerializedName("id")
    private String id;

    /**
     * IM群id
     */
    @SerializedName("im_group_id")
    private String imGroupId;

    /**
     * 是否加入该群
     */
    @SerializedName("is_join")
    private int isJoin;

    /**
     * 用户在群里权限及粉丝
     */
    @SerializedName("user")
    private GroupUserLevel user;

    public String getId() {
        return id;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    /**
     * True only when the stored flag is exactly 1; 0, a missing key or any other number such as 2
     * reads as not joined.
     */
    public boolean getIsJoin() {
        return isJoin == 1;
    }

    public GroupUserLevel getUser() {
        return user;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    public GroupInfo setUser(GroupUserLevel user) {
        this.user = user;
        return this;
    }
}

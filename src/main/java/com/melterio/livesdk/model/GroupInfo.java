/*
 * Describes a group and the user's standing in it as parsed by Gson, with a GroupUserLevel nested
 * under the user key.
 */
package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupInfo implements Serializable {

    private static final long serialVersionUID = 1020204379793821021L;

    @SerializedName(value = "id")
    private String id;


    @SerializedName(value = "im_group_id")
    private String imGroupId;


    @SerializedName(value = "is_join")
    private int isJoin;

    @SerializedName(value = "user")
    private GroupUserLevel user;

    public String getId() {
        return id;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    /**
     * Turns the stored int into a flag. Only exactly 1 gives true, so 0, 2, or a missing is_join
     * (left at 0) all give false.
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
     * Unlike the other setters, this one returns this, so it can be chained right after
     * construction.
     */
    public GroupInfo setUser(GroupUserLevel user){
        this.user=user;
        return this;
    }
}

/*
 * Describes the teacher an income response belongs to: id, nickname, avatar text and a settle
 * type, read from JSON by Gson. Setters return this for chaining.
 */
package com.talvavan.mine.money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IncomeTeacherModel implements Serializable {

    private static final long serialVersionUID = 8814436085167081433L;

    /**
     * The uid key is held as a String, so its text is kept as sent; the accessors are named getuId
     * and setuId.
     */
    @Expose
    @SerializedName("uid")
    private String uId;
    @Expose
    @SerializedName("nickname")
    private String nickname;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    /**
     * The field is named type but reads the settle_type key, so getType returns that settle value,
     * or 0 when the key is missing.
     */
    @Expose
    @SerializedName("settle_type")
    private int type;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getType() {
        return type;
    }

    public String getuId() {
        return uId;
    }

    public IncomeTeacherModel setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public IncomeTeacherModel setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public IncomeTeacherModel setType(int type) {
        this.type = type;
        return this;
    }

    public IncomeTeacherModel setuId(String uId) {
        this.uId = uId;
        return this;
    }
}

/*
 * Gson-mapped, Serializable pair of a count ("number") and a user id ("uid"), exposed through
 * plain getters and setters.
 */
package com.lanvovo.dashi.reward.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PbNumModel implements Serializable {
    private static final long serialVersionUID = -4446580931080121393L;
    @SerializedName("number")
    private int number;
    /**
     * Here uid is a String, unlike the long uid in BackPackModel, so the two cannot be compared
     * without conversion.
     */
    @SerializedName("uid")
    private String uid;

    public PbNumModel() {
    }

    public int getNumber() {
        return number;
    }

    public String getUid() {
        return uid;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Holds the birthday timestamp and gender code for a bazi card message, both exposed to Gson under
 * "birthday" and "gender".
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 八字卡片信息
 */
public class IMBaziCardModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 8924120153464718293L;

    /**
     * 生日時間戳
     */
    @Expose
    @SerializedName("birthday")
    private long birthday;

    /**
     * 性别
     */
    @Expose
    @SerializedName("gender")
    private int gender;

    public long getBirthday() {
        return birthday;
    }

    /**
     * Raw int code; this class defines no mapping for its values, and a missing key gives 0.
     */
    public int getGender() {
        return gender;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}

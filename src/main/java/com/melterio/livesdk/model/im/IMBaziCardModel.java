package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds a birthday as a long and a gender as an int, read from the JSON keys of the same names.
 */
public class IMBaziCardModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 8924120153464718293L;

    @SerializedName("birthday")
    @Expose
    private long birthday;

    @SerializedName("gender")
    @Expose
    private int gender;

    public long getBirthday() {
        return birthday;
    }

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

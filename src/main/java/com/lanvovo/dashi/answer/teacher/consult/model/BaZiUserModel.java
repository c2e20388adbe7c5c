/*
 * Holds a user's birth date string, sex code, birth timestamp and calendar flag, mapped to JSON
 * keys by Gson annotations, with the int calendar flag read and written through boolean accessors.
 */
package com.lanvovo.dashi.answer.teacher.consult.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaZiUserModel implements Serializable {
    @SerializedName("birthday")
    private String dateStr;

    /**
     * Has no annotation, so Gson reads and writes it under the key "sex".
     */
    private int sex;

    @SerializedName("birthday_timestamp")
    private long timeStamp;

    @SerializedName("is_calendar")
    private int isLunar;

    /**
     * The mapping is inverted: true stores 0 and false stores 1, so isLunar() returns true only
     * when the stored value is 0.
     */
    public void setLunar(boolean lunar) {
        if (lunar) {
            isLunar = 0;
        } else {
            isLunar = 1;
        }
    }

    public String getDateStr() {
        return dateStr;
    }

    public int getSex() {
        return sex;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isLunar() {
        return isLunar == 0;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}

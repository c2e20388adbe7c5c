/*
 * Gender codes, 0 for female and 1 for male, with lookups from a raw int to either a localized
 * label or the enum constant.
 */
package com.talvavan.service.base;

import android.content.Context;

import com.talvavan.service.R;

public enum SexEnum {
    FEMALE(0), MALE(1);

    private int mCode;

    SexEnum(int code) {
        this.mCode = code;
    }

    /**
     * Any code other than 0 or 1 returns an empty string instead of a label.
     */
    public static String getTargetDesc(Context context, int code) {
        if (FEMALE.getCode() == code) {
            return context.getResources().getString(R.string.base_user_sex_female);
        } else if (MALE.getCode() == code) {
            return context.getResources().getString(R.string.base_user_sex_male);
        } else {
            return "";
        }
    }

    /**
     * Any code other than 0, including unknown ones, maps to MALE.
     */
    public static SexEnum mapping(int code) {
        if (FEMALE.getCode() == code) {
            return FEMALE;
        } else {
            return MALE;
        }
    }

    public int getCode() {
        return mCode;
    }

    /**
     * Each constant exists only once, so changing its code here changes it for every user of that
     * constant.
     */
    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    @Override
    public String toString() {
        return String.valueOf(mCode);
    }
}

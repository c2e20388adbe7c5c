/*
 * Carries a user's PB count decoded from the JSON key "pb_number". toString renders it in a short
 * form such as IMUserPbModel{pbNumber=5}.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户PB值实体
 * */
public class IMUserPbModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 4172304775337722545L;

    @SerializedName("pb_number")
    private int pbNumber;

    public int getPbNumber() {
        return pbNumber;
    }

    public void setPbNumber(int pbNumber) {
        this.pbNumber = pbNumber;
    }

    @Override
    public String toString() {
        return "IMUserPbModel{" +
                "pbNumber=" + pbNumber +
                '}';
    }
}

package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The user's unread consulting-room messages.
 */
public class IMUserUnreadMsgModel extends IIMBaseModel implements Serializable {

    @SerializedName("num")
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

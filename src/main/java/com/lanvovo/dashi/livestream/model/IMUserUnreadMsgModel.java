package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A user's unread consulting-room messages (type "askroom_unread_num_user_side").
 */
public class IMUserUnreadMsgModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("num")
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

import java.io.Serializable;

/**
 * 打赏卡
 *
 */
public class IMRewardCardModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 7100019706407149225L;
    /**
     * Title and message are kept exactly as received; either may be null when absent from the
     * message.
     */
    @c_2("title")
    @a_2
    private String title;
    @c_2("msg")
    @a_2
    private String msg;

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

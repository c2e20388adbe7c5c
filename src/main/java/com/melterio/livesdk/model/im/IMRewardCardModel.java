/*
 * Holds two strings, msg and title, mapped from the matching JSON keys and exposed through plain
 * getters and setters.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMRewardCardModel extends IIMBaseModel implements Serializable {

    /**
     * Fixed version for Java serialization; changing it breaks reading instances stored with the
     * old value.
     */
    private static final long serialVersionUID = 7100019706407149225L;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("title")
    private String title;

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

/*
 * Holds an experience notice: text content, an exp amount, an image and a message. Only msg
 * carries @Expose and a key mapping; the other three read from keys named like the fields.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMExpnoticeModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -4908734314603079513L;

    private String content;
    private int exp;

    private String img;
    @Expose
    @SerializedName("msg")
    private String msg;

    public String getContent() {
        return content;
    }

    public int getExp() {
        return exp;
    }

    public String getImg() {
        return img;
    }

    public String getMsg() {
        return msg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

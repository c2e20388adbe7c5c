/*
 * Gson body of an experience notice holding a message string plus an experience value, an image
 * and content. Only msg carries annotations.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 经验通知消息体
 *
 */
public class IMExpnoticeModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -4908734314603079513L;

    /**
     * 消息实体
     */
    @Expose
    @SerializedName(value = "msg")
    private String msg;

    /**
     * 经验值
     */
    private int exp;

    /**
     * 图片资源
     */
    private String img;

    /**
     * 内容
     */
    private String content;



    public String getContent() {
        return content;
    }

    /**
     * The value is 0 whenever no exp value was mapped.
     */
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

/*
 * Gson body of a dynamic-post message holding content text, cover images, a post id and a like
 * count. The JSON key "content" fills the field called title. setCover returns the instance for
 * chaining, while the other setters return void.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;

import java.io.Serializable;
import java.util.List;

/**
 * 动态消息体
 */
public class IMDynamicMsgModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 2351985522361946063L;

    /**
     * 动态内容
     */
    @Expose
    @SerializedName("content")
    private String title;

    /**
     * 动态封面
     */
    @Expose
    @SerializedName("cover")
    private List<Images> cover;

    /**
     * 动态id
     */
    @Expose
    @SerializedName("dynamic_id")
    private String dynamicId;

    /**
     * 点赞数
     */
    @Expose
    @SerializedName("like")
    private int like;

    public List<Images> getCover() {
        return cover;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    /**
     * The count is 0 when "like" is absent, because the field is a primitive int.
     */
    public int getLike() {
        return like;
    }

    /**
     * This returns the text from the JSON "content" key, despite the getter's name.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returning this lets a caller chain setCover onto construction. No other setter here does the
     * same.
     */
    public IMDynamicMsgModel setCover(List<Images> cover) {
        this.cover = cover;
        return this;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

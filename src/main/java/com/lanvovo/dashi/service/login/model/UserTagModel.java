/*
 * Gson data object for one user-info tag: an id, a display name, and the LabelBean sub-tags read
 * from tag_sub. LabelBean is resolved from this same package, since it is not imported.
 */
package com.lanvovo.dashi.service.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 用户更多信息标签数据
 */

public class UserTagModel implements Serializable {


    private static final long serialVersionUID = -8294971058815847163L;
    /**
     * 标签id
     */
    @SerializedName("tag_id")
    private long tagId;
    /**
     * 标签名
     */
    @SerializedName("tag_name")
    private String tagName;
    /**
     * 子标签列表
     */
    @SerializedName("tag_sub")
    private List<LabelBean> tagSubList;

    /**
     * 获取标签id
     *
     * @return 标签id
     */
    public long getTagId() {
        return tagId;
    }

    /**
     * 获取标签名
     *
     * @return 标签名
     */
    public String getTagName() {
        return tagName;
    }

    /**
     * 获取标签数据
     *
     * @return 标签数据
     */
    public List<LabelBean> getTagSubList() {
        // Returns the stored list itself, so a caller's changes show up in this model. It is null
        // when the reply had no tag_sub key.
        return tagSubList;
    }

    /**
     * 设置标签id
     *
     * @param tagId 标签id
     */
    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    /**
     * 设置标签名
     *
     * @param tagName 标签名
     */
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * 设置标签数据
     *
     * @param tagSubList 标签数据
     */
    public void setTagSubList(List<LabelBean> tagSubList) {
        // Keeps the caller's list reference rather than a copy, so later edits to that list change
        // this tag.
        this.tagSubList = tagSubList;
    }
}

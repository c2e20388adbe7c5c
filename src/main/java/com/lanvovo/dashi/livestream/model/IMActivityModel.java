/*
 * Describes an activity card shown inside a chat message: display fields (image, title,
 * description, link), an id, a commission rate, lifecycle times and a status code. Gson fills
 * every field from snake_case keys, and setters exist for code that builds or edits a card
 * locally.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 聊天消息中的活动主题框
 */
public class IMActivityModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 8619603129426121151L;

    /**
     * 图片链接地址
     */
    @SerializedName("image")
    private String image;

    /**
     * 标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 活动描述
     */
    @SerializedName("desc")
    private String desc;

    /**
     * 活动卡片链接
     */
    @SerializedName("link")
    private String link;

    /**
     * 活动ID
     */
    @SerializedName("id")
    private String id;

    /**
     * 佣金比例
     */
    @SerializedName("commission_rate")
    private float commissionRate;

    /**
     * 创建时间
     */
    @SerializedName("create_time")
    private long createTime;

    /**
     * 修改时间
     */
    @SerializedName("update_time")
    private long updateTime;

    /**
     * 开始时间
     */
    @SerializedName("start_time")
    private long startTime;

    /**
     * 结束时间
     */
    @SerializedName("end_time")
    private long endTime;

    /**
     * 活动状态
     */
    @SerializedName("status")
    private int status;

    /**
     * Returned exactly as parsed from commission_rate, with no scaling or rounding applied here.
     */
    public float getCommissionRate() {
        return commissionRate;
    }

    /**
     * Timestamp held as a long; this class does no unit conversion.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * The id is kept as a string exactly as received from the key "id".
     */
    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Raw status code; this class defines no named values or checks for it.
     */
    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCommissionRate(float commissionRate) {
        this.commissionRate = commissionRate;
    }

    /**
     * Takes an int and widens it into the long field, so values above Integer.MAX_VALUE reach
     * createTime only through JSON parsing; the start, end and update time setters work the same
     * way.
     */
    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }
}

/*
 * Carries one protocol-update notice parsed from JSON: its title, content, link, button and read
 * texts, two ids and three time values. Each field is bound to a key with @SerializedName and
 * marked @Expose, and the getters and setters only read and write the fields.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 协议更新
 */
public class ProtocolUpdateModel implements Serializable {

    /**
     * The three time fields are int, so a missing key leaves 0, and a JSON number outside the int
     * range cannot be read into them.
     */
    @SerializedName("end_time")
    @Expose
    private int endTime;// 结束时间
    @SerializedName("button_text")
    @Expose
    private String buttonText;// 按钮标题
    @SerializedName("create_time")
    @Expose
    private int createTime;// 创建时间
    /**
     * uid and nid are Strings, so ids arrive as text and must be compared with equals, not ==.
     */
    @SerializedName("uid")
    @Expose
    private String uid;// uid
    @SerializedName("read_text")
    @Expose
    private String readText;// 已读标题
    @SerializedName("start_time")
    @Expose
    private int startTime;// 开始时间
    @SerializedName("nid")
    @Expose
    private String nid;// 任务id
    @SerializedName("content")
    @Expose
    private String content;// 内容
    /**
     * url and title carry no inline note; like the other fields they are null when their keys are
     * absent.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Returns the raw int with no conversion into a date type.
     */
    public int getEndTime() {
        return endTime;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getUid() {
        return uid;
    }

    public String getReadText() {
        return readText;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getNid() {
        return nid;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setReadText(String readText) {
        this.readText = readText;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Describes one fortune-book entry as parsed by Gson: id, create and update times, title and
 * content text, a media URL with its duration, an ask_id, type, status and answer time. It extends
 * PlayerState, so each entry also carries whatever that class holds, and AskModel keeps a list of
 * these entries. Every field is marked @Expose and named with an explicit JSON key.
 */
package com.lanvovo.dashi.answer.teacher.detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.util.player.PlayerState;

import java.io.Serializable;

public class FortuneBookModel extends PlayerState implements Serializable {
    /**
     * Fixed serialization id; changing it makes copies serialized under the old id unreadable.
     */
    private static final long serialVersionUID = 9192201572425537738L;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("create_time")
    private String createTime;

    @Expose
    @SerializedName("update_time")
    private String updateTime;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("content")
    private String content;

    /**
     * media_time is an int with no unit stated here; mediaUrl is kept as the string received.
     */
    @Expose
    @SerializedName("media_time")
    private int mediaTime;

    @Expose
    @SerializedName("media_url")
    private String mediaUrl;

    @Expose
    @SerializedName("ask_id")
    private String askId;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("answer_time")
    private String answerTime;

    public String getAnswerTime() {
        return answerTime;
    }

    /**
     * This is the only setter here that returns void, so a chain can end with setAnswerTime but
     * cannot continue past it.
     */
    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getAskId() {
        return askId;
    }

    /**
     * Returns this, as every other setter except setAnswerTime does, so new
     * FortuneBookModel().setId(a).setTitle(b) builds an entry in one expression.
     */
    public FortuneBookModel setAskId(String askId) {
        this.askId = askId;
        return this;
    }

    public String getContent() {
        return content;
    }

    public FortuneBookModel setContent(String content) {
        this.content = content;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public FortuneBookModel setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public FortuneBookModel setId(String id) {
        this.id = id;
        return this;
    }

    public int getMediaTime() {
        return mediaTime;
    }

    public FortuneBookModel setMediaTime(int mediaTime) {
        this.mediaTime = mediaTime;
        return this;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public FortuneBookModel setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
        return this;
    }

    /**
     * Raw status and type codes; nothing in this class interprets them.
     */
    public int getStatus() {
        return status;
    }

    public FortuneBookModel setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public FortuneBookModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getType() {
        return type;
    }

    public FortuneBookModel setType(int type) {
        this.type = type;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public FortuneBookModel setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}

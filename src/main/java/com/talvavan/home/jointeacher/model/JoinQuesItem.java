/*
 * Serializable model of one question, read by Gson, with an optional nested `Answer` that carries
 * the recorded media fields. `needAnswer` decides from the answer alone whether the question still
 * needs a reply. The timestamps are ints here, while `JoinModel.ApplyModel` stores them as longs.
 */
package com.talvavan.home.jointeacher.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JoinQuesItem implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7117027022285889167L;

    //问题记录id
    private String id;
    //标题
    private String title;
    //描述
    private String description;
    //状态
    private int status;
    @SerializedName("create_time")
    private int createTime;
    @SerializedName("update_time")
    private int updateTime;

    private Answer answer;

    /**
     * True when there is no answer object at all, or when its `media_url` is null or empty. An
     * answer with a duration but a blank URL still counts as unanswered.
     */
    public boolean needAnswer(){
        return getAnswer() == null || TextUtils.isEmpty(getAnswer().mediaUrl);
    }

    public Answer getAnswer() {
        return answer;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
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


    /**
     * It is accessed as `getUpdateTime2` and `setUpdateTime2`, but it reads and writes
     * `update_time`. That key is separate from the outer item's `update_time`, because each object
     * is parsed on its own.
     */
    public static class Answer implements Serializable {
        @SerializedName("media_url")
        private String mediaUrl;
        //回答者语音时间
        @SerializedName("media_time")
        private int mediaTime;
        @SerializedName("media_status")
        //回答媒体音频状态
        private int mediaStatus;

        @SerializedName("update_time")
        //更新时间
        private int updateTime;

        /**
         * This field has no annotation, so Gson's default naming applies to it.
         */
        private long answerId;

        public int getMediaStatus() {
            return mediaStatus;
        }

        public int getMediaTime() {
            return mediaTime;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public long getAnswerId() {
            return answerId;
        }

        public int getUpdateTime2() {
            return updateTime;
        }

        public void setMediaStatus(int mediaStatus) {
            this.mediaStatus = mediaStatus;
        }

        public void setMediaTime(int mediaTime) {
            this.mediaTime = mediaTime;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public void setAnswerId(long answerId) {
            this.answerId = answerId;
        }

        public void setUpdateTime2(int updateTime) {
            this.updateTime = updateTime;
        }
    }
}

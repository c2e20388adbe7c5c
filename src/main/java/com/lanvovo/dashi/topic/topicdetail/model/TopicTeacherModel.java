/*
 * Holds one recommended teacher for a topic's details. Gson reads it from JSON, or
 * TopicRecommendInfoModel.toTopicTeacherModel builds it by passing the same nine keys through JSON
 * into these fields.
 */
package com.lanvovo.dashi.topic.topicdetail.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Desc 话题详情推荐老师
 *
 */
public class TopicTeacherModel implements Serializable {

    private static final long serialVersionUID = -6312973813058866848L;
    @SerializedName("answers")
    private int answers;
    @SerializedName("avatar")
    private String avatar;
    /**
     * The getter is isIsFollow and the setter setIsFollow, so bean tools see the property as
     * isFollow rather than follow.
     */
    @SerializedName("is_follow")
    private boolean isFollow;
    /**
     * An int flag rather than a boolean; the class gives its values no meaning and passes them
     * through.
     */
    @SerializedName("is_free_chat")
    private int isFreeChat;
    @SerializedName("job_title")
    private String jobTitle;
    @SerializedName("nickname")
    private String nickname;
    /**
     * Kept as the string received, with no parsing here.
     */
    @SerializedName("score")
    private String score;
    @SerializedName("uid")
    private String uid;
    @SerializedName("year")
    private String year;


    public int getAnswers() {
        return answers;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIsFreeChat() {
        return isFreeChat;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getNickname() {
        return nickname;
    }

    public String getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }

    public String getYear() {
        return year;
    }

    public boolean isIsFollow() {
        return isFollow;
    }

    public void setAnswers(int answers) {
        this.answers = answers;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsFollow(boolean follow) {
        isFollow = follow;
    }

    public void setIsFreeChat(int freeChat) {
        isFreeChat = freeChat;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

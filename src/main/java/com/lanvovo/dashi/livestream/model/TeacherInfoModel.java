/*
 * Holds one teacher's profile as a Gson-mapped, Serializable bean: ids, display fields, counters,
 * a follow flag and tags. Fields without @SerializedName are matched to JSON keys by their own
 * names, and the accessors neither copy nor validate anything.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherInfoModel implements Serializable {
    private static final long serialVersionUID = -3867181139173369580L;
    private String uid;
    private String avatar;
    /**
     * A raw int, with no mapping to labels here.
     */
    private int sex;
    @SerializedName("job_title")
    private String jobTitle;

    private String nickname;

    private int answers;
    private int follows;

    private int level;

    /**
     * Read from "level_image" and kept next to the numeric level; nothing ties the two together.
     */
    @SerializedName("level_image")
    private String levelImage;

    @SerializedName("live_count")
    private int liveCount;

    /**
     * Read from "is_follow". The getter is isFollow() and the setter is setFollow(), and Gson
     * reads the field directly, so these accessor names don't affect parsing.
     */
    @SerializedName("is_follow")
    private boolean isFollow;

    /**
     * Null when the JSON has no "tags" key. getTags() returns this same list, so changes a caller
     * makes to it show up in the model.
     */
    private List<String> tags;

    public int getAnswers() {
        return answers;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFollows() {
        return follows;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelImage() {
        return levelImage;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getUid() {
        return uid;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setAnswers(int answers) {
        this.answers = answers;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}

/*
 * Describes one teacher card for a topic's details, read from JSON by Gson, with a list of option
 * entries held in the nested OptionsBean. Fields without @SerializedName use their own names as
 * JSON keys, so renaming them changes which keys are read. No method here converts, sorts or
 * checks the data.
 */
package com.lanvovo.dashi.topic.topicdetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Desc 话题详情 推荐老师 包含 学霸榜／ 学霸推荐
 *
 */
public class TopicTeacherCardModel implements Serializable {
    private static final long serialVersionUID = -8336661873919373701L;
    private String id;
    private String nickname;
    private String year;
    private String avatar;
    /**
     * A float, unlike the string score in TopicTeacherModel. Gson also accepts a numeric string
     * here, but a non-numeric one makes the parse fail, and an absent key leaves 0.
     */
    private float score;
    @SerializedName("job_title")
    private String jobTitle;
    @Expose
    @SerializedName("answers")
    private int answerCount;
    @SerializedName("tag_icon")
    private String tagIcon;
    /**
     * Null, not empty, when the key is absent, as are options and the other object fields, so
     * callers must check for null before iterating.
     */
    @SerializedName("academic_sector")
    private List<String> academicSector;
    private List<OptionsBean> options;

    public List<String> getAcademicSector() {
        return academicSector;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getNickname() {
        return nickname;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public float getScore() {
        return score;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getYear() {
        return year;
    }

    public void setAcademicSector(List<String> academicSector) {
        this.academicSector = academicSector;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * One option entry. sort and status are plain ints passed through with no ordering or
     * filtering done here, and an absent key gives 0.
     */
    public static class OptionsBean implements Serializable {


        private static final long serialVersionUID = 7968552147214141964L;

        private String ask;
        private String id;
        private int sort;
        private int status;
        @SerializedName("tag_id")
        private String tagId;

        public String getAsk() {
            return ask;
        }

        public String getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getTagId() {
            return tagId;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }
    }
}

/*
 * Holds one article record as Gson maps it from JSON, with plain getters and setters, and
 * implements Serializable so instances can go through Java serialization, for example as an Intent
 * extra. Each field's @SerializedName fixes the snake_case JSON key, so a Java field can be
 * renamed freely, but changing an annotation changes which key is read. Keys missing from the JSON
 * leave fields at Java defaults: 0 for numbers, false for booleans and null for strings, lists and
 * the user object. Flags arrive in mixed types, with isCollect and isLike as booleans but isHot as
 * an int. The nested AuthorInfo maps a separate author object with its own keys.
 */
package com.lanvovo.dashi.topic.answer.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.login.User;

import java.io.Serializable;
import java.util.List;

public class ArticleDetailModel implements Serializable{
    /**
     * Fixed so instances serialized earlier still deserialize after edits to the class; changing
     * it makes such streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5207838331987059262L;

    @SerializedName("channel")
    private String channel;
    @SerializedName("collect_total")
    private int collectTotal;
    @SerializedName("comment_total")
    private int commentTotal;
    @SerializedName("content")
    private String content;
    /**
     * Kept as a long, like sendAt; the unit is whatever the server sends, as nothing here converts
     * it.
     */
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("description")
    private String description;
    @SerializedName("follow_total")
    private int followTotal;
    @SerializedName("from_uid")
    private String fromUid;
    @SerializedName("id")
    private String id;
    @SerializedName("is_collect")
    private boolean isCollect;
    /**
     * An int, not a boolean like isCollect and isLike, so callers compare it to a number rather
     * than test it directly.
     */
    @SerializedName("is_hot")
    private int isHot;
    @SerializedName("is_like")
    private boolean isLike;
    @SerializedName("like_total")
    private int likeTotal;
    @SerializedName("send_at")
    private long sendAt;
    @SerializedName("status")
    private int status;
    @SerializedName("title")
    private String title;
    /**
     * Deserialized by Gson into the User type, whose fields decide which nested keys are read.
     */
    @SerializedName("user")
    private User user;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("view_total")
    private int viewTotal;
    /**
     * Gson builds this from a JSON array of strings; it is null when the key is absent, so callers
     * of getCover must check before indexing.
     */
    @SerializedName("cover")
    private List<String> cover;

    public String getChannel() {
        return channel;
    }

    public int getCollectTotal() {
        return collectTotal;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public String getContent() {
        return content;
    }

    public List<String> getCover() {
        return cover;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public int getFollowTotal() {
        return followTotal;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public long getSendAt() {
        return sendAt;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }

    public int getUserType() {
        return userType;
    }

    public int getViewTotal() {
        return viewTotal;
    }

    /**
     * Named isIsCollect because the accessor prefix is added to a field already called isCollect;
     * code that binds by accessor name depends on this exact spelling.
     */
    public boolean isIsCollect() {
        return isCollect;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCollectTotal(int collectTotal) {
        this.collectTotal = collectTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(List<String> cover) {
        this.cover = cover;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowTotal(int followTotal) {
        this.followTotal = followTotal;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setSendAt(long sendAt) {
        this.sendAt = sendAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setViewTotal(int viewTotal) {
        this.viewTotal = viewTotal;
    }

    /**
     * Maps an author object: identity (uid, nickname, avatar), profile text (jobTitle, year, score
     * as strings), counters and flags, each read from its annotated key.
     */
    public static class AuthorInfo{

        @SerializedName("uid")
        private String uid;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("job_title")
        private String jobTitle;
        @SerializedName("year")
        private String year;
        @SerializedName("answers")
        private int answers;
        @SerializedName("is_follow")
        private boolean isFollow;
        @SerializedName("is_free_chat")
        private boolean isFreeChat;
        /**
         * Kept as a String, so the value is shown as sent and is never parsed into a number here.
         */
        @SerializedName("score")
        private String score;
        @SerializedName("voc_status")
        private int vocStatus;
        @SerializedName("tag_icon")
        private String tagIcon;

        public int getAnswers() {
            return answers;
        }

        public String getAvatar() {
            return avatar;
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

        public String getTagIcon() {
            return tagIcon;
        }

        public String getUid() {
            return uid;
        }

        public int getVocStatus() {
            return vocStatus;
        }

        public String getYear() {
            return year;
        }

        public boolean isFollow() {
            return isFollow;
        }

        public boolean isFreeChat() {
            return isFreeChat;
        }

        public void setAnswers(int answers) {
            this.answers = answers;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Setter named setFollow rather than setIsFollow; it writes the isFollow field that Gson
         * fills from "is_follow".
         */
        public void setFollow(boolean follow) {
            isFollow = follow;
        }

        public void setFreeChat(boolean freeChat) {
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

        public void setTagIcon(String tagIcon) {
            this.tagIcon = tagIcon;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setVocStatus(int vocStatus) {
            this.vocStatus = vocStatus;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

}

/*
 * Serializable model of a topic's full detail. It is filled by Gson, which maps snake_case server
 * keys onto fields through SerializedName. It is handed between screens as an intent extra. The
 * expand flag is kept only on the client and is changed through setExpand.
 */
package com.lanvovo.dashi.topic.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;

import java.io.Serializable;
import java.util.List;

public class TopicDetailModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 6758693841722380213L;

    private User user;

    private String id;
    private String title;
    private String description;
    private List<Images> images;
    private List<String> tags;
    private int status;
    @SerializedName("disable_description")
    private String disableDescription;

    /**
     * Gson fills answerCount from the server key "viewpoint".
     */
    @SerializedName("viewpoint")
    private int answerCount;
    /**
     * Gson fills followCount from the "follow" key.
     */
    @SerializedName("follow")
    private int followCount;
    /**
     * True when the server reports that the current user published this topic.
     */
    @SerializedName("is_mine_publish")
    private boolean mePublish;
    @SerializedName("is_follow")
    private boolean isFollow;
    /**
     * Stored as an int exactly as delivered under "create_time".
     */
    @SerializedName("create_time")
    private int createTime;

    // local field
    private boolean expand = false;

    public int getAnswerCount() {
        return answerCount;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDisableDescription() {
        return disableDescription;
    }

    public int getFollowCount() {
        return followCount;
    }

    public String getId() {
        return id;
    }

    public List<Images> getImages() {
        return images;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isMePublish() {
        return mePublish;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisableDescription(String disableDescription) {
        this.disableDescription = disableDescription;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Writes the isFollow field that isFollow() returns.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setMePublish(boolean mePublish) {
        this.mePublish = mePublish;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(User user) {
        this.user = user;
    }
}

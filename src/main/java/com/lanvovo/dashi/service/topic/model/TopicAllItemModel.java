/*
 * Represents one topic feed item as parsed by Gson, covering author, text, media, counters, viewer
 * flags and share links, and may wrap another item of the same type as its source. Most fields map
 * to snake_case keys, some accept an alternate key, and several carry no @Expose, so an
 * expose-only Gson skips them. Getters and setters pass values through unchanged; only
 * isTeacherPublish derives a value, and two setters return the item for chaining.
 */
package com.lanvovo.dashi.service.topic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.ucenter.AtUserModel;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicAllItemModel implements Serializable {
    /**
     * Pins the Java serialization version; changing it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = -2008956392396681771L;

    /**
     * Names the status value 0; because an int defaults to 0, an item whose JSON lacks a status
     * key reads as this same value.
     */
    public static final int STATE_DYNAMIC_DEL = 0;
    @Expose
    @SerializedName("id")
    private String id;
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("topic_id")
    private String topicId;
    @Expose
    @SerializedName("func_type")
    private String funcType;
    /**
     * Gson fills this from either tag_id or content_tag_id but always writes tag_id; if a payload
     * holds both keys, the one read last overwrites the other.
     */
    @SerializedName(alternate = "content_tag_id", value = "tag_id")
    private String tagId;
    @Expose
    @SerializedName(alternate = "created_at", value = "create_time")
    private long createTime;
    @SerializedName("created_at_format")
    private String createdAtFormat;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("disable_description")
    private String disableDescription;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("xcx_share_url")
    private String xcxShareUrl;
    @Expose
    @SerializedName("is_mine_publish")
    private boolean mePublish;
    @Expose
    @SerializedName("next_id")
    private String nextId;

    @Expose
    @SerializedName("cover")
    private ArrayList<String> cover;

    @SerializedName("at_uids")
    private List<AtUserModel> atUids;

    /**
     * isTeacherPublish treats the value 2 as a teacher; a missing user_type leaves 0, so the item
     * reads as not teacher-published.
     */
    @SerializedName("user_type")
    private int userType;

    @Expose
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * The JSON key like is a count, while the viewer's own like state comes from is_like into
     * isLiked.
     */
    @Expose
    @SerializedName("like")
    private int likeCount;

    @Expose
    @SerializedName("comment")
    private int commentCount;
    @Expose
    @SerializedName("follow")
    private int followCount;

    @SerializedName("view_total")
    private int viewTotal;
    /**
     * Filled from the viewpoint key despite the field's name, and getAnswerCount returns that
     * number.
     */
    @Expose
    @SerializedName("viewpoint")
    private int answerCount;
    @Expose
    @SerializedName("forward")
    private int forwardCount;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("description")
    private String description;

    @SerializedName("resource_info")
    private List<ResourceInfoBean> resourceInfo;

    @SerializedName("images")
    private List<Images> images;

    /**
     * isLiked is the parsed like flag; isLike further down is a separate field with no
     * annotations, and setting one does not change the other.
     */
    @Expose
    @SerializedName("is_like")
    private boolean isLiked;

    @Expose
    @SerializedName("is_follow")
    private boolean isFollow;
    @Expose
    @SerializedName("is_collect")
    private boolean isCollect;

    private boolean isShowRelaxTool;
    @Expose
    @SerializedName("global_type")
    private String globalType;

    @SerializedName("list_show_type")
    private int listShowType;

    private boolean isLike;

    @SerializedName("article_id")
    private String articleId;
    /**
     * caiTotal is exposed but its flag isCai is not, so an expose-only Gson parses the count and
     * leaves isCai false.
     */
    @Expose
    @SerializedName("cai_total")
    private int caiTotal;

    @SerializedName("is_cai")
    private boolean isCai;

    @SerializedName("collect_total")
    private int collectTotal;

    @SerializedName("parent_id")
    private String parentId;

    @SerializedName("source_id")
    private String sourceId;

    /**
     * An item of this same type nested under source; Gson parses it recursively to whatever depth
     * the JSON has, and like sourceId and parentId it has a getter but no setter in this class.
     */
    @SerializedName("source")
    private TopicAllItemModel source;


    public int getAnswerCount() {
        return answerCount;
    }

    public String getArticleId() {
        return articleId;
    }

    public List<AtUserModel> getAtUids() {
        return atUids;
    }

    public int getCaiTotal() {
        return caiTotal;
    }

    public int getCollectTotal() {
        return collectTotal;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<String> getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreatedAtFormat() {
        return createdAtFormat;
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

    public int getForwardCount() {
        return forwardCount;
    }

    public String getFuncType() {
        return funcType;
    }

    public String getGlobalType() {
        return globalType;
    }

    public String getId() {
        return id;
    }

    public List<Images> getImages() {
        return images;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getListShowType() {
        return listShowType;
    }

    public String getNextId() {
        return nextId;
    }

    public String getParentId() {
        return parentId;
    }

    public List<ResourceInfoBean> getResourceInfo() {
        return resourceInfo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public TopicAllItemModel getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getStatus() {
        return status;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getUid() {
        return uid;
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

    public String getXcxShareUrl() {
        return xcxShareUrl;
    }

    public boolean isCai() {
        return isCai;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isLike() {
        return isLike;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isMePublish() {
        return mePublish;
    }

    public boolean isShowRelaxTool() {
        return isShowRelaxTool;
    }

    /**
     * 是否是老师发表
     *
     * @return true 老师发表
     */
    public boolean isTeacherPublish() {
        // Compares userType against 2 only; any other code, including the default 0, yields false.
        return userType == 2;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCai(boolean cai) {
        isCai = cai;
    }

    public void setCaiTotal(int caiTotal) {
        this.caiTotal = caiTotal;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCollectTotal(int collectTotal) {
        this.collectTotal = collectTotal;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The parameter is a raw ArrayList, so the compiler does not check that its elements are
     * Strings, although getCover returns the same list typed as ArrayList<String>.
     */
    public void setCover(ArrayList cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatedAtFormat(String createdAtFormat) {
        this.createdAtFormat = createdAtFormat;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisableDescription(String disableDescription) {
        this.disableDescription = disableDescription;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    /**
     * Returns this so calls can be chained, unlike most setters in this class.
     */
    public TopicAllItemModel setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
        return this;
    }

    public void setFuncType(String funcType) {
        this.funcType = funcType;
    }

    public void setGlobalType(String globalType) {
        this.globalType = globalType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setListShowType(int listShowType) {
        this.listShowType = listShowType;
    }

    public void setMePublish(boolean mePublish) {
        this.mePublish = mePublish;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public void setResourceInfo(List<ResourceInfoBean> resourceInfo) {
        this.resourceInfo = resourceInfo;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Also returns this, letting callers set the flag while passing the item on, for example
     * model.setShowRelaxTool(true) given directly as an argument.
     */
    public TopicAllItemModel setShowRelaxTool(boolean showRelaxTool) {
        isShowRelaxTool = showRelaxTool;
        return this;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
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

    public void setXcxShareUrl(String xcxShareUrl) {
        this.xcxShareUrl = xcxShareUrl;
    }

    /**
     * Pairs a cover and a video string for one entry of resource_info; its fields have no
     * annotations, so Gson maps them to the keys cover and video, and an expose-only Gson would
     * skip both.
     */
    public static class ResourceInfoBean implements Serializable {
        private static final long serialVersionUID = 788577384089346378L;
        private String cover;
        private String video;

        public String getCover() {
            return cover;
        }

        public String getVideo() {
            return video;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}

package com.lanvovo.dashi.topic.answer.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicRecommendInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 观点/文章详情: an answer (or article) with its author, counts, the topic it answers and what is
 * recommended under it.
 */
public class TopicAnswerDetailModel implements Serializable {
    private static final long serialVersionUID = 7712009832734563416L;
    private String id;
    private int code;
    private String msg;
    private String title;
    private String content;
    private String description;
    @SerializedName("content_tag_name")
    private String contentTagName;
    private ArrayList<String> cover;
    @SerializedName("created_at")
    private long createdAt;
    private int status;
    @SerializedName("tag_id")
    private String tagId;
    @SerializedName("user_type")
    private int userType;
    private User user;
    private TopicDetailModel topic;
    private TopicAllItemModel reply;
    @SerializedName("comment_total")
    private int commentTotal;
    @SerializedName("like_total")
    private int likeTotal;
    @SerializedName("cai_total")
    private int caiTotal;
    @SerializedName("collect_total")
    private int collectTotal;
    @SerializedName("follow_total")
    private int followTotal;
    @SerializedName("is_like")
    private boolean isLike;
    @SerializedName("is_cai")
    private boolean cai;
    @SerializedName("is_collect")
    private boolean isCollect;
    @SerializedName("is_follow")
    private boolean follow;
    @SerializedName("warm_heart")
    private boolean warmHeart;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("xcx_share_url")
    private String xcxShareUrl;
    @SerializedName("recommend_type")
    private int recommendType;
    @SerializedName("recommend_content")
    private List<TopicRecommendInfoModel> recommendContent;

    public String getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getContentTagName() {
        return contentTagName;
    }

    public List<String> getCover() {
        return cover;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getStatus() {
        return status;
    }

    public String getTagId() {
        return tagId;
    }

    public int getUserType() {
        return userType;
    }

    public User getUser() {
        return user;
    }

    public TopicDetailModel getTopic() {
        return topic;
    }

    public TopicAllItemModel getReply() {
        return reply;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public int getCaiTotal() {
        return caiTotal;
    }

    public int getCollectTotal() {
        return collectTotal;
    }

    public int getFollowTotal() {
        return followTotal;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public boolean isCai() {
        return cai;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isWarmHeart() {
        return warmHeart;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getXcxShareUrl() {
        return xcxShareUrl;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public List<TopicRecommendInfoModel> getRecommendContent() {
        return recommendContent;
    }
}

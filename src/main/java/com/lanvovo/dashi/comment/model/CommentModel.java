/*
 * Holds one top-level comment as Gson parses it from the comment endpoints: its author, like and
 * reply counts, top and hot flags, and the replies nested under reply_list. Plain getters and
 * setters expose each field. getReplyList is the only method with logic, unwrapping the nested
 * reply wrapper into a list. The class is Serializable so an instance can be stored or passed
 * wherever Java serialization is used.
 */
package com.lanvovo.dashi.comment.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.login.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentModel implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = -967108961668609505L;

    private String id;
    /**
     * is_top arrives as an int, not a boolean, so isToped returns the raw int rather than true or
     * false; is_hot below works the same way.
     */
    @SerializedName("is_top")
    private int toped;
    @SerializedName("is_hot")
    private int hoted;
    /**
     * Gson reads either create_time or created_at into this field and writes it back as
     * create_time; if a response carries both, the one parsed last wins.
     */
    @SerializedName(alternate = {"created_at"}, value = "create_time")
    private long createTime;
    /**
     * id, articleId, targetId, content and time carry no annotation, so their JSON keys are the
     * field names themselves under Gson's default naming.
     */
    private String articleId;
    @SerializedName("global_type")
    private String globalType;
    @SerializedName("func_type")
    private String funcType;
    private String targetId;
    private String content;
    private long time;
    /**
     * Accepts like or like_num, so responses that name the count either way fill the same field.
     */
    @SerializedName(alternate = {"like_num"}, value = "like")
    private int likeCount;
    @SerializedName("reply_num")
    private int replyCount;
    @SerializedName("is_like")
    private boolean isLiked;
    @SerializedName("is_svip")
    private boolean isSVip;
    @SerializedName("user")
    private User user;
    /**
     * reply_list is a nested object with its own list and pager, not a bare array.
     */
    @SerializedName("reply_list")
    private CommentReplyInfoModel reply;
    @SerializedName("is_mine_publish")
    private boolean minePublish;

    //region get and set

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int isToped() {
        return toped;
    }

    public void setToped(int toped) {
        this.toped = toped;
    }

    public int isHoted() {
        return hoted;
    }

    public void setHoted(int hoted) {
        this.hoted = hoted;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getGlobalType() {
        return globalType;
    }

    public void setGlobalType(String globalType) {
        this.globalType = globalType;
    }

    public String getFuncType() {
        return funcType;
    }

    public void setFuncType(String funcType) {
        this.funcType = funcType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public boolean isSVip() {
        return isSVip;
    }

    public void setSVip(boolean SVip) {
        isSVip = SVip;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public CommentReplyInfoModel getReply() {
        return reply;
    }

    public void setReply(CommentReplyInfoModel reply) {
        this.reply = reply;
    }

    /**
     * A missing reply_list yields a fresh empty ArrayList, but when reply exists its own list is
     * returned, so changes to the result change the model, and the result is null if reply_list
     * came without a list.
     */
    public List<CommentReplyModel> getReplyList() {
        if (reply == null) {
            return new ArrayList<>();
        }
        return reply.getList();
    }

    public boolean isMinePublish() {
        return minePublish;
    }

    public void setMinePublish(boolean minePublish) {
        this.minePublish = minePublish;
    }

    //endregion
}

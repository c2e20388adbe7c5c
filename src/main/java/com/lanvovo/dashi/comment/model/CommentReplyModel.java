/*
 * Holds one reply to a comment as Gson parses it from the reply endpoints and from a comment's
 * embedded reply list. Every field carries an explicit SerializedName, so renaming a Java field
 * does not change its JSON key. A reply links to its parent through comment_id and to what it
 * answers through reply_id and reply_type, and carries its own author, like state and ownership
 * flag.
 */
package com.lanvovo.dashi.comment.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.login.User;

import java.io.Serializable;

public class CommentReplyModel implements Serializable {
    /**
     * Fixed serialization version; keep it when adding fields so previously serialized instances
     * still load.
     */
    private static final long serialVersionUID = -4455534110419666773L;

    @SerializedName("id")
    private String id;
    @SerializedName("reply_type")
    private int replyType;
    @SerializedName("reply_id")
    private String replyId;
    /**
     * Either create_time or created_at fills this field, while the like count below accepts only
     * like_num, unlike CommentModel which also takes like.
     */
    @SerializedName(alternate = {"created_at"}, value = "create_time")
    private long createTime;
    @SerializedName("global_type")
    private String globalType;
    @SerializedName("func_type")
    private String funcType;
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("content")
    private String content;
    @SerializedName("like_num")
    private int likeCount;
    /**
     * A response without is_like leaves this false.
     */
    @SerializedName("is_like")
    private boolean isLiked;
    @SerializedName("user")
    private User user;
    @SerializedName("is_mine_publish")
    private boolean minePublish;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isMinePublish() {
        return minePublish;
    }

    public void setMinePublish(boolean minePublish) {
        this.minePublish = minePublish;
    }
}

package com.lanvovo.dashi.comment.model;

/**
 * State of the comment bar under a post or comment: what a published text answers and the counts
 * the bar shows.
 */
public class CommentEditBottomModel {
    private String id;
    private String targetId;
    private String toUserId;
    private boolean currentReply;
    private boolean liked;
    private boolean collect;
    private int likeCount;
    private int commentCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public boolean isCurrentReply() {
        return currentReply;
    }

    public void setCurrentReply(boolean currentReply) {
        this.currentReply = currentReply;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}

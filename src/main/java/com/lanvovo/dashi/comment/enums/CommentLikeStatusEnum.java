package com.lanvovo.dashi.comment.enums;

/**
 * 评论点赞状态: the "status" sent to the like request (2 cancels a like).
 */
public enum CommentLikeStatusEnum {
    LIKE(1),
    CANCEL_LIKE(2);

    private final int code;

    CommentLikeStatusEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

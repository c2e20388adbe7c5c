package com.lanvovo.dashi.comment.enums;

/**
 * 回复类型: what a reply answers.
 */
public enum CommentReplyTypeEnum {
    REPLY_COMMENT(1),
    REPLY_REPLY(2);

    private final int code;

    CommentReplyTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

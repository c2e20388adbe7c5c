package com.lanvovo.dashi.comment.model;

/**
 * The list row shown instead of comments: none yet, or loading them failed.
 */
public class CommentStatusModel {
    private final boolean error;

    public CommentStatusModel() {
        this(false);
    }

    public CommentStatusModel(boolean error) {
        this.error = error;
    }

    public static CommentStatusModel genNoneData() {
        return new CommentStatusModel(false);
    }

    public static CommentStatusModel genError() {
        return new CommentStatusModel(true);
    }

    public boolean isError() {
        return error;
    }
}

package com.lanvovo.dashi.comment.model;

import com.google.gson.annotations.SerializedName;

/**
 * 评论的回复列表: one page of replies, its pager and the comment they answer.
 */
public class CommentReplyListModel extends CommentReplyInfoModel {
    private static final long serialVersionUID = -2087339540722745921L;
    @SerializedName("comment")
    private CommentModel comment;

    public CommentModel getComment() {
        return comment;
    }
}

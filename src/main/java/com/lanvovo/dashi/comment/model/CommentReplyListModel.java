package com.lanvovo.dashi.comment.model;

/**
 * 评论的回复列表: one page of replies and its pager.
 */
public class CommentReplyListModel extends CommentReplyInfoModel {
    private static final long serialVersionUID = -2087339540722745921L;
}

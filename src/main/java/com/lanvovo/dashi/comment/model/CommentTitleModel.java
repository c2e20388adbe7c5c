package com.lanvovo.dashi.comment.model;

import android.content.Context;

import com.lanvovo.dashi.comment.R;

/**
 * 评论标题: the header row above the hot comments and above all comments, with their counts.
 */
public class CommentTitleModel {
    private String title;

    public CommentTitleModel(String title) {
        this.title = title;
    }

    public static CommentTitleModel genHotTitle(Context context, int count) {
        return new CommentTitleModel(context.getString(R.string.comment_hot_title, count));
    }

    public static CommentTitleModel genLatestTitle(Context context, int count) {
        return genNorTitle(context, count);
    }

    public static CommentTitleModel genNorTitle(Context context, int count) {
        return new CommentTitleModel(context.getString(R.string.comment_all_title, count));
    }

    public void setNorTitle(Context context, int count) {
        title = context.getString(R.string.comment_all_title, count);
    }

    public String getTitle() {
        return title;
    }
}

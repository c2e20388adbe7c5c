/*
 * Shared constants for the comment module: three request codes, broadcast action names, and the
 * extra keys used in bundles and intents. CommentUIHelper and CommentRouter write the same strings
 * as literals instead of using these fields, so changing a value here does not change those uses.
 */
package com.lanvovo.dashi.comment;

/**
 * 评论模块常量
 *
 */
public interface CommentConstants {

    int REQUEST_CODE_COMMENT = 10002;
    int REQUEST_CODE_REPLY = 10003;
    int REQUEST_CODE_EVALUATE = 10004;


    interface CommentActionConstants {
        String ACTION_COMMENT_LIKE = "ACTION_COMMENT_LIKE";
        String ACTION_REPLY_ADDED = "ACTION_REPLY_ADDED";
        String ACTION_UPDATE_ITEM = "action_update_item";
    }

    interface CommentExtraKeys {
        String EXTRA_COMMENT_ID = "comment_id";
        String EXTRA_COMMENT_DATA = "comment_data";
        String EXTRA_COMMENT_LIKED = "comment_liked";
        String EXTRA_REPLY_DATA= "reply_data";
        String EXTRA_REPLY_COUNT = "reply_count";
        String EXTRA_SUBJECT_ID = "subject_id";
        String EXTRA_EDIT_BAR_ID = "edit_bar_id";

        String EXTRA_EVALUATE = "extra_evaluate";
        String EXTRA_UPDATE_ITEM_ID = "upadate_item_id";
        String EXTRA_TEACHER_UID = "extra_teacher_uid";
        /**
         * 跳转评论回复列表是否显示到文章详情
         */
        String EXTRA_SHOW_GO_ARTICLE_BTN = "showGoArticleBtn";
    }

}

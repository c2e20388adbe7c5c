/*
 * Final holder of one static method taking an edit-bar callback.
 */
package com.lanvovo.dashi.comment;

/**
 * 编辑框事件辅助类
 *
 */
public final class CommentEditHelper {

    public static void bindEditListener(CommentEditBottomFragment.CommentEditCallback callback) {

    }

}

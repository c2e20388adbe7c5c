/*
 * Returns a new, empty MutableLiveData<CommentListModel> on each call, and its value stays null
 * until it is set.
 */
package com.lanvovo.dashi.ucenter.dynamic.model.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvovo.dashi.comment.model.CommentListModel

object DynamicCommentListInitializer : Function0<MutableLiveData<CommentListModel>> {
    override fun invoke(): MutableLiveData<CommentListModel> = MutableLiveData()
}

/*
 * Extends the post binder to fill the repost area with the quoted original post and to route taps
 * on it. After the base binding, it treats the original as deleted when its status is 0 and its
 * content is empty. It then shows either a deleted message or "@nickname content". Tapping the
 * area either toasts that message or tracks the click and opens the original through the click
 * callback.
 */
package com.lanvovo.dashi.ucenter.dynamic.item

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.lanvovo.dashi.ucenter.R
import com.lanvovo.dashi.ucenter.UcenterEventTracker
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils

/**
 * 描述：动态转发ViewBinder
 *
 */
class DynamicRepostViewBinder(type: Int, mActivity: FragmentActivity, mClickCallBack: DynamicPostViewBinder.ClickCallback,
                              compact: Boolean = false, var repostEnabled: Boolean = true)
    : DynamicPostViewBinder(type, mActivity, mClickCallBack, compact, repostEnabled) {

    private val clickCallback: DynamicPostViewBinder.ClickCallback = mClickCallBack

    override fun onBindViewHolder(holder: DynamicPostViewBinder.ViewHolder, item: TopicAllItemModel) {
        super.onBindViewHolder(holder, item)
        // 原帖已被删除
        val isDeleted = item.source.status == 0 && TextUtils.isEmpty(item.source.content)
        val deleteText = mActivity.getString(R.string.ucenter_dynamic_del)
        if (isDeleted) {
            holder.getRepostContentView()?.text = deleteText
        } else {
            holder.getRepostContentView()?.text = "@${item.source?.user?.nickname} ${item.source?.content}"
        }
        // The handler is set again on every bind, so a recycled holder always acts on the current
        // item's source with that bind's isDeleted value.
        holder.getRepostLayout()?.setOnClickHandler {
            if (isDeleted) {
                ToastUtils.showShortToast(mActivity, deleteText)
            } else {
                UcenterEventTracker.trackUserPageDynamicClick(item.source.id)
                clickCallback.onItemClick(item.source)
            }
        }
    }
}

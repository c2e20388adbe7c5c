package com.lanvovo.dashi.answer.teacher.consult.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.websocket.model.response.MsgListModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import mmc.image.ImageLoader2

/** Opens a card's link in the app's web page (HomeService at /teacher_homes/main). */
internal fun openCardLink(url: String?) {
    if (url.isNullOrEmpty()) return
    (TeacherRouter.getService("/teacher_homes/main") as? HomeService)?.openWebPage(url)
}

/**
 * 八字排盘卡片 (MsgType.EIGHT_TRAY): the sender's avatar, the title; "check the result" opens the
 * chart's link.
 */
class BaZiInfoViewBinder(val activity: Activity) : BoundaryItemBinder<MsgListModel.MsgItem, RViewHolder>() {
    override fun onBindViewHolder(holder: RViewHolder, item: MsgListModel.MsgItem) {
        item.fromUser?.let {
            ImageLoader2.getInstance().loadUrlImage(activity, it.avatar, holder.getView<ImageView>(R.id.avatar), -1)
        }
        val card = item.baZiCardMsg
        holder.setText(R.id.tv_title, card?.title ?: "")
        holder.getView<View>(R.id.tv_check_result).setClickAction { openCardLink(card?.link) }
        holder.getView<View>(R.id.cl_content).setClickAction { openCardLink(card?.link) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.answer_chat_bazi_card_item, parent, false))
}

/**
 * 工具卡片 (MsgType.TOOL_INFO_CARD): cover, title, text; a tap opens its link.
 */
class ToolsInfoViewBinder(val activity: Activity) : BoundaryItemBinder<MsgListModel.MsgItem, RViewHolder>() {
    override fun onBindViewHolder(holder: RViewHolder, item: MsgListModel.MsgItem) {
        item.fromUser?.let {
            ImageLoader2.getInstance().loadUrlImage(activity, it.avatar, holder.getView<ImageView>(R.id.avatar), -1)
        }
        val card = item.toolCardMsg
        ImageLoader2.getInstance().loadUrlImage(activity, card?.image, holder.getView<ImageView>(R.id.iv_cover), -1)
        holder.setText(R.id.tv_title, card?.title ?: "")
        holder.setText(R.id.tv_content, card?.content ?: "")
        holder.getView<View>(R.id.tv_check_result).setClickAction { openCardLink(card?.link) }
        holder.getView<View>(R.id.cl_content).setClickAction { openCardLink(card?.link) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.answer_chat_tool_card_item, parent, false))
}

/**
 * 推荐活动卡片 (MsgType.RECOMMEND_ACTIVITY): the activity's title; a tap opens its page.
 */
class RecommendActivityViewBinder(val activity: Activity) : BoundaryItemBinder<MsgListModel.MsgItem, RViewHolder>() {
    override fun onBindViewHolder(holder: RViewHolder, item: MsgListModel.MsgItem) {
        item.fromUser?.let {
            ImageLoader2.getInstance().loadUrlImage(activity, it.avatar, holder.getView<ImageView>(R.id.avatar), -1)
        }
        val card = item.recommendActivityMsg
        holder.setText(R.id.tv_title, card?.title ?: "")
        holder.setText(R.id.tv_content, card?.url ?: "")
        holder.getView<View>(R.id.cl_content).setClickAction { openCardLink(card?.url) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.answer_recommend_activity_card_item, parent, false))
}

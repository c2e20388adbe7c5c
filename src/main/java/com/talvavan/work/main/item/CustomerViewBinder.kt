/*
 * Binds one customer row of a consult list from a FreeConsultModel.ListModel: avatar, level badge,
 * nickname and an optional remark line. The chat button's label and its tap action depend on one
 * test, whether the customer has tags and is not blacklisted. Tapping it opens the order detail or
 * the category settings. Tapping anywhere else on the row opens the user card.
 */
package com.talvavan.work.main.item

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.service.answer.AnswerService
import com.talvavan.service.user.UserService
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.work.R
import com.talvavan.work.main.model.FreeConsultModel

class CustomerViewBinder(val activity: Activity) : BoundaryItemBinder<FreeConsultModel.ListModel, RViewHolder>() {
    /**
     * Both services are looked up once per binder by router path, and the cast throws if the
     * router returns anything else.
     */
    private val answerService = TeacherRouter.navigate("/teacher_answers/main") as AnswerService
    private val userService = TeacherRouter.navigate("/teacher_users/main") as UserService
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.work_customer_item, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, item: FreeConsultModel.ListModel) {
        // 显示用户头像
        holder.findViewById<ImageView>(R.id.avatarIv).loadImage(item.avatar, R.drawable.base_avatar_round)
        holder.findViewById<ImageView>(R.id.levelIv).loadImage(item.levelImg, 0)
        holder.setText(R.id.nameTv, item.nickname)
        // Null or empty remarks set the text to empty, so a recycled holder never keeps a previous
        // row's remark.
        if (TextUtils.isEmpty(item.nicknameRemark)) {
            holder.setText(R.id.remarkTv, "")
        } else {
            holder.setText(R.id.remarkTv, holder.getFormattedString(R.string.work_remark_is, item.nicknameRemark))
        }
        // The click test repeats the label test below: with tags and not blacklisted it opens the
        // order by fromUid and roomId, otherwise it opens category settings for askUid. The event
        // is tracked in both branches.
        holder.findViewById<View>(R.id.chatTv).setClickAction {
            if (item.tagsList.isNotEmpty() && !item.isBlack) {
                answerService.openOrderDetail(item.fromUid, item.roomId)
            } else {
                userService.showCategorySetting(activity, item.askUid)
            }
            trackEvent("workbench_consulting_manage_chat", "工作台-咨询室-客户管理-私聊")
        }
        // The label must follow the same condition as the click action above, so change both
        // together.
        if (item.tagsList.isNotEmpty() && !item.isBlack) {
            holder.setText(R.id.chatTv, "私聊")
        } else {
            holder.setText(R.id.chatTv, "分类")
        }
        holder.itemView.setClickAction {
            trackEvent("workbench_consulting_manage_card", "工作台-咨询室-客户管理-用户卡片")
            userService.showUserCard(item.askUid)
        }
    }
}

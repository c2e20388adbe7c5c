/*
 * Binds customer search results into rows showing avatar, level badge, name with optional remark,
 * and tag chips. Both services are looked up once per binder through TeacherRouter by path, then
 * cast. One condition, no tags or blacklisted, picks both the action button's label and what
 * tapping it does, while a tap elsewhere on the row opens the user detail.
 */
package com.talvavan.work.main.item

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talvavan.service.answer.AnswerService
import com.talvavan.service.user.UserService
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.work.R
import com.talvavan.work.main.model.FreeConsultModel

class SearchCustomerViewBinder(
    val activity: Activity
) : BoundaryItemBinder<FreeConsultModel.ListModel, RViewHolder>() {

    /**
     * If the route returns an unexpected result, the cast throws while the binder is being built.
     */
    private val answerService = TeacherRouter.navigate("/teacher_answers/main") as AnswerService
    private val userService = TeacherRouter.navigate("/teacher_users/main") as UserService

    override fun onBindViewHolder(holder: RViewHolder, item: FreeConsultModel.ListModel) {
        holder.getView<ImageView>(R.id.avatarIv).loadImage(item.avatar, R.drawable.base_avatar_round)
        holder.getView<ImageView>(R.id.levelIv).loadImage(item.levelImg, 0)
        // An empty or null remark shows just the nickname; otherwise nickname "nick" with remark
        // "vip" gives "nick(vip)".
        if (TextUtils.isEmpty(item.nicknameRemark)) {
            holder.setText(R.id.nameTv, item.nickname)
        } else {
            holder.setText(R.id.nameTv, "${item.nickname}(${item.nicknameRemark})")
        }
        holder.getView<TextView>(R.id.chatTv).setClickAction {
            // Must match the label check below: untagged or blacklisted users are classified,
            // others open order detail by fromUid and roomId.
            if (item.tagsList.isEmpty() || item.isBlack) {
                userService.classifyUser(activity, item.askUid)
            } else {
                answerService.openOrderDetail(item.fromUid, item.roomId)
            }
        }
        if (item.tagsList.isEmpty() || item.isBlack) {
            holder.setText(R.id.chatTv, "分类")
        } else {
            holder.setText(R.id.chatTv, "私聊")
        }
        holder.itemView.setClickAction {
            userService.openUserDetail(item.askUid)
        }
        val tagLay = holder.getView<LinearLayout>(R.id.tagLay)
        // Rows are recycled, so old chips are cleared before one chip per tag is added.
        tagLay.removeAllViews()
        for (tag in item.tagsList) {
            val tagView = LayoutInflater.from(holder.context).inflate(R.layout.work_customer_tag_item, null, false)
            tagView.findViewById<TextView>(R.id.text).text = tag
            tagLay.addView(tagView)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(
            inflater.inflate(
                R.layout.work_customer_search_item, parent, false
            )
        )
    }
}

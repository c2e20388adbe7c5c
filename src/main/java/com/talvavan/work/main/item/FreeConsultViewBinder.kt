package com.talvavan.work.main.item

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talvavan.service.user.UserService
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TimeFormatUtils
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.teacherbase.view.swipe.SwipeMenuLayout
import com.talvavan.work.R
import com.talvavan.work.main.model.FreeConsultModel

/**
 * 私聊线索（免费咨询）的一行：客户、最后一条消息、未读数和分类；左滑出“分类”。
 */
class FreeConsultViewBinder(
    val activity: Activity,
    val onItemClick: (position: Int, item: FreeConsultModel.ListModel) -> Unit
) : BoundaryItemBinder<FreeConsultModel.ListModel, FreeConsultViewBinder.ViewHolder>() {

    val userService: UserService by lazy { TeacherRouter.navigate("/teacher_users/main") as UserService }

    inner class ViewHolder(itemView: View) : RViewHolder(itemView) {
        val swipeLayout: SwipeMenuLayout = getView(R.id.work_swipe_layout)
    }

    /** The holder's current place in the list. */
    fun getPosition(holder: ViewHolder): Int = super.getPosition(holder)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.work_free_consult_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: FreeConsultModel.ListModel) {
        holder.getView<ImageView>(R.id.avatarIv).loadImage(item.avatar, R.drawable.base_avatar_round)
        holder.getView<ImageView>(R.id.levelIv).loadImage(item.levelImg, 0)
        holder.setText(R.id.nameTv, if (TextUtils.isEmpty(item.nicknameRemark)) item.nickname else "${item.nickname}(${item.nicknameRemark})")
        holder.setText(R.id.contentTv, item.text)
        // create_time is held in seconds, and the formatter takes milliseconds.
        holder.setText(R.id.timeTv, TimeFormatUtils.formatTime("yyyy-MM-dd HH:mm", item.createTime.toLong() * 1000))
        holder.setText(R.id.tagTv, item.tagsList.joinToString(" "))
        val dot = holder.getView<TextView>(R.id.dotTv)
        dot.visibility = if (item.notice > 0) View.VISIBLE else View.GONE
        dot.text = item.notice.toString()
        holder.getView<View>(R.id.work_free_consult_content).setClickAction(FreeConsultItemClickAction(holder, this, item))
        holder.getView<View>(R.id.work_free_consult_classify).setClickAction(FreeConsultUserClickAction(holder, this, item))
    }
}

/*
 * Binds a MsgListModel.MsgItem into a card row that shows the sender's avatar, the card content as
 * its title and the card's button text. Tapping the row hands the card's action and action content
 * to a HomeService taken from TeacherRouter. The binder resolves that service once and reuses it
 * for all its rows.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.app.Activity
import android.view.LayoutInflater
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

class ContentToCardViewBinder(
        val activity: Activity
) : BoundaryItemBinder<MsgListModel.MsgItem, RViewHolder>() {

    /**
     * Resolved through the router on first use, at the first tap, not at construction. The `as`
     * cast throws if the route yields null or another type.
     */
    private val mHomeService by lazy {
        TeacherRouter.navigate("/teacher_homes/main") as HomeService
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val view = inflater.inflate(R.layout.answer_chat_tool_content_item, parent, false)
        return RViewHolder(view)
    }

    override fun onBindViewHolder(holder: RViewHolder, item: MsgListModel.MsgItem) {
        val fromUser = item.fromUser
        ImageLoader2.getInstance().displayImage(activity, fromUser.getAvatar(), holder.getView(R.id.avatar) as ImageView?, -1)
        val contentToCardMsg = item.contentToCardMsg
        holder.setText(R.id.tv_title, contentToCardMsg.getContent())
        holder.setText(R.id.tv_check_result, contentToCardMsg.getButton())
        holder.itemView.setClickAction {
            // Values come from the item bound to this holder, and the action content is passed in
            // its toString() form.
            mHomeService.handleAction(contentToCardMsg.getAction(), contentToCardMsg.getActionContent().toString())
        }
    }
}

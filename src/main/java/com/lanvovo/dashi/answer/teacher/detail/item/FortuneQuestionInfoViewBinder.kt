/*
 * Renders a question-detail item. Each bind clears a FrameLayout slot and inflates one of two
 * layouts into it, chosen by the item's userLevel. Both renderers show the reply text, the
 * question text and an optional four-column image grid. The answer renderer also fills an avatar,
 * nickname, level icon, formatted ask time and service amount. A click on the avatar opens a user
 * page through the router.
 */
package com.lanvovo.dashi.answer.teacher.detail.item

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.enums.QuestionInfoEnum
import com.talvavan.service.order.AskInfo
import com.talvavan.service.order.ImageInfoModel
import com.talvavan.service.order.ImageInfoViewBinder
import com.talvavan.service.user.UserService
import com.talvavan.teacherbase.ext.hide
import com.talvavan.teacherbase.ext.loadImageDefault
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.show
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TimeFormatUtils
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.teacherbase.view.list.decoration.DividerItemDecoration
import me.drakeet.multitype.Items

/**
 * [FortuneQuestionInfoViewBinder]
 *
 * 问题详情
 */
class FortuneQuestionInfoViewBinder(val activity: Activity) :
    BoundaryItemBinder<AskInfo, FortuneQuestionInfoViewBinder.ViewHolder>() {
    /**
     * A new QuestionInfoChildContent is built on every bind, keyed on userLevel, and it rebuilds
     * the holder's content slot.
     */
    override fun onBindViewHolder(holder: ViewHolder, itemModel: AskInfo) {
        QuestionInfoChildContent(itemModel.userLevel).bindChildContent(holder.vContent, itemModel)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(
            inflater.context,
            inflater.inflate(
                R.layout.answer_teacher_fortune_question_info_item,
                parent,
                false
            )
        )

    inner class ViewHolder(context: Context, itemView: View) :
        RViewHolder(context, itemView) {
        // This container is emptied and refilled on every bind, so it holds no views that last
        // between items.
        val vContent: FrameLayout = getView(R.id.content)
    }

    /**
     * Each renderer fills the given FrameLayout from one AskInfo.
     */
    interface ChildContentRenderer {
        fun bindChildContent(parent: FrameLayout, model: AskInfo)
    }

    /**
     * Only a questionType equal to the ANSWER code gets the answer layout. Any other value,
     * including one the enum does not list, falls through to the order layout.
     */
    inner class QuestionInfoChildContent(private val questionType: Int) : ChildContentRenderer {
        override fun bindChildContent(parent: FrameLayout, model: AskInfo) {
            (parent.removeAllViews())
            if (questionType == QuestionInfoEnum.ANSWER.code) {
                QuestionInfoAnswerContent().bindChildContent(parent, model)
            } else {
                QuestionInfoOrderContent().bindChildContent(parent, model)
            }
        }

        inner class QuestionInfoAnswerContent : ChildContentRenderer {
            override fun bindChildContent(parent: FrameLayout, model: AskInfo) {
                val context = parent.context
                // With attachToRoot true, inflate returns the parent FrameLayout itself, so the
                // findViewById calls below search the children just added.
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.answer_teacher_fortune_answer_question_info_item, parent, true)
                val avatar = itemView.findViewById<ImageView>(R.id.avatar)
                val nickname = itemView.findViewById<TextView>(R.id.nickname)
                val askContent = itemView.findViewById<TextView>(R.id.ask_content)
                val image_list = itemView.findViewById<RecyclerView>(R.id.image_list)
                val serviceAmount = itemView.findViewById<TextView>(R.id.service_amount)
                val vAskTimeTv = itemView.findViewById<TextView>(R.id.vAskTimeTv)
                val ask_mess = itemView.findViewById<TextView>(R.id.ask_mess)
                val answer_level_iv = itemView.findViewById<ImageView>(R.id.answer_level_iv)
                //用户头像
                avatar.loadImageDefault(model.questionTitle)
                // 用户名称
                nickname.text = model.nickname
                // 用户等级图标
                answer_level_iv.loadImageDefault(model.userLevelImg)
                // askTime is multiplied by 1000 before formatting, so it is read as seconds. For
                // example, 60 becomes 60000 ms. The pay-now string is added directly after the
                // date and time.
                vAskTimeTv.text =
                    "${TimeFormatUtils.formatTime("yyyy-MM-dd HH:mm", model.askTime.toLong() * 1000)}${context.resources.getString(
                        R.string.answer_ask_teacher_pay_now)}"
                ask_mess.text = model.replyContent
                //图文——文字
                askContent.text = model.askContent
                //价格描述
                serviceAmount.text = model.serviceAmount
                //图文——图片
                if (model.images?.isEmpty() != false) {
                    // The grid is hidden both when images is null (isEmpty() on null gives null,
                    // which is not false) and when the list is empty.
                    image_list.hide()
                } else {
                    image_list.show()
                    // The grid has four columns.
                    image_list.layoutManager = GridLayoutManager(context, 4)
                    val item = Items()
                    // The images are copied into a fresh Items list that backs a new adapter.
                    model.images?.let { item.addAll(it) }
                    val adapter = RAdapter(item)
                    // ImageInfoModel entries are drawn by ImageInfoViewBinder, which also receives
                    // the full image list.
                    adapter.register(ImageInfoModel::class.java, ImageInfoViewBinder(activity, model.images))
                    // The divider is added only when none is present, so repeated setup on the
                    // same RecyclerView cannot stack dividers.
                    if (image_list.itemDecorationCount == 0) {
                        image_list.addItemDecoration(
                            DividerItemDecoration(activity, 0, 10, R.color.oms_mmc_white)
                        )
                    }
                    image_list.adapter = adapter
                }
                //点击头像，跳转个人页
                avatar.setClickAction {
                    // A null questionId makes the click do nothing. Otherwise the router result is
                    // cast to UserService and asked to open the page for that id.
                    model.questionId?.let {
                        (TeacherRouter.navigate("/teacher_users/main") as UserService).openUserPage(it)
                    }
                }
            }

        }


        /**
         * This layout has no avatar, nickname, time or amount; it fills only the reply, the
         * question text and the images.
         */
        inner class QuestionInfoOrderContent() : ChildContentRenderer {
            override fun bindChildContent(parent: FrameLayout, model: AskInfo) {
                val context = parent.context
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.answer_teacher_fortune_order_question_info_item, parent, true)
                val askContent = itemView.findViewById<TextView>(R.id.ask_content)
                val image_list = itemView.findViewById<RecyclerView>(R.id.image_list)
                val ask_mess = itemView.findViewById<TextView>(R.id.ask_mess)
                ask_mess.text = model.replyContent
                //图文——文字
                askContent.text = model.askContent
                //图文——图片
                if (model.images?.isEmpty() != false) {
                    // The null-or-empty check is the same as in the answer renderer, and so is the
                    // four-column grid setup with a single divider.
                    image_list.hide()
                } else {
                    image_list.show()
                    image_list.layoutManager = GridLayoutManager(context, 4)
                    val item = Items()
                    model.images?.let { item.addAll(it) }
                    val adapter = RAdapter(item)
                    adapter.register(ImageInfoModel::class.java, ImageInfoViewBinder(activity, model.images))
                    if (image_list.itemDecorationCount == 0) {
                        image_list.addItemDecoration(
                            DividerItemDecoration(activity, 0, 10, R.color.oms_mmc_white)
                        )
                    }
                    image_list.adapter = adapter
                }

            }

        }
    }


}

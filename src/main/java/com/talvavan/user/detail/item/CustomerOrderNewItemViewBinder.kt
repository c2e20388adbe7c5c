/*
 * Binds one customer-order row in a list: it fills the countdown, amount, creation time and
 * customer info, then picks the action button label, the question-type label, the content text and
 * the click target, and finally the status text, status colour, read badge and evaluation text.
 * The `orderKind` given at construction picks one of two branches for every row this binder shows,
 * and `askType` then picks the sub-branch. Status is set in two passes: `askStatus` sets text and
 * visibility first, then a positive `consultanceStatus` overrides text and colour and forces the
 * view visible.
 */
package com.talvavan.user.detail.item

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.talvavan.base.ext.getFormattedString
import com.talvavan.base.ext.loadLevelImage
import com.talvavan.service.answer.AnswerService
import com.talvavan.service.answer.QuestionTypeEnum
import com.talvavan.service.base.enums.OrderType
import com.talvavan.service.home.HomeService
import com.talvavan.service.order.OrderTypeEnum
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.show
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TimeFormatUtils
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.user.R
import com.talvavan.user.UserViewModel
import com.talvavan.user.detail.model.CustomerOrderModel
import kotlin.LazyThreadSafetyMode

/**
 * 客户订单列表 BinderItem
 */
class CustomerOrderNewItemViewBinder(
    val activity: BaseLingJiActivity,
    val orderKind: Int
) : BoundaryItemBinder<CustomerOrderModel, RViewHolder>() {

    /**
     * Scoped to the activity, so it is the same instance other code gets from that activity's
     * ViewModelProviders; it is created only on first access.
     */
    private val viewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(activity).get(UserViewModel::class.java)
    }
    /**
     * Both services are looked up by route path once, when the binder is constructed; if a route
     * returns another type, the cast throws ClassCastException at that point.
     */
    private var answerService = TeacherRouter.navigate("/teacher_answers/main") as AnswerService
    private var homeService = TeacherRouter.navigate("/teacher_homes/main") as HomeService

    companion object {
        /**
         * Changes the five views together. In this file it is only called with true, so every bind
         * shows all five.
         */
        private fun setViewsVisible(
            content: TextView,
            avatar: ImageView,
            level: ImageView,
            nickname: TextView,
            divider: View,
            visible: Boolean
        ) {
            val vis = if (visible) View.VISIBLE else View.GONE
            content.visibility = vis
            avatar.visibility = vis
            level.visibility = vis
            nickname.visibility = vis
            divider.visibility = vis
        }

        /**
         * Zero-pads values below 10 to two digits, so 5 becomes "05"; values of 100 or more keep
         * all their digits.
         */
        private fun formatTimeUnit(time: Long): String = if (time < 10) "0$time" else "$time"
    }

    /**
     * Used only by the fallback `askType` branch, to decide whether a tap opens the assess tools.
     */
    private fun isAskStatusValid(askStatus: Int): Boolean {
        return (askStatus == OrderType.HAS_ASK.code
                || askStatus == OrderType.HAS_ANSWER.code
                || askStatus == OrderType.ANSWER_HIDE.code
                || askStatus == OrderType.HANDLE_AUDIO.code
                || askStatus == OrderType.SUPPLY_QUESTION.code)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RViewHolder {
        // Passing `parent` with attachToRoot false lets the layout params resolve against the list
        // while the list attaches the row itself.
        return RViewHolder(
            inflater.context, inflater.inflate(
                R.layout.user_customer_order_new_item,
                parent,
                false
            )
        )
    }

    /**
     * Rows are reused, so each view's text, visibility and click are set again on every bind
     * rather than relying on the layout's defaults.
     */
    override fun onBindViewHolder(holder: RViewHolder, itemModel: CustomerOrderModel) {
        val contentTV = holder.findViewById<TextView>(R.id.user_tv_question_content)
        val pressTV = holder.findViewById<TextView>(R.id.user_tv_ask_press)
        val avatar = holder.findViewById<ImageView>(R.id.user_iv_avatar)
        val levelIV = holder.findViewById<ImageView>(R.id.user_tv_level)
        val nacknameTV = holder.findViewById<TextView>(R.id.user_tv_nack_name)
        val divider = holder.findViewById<View>(R.id.mine_divider3)
        val createTimeTV = holder.findViewById<TextView>(R.id.user_tv_creat_time)
        val overTimeTV = holder.findViewById<TextView>(R.id.user_tv_over_time)
        val overTimeIV = holder.findViewById<ImageView>(R.id.user_iv_over_time)
        val statusTV = holder.findViewById<TextView>(R.id.user_tv_status)
        val orderAmountTV = holder.findViewById<TextView>(R.id.user_tv_order_amount)
        val goAnswerTV = holder.findViewById<TextView>(R.id.user_tv_go_answer)//去回答
        val questionType = holder.findViewById<TextView>(R.id.user_tv_question_type)
        // `overTime` is split as seconds into h:m:s, e.g. 3725 gives hours 1, mins (3725-3600)/60
        // = 2, sec 5, so the text is "01:02:05"; zero or negative hides the text and its icon.
        if (itemModel.overTime > 0) {
            val seconds = itemModel.overTime
            val hours = seconds / (60 * 60)
            val mins = (seconds - hours * 3600) / 60
            val sec = seconds - hours * 3600 - mins * 60
            val overTime = "${formatTimeUnit(hours)}:${formatTimeUnit(mins)}:${formatTimeUnit(sec)}"
            overTimeTV.text = overTime
            overTimeTV.visibility = View.VISIBLE
            overTimeIV.visibility = View.VISIBLE
        } else {
            overTimeTV.visibility = View.GONE
            overTimeIV.visibility = View.GONE
        }
        // The amount is shown as stored, with only a currency sign in front; no rounding or
        // decimal formatting is applied.
        orderAmountTV.text = "¥${itemModel.orderAmount}"
        pressTV.visibility = if (itemModel.isAskPress) View.VISIBLE else View.GONE
        // `createTime` is multiplied by 1000, so it is treated as seconds and handed to the
        // formatter as milliseconds.
        val time = TimeFormatUtils.formatTime("yyyy-MM-dd HH:mm", itemModel.createTime * 1000)
        val customerTime = String.format(holder.getString(R.string.user_customer_time), time)
        createTimeTV.text = customerTime

        // When `user` is null, the level image, nickname and avatar are not set in this bind.
        itemModel.user?.let {
            loadLevelImage(it.askLevelImg, levelIV)
            nacknameTV.text = it.nickname
            avatar.loadImage(it.avatar)
        }

        // A completed order always gets "see details", unselected; otherwise only `HAS_ASK` gives
        // a selected button, labelled "continue" for consult orders and "to answer" for the rest.
        if (itemModel.completeStatus == 1) {
            goAnswerTV.text = goAnswerTV.context.getString(R.string.user_see_details)
            goAnswerTV.isSelected = false
        } else {
            if (itemModel.askStatus == OrderType.HAS_ASK.code) {
                goAnswerTV.text = goAnswerTV.context.getString(R.string.user_to_answer)
                if (itemModel.orderType == OrderTypeEnum.CONSULT_ORDER.code) {
                    goAnswerTV.text = goAnswerTV.context.getString(R.string.user_continue)
                }
                goAnswerTV.isSelected = true
            } else {
                goAnswerTV.text = goAnswerTV.context.getString(R.string.user_see_details)
                goAnswerTV.isSelected = false
            }
        }

        setViewsVisible(contentTV, avatar, levelIV, nacknameTV, divider, true)

        // `orderKind` is fixed per binder, so all rows in one list take the same outer branch;
        // inside it `askType` sets the type label, a placeholder shown when `info` is empty, and
        // what a tap does.
        if (orderKind == OrderTypeEnum.QUESTION_ORDER_FAST_ORDER.code) {
            if (itemModel.askType ==  QuestionTypeEnum.NORMAL.code) {
                questionType.setText("普通问题")
                contentTV.text = if (!TextUtils.isEmpty(itemModel.info)) itemModel.info else "【普通问题】"
                holder.itemView.setClickAction {
                    answerService.openAssessTools(itemModel.detailId)
                }
            } else if (itemModel.askType == QuestionTypeEnum.FLASH_TEST.code) {
                questionType.setText("闪测问题")
                contentTV.text = if(TextUtils.isEmpty(itemModel.info)) "【闪测】" else itemModel.info
                holder.itemView.setClickAction {
                    answerService.openAssessTools(itemModel.detailId)
                }
            } else if (itemModel.askType == QuestionTypeEnum.TAROT.code) {
                questionType.setText("塔罗问题")
                contentTV.text = itemModel.info
                holder.itemView.setClickAction {
                    answerService.openAssessTools(itemModel.detailId)
                }
            } else if (itemModel.askType == QuestionTypeEnum.TAROT_ALGORITHM.code) {
                // Both algorithm types get an empty click block, and their action button is hidden
                // further down.
                questionType.setText("塔罗算法")
                contentTV.text = itemModel.info
                holder.itemView.setClickAction {

                }
            } else if (itemModel.askType ==  QuestionTypeEnum.START_ALGORITHM.code) {
                questionType.setText("星盘报告")
                contentTV.text = itemModel.info
                holder.itemView.setClickAction {

                }
            } else {
                // Fallback for any other `askType`: it is labelled as a normal question, but a tap
                // opens the assess tools only when `askStatus` is one of the five accepted by
                // `isAskStatusValid`.
                questionType.setText("普通问题")
                contentTV.text = if (!TextUtils.isEmpty(itemModel.info)) itemModel.info else "【普通问题】"
                holder.itemView.setClickAction {
                    if (isAskStatusValid(itemModel.askStatus)) answerService.openAssessTools(itemModel.detailId)
                }
            }

        } else {
            // This hides the press hint after it was set from `isAskPress`, so this branch always
            // wins. When `info` is not empty, the row shows `highServiceName`, not `info`; a tap
            // passes the whole model to the consult room.
            questionType.setText("高级服务")
            pressTV.visibility = View.GONE
            contentTV.text = if (TextUtils.isEmpty(itemModel.info)) "【咨询室】"
            else "服务类型: ${itemModel.highServiceName}"

            holder.itemView.setClickAction {
                homeService.openConsultRoom(activity, itemModel)
            }
        }

        // The check uses only `askType`, so the button is hidden for the algorithm types in either
        // `orderKind` branch.
        if (itemModel.askType == QuestionTypeEnum.START_ALGORITHM.code
            || itemModel.askType == QuestionTypeEnum.TAROT_ALGORITHM.code) {
            goAnswerTV.visibility = View.GONE
        } else {
            goAnswerTV.visibility = View.VISIBLE
        }
        //订单状态
        statusTV.visibility = View.VISIBLE
        // The read badge starts hidden and is shown only for answered orders that are not consult
        // orders.
        holder.setVisible(R.id.tv_states, false)
        // Each known `askStatus` maps to a fixed label; any other value hides the status view,
        // unless `consultanceStatus` shows it again below.
        if (itemModel.askStatus == OrderType.HAS_ASK.code) {
            statusTV.text = "待回答"
        } else if (itemModel.askStatus == OrderType.HANDLE_AUDIO.code) {
            statusTV.text = "语音未处理完成"
        } else if (itemModel.askStatus == OrderType.SUPPLY_QUESTION.code) {
            statusTV.text = "未补充问题"
        } else if (itemModel.askStatus == OrderType.HAS_ANSWER.code) {
            statusTV.text = "已回答"
            if (itemModel.orderType != OrderTypeEnum.CONSULT_ORDER.code) {
                holder.setVisible(R.id.tv_states, true)
            }
        } else if (itemModel.askStatus == OrderType.ANSWER_HIDE.code) {
            statusTV.text = "已回答隐藏"
        }else if (itemModel.askStatus == OrderType.EXPIRED.code) {
            statusTV.text = "已过期"
        }else if (itemModel.askStatus == OrderType.DELETE.code) {
            statusTV.text = "已下架"
        }else if (itemModel.askStatus == OrderType.REJECTED.code) {
            statusTV.text = "已拒单"
        }else if (itemModel.askStatus == OrderType.ANSWER_BACK.code) {
            statusTV.text = "已回答退款"
        }else if (itemModel.askStatus == OrderType.SUPPLY_QUESTION_BACK.code) {
            statusTV.text = "未补充问题退款"
        } else {
            statusTV.visibility = View.GONE
        }
        // The colour is reset to orange on each bind, because the `consultanceStatus` step below
        // may have set grey on a reused row.
        statusTV.setTextColor(holder.getColor(R.color.base_orange2))

        // Codes 1 to 5 replace the `askStatus` text and set the colour; any other value leaves the
        // earlier text and the orange colour.
        when (itemModel.consultanceStatus) {
            1 -> {//服务中
                statusTV.text = "服务中..."
                statusTV.setTextColor(holder.getColor(R.color.base_orange2))
            }
            2, 3 -> {//已完成
                statusTV.text = "已完成"
                statusTV.setTextColor(holder.getColor(R.color.user_color_ff908f8f))
            }
            4, 5 -> {//已退款
                statusTV.text = "已退款"
                statusTV.setTextColor(holder.getColor(R.color.user_color_ff908f8f))
            }
        }

        // Any positive value forces the view visible, e.g. an unknown `askStatus` with
        // `consultanceStatus` 2 shows "已完成" in grey.
        if (itemModel.consultanceStatus > 0) {
            statusTV.show()
        }

        // Text and colour are set on every bind, even while the badge is hidden, so its visibility
        // depends only on the earlier `askStatus` check.
        if (itemModel.isRead == 0) {
            holder.setText(R.id.tv_states, "已读")
            holder.setTextColor(R.id.tv_states, Color.parseColor("#999999"))
        } else {
            holder.setText(R.id.tv_states, "未读")
            holder.setTextColor(R.id.tv_states, Color.parseColor("#F04230"))
        }

        // Only the argument changes: the same format string resource receives either the evaluated
        // or the not-evaluated label.
        if (itemModel.isEvaluate) {
            holder.setText(
                R.id.user_is_comment,
                activity.getFormattedString(R.string.user_customer_is_comment, "已评价")
            )
        } else {
            holder.setText(
                R.id.user_is_comment,
                activity.getFormattedString(R.string.user_customer_is_comment, "未评价")
            )
        }

    }
}

/*
 * Binds one paid-consultation order row in a list. onCreateViewHolder inflates the item layout,
 * and onBindViewHolder fills in the avatar, nickname, order time and money lines;
 * createColoredText colors each money line from its sixth character on. Settlement lines, the
 * salesman layout, the report entry and the remark entry are shown or hidden by login prefs and
 * model fields. Clicks leave through the constructor callbacks: a row click passes the adapter
 * position to clickItemBlock, and a saved remark is written into the model before remarkBlock
 * receives it.
 */
package com.talvavan.order.main.item

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.talvavan.base.ext.loadImage
import com.talvavan.order.R
import com.talvavan.order.databinding.OrderPayConsultItemBinding
import com.talvavan.order.main.ui.dialog.ServiceRemarkDialog
import com.talvavan.service.answer.model.PayConsultModel
import com.talvavan.service.user.UserService
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.SpanStringBuilder
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.util.TimeFormatUtils
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import teacher.order.OrderRouter

/**
 * 功能：订单列表付费咨询item页面
 */
class OrderPayConsultViewBinder(private val mActivity: Activity, private val clickItemBlock: (Int) -> Unit, private val remarkBlock: (PayConsultModel.ListModel) -> Unit) : BoundaryItemBinder<PayConsultModel.ListModel, OrderPayConsultViewBinder.ViewHolder>() {
    /**
     * The span always runs from index 5 to the end of the string, whatever the resource prefix is.
     * For example, content of length 12 gets red on characters 5 through 11, and the first five
     * keep the default color.
     */
    fun createColoredText(content: String): SpanStringBuilder {
        val size = content.length
        val beginSizeIndex = 5
        val endSizeIndex = size
        //创建一个 SpanStringBuilder 对象
        val ss = SpanStringBuilder(content)
        //设置高亮样式一
        ss.applySpan(ForegroundColorSpan(Color.parseColor("#E94941")), beginSizeIndex, endSizeIndex)
        return ss
    }

    inner class ViewHolder(val binding: OrderPayConsultItemBinding) :
        RViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = OrderPayConsultItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        itemModel: PayConsultModel.ListModel
    ) {
        loadImage(itemModel.avatar, holder.binding.avatar)
        loadImage(itemModel.askLevelImg, holder.binding.levelIcon)
        holder.binding.nickname.text = itemModel.nickname
        holder.binding.serviceType.text = holder.getFormattedString(R.string.order_consult_service_type, itemModel.serviceName)
        // createTime is parsed as whole seconds and multiplied by 1000 to get milliseconds for the
        // formatter. A non-numeric string makes toLong throw NumberFormatException.
        holder.binding.downTime.text = holder.context.resources.getString(R.string.order_user_down_order_time, TimeFormatUtils.formatTime("yyyy-MM-dd HH:mm", itemModel.createTime.toLong() * 1000))
        holder.binding.servicePricing.text = createColoredText(holder.context.resources.getString(R.string.order_serivce_pricing, itemModel.askMoney))
        holder.binding.discountAmount.text = createColoredText(holder.context.resources.getString(R.string.order_discount_amount, itemModel.discountAmount))
        holder.binding.closingAmount.text = createColoredText(holder.context.resources.getString(R.string.order_closing_amount, itemModel.settlePrice))
        holder.binding.proportion.text = createColoredText(holder.context.resources.getString(R.string.order_proportion, itemModel.settleComission))
        holder.binding.dividedAmount.text = createColoredText(holder.context.resources.getString(R.string.order_divide_into_amount, itemModel.closingMoney))
        // When isSalesOrSelf is true, the settlement, commission and divided-amount lines are
        // hidden for this row.
        if (TeacherLoginPrefs.isSalesOrSelf()) {
            holder.binding.closingAmount.visibility = View.GONE
            holder.binding.proportion.visibility = View.GONE
            holder.binding.dividedAmount.visibility = View.GONE
        }
        // Only status 3 counts as evaluated. Every other value shows the not-evaluated text.
        holder.binding.isEvaluate.text = if (itemModel.status == 3) {
            holder.getString(R.string.order_has_evaluate)
        } else {
            holder.getString(R.string.order_no_evaluate)
        }
        // The salesman layout is shown only when chatSource is 2.
        holder.binding.salesManLayout.isVisible = itemModel.chatSource == 2
        // The position is read when the click happens rather than captured at bind time, so it
        // follows later moves in the list.
        holder.itemView.setClickAction {
            clickItemBlock(getPosition(holder))
        }
        holder.binding.avatar.setClickAction {
            mUserService.openUserInfo(itemModel.askUid)
        }
        //报告状态为1时才显示并可查看报告
        holder.binding.report.isVisible = (itemModel.serviceReportStatus == 1)
        holder.binding.reportLayout.setClickAction {
            // The layout stays clickable even when the report label is hidden, so the status is
            // checked again before navigating. Navigation passes 0 and the roomId.
            if (itemModel.serviceReportStatus == 1)
                OrderRouter.INSTANCE.navigateFillConsultReport(mActivity, 0, itemModel.roomId)
        }
        //是否显示服务备注入口
        holder.binding.serviceRemarkLayout.isVisible = itemModel.isShowServiceRemark
        //根据是否有备注设置选中状态
        holder.binding.serviceRemarkLayout.isSelected = !TextUtils.isEmpty(itemModel.remark)
        //根据是否有备注设置icon颜色
        holder.binding.serviceRemarkText.text = if (!TextUtils.isEmpty(itemModel.remark)) {
            // This branch sets both the text and the icon tint. A null or empty remark counts as
            // no remark.
            holder.binding.serviceRemarkIcon.setColorFilter(holder.getColor(R.color.base_color_ffc016))
            "已备注"
        } else {
            holder.binding.serviceRemarkIcon.setColorFilter(holder.getColor(R.color.base_color_333333))
            "服务备注"
        }
        holder.binding.serviceRemarkLayout.setClickAction {
            // The dialog callback overwrites the model's remark before remarkBlock runs, so the
            // caller receives the updated model.
            ServiceRemarkDialog.show(holder.context, itemModel.remark) { remark ->
                itemModel.remark = remark
                remarkBlock(itemModel)
            }
        }
    }

    /**
     * The service is resolved from the router path the first time it is used, which is on an
     * avatar click. The cast throws ClassCastException if the router returns another type.
     */
    private val mUserService by lazy {
        TeacherRouter.navigate("/teacher_users/main") as UserService
    }
}

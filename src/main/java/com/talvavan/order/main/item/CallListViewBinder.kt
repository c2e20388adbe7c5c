/*
 * Fills one call-order row from a CallListModel: settlement text and price, creation time, user
 * name and avatar, comment and service status, call duration and a first-payment marker. The
 * settlement block can be expanded and collapsed. That state is stored in model.isOpen rather than
 * in the view, so a recycled row shows each model's own state. updateExpandState applies the state
 * on bind and after every toggle.
 */
package com.talvavan.order.main.item

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.talvavan.order.R
import com.talvavan.order.model.CallListModel
import com.talvavan.teacherbase.ext.ViewExt
import com.talvavan.teacherbase.view.list.BaseItemViewBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import java.text.SimpleDateFormat

class CallListViewBinder : BaseItemViewBinder<CallListModel, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, model: CallListModel) {
        holder.setText(R.id.order_tv_settle_desc, model.settleDesc)
        holder.setText(
            R.id.order_tv_date, holder.formatString(
                R.string.order_creat_time,
                SimpleDateFormat("yyyy-MM-dd HH:mm").format(model.createdAt * 1000)
            )
        )
        holder.setText(R.id.order_tv_settle_price, "￥"+model.settlePrice)
        holder.setText(R.id.order_tv_user_name, model.user.nickname)
        ViewExt.loadImage(holder.getView(R.id.order_iv_avatar) as ImageView, model.user.avatar)

        var group = holder.getView(R.id.group_price) as Group

        holder.setText(
            R.id.order_tv_is_comment, if (model.isComment == 1) {
                holder.getString(R.string.order_has_evaluate)
            } else {
                holder.getString(R.string.order_no_evaluate)
            }
        )
        holder.setText(
            R.id.order_tv_state, if (model.serverStatus == 1) {
                holder.getString(R.string.order_complete)
            } else {
                holder.getString(R.string.order_not_complete)
            }
        )

        val tvSettleDesc = holder.getView(R.id.order_tv_settle_desc) as TextView
        val ivShowHide = holder.getView(R.id.order_iv_show_hide) as ImageView

        // The state must be applied on every bind, because a reused holder still carries the
        // previous model's visibility.
        updateExpandState(model, group, ivShowHide)
        //点击事件
        ViewExt.setOnClick(ivShowHide) { toggleExpanded(model,group, ivShowHide) }
        ViewExt.setOnClick(holder.getView(R.id.order_tv_settle_price)) { toggleExpanded(model,group, ivShowHide) }

        // Under 60 seconds, the "通话时长：" prefix goes inside the seconds format argument rather than
        // in front of it.
        if (model.vocDuration < 60) {
            holder.setText(
                R.id.order_tv_voc_duration, holder.formatString(
                    R.string.order_second,
                    "通话时长：" + model.vocDuration
                )
            )
        } else {
            // For example, 125 gives 2 minutes plus 5 seconds; 120 gives only the minute part,
            // because the remainder is 0.
            var duration = holder.formatString(R.string.order_minute, (model.vocDuration / 60).toString())
            if (model.vocDuration % 60 > 0) {
                duration += holder.formatString(R.string.order_second, model.vocDuration % 60)
            }
            holder.setText(R.id.order_tv_voc_duration, "通话时长：$duration")
        }


        holder.setVisible(R.id.order_tv_first, model.isFirstPay)
    }

    private fun updateExpandState(model: CallListModel, group: Group, ivShowHide: ImageView) {
        // Without a settlement description there is nothing to expand, so the toggle icon is
        // hidden as well, whatever isOpen says.
        if (TextUtils.isEmpty(model.settleDesc)) {
            group.visibility = View.GONE
            ivShowHide.visibility = View.GONE
            return
        }

        ivShowHide.visibility = View.VISIBLE
        // Open shows the group with the down icon; closed hides it and shows the up icon.
        if (model.isOpen) {
            group.visibility = View.VISIBLE
            ivShowHide.setBackgroundResource(R.drawable.order_red_down_icon)
        } else {
            group.visibility = View.GONE
            ivShowHide.setBackgroundResource(R.drawable.order_red_up_icon)
        }

    }

    /**
     *展开/收起
     */
    private fun toggleExpanded(model: CallListModel, group: Group, ivShowHide: ImageView){
        model.isOpen = !model.isOpen
        updateExpandState(model, group, ivShowHide)
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val v = inflater.inflate(R.layout.order_call_list_item, parent, false)
        return RViewHolder(v)
    }


}

/*
 * Renders one toggle-style "manage" row. The bound FlagHolder's flag picks the label, text colour
 * and left icon, and a click hands that same holder back to the constructor's callback.
 * onCreateViewHolder inflates the row layout, and the holder finds its title view lazily through
 * bindView.
 */
package com.lanvovo.dashi.answer.teacher.coupon.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.setLeftDrawableRes
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import kotterknife.bindView
import state.FlagHolder

/**
 * [ManageOperateItemViewBinder]
 *
 * 管理优惠劵item
 */
class ManageOperateItemViewBinder(private val clickManage: (model: FlagHolder) -> Unit) :
    BoundaryItemBinder<FlagHolder, ManageOperateItemViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, itemModel: FlagHolder) {
        val managerTv = holder.vTitleTv
        // A true flag shows the cancel-manage label in red with the red icon, and false shows the
        // normal label, colour and icon. Each branch sets all three properties, so a recycled row
        // never keeps the look of an earlier item.
        if (itemModel.flag) {
            managerTv.text = holder.getString(R.string.answer_ask_coupon_cancel_manage)
            managerTv.setTextColor(holder.getColor(R.color.base_txt_color_red4))
            managerTv.setLeftDrawableRes(R.drawable.answer_ask_ic_manage_coupon_red)
        } else {
            managerTv.text = holder.getString(R.string.answer_ask_coupon_manage)
            managerTv.setTextColor(holder.getColor(R.color.base_txt_color_normal))
            managerTv.setLeftDrawableRes(R.drawable.answer_ask_ic_manage_coupon)
        }
        // The click action is set again on every bind so that it captures the current itemModel.
        // This binder never changes flag itself; the callback receives the holder as it is.
        managerTv.setClickAction {
            clickManage(itemModel)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(
            inflater.context,
            inflater.inflate(R.layout.answer_teacher_ask_coupon_manage_operate_item, parent, false)
        )

    inner class ViewHolder(context: Context, itemView: View) :
        RViewHolder(context, itemView) {
        // The manage_tv view is looked up only the first time vTitleTv is read, not when the
        // holder is built.
        val vTitleTv by bindView<TextView>(R.id.manage_tv)
    }

}

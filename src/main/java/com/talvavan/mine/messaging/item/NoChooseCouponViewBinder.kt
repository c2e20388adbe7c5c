/*
 * Shows a single "no coupon" option. Its selected look comes from the binder's own selected field,
 * not from the item model. Tapping the option logs an analytics event, marks it selected and calls
 * the block.
 */
package com.talvavan.mine.messaging.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.mine.R
import com.talvavan.mine.messaging.model.NoChooseCouponModel
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

//不选择优惠券
class NoChooseCouponViewBinder(
    val block: (Boolean) -> Unit
) :
    BoundaryItemBinder<NoChooseCouponModel, RViewHolder>() {

    /**
     * Starts true, so the option appears chosen until code outside this class sets it to false and
     * the row is rebound.
     */
    var selected = true

    override fun onBindViewHolder(
        holder: RViewHolder,
        item: NoChooseCouponModel
    ) {
        val tvNoChooseCoupon = holder.findViewById2(R.id.tv_no_choose_coupon) as TextView

        tvNoChooseCoupon.isSelected = selected

        tvNoChooseCoupon.setOnClickListener {
            trackEvent(
                "my_message_cluster_not_choose_coupons",
                "我的-消息群发-不选择优惠券"
            )
            selected = true
            tvNoChooseCoupon.isSelected = true
            // selected was set to true just above, so the block always receives false.
            block.invoke(!selected)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(
            inflater.inflate(R.layout.mine_no_choose_coupon_item, parent, false)
        )
    }
}

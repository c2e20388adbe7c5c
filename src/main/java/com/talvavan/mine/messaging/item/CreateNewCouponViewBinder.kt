/*
 * Renders a single action row that opens coupon creation, and the binder reads no data from the
 * item model. Binding only attaches a click listener to the text view. Each tap logs an analytics
 * event before routing to the coupon-creation path.
 */
package com.talvavan.mine.messaging.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.mine.R
import com.talvavan.mine.messaging.model.CreateNewCouponModel
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

//创建新优惠券
class CreateNewCouponViewBinder : BoundaryItemBinder<CreateNewCouponModel, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: CreateNewCouponModel) {
        val tvCreateNewCoupon = holder.findViewById2(R.id.tv_create_new_coupon) as TextView
        tvCreateNewCoupon.setOnClickListener {
            // The event id and its readable label are sent together as one event.
            trackEvent(
                "my_message_cluster_new_coupon",
                "我的-消息群发-新建优惠券"
            )
            TeacherRouter.navigate("/teacher_answers/create/coupon")
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(
            inflater.inflate(
                R.layout.mine_create_new_coupon_item,
                parent,
                false
            )
        )
    }
}

/*
 * Binds the flash-test package banner. It picks one of two images from the item's rebate and, on
 * tap, logs a tracking event and opens the flash-test package page through the router.
 */
package com.talvavan.home.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.home.R
import com.talvavan.home.model.FlashTestPackageModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class FlashTestPackageViewBinder : BoundaryItemBinder<FlashTestPackageModel, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: FlashTestPackageModel) {
        val context = holder.context
        val rob_now = holder.findViewById<ImageView>(R.id.iv_rob_now)
        // A rebate of exactly 10 shows the buy-now image, and any other value shows the five-fold
        // image.
        rob_now.setImageResource(if(item.rebate == 10) R.drawable.home_buy_now else R.drawable.home_flash_five_fold)
        with(holder.itemView) {
            setClickAction{
                // The event is logged before navigation starts.
                this@FlashTestPackageViewBinder.trackEvent("homepage_flash_order_package","首页-闪测订单包")
                TeacherRouter.navigate("/teacher_home/home_flash_test_package")
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.home_flash_test_package_item, parent, false))
    }
}

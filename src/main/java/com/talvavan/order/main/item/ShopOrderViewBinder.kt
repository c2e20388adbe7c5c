/*
 * Binds a shop-order row from a ShopInfoModel: buyer name, avatar and level image, goods title and
 * image, and the price, discount, rate and settlement amounts as plain text. Tapping the row opens
 * the goods detail URL through the HomeService that the router resolves, and tapping the avatar
 * opens the buyer's profile through UserService.
 */
package com.talvavan.order.main.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.order.R
import com.talvavan.order.model.ShopInfoModel
import com.talvavan.service.home.HomeService
import com.talvavan.service.user.UserService
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class ShopOrderViewBinder : BoundaryItemBinder<ShopInfoModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val itemView = inflater.inflate(R.layout.order_shop_item, parent, false)
        return RViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RViewHolder, item: ShopInfoModel) {
        holder.setText(R.id.nameTv, item.user_info.nickname)
        holder.setText(R.id.shopTitleTv, item.goods_info.title)
        // Amounts are concatenated after the yuan sign in their default string form; no number
        // formatting is applied.
        holder.setText(R.id.priceTotalTv, "￥" + item.settle_price)
        // pay_time is appended after the label without any formatting.
        holder.setText(R.id.shopDateTv, "下单时间：" + item.pay_time)
        holder.setText(R.id.priceCouponTv, "￥" + item.discount)
        holder.setText(R.id.fengchengTv, item.settle_rate.toString())
        holder.setText(R.id.fcPriceTv, "￥" + item.rate_amount)
        holder.setText(R.id.jsPriceTv, "￥" + item.settle_amount)
        holder.getView<ImageView>(R.id.avatarIv).loadImage(item.user_info.avatar)
        holder.getView<ImageView>(R.id.levelIv).loadImage(item.user_info.level_image)
        holder.getView<ImageView>(R.id.shopImageIv).loadImage(item.goods_info.image)

        holder.itemView.setClickAction {
            val detailUrl = item.goods_info.detail_url
            (TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(detailUrl)
        }
        // The avatar gets its own click action, so a tap there opens the profile instead of the
        // goods page.
        holder.getView<ImageView>(R.id.avatarIv).setClickAction {
            (TeacherRouter.navigate("/teacher_users/main") as UserService).openUserInfo(item.user_info.id)
        }
    }
}

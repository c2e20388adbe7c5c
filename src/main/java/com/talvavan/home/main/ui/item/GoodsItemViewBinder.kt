/*
 * Binds one goods card on the advanced tab, showing its image, its title and a price prefixed with
 * the yen sign. Tapping the card resolves the home service through the router and hands it the
 * item's detail_url. The tracking event is logged only after the URL has been opened.
 */
package com.talvavan.home.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.home.R
import com.talvavan.home.model.GoodsModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class GoodsItemViewBinder : BoundaryItemBinder<GoodsModel, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: GoodsModel) {
        val imageView = holder.findViewById<ImageView>(R.id.image)
        imageView.loadImage(item.images, 0)
        holder.setText(R.id.titleTv, item.title)
        // The price is concatenated as it is, with no formatting, so a price of 9.9 displays as
        // ¥9.9.
        holder.setText(R.id.priceTv, "¥" + item.price)
        with(holder.itemView) {
            setOnClickHandler {
                val service = TeacherRouter.navigate("/teacher_homes/main") as HomeService
                service.openUrl(item.detail_url)
                this@GoodsItemViewBinder.trackEvent("advance_goods", "进阶tab-商品")
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.home_advanced_goods_item, parent, false))
    }
}

/*
 * Renders a teacher's custom services section as a nested list. The outer binder fills an inner
 * RecyclerView with the model's expensive service list, and CustomServicesItemViewBinder draws
 * each row. A row shows cover, title, description, order stats, a price with a discount or coupon
 * tag, and an optional svip price. Tapping a row reports an event and opens the service detail
 * page through a lazily resolved HomeService. Tapping the select icon reports a check for
 * unselected items and hands the item to OnServiceSelectListener; selection state is only read
 * here, when a row is bound.
 */
package com.lanvovo.dashi.ucenter.tcenter.item

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listener.ClickListener
import app.ui.RouterItemBinder
import com.gcssloop.widget.RCImageView
import com.lanvovo.dashi.consultservice.ServerCardHelper
import com.lanvovo.dashi.livestream.model.IMServerCardModel
import com.lanvovo.dashi.service.home.HomeService
import com.lanvovo.dashi.ucenter.R
import com.lanvovo.dashi.ucenter.UcenterEventTracker
import com.lanvovo.dashi.ucenter.tcenter.model.CustomServicesModel
import com.talvavan.base.ext.isNotNull
import com.talvavan.lingjidashi.base.lib.base.AppPrefs
import com.talvavan.lingjidashi.base.lib.core.UserStore
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import mmc.image.ImageLoadCallback
import mmc.image.ImageLoader2

/**
 *
 * @desc 定制服务
 */
class CustomServicesViewBinder(
    private val teacherId: String,
    private val listener: OnServiceSelectListener?
) : RouterItemBinder<CustomServicesModel, RViewHolder>() {
    /**
     * Every bind builds a new Items list, adapter and layout manager, so the inner list always
     * matches the current model; teacherId and listener are passed on to the row binder.
     */
    override fun onBindViewHolder(
        holder: RViewHolder,
        customServicesModel: CustomServicesModel
    ) {
        val context = holder.context
        val rv = holder.getView<RecyclerView>(R.id.rv_custom_services)
        // 多类型适配器
        val items = Items()
        items.addAll(customServicesModel.getExpensiveServiceList())
        val adapter: MultiTypeAdapter = RAdapter(items)
        adapter.register(
            IMServerCardModel::class.java,
            CustomServicesItemViewBinder(teacherId, listener)
        )
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.ucenter_teacher_custom_services_item, parent, false))
    }

    /**
     * Receives the card whose select icon was tapped; nothing in this file changes isSelect
     * itself.
     */
    interface OnServiceSelectListener {
        fun onServiceSelected(model: IMServerCardModel?)
    }

    /**
     * Row binder for one service card; ServiceSelectClickListener reads its teacherId and
     * listener.
     */
    class CustomServicesItemViewBinder(
        val teacherId: String,
        val listener: OnServiceSelectListener?
    ) : RouterItemBinder<IMServerCardModel, RViewHolder>() {
        override fun onBindViewHolder(
            holder: RViewHolder,
            item: IMServerCardModel
        ) {
            val context = holder.context
            // 封面
            val cover = holder.getView<RCImageView>(R.id.riv_cover)
            // 标题
            val title = holder.getView<TextView>(R.id.tv_services_title)
            // 描述
            val desc = holder.getView<TextView>(R.id.tv_services_desc)
            // 订单评价
            val order: TextView = holder.getView<TextView>(R.id.tv_order_with_evaluate_and_applause_rate)
            // 价格
            val ingot: TextView = holder.getView<TextView>(R.id.tv_ingot)
            // 选中按钮
            val ivSelect: ImageView = holder.getView<ImageView>(R.id.iv_select)
            // 分割线
            val divider: View = holder.getView<View>(R.id.divider)
            //svip样式背景
            val svipBg = holder.getView<LinearLayout>(R.id.ll_svip_bg)
            //svip价格
            val svipPriceView = holder.getView<TextView>(R.id.tv_svip_price)
            //是否有svip价格
            val isSvip = holder.getView<Group>(R.id.svip_group)
            //原价价格
            val originalPriceView = holder.getView<TextView>(R.id.tv_original_price)
            //价格类型
            val priceTypeView = holder.getView<TextView>(R.id.tv_price_type)
            //价格类型文字
            val discountTypeView = holder.getView<TextView>(R.id.tv_discount_type)
            // The holder context must be an Activity or this cast throws; the loaded bitmap goes
            // through ServiceImageLoadCallback.
            ImageLoader2.getInstance()
                .loadBitmap(context as Activity, item.getListImage(), ServiceImageLoadCallback(cover))
            val discountTag = item.discountTag
            // Discount wins over coupon: a discounted item with a non-empty tag gets the discount
            // style even if it also has a coupon. Both branches show the same discountTag text;
            // only the background, the colour and the price-type label differ.
            if (item.isDiscount() && !TextUtils.isEmpty(discountTag)) { //在打折期间，且有打折标签
                discountTypeView.setBackgroundResource(R.drawable.service_teacher_server_discount_bg)
                discountTypeView.setTextColor(holder.getColor(R.color.base_text_color_primary))
                priceTypeView.visibility = View.VISIBLE
                discountTypeView.visibility = View.VISIBLE
                discountTypeView.text = discountTag
                priceTypeView.text = context.resources.getString(R.string.ucenter_discount_type)
            } else if (item.coupon.isNotNull() && !item.coupon.couponAmount.isNullOrBlank()) {  //优惠券
                if (!TextUtils.isEmpty(discountTag)) {
                    discountTypeView.setBackgroundResource(R.drawable.service_teacher_server_coupon_bg)
                    discountTypeView.setTextColor(holder.getColor(R.color.base_color_f04230))
                    priceTypeView.visibility = View.VISIBLE
                    discountTypeView.visibility = View.VISIBLE
                    discountTypeView.text = discountTag
                    priceTypeView.text = context.resources.getString(R.string.ucenter_coupon_type)
                } else {
                    priceTypeView.visibility = View.GONE
                    discountTypeView.visibility = View.GONE
                }
            } else {
                priceTypeView.visibility = View.GONE
                discountTypeView.visibility = View.GONE
            }
            title.text = item.getName()
            desc.text = item.getIntro()
            // 订单数量
            val mimServerCardModel = IMServerCardModel()
            mimServerCardModel.setOrderCout(item.orderCout)
            mimServerCardModel.setCommentCount(item.commentCount)
            mimServerCardModel.setFeedbackRate(item.feedbackRate)
            ServerCardHelper.showOrderStats(holder.context, order, mimServerCardModel)
            // For example, a finalPrice of 99 shows as "99起" (from 99).
            ingot.text = "${item.finalPrice}起"
            // Hides the divider under the last row: with 3 rows, only position 2 loses it.
            divider.visibility =
                if (holder.layoutPosition == adapter.itemCount - 1) View.GONE else View.VISIBLE
            // Rows are reused, so the listener is replaced on each bind and always captures the
            // current item.
            holder.itemView.setOnClickListener(object : ClickListener() {
                override fun onViewClick(v: View?) {
                    UcenterEventTracker.trackCustomizedServiceCard(
                        UserStore.getUserLevel(),
                        teacherId,
                        item.id
                    )
                    homeService.openServiceDetail(item.getDetailUrl())
                }
            })
            // The icon mirrors isSelect at bind time and changes only when the row is bound again.
            ivSelect.setImageResource(if (item.isSelect()) R.drawable.base_bg_select else R.drawable.base_bg_unselect)
            ivSelect.setOnClickListener(
                ServiceSelectClickListener(
                    item,
                    this
                )
            )
            // 显示全额svip信息
            val svipPrice = item.svipPrice
            // A null svip price hides the svip views and shows the normal price.
            if (svipPrice != null) {
                // The svip price replaces the normal price only when the user has svip open and
                // the price is valid; the background needs only a valid price. For example, "59.9"
                // without svip shows the normal price and the background but hides the svip group,
                // while "0" shows only the normal price.
                val isOpenSvip = AppPrefs.isOpenSvip()
                // 有价格&&开通了svip才显示svip价格
                ingot.visibility =
                    if (isOpenSvip && isSvipPriceValid(svipPrice)) View.GONE else View.VISIBLE
                isSvip.visibility = if (isOpenSvip && isSvipPriceValid(svipPrice)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The original price is formatted from item.price, not finalPrice.
                originalPriceView.text = holder.getString(
                    R.string.answer_ask_fast_test_ask_need_pay_info_tip2,
                    NumberFormatUtils.formatFloat(item.price)
                )
                //有svip价格显示背景色,没有svip价格不显示
                svipBg.visibility =
                    if (isSvipPriceValid(svipPrice)) View.VISIBLE else View.GONE
                // This text is set even when the svip views are hidden.
                svipPriceView.text = NumberFormatUtils.formatFloat(svipPrice)
            } else {
                // Rows are recycled, so views that an earlier svip row may have changed are reset
                // here.
                ingot.visibility = View.VISIBLE
                isSvip.visibility = View.GONE
                svipBg.visibility = View.GONE
            }
        }

        private fun isSvipPriceValid(svipPrice: String) = svipPrice.isNotEmpty() && svipPrice.toDouble() > 0

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RViewHolder {
            return RViewHolder(
                inflater.inflate(
                    R.layout.ucenter_teacher_custom_services_item_child_item,
                    parent,
                    false
                )
            )
        }

        /**
         * Crops bitmaps of at least 750x540 to their top-left 750x540 region. For example,
         * 1000x800 is cropped and 700x600 is shown whole. A null bitmap or a failure leaves the
         * cover unchanged.
         */
        class ServiceImageLoadCallback(private val imageView: RCImageView) : ImageLoadCallback {
            override fun onSuccess(bitmap: Bitmap?) {
                if (bitmap != null) {
                    if (bitmap.width >= 750 && bitmap.height >= 540) {
                        imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, 750, 540))
                    } else {
                        imageView.setImageBitmap(bitmap)
                    }
                }
            }

            override fun onFail() {}
        }

        /**
         * Reports a check event only when the card is unselected, then always forwards the card to
         * the row binder's listener, if set.
         */
        class ServiceSelectClickListener(
            private val model: IMServerCardModel,
            val binder: CustomServicesItemViewBinder
        ) : ClickListener() {
            override fun onViewClick(v: View?) {
                if (!model.isSelect) {
                    UcenterEventTracker.trackCustomizedServiceCheck(
                        UserStore.getUserLevel(),
                        binder.teacherId,
                        model.id
                    )
                }
                binder.listener?.onServiceSelected(model)
            }

        }

        /**
         * Resolved on the first row click, once per row binder, and shared by all rows it binds;
         * the cast throws if the route yields no HomeService.
         */
        private val homeService: HomeService by lazy {
            RouterUtils.getService("/homes/main") as HomeService
        }

    }

}

/*
 * Renders one platform service package per row, with a create button and a view-details text.
 * onBindViewHolder first picks one of two complete style sets by is_year. It then fills in the
 * name, description, prices and tag icon from the Service. Last, it attaches two click handlers:
 * the button calls clickItemBlock and logs a recommend event, and the details text opens
 * service.link through HomeService and logs a details event.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformServiceModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerCreateServiceListChildItemBinding
import com.talvavan.base.ext.dpToPx
import com.talvavan.base.ext.loadImage
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.noober.background.drawable.DrawableCreator

class CreateServiceListChildViewBinder(
        private val clickItemBlock: (service: PlatformServiceModel.Service) -> Unit
) : BoundaryItemBinder<PlatformServiceModel.Service, CreateServiceListChildViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = AnswerCreateServiceListChildItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, service: PlatformServiceModel.Service) {
        // Both branches set the same views: the background, four text colors and the button
        // drawable. So a recycled holder never keeps the other style. Year packages get brown
        // tones, and the others get black, gray and orange.
        if (service.is_year) {
            // 年度服务包设置背景图/颜色
            holder.binding.itemLayout.setBackgroundResource(R.drawable.answer_ceremony_service_item)
            holder.binding.serverTitle.setTextColor(Color.parseColor("#4B1E09"))
            holder.binding.serverText.setTextColor(Color.parseColor("#966753"))
            holder.binding.serverPriceOrigin.setTextColor(Color.parseColor("#4B1E09"))
            holder.binding.serverExtra.setTextColor(Color.parseColor("#9A5D3F"))
            // Button corners are 16dp for year packages and 4dp otherwise, converted to pixels
            // with dpToPx.
            holder.binding.tvCreateService.background = DrawableCreator.Builder()
                    .setCornersRadius(16.dpToPx().toFloat())
                    .setSolidColor(Color.parseColor("#61240F"))
                    .build()
        } else {
            // 其他服务包设置背景颜色
            holder.binding.itemLayout.setBackgroundResource(R.drawable.base_teacher_bg_white_round_8)
            holder.binding.serverTitle.setTextColor(Color.parseColor("#000000"))
            holder.binding.serverText.setTextColor(Color.parseColor("#666666"))
            holder.binding.serverPriceOrigin.setTextColor(Color.parseColor("#666666"))
            holder.binding.serverExtra.setTextColor(Color.parseColor("#FF720B"))
            holder.binding.tvCreateService.background = DrawableCreator.Builder()
                    .setCornersRadius(4.dpToPx().toFloat())
                    .setSolidColor(Color.parseColor("#FFC016"))
                    .build()
        }

        // 服务包的名称
        holder.binding.serverTitle.text = service.name
        // 服务包的描述文本（去掉换行）
        holder.binding.serverText.text = service.description.replace("\n", "")
        // The settlement price is written only when isSalesOrSelf() is false. When it is true,
        // this bind leaves serverPrice unchanged.
        if (!TeacherLoginPrefs.isSalesOrSelf()) {
            // 服务包的结算价
            holder.binding.serverPrice.text = "结算价￥${service.settle_price}"
        }
        // 服务包的售价
        holder.binding.serverPriceOrigin.text = "售价￥${service.price}"
        // 服务包的标签图标
        loadImage(service.tag_icon, holder.binding.tagIv)
        // 点击按钮
        holder.binding.tvCreateService.setClickAction {
            // The callback runs before the tracking call, so the event is logged after
            // clickItemBlock returns, and it is not logged if the callback throws.
            clickItemBlock.invoke(service)
            holder.trackEvent("workbench_consulting_platform_service_recommend", "工作台-咨询室-平台服务-推荐")
        }
        // 列表页的查看详情
        holder.binding.serverExtra.setClickAction {
            // The service is fetched through the router on every tap here, not cached as in
            // ContentToCardViewBinder.
            val homeService = TeacherRouter.navigate("/teacher_homes/main") as HomeService
            homeService.openLink(service.link)
            holder.trackEvent("workbench_consulting_platform_service_viewdetails", "工作台-咨询室-平台服务-查看详情")
        }
    }

    /**
     * Holds the generated view binding so onBindViewHolder reaches each view directly. Its root
     * becomes the RViewHolder item view.
     */
    class ViewHolder(val binding: AnswerCreateServiceListChildItemBinding) : RViewHolder(binding.root)
}

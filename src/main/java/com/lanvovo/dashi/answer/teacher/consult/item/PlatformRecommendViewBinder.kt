/*
 * Binds one recommended platform service row: the name, the price after a fixed sale-price label,
 * and the intro with its line breaks removed. Tapping the detail area opens the service link
 * through a home service that is fetched from the router. Tapping the recommend button passes the
 * service to block.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformServiceModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerPlatformRecommendServiceItemBinding
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.RViewHolder
import app.ui.RouterItemBinder

class PlatformRecommendViewBinder(
    private val block: (PlatformServiceModel.Service) -> Unit
) :
    RouterItemBinder<PlatformServiceModel.Service, PlatformRecommendViewBinder.ViewHolder>() {

    /**
     * Resolved on the first detail tap and then shared by every row of this binder. The cast
     * throws if the route returns any other type.
     */
    private val homeService: HomeService by lazy {
        TeacherRouter.navigate("/teacher_homes/main") as HomeService
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PlatformServiceModel.Service) {
        holder.binding.tvServiceName.text = item.name
        holder.binding.tvServicePrice.text = "售价￥${item.price}"
        // Line breaks are dropped, so "a\nb" shows as "ab".
        holder.binding.tvTip.text = item.intro.replace("\n", "")
        holder.binding.llServiceDetail.setOnClickHandler {
            homeService.openLink(item.link)
        }
        holder.binding.tvRecommendService.setOnClickHandler {
            block(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding =
            AnswerPlatformRecommendServiceItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Holds the generated view binding, so the bind code reaches views as typed fields.
     */
    class ViewHolder(val binding: AnswerPlatformRecommendServiceItemBinding) :
        RViewHolder(binding.root)
}

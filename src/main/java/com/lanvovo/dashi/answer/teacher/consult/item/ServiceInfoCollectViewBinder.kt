/*
 * Binds one service-information-collection record: service name, status, pay time, collection
 * state and an edit or confirm button. The collection label calls block only while the record is
 * not yet collected. The edit button calls userConfirm with the record id when collectUpdateUrl is
 * empty and otherwise opens that URL. URLs are opened through a HomeService fetched from the
 * router.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.RouterItemBinder
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceInfoCollectListModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerServiceInfoCollectItemBinding
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TimeFormatUtils

/**
 * 服务信息收集列表
 */
class ServiceInfoCollectViewBinder(val block: (ServiceInfoCollectListModel.ServiceInfoCollectModel) -> Unit,
                                   val userConfirm: (orderId: String) -> Unit)
    : RouterItemBinder<ServiceInfoCollectListModel.ServiceInfoCollectModel, ServiceInfoCollectViewBinder.ViewHolder>() {
    /**
     * Lazy, so the router lookup happens on the first URL open and is then reused; the cast throws
     * if the route does not yield a HomeService.
     */
    private val homeService: HomeService by lazy {
        TeacherRouter.navigate("/teacher_homes/main") as HomeService
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        return ViewHolder(AnswerServiceInfoCollectItemBinding.inflate(inflater, parent, false))
    }


    override fun onBindViewHolder(holder: ViewHolder, item: ServiceInfoCollectListModel.ServiceInfoCollectModel) {
        holder.binding.tvServiceName.text = item.name
        // Only status 1 counts as in service; every other value, unknown ones included, shows as
        // ended.
        holder.binding.tvServiceState.text = if (item.status == 1) "服务中..." else "服务已结束"
        // payTime is in seconds and is multiplied by 1000 to give the milliseconds the formatter
        // takes.
        holder.binding.tvOrderTime.text = TimeFormatUtils.formatTime("yyyy-MM-dd HH:mm", item.payTime * 1000)
        holder.binding.tvCollectState.isSelected = item.isCollect
        holder.binding.tvCollectState.text = if (item.isCollect) "信息已填写" else "提醒客户填写"
        // Taps on an already collected record are ignored, so block is never called for it.
        holder.binding.tvCollectState.setOnClickHandler {
            if (!item.isCollect){
                block(item)
            }
        }
        // The label and the click handler below test the same emptiness of collectUpdateUrl, so
        // the button text always matches the action a tap takes.
        holder.binding.tvEdit.text = if (TextUtils.isEmpty(item.collectUpdateUrl)) "客户确认" else "编辑"
        holder.binding.tvEdit.setOnClickHandler {
            if (TextUtils.isEmpty(item.collectUpdateUrl)){
                userConfirm(item.id)
            }else{
                homeService.openUrl(item.collectUpdateUrl)
            }
        }
    }


    class ViewHolder(val binding: AnswerServiceInfoCollectItemBinding) : RViewHolder(binding.root)


}

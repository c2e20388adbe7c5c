package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.item.ServiceInfoCollectViewBinder
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceInfoCollectListModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerServiceInfoCollectDialogBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.RAdapter
import me.drakeet.multitype.Items

/**
 * 信息收集: the client's paid services; for each, remind the client to fill in the service's
 * information ([onRemind] gets the service id) or confirm it for them ([onConfirm] gets the text
 * sent, naming the order). With no service the empty view shows.
 */
class ServiceInfoCollectDialog(
    val activity: FragmentActivity,
    private val services: List<ServiceInfoCollectListModel.ServiceInfoCollectModel>,
    private val userId: String,
    private val onRemind: (String) -> Unit,
    private val onConfirm: (String) -> Unit
) : BottomPopupView(activity) {

    companion object {
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            services: List<ServiceInfoCollectListModel.ServiceInfoCollectModel>,
            userId: String,
            onRemind: (String) -> Unit,
            onConfirm: (String) -> Unit
        ) {
            XPopup.Builder(activity)
                .asCustom(ServiceInfoCollectDialog(activity, services, userId, onRemind, onConfirm))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.answer_service_info_collect_dialog

    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()

    override fun onCreate() {
        super.onCreate()
        val binding = AnswerServiceInfoCollectDialogBinding.bind(popupImplView)
        binding.tvTitle.setText(R.string.answer_info_collect)
        binding.ivClose.setClickAction { dismiss() }
        binding.llCreateService.visibility = View.GONE
        val items = Items(services)
        val adapter = RAdapter(items)
        adapter.register(ServiceInfoCollectListModel.ServiceInfoCollectModel::class.java,
            ServiceInfoCollectViewBinder({ model ->
                onRemind(model.id)
                dismiss()
            }, { orderId ->
                onConfirm(context.getString(R.string.answer_info_collect_confirm, orderId))
                dismiss()
            }))
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = adapter
        binding.emptyView.root.visibility = if (services.isEmpty()) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (services.isEmpty()) View.GONE else View.VISIBLE
    }
}

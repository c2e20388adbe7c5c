package com.talvavan.mine.money.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mine.MineConstants
import com.talvavan.base.ext.loadAvatar
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineOrderBackItemBinding
import com.talvavan.mine.http.showLoadError
import com.talvavan.mine.money.model.RefundOrderModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.service.answer.AnswerService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder

/**
 * 退款订单: the orders of a month that were refunded, with what each refund took back.
 */
class OrderBackFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance(extras: Bundle?) = OrderBackFragment().apply { arguments = extras }
    }

    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private lateinit var listView: BaseListView

    override fun getLayoutId() = R.layout.mine_list_page

    override fun onBindView(view: View) {
        view.findViewById<TopBar>(R.id.top_bar).apply {
            setTitle(R.string.mine_order_back)
            addLeftBackImageButton().setClickAction { activity?.finish() }
        }
        listView = view.findViewById(R.id.mine_list_view)
        listView.refreshLayout.setEnableLoadMore(false)
        listView.adapter.register(RefundOrderModel::class.java, RefundOrderBinder())
        listView.setOnLoadPage { loadRefunds() }
    }

    override fun initViews() {
        listView.statusView.showDefaultLoading()
        loadRefunds()
    }

    private fun loadRefunds() {
        val month = arguments?.getString(MineConstants.ExtraKeys.TEACHER_ORDER_BACK_DATE)
        mineViewModel.getSettleCategories(month).applySchedulers().bindLifecycle(this).subscribe({
            if (it.success()) listView.setData(it.list ?: emptyList<RefundOrderModel>()) else listView.showLoadError()
        }, { listView.showLoadError() })
    }

    private class RefundOrderBinder : ItemViewBinder<RefundOrderModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_order_back_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: RefundOrderModel) {
            val binding = MineOrderBackItemBinding.bind(holder.itemView)
            loadAvatar(item.user?.avatar, binding.userAvatar)
            binding.userNickname.text = item.user?.nickname
            binding.backItemTime.text = item.refundTime
            binding.orderAmountTextNum.text = item.orderAmount
            binding.shareRatioTextNum.text = item.refundType
            binding.settleAmountTextNum.text = item.refundResult
            binding.seeOrderText.setClickAction {
                (TeacherRouter.navigate("/teacher_answers/main") as AnswerService).openAssessTools(item.orderId)
            }
        }
    }
}

package com.talvavan.mine.money.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mine.MineConstants
import com.talvavan.base.ext.loadAvatar
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineSettleOrderItemBinding
import com.talvavan.mine.http.showLoadError
import com.talvavan.mine.http.showPage
import com.talvavan.mine.money.model.SettleOrderListModel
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
 * 结算订单: the settled orders of a month (and of one order category when settle_cate is given),
 * with price, discount, commission rate and what the teacher got.
 */
class SettleOrderFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance(extras: Bundle?) = SettleOrderFragment().apply { arguments = extras }
    }

    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private lateinit var listView: BaseListView

    override fun getLayoutId() = R.layout.mine_list_page

    override fun onBindView(view: View) {
        view.findViewById<TopBar>(R.id.top_bar).apply {
            setTitle(R.string.mine_settle_order)
            addLeftBackImageButton().setClickAction { activity?.finish() }
        }
        listView = view.findViewById(R.id.mine_list_view)
        listView.adapter.register(SettleOrderListModel::class.java, SettleOrderBinder())
        listView.setOnLoadPage { loadPage(it) }
    }

    override fun initViews() {
        listView.statusView.showDefaultLoading()
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        val settleCate = arguments?.getString(MineConstants.ExtraKeys.SETTLE_CATE)
        val date = arguments?.getString(MineConstants.ExtraKeys.DATE)
        mineViewModel.getSettleOrders(settleCate, date, page).applySchedulers().bindLifecycle(this)
                .subscribe({ listView.showPage(it) }, { listView.showLoadError() })
    }

    private class SettleOrderBinder : ItemViewBinder<SettleOrderListModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_settle_order_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: SettleOrderListModel) {
            val binding = MineSettleOrderItemBinding.bind(holder.itemView)
            loadAvatar(item.user?.avatar, binding.mineOrderBackItemUserAvatar)
            binding.mineOrderBackItemUserNickname.text = item.user?.nickname
            binding.mineOrderBackItemTime.text = item.createTime
            binding.servicePricing.text = item.amount
            binding.discountAmount.text = item.discountAmount
            binding.proportion.text = item.comissionRate
            binding.closingAmount.text = item.settleAmount
            binding.dividedAmount.text = item.dividedAmount
            binding.mineOrderBackItemSeeOrder.setClickAction {
                (TeacherRouter.navigate("/teacher_answers/main") as AnswerService).openAssessTools(item.orderId)
            }
        }
    }
}

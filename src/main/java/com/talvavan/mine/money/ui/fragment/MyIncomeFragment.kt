package com.talvavan.mine.money.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineConstants
import app.mine.MineRouter
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineMyIncomeDayItemBinding
import com.talvavan.mine.databinding.MineMyIncomeMonthItemBinding
import com.talvavan.mine.databinding.MineMyIncomeStatistcsItemBinding
import com.talvavan.mine.http.showLoadError
import com.talvavan.mine.money.model.IncomeDayModel
import com.talvavan.mine.money.model.IncomeModel
import com.talvavan.mine.money.model.IncomeMonthModel
import com.talvavan.mine.money.model.SubAmountModel
import com.talvavan.mine.money.ui.activity.OrderBackActivity
import com.talvavan.mine.money.ui.activity.SettleOrderActivity
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder
import java.math.BigDecimal

/**
 * 我的收益: what is settled and what is still to come, the income of each month (open its
 * settled orders or its refunds) and of each day, split by order category.
 */
class MyIncomeFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance() = MyIncomeFragment()
    }

    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private lateinit var listView: BaseListView

    /** The settled and the not yet settled total of the months shown. */
    class Statistics(val settled: String, val notReceived: String)

    override fun getLayoutId() = R.layout.mine_list_page

    override fun onBindView(view: View) {
        view.findViewById<TopBar>(R.id.top_bar).apply {
            setTitle(R.string.mine_my_income)
            addLeftBackImageButton().setClickAction { activity?.finish() }
            addRightTextView(getString(R.string.mine_flowing_water), R.id.topbar_item_right_more)
                .setClickAction { MineRouter.openMyFlowingWater() }
        }
        listView = view.findViewById(R.id.mine_list_view)
        listView.refreshLayout.setEnableLoadMore(false)
        listView.adapter.register(Statistics::class.java, StatisticsBinder())
        listView.adapter.register(IncomeMonthModel::class.java, MonthBinder())
        listView.adapter.register(IncomeDayModel::class.java, DayBinder())
        listView.setOnLoadPage { loadIncome() }
    }

    override fun initViews() {
        listView.statusView.showDefaultLoading()
        loadIncome()
    }

    private fun loadIncome() {
        mineViewModel.getIncome().applySchedulers().bindLifecycle(this).subscribe({ model ->
            val income = model.data
            if (!model.success() || income == null) {
                listView.showLoadError()
                return@subscribe
            }
            listView.setData(toItems(income))
        }, { listView.showLoadError() })
    }

    private fun toItems(income: IncomeModel): List<Any> {
        val months = income.monthModelList ?: emptyList()
        var settled = BigDecimal.ZERO
        var notReceived = BigDecimal.ZERO
        months.forEach {
            val amount = it.totalAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            if (it.isSettle == 1) settled += amount else notReceived += amount
        }
        return listOf(Statistics(settled.toPlainString(), notReceived.toPlainString())) +
                months + (income.dayModelList ?: emptyList())
    }

    private fun openSettleOrders(settleCate: String?, date: String?) {
        startActivity(Intent(requireContext(), SettleOrderActivity::class.java)
                .putExtra(MineConstants.ExtraKeys.SETTLE_CATE, settleCate)
                .putExtra(MineConstants.ExtraKeys.DATE, date))
    }

    private class StatisticsBinder : ItemViewBinder<Statistics, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_my_income_statistcs_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: Statistics) {
            val binding = MineMyIncomeStatistcsItemBinding.bind(holder.itemView)
            binding.settledMoney.text = item.settled
            binding.notReceivedMoney.text = item.notReceived
        }
    }

    private inner class MonthBinder : ItemViewBinder<IncomeMonthModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_my_income_month_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: IncomeMonthModel) {
            val binding = MineMyIncomeMonthItemBinding.bind(holder.itemView)
            binding.totalAmountTv.text = item.totalAmount
            binding.serviceAmountTv.text = item.serviceAmount
            binding.extraAmountTv.text = item.extraAmount
            binding.extraPayTv.text = item.extraPay
            binding.backAmountTv.text = item.backAmount
            holder.itemView.setClickAction { openSettleOrders(null, item.date) }
            binding.backAmountTv.setClickAction {
                startActivity(Intent(requireContext(), OrderBackActivity::class.java)
                        .putExtra(MineConstants.ExtraKeys.TEACHER_ORDER_BACK_DATE, item.date)
                        .putExtra(MineConstants.ExtraKeys.TEACHER_ORDER_BACK_YEAR, item.year))
            }
        }
    }

    private inner class DayBinder : ItemViewBinder<IncomeDayModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_my_income_day_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: IncomeDayModel) {
            val binding = MineMyIncomeDayItemBinding.bind(holder.itemView)
            binding.dateTv.text = item.date
            binding.dayTotalAmountTv.text = item.total_amount
            binding.subAmountLayout.visibility = if (item.isExpand) View.VISIBLE else View.GONE
            binding.subAmountLayout.layoutManager = LinearLayoutManager(holder.context)
            binding.subAmountLayout.adapter = RAdapter(item.sub_amount ?: emptyList<SubAmountModel>()).apply {
                register(SubAmountModel::class.java, SubAmountBinder(item.date))
            }
            binding.expandTv.setClickAction {
                item.setExpand(!item.isExpand)
                adapter.notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    private inner class SubAmountBinder(private val date: String?) : ItemViewBinder<SubAmountModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_sub_amount_list_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: SubAmountModel) {
            holder.setText(R.id.sub_type, item.type)
            holder.setText(R.id.sub_amount, item.amount)
            holder.setText(R.id.sub_scale, "${item.commission}%")
            holder.itemView.setClickAction { openSettleOrders(item.settleCate, date) }
        }
    }
}

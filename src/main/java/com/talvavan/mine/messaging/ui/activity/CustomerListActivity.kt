package com.talvavan.mine.messaging.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineConstants
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineCustomerListActivityBinding
import com.talvavan.mine.messaging.item.CustomerListViewBinder
import com.talvavan.mine.messaging.model.CustomerListParams
import com.talvavan.mine.store.model.UserTagCustomerModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.list.RAdapter

/**
 * 选择客户: the customers that match the custom mass filter (CustomerListParams), page by page;
 * the teacher picks some or all, and confirming returns them (their uids and count).
 */
class CustomerListActivity : BaseLingJiActivity() {

    companion object {
        const val EXTRA_PARAMS = "customer_list_params"
        /** The picked customers' uids, comma separated. */
        const val EXTRA_SEND_UIDS = "send_uids"

        @JvmStatic fun getCustomers(activity: CustomerListActivity) = activity.customers
        @JvmStatic fun getAdapter(activity: CustomerListActivity) = activity.adapter
        @JvmStatic fun isAllSelected(activity: CustomerListActivity) = activity.allSelected
        @JvmStatic fun setAllSelected(activity: CustomerListActivity, allSelected: Boolean) {
            activity.allSelected = allSelected
        }
        @JvmStatic fun getTotalCount(activity: CustomerListActivity) = activity.totalCount
        @JvmStatic fun setSelectedCount(activity: CustomerListActivity, count: Int) {
            activity.binding.tvSelectedCount.text = activity.getString(R.string.mine_selected_count, count)
        }
        @JvmStatic fun getSelectedIds(activity: CustomerListActivity) =
                activity.customers.filter { (it as UserTagCustomerModel).isSelected }.joinToString(",") { (it as UserTagCustomerModel).uid }
        @JvmStatic fun setSelectedIds(activity: CustomerListActivity, ids: String) {
            activity.selectedIds = ids
        }
    }

    private lateinit var binding: MineCustomerListActivityBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private val customers = mutableListOf<Any>()
    private val adapter = RAdapter(customers)
    private var allSelected = false
    private var totalCount = 0
    private var selectedIds = ""
    private var page = 1
    private var hasMore = false

    override fun getLayoutId() = R.layout.mine_customer_list_activity

    override fun onBindView(view: View?) {
        binding = MineCustomerListActivityBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        adapter.register(UserTagCustomerModel::class.java, CustomerListViewBinder { customer ->
            customer.isSelected = !customer.isSelected
            adapter.notifyDataSetChanged()
            onSelectionChanged()
        })
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load(1) }
        binding.refreshLayout.setOnLoadMoreListener { load(page + 1) }
        val selectAll = Button(this).apply { setText(R.string.mine_select_all) }
        binding.llContentHeader.addView(selectAll)
        selectAll.setClickAction(CustomerListSelectAllClick(selectAll, this))
        binding.topBar.setClickAction { finish() }
        binding.tvConfirm.setClickAction { confirm() }
    }

    override fun initViews() {
        load(1)
    }

    private fun load(page: Int, thenConfirm: Boolean = false) {
        val params = intent.getSerializableExtra(EXTRA_PARAMS) as? CustomerListParams ?: CustomerListParams()
        CustomerListEmptyStateUpdate(page == 1, this).invoke()
        mineViewModel.getUserTagCustomers(params.userTypeId ?: "0", params.privateChatType, params.latestReturnVisit,
                params.minPrice, params.maxPrice, page).applySchedulers().bindLifecycle(asLifecycleOwnerExt()).subscribe({
            binding.refreshLayout.finishRefresh()
            if (!it.success()) {
                binding.refreshLayout.finishLoadMore()
                if (page == 1) binding.stateContainer.showDefaultError()
                return@subscribe
            }
            this.page = page
            if (page == 1) customers.clear()
            it.data?.list?.forEach { customer -> customer.isSelected = allSelected; customers.add(customer) }
            val pager = it.data?.pager
            totalCount = pager?.totalCount ?: customers.size
            hasMore = pager != null && pager.currentPage < pager.totalPage
            binding.refreshLayout.finishLoadMore(0, true, !hasMore)
            adapter.notifyDataSetChanged()
            if (customers.isEmpty()) binding.stateContainer.showDefaultEmpty() else binding.stateContainer.showDefaultContent()
            onSelectionChanged()
            if (thenConfirm) confirm()
        }, {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (page == 1) binding.stateContainer.showDefaultError()
        })
    }

    private fun onSelectionChanged() {
        val count = customers.count { (it as UserTagCustomerModel).isSelected }
        setSelectedCount(this, count)
        binding.tvConfirm.isSelected = count > 0
    }

    private fun confirm() {
        // Select all covers every matching customer, so the pages not loaded yet are loaded first.
        if (allSelected && hasMore) {
            load(page + 1, true)
            return
        }
        val ids = getSelectedIds(this)
        if (ids.isEmpty()) {
            showToastGlobal(R.string.mine_choose_customer)
            return
        }
        setResult(Activity.RESULT_OK, Intent()
                .putExtra(EXTRA_SEND_UIDS, ids)
                .putExtra(MineConstants.ExtraKeys.COUNT, ids.split(",").size))
        finish()
    }
}

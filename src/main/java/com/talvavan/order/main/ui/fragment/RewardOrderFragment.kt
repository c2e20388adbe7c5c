/*
 * Shows a paged list of reward orders. Setup registers RewardOrderAdapter for RewardOrderModel
 * rows, adds dividers, shows loading and requests page 1. Later pages come back through
 * setOnLoadPage into the same loadOrders. Responses that pass checkResponseWithToast refresh both
 * the count label and the list.
 */
package com.talvavan.order.main.ui.fragment

import android.view.View
import com.talvavan.order.R
import com.talvavan.order.main.item.RewardOrderAdapter
import com.talvavan.order.model.RewardOrderModel
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.ui.fragment.BaseVpLazyFragment
import com.talvavan.teacherbase.view.list.decoration.DividerItemDecoration
import kotlinx.android.synthetic.main.order_shop_fragment.*
import app.order.request.OrderApi

/**
 * 打赏订单列表
 */
class RewardOrderFragment : BaseVpLazyFragment() {
    override fun getLayoutId(): Int = R.layout.order_shop_fragment

    override fun onBindView(view: View?) {
        trackEvent("my_order_gift", "我的-订单-打赏")
        baseListView.apply {
            adapter.register(RewardOrderModel::class.java, RewardOrderAdapter())
            // The callback receives the page number the list needs next.
            setOnLoadPage { loadOrders(it) }
            recyclerView
                .addItemDecoration(DividerItemDecoration(activity, 1, 1, R.color.base_list_divider7))
            statusView.showDefaultLoading()
            setEmptyText("暂无订单")
        }
        loadOrders(1)
    }

    private fun loadOrders(page: Int) {
        // The subscription is tied to lifecycleOwner through bindLifecycle, after io() moves the
        // call off the calling thread.
        OrderApi
            .fetchRewardOrders(requireActivity(), "reward", page)
            .io()
            .bindLifecycle(lifecycleOwner)
            .subscribe { model ->
                if (!checkResponseWithToast(model)) {
                    // Responses that fail the check leave the screen as it was.
                    return@subscribe
                }
                // When data is null, the list and the label keep their earlier state.
                model.data?.let {
                    numTv.text = "${it.pager.totalCount}条记录"
                    baseListView.setData(it.list)
                }
            }
    }
}

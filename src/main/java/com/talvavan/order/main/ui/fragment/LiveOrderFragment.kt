/*
 * Shows a paged list of live orders. onBindView registers the row binder, connects the list's page
 * requests to loadOrders, shows a loading state and then asks for page 1. Each response that
 * passes checkResponseWithToast updates the record-count label and hands that page's rows to
 * baseListView.
 */
package com.talvavan.order.main.ui.fragment

import android.view.View
import com.talvavan.order.R
import com.talvavan.order.main.item.LiveOrderBinder
import com.talvavan.order.model.LiveOrderModel
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.ui.fragment.BaseVpLazyFragment
import com.talvavan.teacherbase.view.list.decoration.DividerItemDecoration
import kotlinx.android.synthetic.main.order_shop_fragment.*
import app.order.request.OrderApi

/**
 * 直播订单列表
 */
class LiveOrderFragment : BaseVpLazyFragment() {
    override fun getLayoutId(): Int = R.layout.order_shop_fragment

    override fun onBindView(view: View?) {
        trackEvent("my_order_live", "我的-订单-直播")
        baseListView.apply {
            adapter.register(LiveOrderModel::class.java, LiveOrderBinder())
            // The list passes in the page number it wants, so first load and later pages share
            // loadOrders.
            setOnLoadPage { loadOrders(it) }
            recyclerView.addItemDecoration(DividerItemDecoration(activity, 1, 1, R.color.base_list_divider7))
            statusView.showDefaultLoading()
            setEmptyText("暂无订单")
        }
        // Pages are numbered from 1.
        loadOrders(1)
    }

    private fun loadOrders(page: Int) {
        OrderApi
            .fetchLiveOrders(requireActivity(), "reward", page)
            .io()
            .bindLifecycle(lifecycleOwner)
            .subscribe { model ->
                if (!checkResponseWithToast(model)) {
                    // A rejected response leaves the current rows and count untouched.
                    return@subscribe
                }
                model.data?.let {
                    // totalCount covers all pages, so 12 matching orders show "12条记录" even when a
                    // page holds fewer.
                    numTv.text = "${it.pager.totalCount}条记录"
                    baseListView.setData(it.list)
                }
            }
    }
}

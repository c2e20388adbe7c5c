package com.talvavan.order.main.ui.fragment

import android.view.View
import app.order.request.OrderApi
import com.talvavan.order.R
import com.talvavan.order.databinding.OrderSearchBarViewBinding
import com.talvavan.order.main.item.OrderListViewBinder
import com.talvavan.order.main.item.TotalCountBinder
import com.talvavan.order.model.OrderListModel
import com.talvavan.order.model.TotalCountModel
import com.talvavan.service.answer.AnswerService
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.ui.fragment.BaseVpLazyFragment
import com.talvavan.teacherbase.view.BaseListView
import teacher.order.OrderRouter

/**
 * 问答订单：已回答、已过期、已拒绝的提问，第一行是总数；搜索框打开订单搜索。
 */
class OrderListFragment : BaseVpLazyFragment() {

    var answerService: AnswerService? = null
    private lateinit var listView: BaseListView

    override fun getLayoutId(): Int = R.layout.order_list_fragment

    override fun onBindView(view: View?) {
        answerService = TeacherRouter.navigate("/teacher_answers/main") as AnswerService?
        OrderSearchBarViewBinding.bind(view!!.findViewById(R.id.order_search_bar)).searchContainer.setClickAction {
            OrderRouter.INSTANCE.navigateSearch()
        }
        listView = view.findViewById(R.id.baseListView)
        listView.adapter.register(TotalCountModel::class.java, TotalCountBinder())
        listView.adapter.register(OrderListModel.ListModel::class.java, OrderListViewBinder(AnswerClickHandler(this)))
        listView.setOnLoadPage { loadOrders(it) }
        listView.setEmptyText("暂无订单")
        listView.statusView.showDefaultLoading()
        loadOrders(1)
    }

    private fun loadOrders(page: Int) {
        OrderApi.fetchOrderList(requireActivity(), TAG, page)
            .io()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (!checkResponseWithToast(model)) {
                    listView.statusView.showDefaultError()
                    return@subscribe
                }
                val rows = ListItemsFactory()
                model.data?.let {
                    // The count row heads the first page only.
                    if (page == 1) {
                        rows.add(TotalCountModel().apply { totalCount = it.pager?.totalCount ?: 0 })
                    }
                    rows.addAll(it.list.orEmpty())
                }
                listView.setData(rows)
            }, {
                listView.statusView.showDefaultError()
            })
    }

    companion object {
        private val TAG = OrderListFragment::class.java.name
    }
}

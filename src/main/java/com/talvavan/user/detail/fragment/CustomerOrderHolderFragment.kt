package com.talvavan.user.detail.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.talvavan.service.order.OrderTypeEnum
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.util.DensityUtil
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.user.R
import com.talvavan.user.UserConstants
import com.talvavan.user.UserViewModel
import com.talvavan.user.detail.item.CustomerOrderNewItemViewBinder
import com.talvavan.user.detail.item.CustomerOrderTypeViewBinder
import com.talvavan.user.detail.model.CustomerOrderModel
import com.talvavan.user.detail.model.CustomerOrderNumModel

/**
 * 客户的订单：先取各类订单数，再按所选类型（提问与闪测 / 咨询）分页列出。
 */
class CustomerOrderHolderFragment : BaseLingJiFragment() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(requireActivity()).get(UserViewModel::class.java)
    }
    private lateinit var listView: BaseListView
    private var userId = ""
    private var numModel: CustomerOrderNumModel? = null
    private var orderType = OrderTypeEnum.QUESTION_ORDER_FAST_ORDER.code

    override fun getLayoutId(): Int = R.layout.user_customer_order_holder_fragment

    override fun onBindView(view: View?) {
        userId = arguments?.getString(UserConstants.USER_ID_KEY).orEmpty()
        listView = view!!.findViewById(R.id.baseListView)
        if (arguments?.getBoolean(UserConstants.PADDING_TOP_KEY) == true) {
            listView.setPadding(0, DensityUtil.dp2px(requireContext(), 10f), 0, 0)
        }
        listView.adapter.register(CustomerOrderNumModel::class.java, CustomerOrderTypeViewBinder { type ->
            orderType = type
            registerOrderBinder()
            loadOrders(1)
        })
        registerOrderBinder()
        listView.setOnLoadPage { loadOrders(it) }
        listView.setEmptyText("暂无订单")
        listView.statusView.showDefaultLoading()
        loadCounts()
    }

    /** The order rows are drawn for one kind at a time. */
    private fun registerOrderBinder() {
        listView.adapter.register(
            CustomerOrderModel::class.java,
            CustomerOrderNewItemViewBinder(requireActivity() as BaseLingJiActivity, orderType)
        )
    }

    private fun loadCounts() {
        viewModel.fetchOrderNum(userId)
            .io()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (!checkResponseWithToast(model)) {
                    listView.statusView.showDefaultError()
                    return@subscribe
                }
                val counts = model.data ?: CustomerOrderNumModel()
                // Open on the kind the customer has orders of.
                orderType = if (counts.questionCount + counts.fastCount == 0 && counts.consultCount > 0)
                    OrderTypeEnum.CONSULT_ORDER.code else OrderTypeEnum.QUESTION_ORDER_FAST_ORDER.code
                counts.curSelect = orderType
                numModel = counts
                registerOrderBinder()
                loadOrders(1)
            }, {
                listView.statusView.showDefaultError()
            })
    }

    private fun loadOrders(page: Int) {
        viewModel.fetchCustomerOrders(userId, orderType, page)
            .io()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (!checkResponseWithToast(model)) {
                    listView.statusView.showDefaultError()
                    return@subscribe
                }
                val rows = ArrayList<Any>()
                if (page == 1) {
                    numModel?.let { rows.add(it) }
                }
                rows.addAll(model.data.orEmpty())
                listView.setData(rows)
            }, {
                listView.statusView.showDefaultError()
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String, paddingTop: Boolean): CustomerOrderHolderFragment =
            CustomerOrderHolderFragment().apply {
                arguments = Bundle().apply {
                    putString(UserConstants.USER_ID_KEY, userId)
                    putBoolean(UserConstants.PADDING_TOP_KEY, paddingTop)
                }
            }
    }
}

package com.talvavan.order.main.ui.activity

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import app.order.request.OrderApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.order.R
import com.talvavan.order.databinding.OrderSearchCountItemBinding
import com.talvavan.order.databinding.OrderSearchingBarLayoutBinding
import com.talvavan.order.main.item.OrderListViewBinder
import com.talvavan.order.main.ui.fragment.ListItemsFactory
import com.talvavan.order.model.OrderListModel
import com.talvavan.service.answer.AnswerService
import com.talvavan.service.base.enums.OrderType
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar

/**
 * 订单搜索：按客户名搜索问答订单。
 */
@Route(path = "/teacher_order/search")
class OrderSearchActivity : BaseLingJiActivity() {

    private lateinit var searchBar: OrderSearchingBarLayoutBinding
    private lateinit var countBar: OrderSearchCountItemBinding
    private lateinit var listView: BaseListView
    private var keyword = ""

    override fun getLayoutId(): Int = R.layout.order_search_activity

    override fun onBindView(view: View?) {
        findViewById<TopBar>(R.id.top_bar).run {
            setTitle("订单搜索")
            addLeftBackImageButton().setClickAction { finish() }
        }
        searchBar = OrderSearchingBarLayoutBinding.bind(findViewById(R.id.order_searching_bar))
        countBar = OrderSearchCountItemBinding.bind(findViewById(R.id.order_search_count))
        countBar.root.visibility = View.GONE
        listView = findViewById(R.id.baseListView)
        val answerService = TeacherRouter.navigate("/teacher_answers/main") as AnswerService?
        listView.adapter.register(OrderListModel.ListModel::class.java, OrderListViewBinder { model ->
            if (OrderType.HAS_ANSWER.code == model.askStatus) {
                answerService?.openAssessTools(model.id)
            }
        })
        listView.setOnLoadPage { search(it) }
        listView.setEmptyText("没有找到相关订单")
        searchBar.search.setClickAction { startSearch() }
        searchBar.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
            }
            false
        }
    }

    private fun startSearch() {
        val text = searchBar.input.text.toString().trim()
        if (TextUtils.isEmpty(text)) {
            showToastGlobal("请输入搜索内容")
            return
        }
        keyword = text
        listView.statusView.showDefaultLoading()
        search(1)
    }

    private fun search(page: Int) {
        OrderApi.searchOrdersByName(this, TAG, keyword, page)
            .io()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (!checkResponseWithToast(model)) {
                    listView.statusView.showDefaultError()
                    return@subscribe
                }
                val rows = ListItemsFactory()
                model.data?.let {
                    countBar.root.visibility = View.VISIBLE
                    countBar.countPrefix.text = "共找到"
                    countBar.count.text = "${it.pager?.totalCount ?: 0}条订单"
                    rows.addAll(it.list.orEmpty())
                }
                listView.setData(rows)
            }, {
                listView.statusView.showDefaultError()
            })
    }

    companion object {
        private val TAG = OrderSearchActivity::class.java.name
    }
}

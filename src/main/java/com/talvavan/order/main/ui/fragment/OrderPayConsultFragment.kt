package com.talvavan.order.main.ui.fragment

import android.view.View
import android.widget.TextView
import app.order.request.OrderApi
import com.talvavan.order.R
import com.talvavan.order.main.item.OrderPayConsultTitleViewBinder
import com.talvavan.order.main.item.OrderPayConsultViewBinder
import com.talvavan.service.answer.AnswerService
import com.talvavan.service.answer.model.PayConsultModel
import com.talvavan.service.work.WorkService
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.ui.fragment.BaseVpLazyFragment
import com.talvavan.teacherbase.view.BaseListView

/**
 * 咨询订单：付费咨询的订单，点开进入咨询室，可写服务备注、查看服务报告。
 */
class OrderPayConsultFragment : BaseVpLazyFragment() {

    private val workService by lazy { TeacherRouter.navigate("/teacher_works/main") as WorkService }
    private val answerService by lazy { TeacherRouter.navigate("/teacher_answers/main") as AnswerService }
    private lateinit var listView: BaseListView
    private lateinit var numView: TextView

    override fun getLayoutId(): Int = R.layout.order_shop_fragment

    override fun onBindView(view: View?) {
        listView = view!!.findViewById(R.id.baseListView)
        numView = view.findViewById(R.id.numTv)
        val itemClick = PayConsultItemClickListener(this)
        listView.adapter.register(String::class.java, OrderPayConsultTitleViewBinder(activity))
        listView.adapter.register(
            PayConsultModel.ListModel::class.java,
            OrderPayConsultViewBinder(requireActivity(), { position ->
                (listView.adapter.items.getOrNull(position) as? PayConsultModel.ListModel)?.let(itemClick)
            }, { saveRemark(it) })
        )
        listView.setOnLoadPage { loadOrders(it) }
        listView.setEmptyText("暂无订单")
        listView.statusView.showDefaultLoading()
        loadOrders(1)
    }

    fun onConsultItemClick(model: PayConsultModel.ListModel) {
        answerService.openOrderDetail(model.fromUid, model.roomId)
    }

    private fun loadOrders(page: Int) {
        workService.requestPayConsult(page)
            .io()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (!checkResponseWithToast(model)) {
                    listView.statusView.showDefaultError()
                    return@subscribe
                }
                val rows = PayConsultListItemsProvider()
                model.data?.let {
                    numView.text = "${it.pager?.totalCount ?: 0}条记录"
                    // The service explanation row heads the first page.
                    if (page == 1) {
                        rows.add("")
                    }
                    rows.addAll(it.list.orEmpty())
                }
                listView.setData(rows)
            }, {
                listView.statusView.showDefaultError()
            })
    }

    private fun saveRemark(model: PayConsultModel.ListModel) {
        OrderApi.submitRoomRemark(requireActivity(), TAG, model.roomId, model.remark)
            .io()
            .bindLifecycle(this)
            .subscribe({
                if (checkResponseWithToast(it)) {
                    showToastGlobal("备注已保存")
                    listView.adapter.notifyDataSetChanged()
                }
            }, {
                showToastGlobal(it.message ?: "")
            })
    }

    companion object {
        private val TAG = OrderPayConsultFragment::class.java.name
    }
}

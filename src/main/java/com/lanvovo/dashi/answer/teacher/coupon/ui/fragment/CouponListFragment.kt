package com.lanvovo.dashi.answer.teacher.coupon.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.coupon.CouponViewModel
import com.lanvovo.dashi.answer.teacher.coupon.item.ManageCouponViewBinder
import com.lanvovo.dashi.answer.teacher.coupon.item.ManageOperateItemViewBinder
import com.lanvovo.dashi.answer.teacher.coupon.model.CouponListModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.BaseListView
import io.reactivex.Observable
import state.FlagHolder

/**
 * One tab of the coupon manager: the coupons of one status (1 in use, 2 off shelf). The in-use
 * tab starts with the "manage" row: in manage mode each coupon shows a check box and the bottom
 * button takes the checked ones off shelf (POST manageCouponsUrl: coupon_id, status 0).
 */
class CouponListFragment : BaseLingJiFragment() {

    companion object {
        const val STATUS_IN_USE = 1
        const val STATUS_OFF_SHELF = 2
        private const val EXTRA_STATUS = "extra_coupon_status"

        @JvmStatic
        fun newInstance(status: Int): CouponListFragment =
            CouponListFragment().apply { arguments = Bundle().apply { putInt(EXTRA_STATUS, status) } }
    }

    private lateinit var listView: BaseListView
    private lateinit var bottomLayout: View
    private val viewModel by lazy { CouponViewModel(requireActivity().application) }
    private val manage = FlagHolder(false)
    private var status = STATUS_IN_USE

    override fun getLayoutId(): Int = R.layout.answer_page_coupon_list

    override fun onBindView(view: View?) {
        val root = view!!
        status = arguments?.getInt(EXTRA_STATUS, STATUS_IN_USE) ?: STATUS_IN_USE
        listView = root.findViewById(R.id.coupon_list)
        bottomLayout = root.findViewById(R.id.bottom_operate_layout)
        listView.setEmptyText(getString(R.string.answer_coupon_empty))
        listView.adapter.register(CouponListModel::class.java, ManageCouponViewBinder { toggle(it) })
        listView.adapter.register(FlagHolder::class.java, ManageOperateItemViewBinder { setManageMode(!it.flag) })
        listView.setOnLoadPage { page -> load(page) }
        root.findViewById<TextView>(R.id.confirm_offline_tv).setClickAction { takeOffChecked() }
    }

    override fun initViews() {
        super.initViews()
        reload()
    }

    fun reload() {
        if (!::listView.isInitialized) return
        listView.page = 1
        load(1)
    }

    private fun load(page: Int) {
        viewModel.getCouponList(status, page)
            .ioMain()
            .autoDispose(this)
            .subscribe({ model ->
                if (model.checkResponseWithToast()) {
                    val rows = model.data?.list.orEmpty()
                    rows.forEach {
                        it.isOnline = status == STATUS_IN_USE
                        it.isCanOperate = manage.flag
                    }
                    val items = ArrayList<Any>()
                    if (page == 1 && status == STATUS_IN_USE && rows.isNotEmpty()) {
                        items.add(manage)
                    }
                    items.addAll(rows)
                    listView.setData(items)
                } else {
                    listView.showLoadError()
                }
            }, { listView.showLoadError() })
    }

    /** Manage mode on/off: check boxes and the bottom button show; leaving it unchecks all. */
    fun setManageMode(on: Boolean) {
        manage.flag = on
        listView.items.forEach {
            if (it is CouponListModel) {
                it.isCanOperate = on
                if (!on) it.isSelect = false
            }
        }
        bottomLayout.visibility = if (on) View.VISIBLE else View.GONE
        listView.adapter.notifyDataSetChanged()
    }

    private fun toggle(model: CouponListModel) {
        model.isSelect = !model.isSelect
        listView.adapter.notifyDataSetChanged()
    }

    fun checkedCoupons(): List<CouponListModel> =
        listView.items.filterIsInstance<CouponListModel>().filter { it.isSelect }

    private fun takeOffChecked() {
        val checked = checkedCoupons()
        if (checked.isEmpty()) {
            showToastGlobal(R.string.answer_coupon_pick_first)
            return
        }
        Observable.fromIterable(checked)
            .concatMap { viewModel.closeCoupon(it.id) }
            .toList()
            .toObservable()
            .ioMain()
            .autoDispose(this)
            .subscribe({ results ->
                if (results.all { it.checkResponseWithToast() }) {
                    showToastGlobal(R.string.answer_coupon_taken_off)
                }
                setManageMode(false)
                (parentFragment as? CouponManageFragment)?.reloadAll() ?: reload()
            }, { showToastGlobal(R.string.answer_coupon_create_failed) })
    }
}

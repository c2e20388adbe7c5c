package com.lanvovo.dashi.answer.teacher.coupon.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.AskTeacherRouter
import com.lanvovo.dashi.answer.teacher.ChatConfig
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.coupon.CouponViewModel
import com.lanvovo.dashi.answer.teacher.coupon.item.SelectCouponViewBinder
import com.lanvovo.dashi.answer.teacher.coupon.model.CouponListModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.BaseListView

/**
 * 发送优惠券 (the consulting room's coupon tool, /teacher_answers/coupon): the teacher's coupons in
 * use, one of them picked and sent into the room (POST sendCouponsUrl: room_id, coupon_id,
 * room_type); "create one" opens the create-coupon screen, and the list reloads when coming back.
 * Extras: ChatConfig.ChatExtra.EXTRA_ROOM_ID, EXTRA_ROOM_TYPE (1 normal chat, 2 paid service).
 */
class SelectCouponFragment : BaseLingJiFragment() {

    companion object {
        const val STATUS_IN_USE = 1

        @JvmStatic
        fun newInstance(bundle: Bundle?): SelectCouponFragment =
            SelectCouponFragment().apply { arguments = bundle }
    }

    private lateinit var listView: BaseListView
    private val viewModel by lazy { CouponViewModel(requireActivity().application) }
    private var roomId = ""
    private var roomType = 1
    private var sending = false
    private var loadedOnce = false

    override fun getLayoutId(): Int = R.layout.answer_page_coupon_select

    override fun onBindView(view: View?) {
        val root = view!!
        roomId = arguments?.getString(ChatConfig.ChatExtra.EXTRA_ROOM_ID).orEmpty()
        roomType = arguments?.getInt(ChatConfig.ChatExtra.EXTRA_ROOM_TYPE, 1) ?: 1
        listView = root.findViewById(R.id.coupon_list)
        listView.setEmptyText(getString(R.string.answer_coupon_empty))
        listView.adapter.register(CouponListModel::class.java, SelectCouponViewBinder { select(it) })
        listView.setOnLoadPage { page -> load(page) }
        root.findViewById<TextView>(R.id.create_tip_right).setClickAction { AskTeacherRouter.openCreateCoupon() }
        root.findViewById<TextView>(R.id.send_coupon_tv).setClickAction { send() }
    }

    override fun initViews() {
        super.initViews()
        (activity as? BaseLingJiActivity)?.setTopBarTitle(getString(R.string.answer_ask_chat_panel_coupon))
        listView.page = 1
        load(1)
    }

    override fun onResume() {
        super.onResume()
        // Back from creating a coupon: the new one shows.
        if (loadedOnce) {
            listView.page = 1
            load(1)
        }
    }

    private fun load(page: Int) {
        viewModel.getCouponList(STATUS_IN_USE, page)
            .ioMain()
            .autoDispose(this)
            .subscribe({ model ->
                loadedOnce = true
                if (model.checkResponseWithToast()) {
                    val keep = selected()?.id
                    val rows = model.data?.list.orEmpty()
                    rows.forEach { it.isSelect = it.id == keep }
                    listView.setData(rows)
                } else {
                    listView.showLoadError()
                }
            }, { listView.showLoadError() })
    }

    /** One coupon at most is picked. */
    fun select(model: CouponListModel) {
        listView.items.forEach { if (it is CouponListModel) it.isSelect = it === model }
        listView.adapter.notifyDataSetChanged()
    }

    fun selected(): CouponListModel? =
        if (::listView.isInitialized) listView.items.firstOrNull { it is CouponListModel && it.isSelect } as CouponListModel? else null

    private fun send() {
        val coupon = selected()
        if (coupon == null) {
            showToastGlobal(R.string.answer_coupon_pick_first)
            return
        }
        if (sending || roomId.isEmpty()) {
            return
        }
        sending = true
        viewModel.sendCouponToRoom(roomId, coupon.id, roomType)
            .ioMain()
            .autoDispose(this)
            .subscribe({ model ->
                sending = false
                if (model.checkResponseWithToast()) {
                    showToastGlobal(R.string.answer_coupon_sent)
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }, {
                sending = false
                showToastGlobal(R.string.answer_coupon_send_failed)
            })
    }
}

package com.talvavan.work.main.ui.fragment

import android.view.View
import android.widget.TextView
import app.config.HomeKeys
import androidx.lifecycle.ViewModelProviders
import app.consult.ConsultApi
import com.talvavan.service.answer.AnswerService
import com.talvavan.service.answer.model.PayConsultModel
import com.talvavan.service.work.WorkService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.isSuccess
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.work.R
import com.talvavan.work.main.item.AiQuestionViewBinder
import com.talvavan.work.main.item.FreeConsultViewBinder
import com.talvavan.work.main.item.GrabOrderViewBinder
import com.talvavan.work.main.item.WaitAnswerViewBinder
import com.talvavan.work.main.item.PayConsultViewBinder
import com.talvavan.work.main.model.AiQuestionModel
import com.talvavan.work.main.model.FreeConsultModel
import com.talvavan.work.main.model.GrabOrderModel
import com.talvavan.work.main.model.GroupingModel
import com.talvavan.work.main.model.WaitAnswerModel
import com.talvavan.work.main.ui.dialog.AiQuestionTipDialog
import com.talvavan.work.main.ui.dialog.GroupingDialog
import com.talvavan.work.main.ui.dialog.NewGuestAlertDialog
import com.talvavan.work.main.widget.CommonNotificationPopup
import com.talvavan.work.main.widget.FlashTestInfoDialog
import com.talvavan.work.main.widget.NewOrderPopup
import com.lanvovo.dashi.livestream.im.ImApi
import com.lanvovo.dashi.livestream.model.IMCommonNotificationModel
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel
import com.lanvovo.dashi.livestream.model.IMTimeOutMessageModel
import imevent.IMEventListener
import com.lxj.xpopup.XPopup
import com.talvavan.work.main.viewmodel.WorkViewModel

/**
 * 工作台：抢单池、付费咨询、私聊客户（可按分组筛选）、待回答和智能订单（AI 提问）五个列表，右上角进入客户管理。
 * 首页的 subType（参数或 KEY_HOME_SUB_TYPE 的 fragment result）选页签：0 抢单池、1 付费咨询、2 私聊客户、3 待回答、4 智能订单。
 */
class WorkTableFragment : BaseLingJiFragment() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(WorkViewModel::class.java)
    }
    private val answerService by lazy { TeacherRouter.navigate("/teacher_answers/main") as AnswerService }
    private val workService by lazy { TeacherRouter.navigate("/teacher_works/main") as WorkService }
    private lateinit var listView: BaseListView
    private lateinit var tabs: List<TextView>
    private lateinit var groupView: TextView
    private lateinit var helpView: TextView
    private var tab = TAB_GRAB
    /** The private-chat group shown (GroupingDialog's index: 0 all, 1 new messages, 2 unreplied ...). */
    private var group = 0
    private val grouping = GroupingModel()
    private var shownOnce = false
    /** IM notices for the teacher ("common_notification", "timeout_answer") slide down over the screen. */
    private val imListener = object : IMEventListener() {
        override fun onRecvNewMessages(messages: List<IMMessageInfoModel>) {
            val activity = activity ?: return
            messages.forEach {
                when (val info = it.msgInfo) {
                    is IMCommonNotificationModel -> CommonNotificationPopup(activity).show(info)
                    is IMTimeOutMessageModel -> NewOrderPopup(activity).show(info)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.work_table_fragment

    override fun onBindView(view: View?) {
        view!!.findViewById<TopBar>(R.id.top_bar).run {
            setTitle("工作台")
            addRightTextView("客户管理", R.id.work_customer_management).setClickAction {
                trackEvent("workbench_consulting_manage", "工作台-客户管理")
                TeacherRouter.navigate("/teacher_works/customer_management")
            }
        }
        tabs = listOf(view.findViewById(R.id.work_tab_grab), view.findViewById(R.id.work_tab_pay), view.findViewById(R.id.work_tab_free),
            view.findViewById(R.id.work_tab_wait), view.findViewById(R.id.work_tab_ai))
        tabs.forEachIndexed { index, tabView -> tabView.setClickAction { selectTab(index) } }
        helpView = view.findViewById(R.id.work_grab_help)
        helpView.setClickAction {
            trackEvent("workbench_priority_order_explain", "工作台-闪测问答-说明")
            XPopup.Builder(requireContext()).asCustom(FlashTestInfoDialog(requireContext())).show()
        }
        groupView = view.findViewById(R.id.work_group)
        groupView.setClickAction {
            GroupingDialog.showDialog(requireActivity(), grouping) { index ->
                group = index
                groupView.text = GROUP_NAMES.getOrElse(index) { GROUP_NAMES[0] }
                listView.statusView.showDefaultLoading()
                load(1)
            }
        }
        listView = view.findViewById(R.id.work_list)
        listView.adapter.register(PayConsultModel.ListModel::class.java, PayConsultViewBinder { _, item ->
            answerService.openOrderDetail(item.fromUid, item.roomId)
        })
        listView.adapter.register(FreeConsultModel.ListModel::class.java, FreeConsultViewBinder(requireActivity()) { _, item ->
            answerService.openOrderDetail(item.fromUid, item.roomId)
        })
        listView.adapter.register(AiQuestionModel::class.java, AiQuestionViewBinder(requireActivity()) { item ->
            workService.startAiQuestion(requireActivity(), item.ask.id)
        })
        listView.adapter.register(GrabOrderModel::class.java, GrabOrderViewBinder { grab(it.ask_id) })
        listView.adapter.register(WaitAnswerModel.ListModel::class.java, WaitAnswerViewBinder { answerService.openAudioPlayer(it.id) })
        listView.setOnLoadPage { load(it) }
        parentFragmentManager.setFragmentResultListener(HomeKeys.KEY_HOME_SUB_TYPE, this) { _, result ->
            selectTab(result.getInt(HomeKeys.KEY_HOME_SUB_TYPE))
        }
        selectTab(arguments?.getInt(HomeKeys.KEY_HOME_SUB_TYPE, TAB_GRAB) ?: TAB_GRAB)
        showTransformPop()
        ImApi.addIMEventListener(imListener)
    }

    override fun onDestroyView() {
        ImApi.removeIMEventListener(imListener)
        super.onDestroyView()
    }

    /** A newcomer teacher is told once how to turn new customers (the server answers an image then). */
    private fun showTransformPop() {
        ConsultApi.getTransformPop(requireContext(), TAG).io().bindLifecycle(this).subscribe({ model ->
            val image = model.data?.contentImage
            if (model.isSuccess() && !image.isNullOrEmpty()) {
                NewGuestAlertDialog.show(requireActivity(), image)
            }
        }, { })
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Back from a consult room or another tab: the lists may have changed.
        if (shownOnce) {
            load(1)
        }
        shownOnce = true
    }

    private fun selectTab(index: Int) {
        tab = if (index in tabs.indices) index else TAB_GRAB
        tabs.forEachIndexed { i, tabView -> tabView.isSelected = i == tab }
        groupView.visibility = if (tab == TAB_FREE) View.VISIBLE else View.GONE
        helpView.visibility = if (tab == TAB_GRAB) View.VISIBLE else View.GONE
        listView.setEmptyText(EMPTY_TEXTS[tab])
        listView.statusView.showDefaultLoading()
        if (tab == TAB_AI) {
            AiQuestionTipDialog.show(requireContext(), true)
        }
        load(1)
    }

    private fun load(page: Int) {
        when (tab) {
            TAB_GRAB -> viewModel.getGrabOrders(page).io().bindLifecycle(this).subscribe({ model ->
                if (showIf(checkResponseWithToast(model), tab == TAB_GRAB)) listView.setData(model.data?.list.orEmpty())
            }, { listView.statusView.showDefaultError() })
            TAB_WAIT -> viewModel.getWaitAnswer(page).io().bindLifecycle(this).subscribe({ model ->
                if (showIf(checkResponseWithToast(model), tab == TAB_WAIT)) listView.setData(model.data?.list.orEmpty())
            }, { listView.statusView.showDefaultError() })
            TAB_PAY -> viewModel.getPayConsult(page).io().bindLifecycle(this).subscribe({ model ->
                if (showIf(checkResponseWithToast(model), tab == TAB_PAY)) listView.setData(model.data?.list.orEmpty())
            }, { listView.statusView.showDefaultError() })
            TAB_FREE -> viewModel.getFreeConsult(page, group).io().bindLifecycle(this).subscribe({ model ->
                if (showIf(checkResponseWithToast(model), tab == TAB_FREE)) {
                    val list = model.data?.list.orEmpty()
                    if (group == 0 && page == 1) countGroups(list)
                    listView.setData(list)
                }
            }, { listView.statusView.showDefaultError() })
            // The smart-order list comes whole, so later pages have nothing more.
            TAB_AI -> if (page == 1) ConsultApi.getAiQuestions(requireContext(), TAG).io().bindLifecycle(this).subscribe({ model ->
                if (showIf(checkResponseWithToast(model), tab == TAB_AI)) listView.setData(model.data.orEmpty())
            }, { listView.statusView.showDefaultError() }) else listView.setData(emptyList<Any>())
        }
    }

    /** Takes a question of the pool; the teacher then answers it on its detail page. */
    private fun grab(askId: String) {
        trackEvent("workbench_grab_order", "工作台-抢单池-抢单")
        viewModel.cancelAsk(askId).io().bindLifecycle(this).subscribe({
            if (checkResponseWithToast(it)) {
                answerService.openAudioPlayer(askId)
                load(1)
            }
        }, { showToastGlobal(it.message ?: "") })
    }

    /** A reply that arrives after the tab changed is dropped; a failed one shows the error view. */
    private fun showIf(success: Boolean, sameTab: Boolean): Boolean {
        if (!sameTab) return false
        if (!success) listView.statusView.showDefaultError()
        return success
    }

    /** The group counts of GroupingDialog, from the whole private-chat list. */
    private fun countGroups(list: List<FreeConsultModel.ListModel>) {
        fun count(n: Int) = if (n > 0) n.toString() else ""
        grouping.newMsgCount = count(list.count { it.notice > 0 })
        grouping.unReplyCount = count(list.count { it.isUnAnswer })
        grouping.importantCount = if (TeacherLoginPrefs.isSalesOrSelf()) count(list.count { it.isTop == 1 }) else ""
        grouping.historyCount = ""
    }

    companion object {
        private val TAG = WorkTableFragment::class.java.name
        private const val TAB_GRAB = 0
        private const val TAB_PAY = 1
        private const val TAB_FREE = 2
        private const val TAB_WAIT = 3
        private const val TAB_AI = 4
        private val EMPTY_TEXTS = listOf("暂无可抢的订单", "暂无付费咨询", "暂无私聊客户", "暂无待回答的问题", "暂无智能订单")
        private val GROUP_NAMES = listOf("全部", "新消息", "未回复", "重要客户", "历史客户", "未读")
    }
}

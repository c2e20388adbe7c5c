package com.talvavan.mine.evaluate.ui.fragment

import android.os.Bundle
import android.view.View
import app.mine.MineConstants
import com.talvavan.mine.R
import com.talvavan.mine.evaluate.enums.EvaluateType
import com.talvavan.mine.evaluate.item.EvaluateViewBinder
import com.talvavan.mine.evaluate.model.EvaluateModel
import com.talvavan.mine.http.MineApi
import com.talvavan.mine.http.onBroadcast
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.service.answer.AnswerService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.RAdapter

/**
 * One tab of the evaluations: the page-by-page list of one EvaluateType, where each one can be
 * replied to, complained about, pinned or opened.
 */
class EvaluateTypeFragment : BaseLingJiFragment() {

    companion object {
        private const val TAG = "EvaluateTypeFragment"

        fun newInstance(type: EvaluateType) = EvaluateTypeFragment().apply {
            arguments = Bundle().apply { putSerializable(MineConstants.ExtraKeys.EXTRA_EVALUATE_TYPE, type) }
        }
    }

    /** Injected from "/teacher_answers/main" by EvaluateTypeFragment$$ARouter$$Autowired. */
    @JvmField
    var answerService: AnswerService? = null

    val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    val mListItems: MutableList<EvaluateModel.ListModel> = ListItemsInitializer()
    lateinit var mListAdapter: ListAdapter
    private lateinit var listView: BaseListView
    private var page = 1

    /** The list's adapter; with nothing to show it shows the page's empty view. */
    inner class ListAdapter(items: List<*>) : RAdapter(items) {
        fun showEmpty() {
            listView.statusView.showDefaultEmpty()
        }
    }

    private val evaluateType: EvaluateType
        get() = arguments?.getSerializable(MineConstants.ExtraKeys.EXTRA_EVALUATE_TYPE) as? EvaluateType ?: EvaluateType.ALL

    override fun getLayoutId() = R.layout.mine_list_page

    override fun onBindView(view: View) {
        view.findViewById<TopBar>(R.id.top_bar).visibility = View.GONE
        listView = view.findViewById(R.id.mine_list_view)
        mListAdapter = ListAdapter(mListItems)
        mListAdapter.register(EvaluateModel.ListModel::class.java, EvaluateViewBinder(
                EvaluateReplyHandler(this), EvaluateComplainHandler, EvaluateDetailHandler(this)) { setTop(it) })
        listView.recyclerView.adapter = mListAdapter
        listView.refreshLayout.setOnRefreshListener { getEvaluateList(1) }
        listView.refreshLayout.setOnLoadMoreListener { getEvaluateList(page + 1) }
    }

    override fun initViews() {
        listView.statusView.showDefaultLoading()
        getEvaluateList(1)
        onBroadcast(MineConstants.ActionKeys.ACTION_REFRESH_EVALUATE_LIST) { refreshEvaluateList() }
    }

    fun refreshEvaluateList() {
        getEvaluateList(1)
    }

    fun openEvaluateDetail(item: EvaluateModel.ListModel) {
        EvaluateAssessHandler(this).invoke(item)
    }

    private fun setTop(item: EvaluateModel.ListModel) {
        MineApi.updateEvaluateStatus(requireContext(), TAG, item.id, if (item.isTop) 0 else 1)
                .applySchedulers().bindLifecycle(this).subscribe({
                    if (it.checkResponseWithToast()) refreshEvaluateList()
                }, { it.printStackTrace() })
    }

    private fun getEvaluateList(page: Int) {
        val isFirstPage = page == 1
        mineViewModel.getEvaluates(evaluateType, page).applySchedulers().bindLifecycle(this).subscribe({ model ->
            listView.refreshLayout.finishRefresh()
            val list = model.data?.list
            if (!model.success()) {
                listView.refreshLayout.finishLoadMore()
                if (mListItems.isEmpty()) listView.statusView.showDefaultError()
                return@subscribe
            }
            this.page = page
            if (isFirstPage) mListItems.clear()
            list?.let { mListItems.addAll(it) }
            val pager = model.data?.pager
            listView.refreshLayout.finishLoadMore(0, true, pager == null || pager.currentPage >= pager.totalPage)
            mListAdapter.notifyDataSetChanged()
            if (mListItems.isEmpty()) {
                FirstPageEmptyHandler(isFirstPage, this).invoke()
            } else {
                listView.statusView.showDefaultContent()
            }
        }, {
            listView.refreshLayout.finishRefresh()
            listView.refreshLayout.finishLoadMore()
            if (mListItems.isEmpty()) listView.statusView.showDefaultError()
        })
    }
}

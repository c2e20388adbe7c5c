package com.lanvovo.dashi.answer.teacher.recommend.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.ChatConfig
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.recommend.item.AdviserRecommendViewBinder
import com.lanvovo.dashi.answer.teacher.recommend.model.AdviserRecommendApi
import com.lanvovo.dashi.answer.teacher.recommend.model.RecommendServerModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.view.BaseListView

/**
 * 顾问推荐 (/teacher_answers/adviser_recommend, the consulting room's "recommend service" tool of a
 * sales adviser): "my recommendations" lists the services the adviser recommends (withdraw one),
 * "all" searches the services that may be recommended (recommend one: POST salesRecommendUrl
 * high_service_id, answer_id). Extra: ChatConfig.ChatExtra.EXTRA_ROOM_ID.
 */
class AdviserRecommendFragment : BaseLingJiFragment() {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): AdviserRecommendFragment =
            AdviserRecommendFragment().apply { arguments = bundle }
    }

    private val api = AdviserRecommendApi()
    private lateinit var listView: BaseListView
    private lateinit var searchEd: EditText
    private lateinit var searchRow: View
    private var showAll = false
    private var keyword = ""
    var roomId = ""
        private set

    override fun getLayoutId(): Int = R.layout.answer_page_adviser_recommend

    override fun onBindView(view: View?) {
        val root = view!!
        roomId = arguments?.getString(ChatConfig.ChatExtra.EXTRA_ROOM_ID).orEmpty()
        listView = root.findViewById(R.id.recommend_list)
        searchEd = root.findViewById(R.id.search_recommend_ed)
        searchRow = root.findViewById(R.id.search_row)
        listView.setEmptyText(getString(R.string.answer_recommend_empty))
        listView.adapter.register(RecommendServerModel.ListModel::class.java,
            AdviserRecommendViewBinder({ recommend(it) }, { cancel(it) }))
        listView.setOnLoadPage { load(it) }
        root.findViewById<AdviserRecommendTab>(R.id.recommend_tab).setClickTabCallback(object : AdviserRecommendTab.TabCallback {
            override fun onMyRecommendClick() = showTab(false)
            override fun onAllRecommendClick() = showTab(true)
        })
        root.findViewById<TextView>(R.id.search_recommend_tv).setClickAction { search() }
        searchEd.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { search(); true } else false
        }
    }

    override fun initViews() {
        super.initViews()
        (activity as? BaseLingJiActivity)?.setTopBarTitle(getString(R.string.answer_recommend_title))
        showTab(false)
    }

    fun showTab(all: Boolean) {
        showAll = all
        searchRow.visibility = if (all) View.VISIBLE else View.GONE
        listView.page = 1
        load(1)
    }

    private fun search() {
        keyword = searchEd.text.toString().trim()
        showTab(true)
    }

    private fun load(page: Int) {
        val request = if (showAll) api.searchRecommendServers(requireContext(), keyword, page)
        else api.fetchRecommendServers(requireContext(), page)
        request.ioMain()
            .autoDispose(this)
            .subscribe({ model: HttpModel<RecommendServerModel> ->
                if (model.success()) listView.setData(model.data?.list.orEmpty()) else listView.showLoadError()
            }, { listView.showLoadError() })
    }

    private fun recommend(item: RecommendServerModel.ListModel) {
        api.requestAdviserList(requireContext(), item.serviceId ?: item.id ?: "", item.uid ?: "")
            .ioMain()
            .autoDispose(this)
            .subscribe({ result ->
                if (result.success()) {
                    item.setRecommend(true)
                    listView.adapter.notifyDataSetChanged()
                    showToastGlobal(R.string.answer_recommend_done)
                } else {
                    showToastGlobal(result.msg ?: getString(R.string.answer_recommend_failed))
                }
            }, { showToastGlobal(R.string.answer_recommend_failed) })
    }

    private fun cancel(item: RecommendServerModel.ListModel) {
        api.cancelRecommend(requireContext(), item.recommendId ?: "")
            .ioMain()
            .autoDispose(this)
            .subscribe({ result ->
                if (result.success()) {
                    if (showAll) {
                        item.setRecommend(false)
                        listView.adapter.notifyDataSetChanged()
                    } else {
                        listView.page = 1
                        load(1)
                    }
                    showToastGlobal(R.string.answer_recommend_cancelled)
                } else {
                    showToastGlobal(result.msg ?: getString(R.string.answer_recommend_failed))
                }
            }, { showToastGlobal(R.string.answer_recommend_failed) })
    }
}

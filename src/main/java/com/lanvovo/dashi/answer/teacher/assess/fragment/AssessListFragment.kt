package com.lanvovo.dashi.answer.teacher.assess.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.lanvovo.dashi.answer.teacher.ApiPaths
import com.lanvovo.dashi.answer.teacher.ChatConfig
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.assess.model.AssessModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskAssessListItemBinding
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.talvavan.teacherbase.view.BaseListView
import io.reactivex.Observable
import me.drakeet.multitype.ItemViewBinder

/**
 * 测评工具 (/teacher_answers/assess_list): the assessment tools; "recommend" sends one into the
 * consulting room (broadcast action_send_assess_tools with room_id and assess_id, which the room
 * sends over its socket) and closes. Extra: ChatConfig.ChatExtra.EXTRA_ROOM_ID.
 */
class AssessListFragment : BaseLingJiFragment() {

    companion object {
        private const val TAG = "AssessListFragment"
        const val ACTION_SEND_ASSESS = "action_send_assess_tools"

        @JvmStatic
        fun newInstance(bundle: Bundle?): AssessListFragment =
            AssessListFragment().apply { arguments = bundle }

        @JvmStatic
        fun requestAssessList(context: android.content.Context, page: Int): Observable<HttpModel<HttpListModel<AssessModel>>> =
            OkGoRxClient.createForTypeWithParams(context, TAG, HttpMethod.GET, ApiPaths.ASSESS_LIST,
                object : TypeToken<HttpModel<HttpListModel<AssessModel>>>() {}.type,
                HttpParams().apply { put("page", page) })
    }

    private lateinit var listView: BaseListView
    private var roomId = ""

    override fun getLayoutId(): Int = R.layout.answer_page_simple_list

    override fun onBindView(view: View?) {
        roomId = arguments?.getString(ChatConfig.ChatExtra.EXTRA_ROOM_ID).orEmpty()
        listView = view!!.findViewById(R.id.simple_list)
        listView.setEmptyText(getString(R.string.answer_assess_empty))
        listView.adapter.register(AssessModel::class.java, AssessViewBinder { recommend(it) })
        listView.setOnLoadPage { load(it) }
    }

    override fun initViews() {
        super.initViews()
        (activity as? BaseLingJiActivity)?.setTopBarTitle(getString(R.string.answer_assess_title))
        listView.page = 1
        load(1)
    }

    private fun load(page: Int) {
        requestAssessList(requireContext(), page)
            .ioMain()
            .autoDispose(this)
            .subscribe({ listView.showPage(it) }, { listView.showLoadError() })
    }

    fun recommend(model: AssessModel) {
        BroadcastUtils.sendBroadcastWithAction(ACTION_SEND_ASSESS, Intent()
            .putExtra("room_id", roomId)
            .putExtra("assess_id", model.id))
        activity?.finish()
    }

    class AssessViewBinder(private val onRecommend: (AssessModel) -> Unit) :
        ItemViewBinder<AssessModel, AssessViewBinder.Holder>() {
        class Holder(val binding: AnswerTeacherAskAssessListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(AnswerTeacherAskAssessListItemBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: Holder, item: AssessModel) {
            val b = holder.binding
            b.assessTitleTv.text = item.title
            b.assessContentTv.text = item.content
            b.assessNumTv.text = b.root.context.getString(R.string.answer_assess_num, item.num)
            b.assessRecommendTv.setText(R.string.answer_recommend_do)
            b.assessRecommendTv.setClickAction { onRecommend(item) }
        }
    }
}

package com.talvavan.fmrecord.main.ui.fragment

import android.os.Bundle
import android.view.View
import app.audio.AudioApi
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.item.AudioDetailHeaderViewBinder
import com.talvavan.fmrecord.main.ui.item.RadioCommentViewBinder
import com.talvavan.fmrecord.model.AudioCommentModel
import com.talvavan.fmrecord.model.AudioDetailModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar

/**
 * 节目详情（"id"：节目）：播放、收藏、完播率、评论数，下面是听众评论。
 */
class RadioDetailFragment : BaseLingJiFragment() {

    private lateinit var listView: BaseListView
    private lateinit var topBar: TopBar
    private var detail: AudioDetailModel? = null
    private var audioId = ""

    override fun getLayoutId(): Int = R.layout.fmrecord_radio_detail_fragment

    override fun onBindView(view: View?) {
        audioId = arguments?.getString("id").orEmpty()
        topBar = view!!.findViewById(R.id.top_bar)
        topBar.setTitle("节目详情")
        topBar.addLeftBackImageButton().setClickAction { activity?.finish() }
        listView = view.findViewById(R.id.fmrecord_radio_list)
        listView.adapter.register(AudioDetailModel::class.java, AudioDetailHeaderViewBinder())
        listView.adapter.register(AudioCommentModel::class.java, RadioCommentViewBinder())
        listView.setOnLoadPage { loadComments(it) }
        listView.statusView.showDefaultLoading()
        AudioApi.getAudioDetail(requireContext(), TAG, audioId)
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (!checkResponseWithToast(model)) {
                    listView.statusView.showDefaultError()
                    return@subscribe
                }
                detail = model?.data
                detail?.let { topBar.setTitle(it.name) }
                loadComments(1)
            }, { listView.statusView.showDefaultError() })
    }

    private fun loadComments(page: Int) {
        AudioApi.getAudioCommentList(requireContext(), TAG, audioId, page)
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ model ->
                val rows = ArrayList<Any>()
                // The detail heads the first page.
                if (page == 1) detail?.let { rows.add(it) }
                if (checkResponseWithToast(model)) {
                    rows.addAll(model?.data?.list.orEmpty().filterNotNull())
                }
                listView.setData(rows)
            }, { listView.statusView.showDefaultError() })
    }

    companion object factory {
        private val TAG = RadioDetailFragment::class.java.name

        @JvmStatic
        fun newInstance(args: Bundle): RadioDetailFragment = RadioDetailFragment().apply { arguments = args }
    }
}

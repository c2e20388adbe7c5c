package com.talvavan.fmrecord.main.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.audio.AudioApi
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.item.AddRadioListViewBinder
import com.talvavan.fmrecord.model.AudioModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar

/**
 * 添加节目到专辑（"id"：专辑）：勾选可加入的节目，确定后加入并以 RESULT_OK 返回。
 */
class AddRadioFragment : BaseLingJiFragment() {

    private lateinit var listView: BaseListView
    private val loaded = ArrayList<AudioModel>()
    private var albumId = ""

    override fun getLayoutId(): Int = R.layout.fmrecord_select_list_fragment

    override fun onBindView(view: View?) {
        albumId = arguments?.getString("id").orEmpty()
        view!!.findViewById<TopBar>(R.id.top_bar).run {
            setTitle("添加节目")
            addLeftBackImageButton().setClickAction { activity?.finish() }
        }
        listView = view.findViewById(R.id.fmrecord_select_list)
        listView.adapter.register(AudioModel::class.java, AddRadioListViewBinder(requireContext()))
        listView.setEmptyText("没有可添加的节目")
        listView.setOnLoadPage { load(it) }
        view.findViewById<View>(R.id.fmrecord_select_confirm).setClickAction { confirm() }
        listView.statusView.showDefaultLoading()
        load(1)
    }

    private fun load(page: Int) {
        AudioApi.getAudioList(requireContext(), TAG, page)
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (!checkResponseWithToast(model)) {
                    listView.statusView.showDefaultError()
                    return@subscribe
                }
                val list = model?.data?.list.orEmpty().filterNotNull()
                if (page == 1) loaded.clear()
                loaded.addAll(list)
                listView.setData(list)
            }, { listView.statusView.showDefaultError() })
    }

    private fun confirm() {
        val ids = loaded.filter { it.isChecked }.joinToString(",") { it.id }
        if (ids.isEmpty()) {
            showToastGlobal(getString(R.string.fmrecord_not_selected))
            return
        }
        AudioApi.addAudiosToAlbum(requireContext(), TAG, albumId, ids)
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (checkResponseWithToast(model)) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }, { showToastGlobal(getString(R.string.fmrecord_add_failed)) })
    }

    companion object {
        private val TAG = AddRadioFragment::class.java.name

        @JvmStatic
        fun newInstance(args: Bundle?): AddRadioFragment = AddRadioFragment().apply { arguments = args }
    }
}

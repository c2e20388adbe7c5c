package com.talvavan.fmrecord.main.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.audio.AudioApi
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.activity.EditAlbumDataActivity
import com.talvavan.fmrecord.main.ui.item.AddAlbumListViewBinder
import com.talvavan.fmrecord.model.AlbumModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar

/**
 * 把一个节目（"audio_id"）加入专辑：单选一个专辑，或先新建专辑；确定后以 RESULT_OK 返回。
 */
class AddAblumFragment : BaseLingJiFragment() {

    private lateinit var listView: BaseListView
    private lateinit var binder: AddAlbumListViewBinder
    private val albums = ArrayList<AlbumModel>()

    override fun getLayoutId(): Int = R.layout.fmrecord_select_list_fragment

    override fun onBindView(view: View?) {
        view!!.findViewById<TopBar>(R.id.top_bar).run {
            setTitle("加入专辑")
            addLeftBackImageButton().setClickAction { activity?.finish() }
            addRightTextView("新建专辑", R.id.fmrecord_album_edit).setClickAction {
                startActivityForResult(Intent(activity, EditAlbumDataActivity::class.java), REQUEST_CREATE)
            }
        }
        listView = view.findViewById(R.id.fmrecord_select_list)
        binder = AddAlbumListViewBinder(requireActivity())
        listView.adapter.register(AlbumModel::class.java, binder)
        listView.setEmptyText(getString(R.string.fmrecord_no_data))
        listView.setOnLoadPage { load() }
        view.findViewById<View>(R.id.fmrecord_select_confirm).setClickAction { confirm() }
        listView.statusView.showDefaultLoading()
        load()
    }

    private fun load() {
        AudioApi.getAlbumList(requireContext(), TAG)
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (!checkResponseWithToast(model)) {
                    listView.statusView.showDefaultError()
                    return@subscribe
                }
                albums.clear()
                albums.addAll(model?.data?.list.orEmpty().filterNotNull())
                binder.selectedPosition = -1
                listView.setData(albums)
            }, { listView.statusView.showDefaultError() })
    }

    private fun confirm() {
        val album = albums.getOrNull(binder.selectedPosition)
        val audioId = arguments?.getString("audio_id").orEmpty()
        if (album == null) {
            showToastGlobal(getString(R.string.fmrecord_not_selected))
            return
        }
        AudioApi.addAudiosToAlbum(requireContext(), TAG, album.id, audioId)
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (checkResponseWithToast(model)) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }, { showToastGlobal(getString(R.string.fmrecord_add_failed)) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CREATE && resultCode == Activity.RESULT_OK) {
            load()
        }
    }

    companion object factory {
        private val TAG = AddAblumFragment::class.java.name
        private const val REQUEST_CREATE = 0x2103

        @JvmStatic
        fun newInstance(args: Bundle): AddAblumFragment = AddAblumFragment().apply { arguments = args }
    }
}

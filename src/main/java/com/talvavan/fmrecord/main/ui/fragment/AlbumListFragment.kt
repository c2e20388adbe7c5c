package com.talvavan.fmrecord.main.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import app.audio.AudioApi
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.activity.EditAlbumDataActivity
import com.talvavan.fmrecord.main.ui.item.AlbumListViewBinder
import com.talvavan.fmrecord.model.AlbumModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.BaseListView

/**
 * 我的专辑：专辑列表，点“查看”进专辑详情；可新建专辑。详情或新建返回后刷新。
 */
class AlbumListFragment : BaseLingJiFragment() {

    private lateinit var listView: BaseListView

    override fun getLayoutId(): Int = R.layout.fmrecord_album_list_fragment

    override fun onBindView(view: View?) {
        listView = view!!.findViewById(R.id.fmrecord_album_list)
        listView.adapter.register(AlbumModel::class.java, AlbumListViewBinder(requireActivity()))
        listView.setEmptyText("还没有专辑，新建一个吧")
        listView.setOnLoadPage { load() }
        view.findViewById<View>(R.id.fmrecord_album_create).setClickAction {
            startActivityForResult(Intent(activity, EditAlbumDataActivity::class.java), REQUEST_CODE)
        }
        listView.statusView.showDefaultLoading()
        load()
    }

    /** The album list comes whole (the server does not page it). */
    fun load() {
        AudioApi.getAlbumList(requireContext(), TAG)
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (checkResponseWithToast(model)) {
                    listView.setData(model?.data?.list.orEmpty())
                } else {
                    listView.statusView.showDefaultError()
                }
            }, { listView.statusView.showDefaultError() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            load()
        }
    }

    companion object {
        private val TAG = AlbumListFragment::class.java.name
        private const val REQUEST_CODE = 0x2101

        /** The request code album screens are opened with; their result refreshes the list. */
        @JvmStatic
        fun getRequestCode(): Int = REQUEST_CODE

        @JvmStatic
        fun newInstance(): AlbumListFragment = AlbumListFragment()
    }
}

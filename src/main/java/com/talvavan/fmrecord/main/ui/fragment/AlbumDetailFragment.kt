package com.talvavan.fmrecord.main.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.audio.AudioApi
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.activity.EditAlbumDataActivity
import com.talvavan.fmrecord.main.ui.item.AlbumAudioViewBinder
import com.talvavan.fmrecord.model.AlbumModel
import com.talvavan.fmrecord.model.RadioModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.loadRoundImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar

/**
 * 专辑详情（"data"：专辑）：专辑资料和其中的节目；可编辑资料、添加或移除节目。有改动时以 RESULT_OK 返回。
 */
class AlbumDetailFragment : BaseLingJiFragment() {

    private lateinit var listView: BaseListView
    private lateinit var album: AlbumModel
    private var albumBean: RadioModel.AlbumBean? = null

    override fun getLayoutId(): Int = R.layout.fmrecord_album_detail_fragment

    override fun onBindView(view: View?) {
        album = arguments?.getSerializable("data") as? AlbumModel ?: AlbumModel()
        view!!.findViewById<TopBar>(R.id.top_bar).run {
            setTitle("专辑详情")
            addLeftBackImageButton().setClickAction { activity?.finish() }
            addRightTextView("编辑", R.id.fmrecord_album_edit).setClickAction { editAlbum() }
        }
        listView = view.findViewById(R.id.fmrecord_album_audios)
        listView.adapter.register(RadioModel.AudioBean.ListBean::class.java, AlbumAudioViewBinder({
            TeacherRouter.navigateWithBundle("/teacher_record/radio_detail", Bundle().apply { putString("id", it.audioId ?: it.id) })
        }, { removeAudio(it) }))
        listView.setEmptyText("专辑里还没有节目")
        listView.setOnLoadPage { load(it) }
        view.findViewById<View>(R.id.fmrecord_album_add).setClickAction {
            TeacherRouter.navigateForResult(requireActivity(), "/teacher_record/add_radio", REQUEST_CHANGE,
                Bundle().apply { putString("id", album.id) })
        }
        listView.statusView.showDefaultLoading()
        load(1)
    }

    private fun load(page: Int) {
        AudioApi.getRadioList(requireContext(), TAG, album.id, page, "desc")
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (!checkResponseWithToast(model)) {
                    listView.statusView.showDefaultError()
                    return@subscribe
                }
                model?.data?.album?.let { showAlbum(it) }
                listView.setData(model?.data?.audio?.list.orEmpty())
            }, { listView.statusView.showDefaultError() })
    }

    private fun showAlbum(bean: RadioModel.AlbumBean) {
        albumBean = bean
        val root = view ?: return
        root.findViewById<ImageView>(R.id.fmrecord_album_cover).loadRoundImage(bean.backgroundImage, R.drawable.fmrecord_icon)
        root.findViewById<TextView>(R.id.fmrecord_album_name).text = bean.name
        root.findViewById<TextView>(R.id.fmrecord_album_intro).text = bean.introduction
        root.findViewById<TextView>(R.id.fmrecord_album_count).text = "共${bean.audioTotal ?: "0"}期  播放${bean.playTotal ?: "0"}"
    }

    private fun editAlbum() {
        val bean = albumBean ?: return
        val model = AlbumModel().setId(bean.id).setName(bean.name).setIntroduction(bean.introduction)
            .setBackgroundImage(bean.backgroundImage)
        startActivityForResult(Intent(activity, EditAlbumDataActivity::class.java).putExtra("data", model), REQUEST_CHANGE)
    }

    private fun removeAudio(audio: RadioModel.AudioBean.ListBean) {
        AudioApi.removeAudio(requireContext(), TAG, album.id, audio.audioId ?: audio.id)
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (checkResponseWithToast(model)) {
                    changed()
                }
            }, { listView.statusView.showDefaultError() })
    }

    /** The album changed: the list behind this screen reloads when it returns. */
    private fun changed() {
        activity?.setResult(Activity.RESULT_OK)
        load(1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            changed()
        }
    }

    companion object {
        private val TAG = AlbumDetailFragment::class.java.name
        private const val REQUEST_CHANGE = 0x2102

        @JvmStatic
        fun newInstance(args: Bundle): AlbumDetailFragment = AlbumDetailFragment().apply { arguments = args }
    }
}

package com.talvavan.fmrecord.main.ui.fragment

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.audio.AudioApi
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.model.AlbumModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.loadRoundImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.TopBar

/**
 * 专辑资料：新建专辑，或编辑 activity 的 "data" 传来的专辑（名称、简介）；保存后以 RESULT_OK 返回。
 */
class EditAlbumDataFragment : BaseLingJiFragment() {

    private var album: AlbumModel? = null
    private lateinit var nameInput: EditText
    private lateinit var introInput: EditText

    override fun getLayoutId(): Int = R.layout.fmrecord_edit_album_fragment

    override fun onBindView(view: View?) {
        album = activity?.intent?.getSerializableExtra("data") as? AlbumModel
        view!!.findViewById<TopBar>(R.id.top_bar).run {
            setTitle(if (album == null) "新建专辑" else "编辑专辑")
            addLeftBackImageButton().setClickAction { activity?.finish() }
        }
        nameInput = view.findViewById(R.id.fmrecord_album_name_input)
        introInput = view.findViewById(R.id.fmrecord_album_intro_input)
        album?.let {
            nameInput.setText(it.name)
            introInput.setText(it.introduction)
        }
        view.findViewById<ImageView>(R.id.fmrecord_album_cover).loadRoundImage(album?.backgroundImage, R.drawable.fmrecord_icon)
        view.findViewById<View>(R.id.fmrecord_album_save).setClickAction { save() }
    }

    private fun save() {
        val name = nameInput.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            showToastGlobal("请输入专辑名称")
            return
        }
        AudioApi.saveAlbum(requireContext(), TAG, album?.id.orEmpty(), name, album?.backgroundImage.orEmpty(),
            introInput.text.toString().trim())
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (checkResponseWithToast(model)) {
                    showToastGlobal("保存成功")
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }, { showToastGlobal(it.message ?: "") })
    }

    companion object {
        private val TAG = EditAlbumDataFragment::class.java.name

        @JvmStatic
        fun newInstance(): EditAlbumDataFragment = EditAlbumDataFragment()
    }
}

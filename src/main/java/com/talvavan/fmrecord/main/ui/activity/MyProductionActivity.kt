package com.talvavan.fmrecord.main.ui.activity

import android.os.Bundle
import android.view.View
import app.audio.AudioApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.dialog.AddAlbumDialog
import com.talvavan.fmrecord.main.ui.item.ProductionViewBinder
import com.talvavan.fmrecord.model.RecordAudioModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar

/**
 * 我的作品：录好并保存的节目及其审核状态；通过的可加入专辑。
 */
@Route(path = "/teacher_record/myproduction")
class MyProductionActivity : BaseLingJiActivity() {

    private lateinit var listView: BaseListView
    private val addAlbumDialog by lazy { AddAlbumDialog(this, this) }

    override fun getLayoutId(): Int = R.layout.fmrecord_list_activity

    override fun onBindView(view: View?) {
        findViewById<TopBar>(R.id.top_bar).run {
            setTitle("我的作品")
            addLeftBackImageButton().setClickAction { finish() }
        }
        listView = findViewById(R.id.fmrecord_list)
        listView.adapter.register(RecordAudioModel::class.java, ProductionViewBinder({
            TeacherRouter.navigateWithBundle("/teacher_record/radio_detail", Bundle().apply { putString("id", it.audioId) })
        }, { model ->
            addAlbumDialog.setRecordModel(model) { added -> if (added) load(1) }
            addAlbumDialog.show()
        }))
        listView.setEmptyText("还没有作品，去录制一期节目吧")
        listView.setOnLoadPage { load(it) }
        listView.statusView.showDefaultLoading()
        load(1)
    }

    private fun load(page: Int) {
        // Status 0 lists every production, whatever its review state.
        AudioApi.getRecordAudioList(this, TAG, 0, page, 20)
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

    companion object {
        private val TAG = MyProductionActivity::class.java.name
    }
}

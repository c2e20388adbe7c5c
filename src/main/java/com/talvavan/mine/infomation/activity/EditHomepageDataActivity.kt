package com.talvavan.mine.infomation.activity

import android.view.View
import app.mine.MineConstants
import app.mine.MineRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineActivityEditTeacherHomePageBinding
import com.talvavan.mine.http.onBroadcast
import com.talvavan.mine.infomation.model.TeacherInfoModel
import com.talvavan.mine.main.model.TeacherModifyDataModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.util.TeacherLoginPrefs

/**
 * 编辑主页: what the teacher's homepage holds (photos, certificates, experience, examples, the
 * greeting) with an entry to edit each, the preview, and saving it all for review (extras "id",
 * "type", "teacherModel").
 */
@Route(path = "/teacher_mine/edit_homepage_data")
class EditHomepageDataActivity : BaseLingJiActivity() {

    private lateinit var binding: MineActivityEditTeacherHomePageBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private var model: TeacherInfoModel? = null

    override fun hasTopBar() = true

    override fun getLayoutId() = R.layout.mine_activity_edit_teacher_home_page

    override fun onBindView(view: View?) {
        setTopBarTitle(getString(R.string.mine_edit_homepage))
        binding = MineActivityEditTeacherHomePageBinding.bind(findViewById<android.view.ViewGroup>(R.id.base_teacher_content).getChildAt(0))
        binding.llEditData.setClickAction {
            MineRouter.openModifyHomepageData(TeacherModifyDataModel().apply {
                title = model?.jobTitle
                sign = model?.sign
            })
        }
        binding.llHello.setClickAction { MineRouter.openEditTeacherHello(model?.greetVoice?.mediaUrl, model?.freeChatGreetStr) }
        binding.llServicePage.setClickAction { MineRouter.openMyStore() }
        binding.llUploadAvatar.setClickAction { MineRouter.openUploadIdPhoto(model?.credentials, 0) }
        binding.llUploadPhoto.setClickAction { MineRouter.openUploadIdPhoto(model?.professionalPhoto, 1) }
        binding.tvPreview.setClickAction { model?.let { MineRouter.openPreviewTeacherInfo(it) } }
        binding.tvSave.setClickAction { save() }
    }

    override fun initViews() {
        model = intent.getSerializableExtra("teacherModel") as? TeacherInfoModel
        model?.let { show(it) } ?: load()
        onBroadcast(MineConstants.ActionKeys.ACTION_REFRESH_TEACHER_INFO) { load() }
    }

    private fun load() {
        val id = intent.getStringExtra(MineConstants.ExtraKeys.EXTRA_ID) ?: TeacherLoginPrefs.uid
        mineViewModel.getTeacherInfo(id).applySchedulers().bindLifecycle(asLifecycleOwnerExt()).subscribe({
            it.data?.let { info -> show(info) } ?: showToastGlobal(it.msg ?: "")
        }, { showToastGlobal(R.string.base_operation_fail) })
    }

    private fun show(info: TeacherInfoModel) {
        if (info.freeChatGreetStr == null) info.freeChatGreetStr = info.freeChatGreet ?: ""
        model = info
        binding.qualificationsNumTv.text = (info.credentials?.size ?: 0).toString()
        binding.learningNumTv.text = (info.experienceList?.size ?: 0).toString()
        binding.occupationNumTv.text = (info.professionalPhoto?.size ?: 0).toString()
        binding.activityNumTv.text = (info.projectList?.size ?: 0).toString()
        binding.helloNumTv.text = if (info.greetVoice == null) "0" else "1"
        binding.tvGreet.text = info.freeChatGreetStr
        binding.ivRedDot.visibility = if (info.freeChatGreetStr.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun save() {
        val info = model ?: return
        mineViewModel.updateTeacherInfo(info).applySchedulers().bindLifecycle(asLifecycleOwnerExt()).subscribe({
            if (it.success()) {
                showToastGlobal(R.string.mine_sumbit_success)
                BroadcastUtils.sendBroadcastAction(MineConstants.ActionKeys.ACTION_REFRESH_TEACHER_INFO)
            } else {
                showToastGlobal(it.msg ?: "")
            }
        }, { showToastGlobal(R.string.base_submit_fail) })
    }
}

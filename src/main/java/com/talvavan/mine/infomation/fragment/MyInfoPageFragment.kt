package com.talvavan.mine.infomation.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.mine.MineConstants
import app.mine.MineRouter
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineInfoPageFragmentBinding
import com.talvavan.mine.http.onBroadcast
import com.talvavan.mine.infomation.dialog.EditTeacherBannerDialog
import com.talvavan.mine.infomation.dialog.EditTeacherInfoDialog
import com.talvavan.mine.infomation.enums.TeacherInfoApplyStatus
import com.talvavan.mine.infomation.model.GreetVoiceModel
import com.talvavan.mine.infomation.model.TeacherInfoModel
import com.talvavan.mine.infomation.view.TeacherInfoView
import com.talvavan.mine.main.model.TeacherModifyDataModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.service.UploadClient
import com.talvavan.service.answer.enums.AudioSourceTypeEnum
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import io.reactivex.Observable
import java.io.File

/**
 * 我的资料: the teacher's card with its edit entries (info, photos, voice greeting and auto-reply,
 * qualifications, homepage data); the edited data is sent for review with "commit", and the
 * review state is shown on top.
 */
class MyInfoPageFragment : BaseLingJiFragment() {

    companion object {
        private const val REQUEST_QUALIFICATIONS = 1
        const val ACTION_EDIT_DATA = "android.intent.action.EditDataReceiver"
        const val ACTION_AUTO_REPLY = "android.intent.action.autoReplyContent"

        fun newInstance() = MyInfoPageFragment()
    }

    var teacherInfoModel: TeacherInfoModel? = null
    private lateinit var binding: MineInfoPageFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }

    override fun getLayoutId() = R.layout.mine_info_page_fragment

    override fun onBindView(view: View) {
        binding = MineInfoPageFragmentBinding.bind(view)
        binding.backIv.setClickAction { activity?.finish() }
        binding.closeStatusIv.setClickAction { binding.infoApplyStatus.visibility = View.GONE }
        binding.previewTv.setClickAction { teacherInfoModel?.let { MineRouter.openPreviewTeacherInfo(it) } }
        binding.commitTv.setClickAction { commit() }
        binding.teacherInfoView.setEnableEdit(true)
        binding.teacherInfoView.setActionListener(object : TeacherInfoView.ActionListener {
            override fun onEditTeacherInfo() = editInfo()
            override fun onEditBanner() = editBanner()
            override fun onEditRecord() {
                MineRouter.openEditTeacherHello(teacherInfoModel?.greetVoice?.mediaUrl, teacherInfoModel?.freeChatGreetStr)
            }
            override fun onEditQualifications() {
                teacherInfoModel?.let { startForResult(QualificationsFragment.newInstance(it), REQUEST_QUALIFICATIONS) }
            }
            override fun onEditData() = MineRouter.openModifyHomepageData(TeacherModifyDataModel().apply {
                title = teacherInfoModel?.jobTitle
                sign = teacherInfoModel?.sign
            })
        })
    }

    override fun initViews() {
        onBroadcast(ACTION_EDIT_DATA) { intent ->
            val path = intent.getStringExtra("android.intent.intent_recordFilePath")
            teacherInfoModel?.greetVoice = if (path.isNullOrEmpty()) null
            else GreetVoiceModel().setMediaUrl(path).setMediaTime(intent.getStringExtra("android.intent.intent_recordFileDuration"))
            show()
        }
        onBroadcast(ACTION_AUTO_REPLY) { intent ->
            teacherInfoModel?.freeChatGreetStr = intent.getStringExtra("android.intent.intent.autoReplyContent") ?: ""
        }
        onBroadcast(MineConstants.ActionKeys.ACTION_REFRESH_TEACHER_INFO) { load() }
        load()
    }

    private fun load() {
        mineViewModel.getTeacherInfo(TeacherLoginPrefs.uid).applySchedulers().bindLifecycle(this).subscribe({
            val model = it.data ?: return@subscribe showToastGlobal(it.msg ?: "")
            if (model.freeChatGreetStr == null) model.freeChatGreetStr = model.freeChatGreet ?: ""
            teacherInfoModel = model
            show()
        }, { showToastGlobal(R.string.base_operation_fail) })
    }

    private fun show() {
        val model = teacherInfoModel ?: return
        binding.teacherInfoView.setTeacherInfo(model)
        binding.infoApplyStatus.visibility = View.VISIBLE
        binding.infoApplyStatus.text = when (model.applyStatus) {
            TeacherInfoApplyStatus.VERIFY.code -> getString(R.string.mine_info_verifying)
            TeacherInfoApplyStatus.REJECT.code -> getString(R.string.mine_info_rejected, model.applyCause ?: "")
            else -> {
                binding.infoApplyStatus.visibility = View.GONE
                ""
            }
        }
    }

    private fun editInfo() {
        val model = teacherInfoModel ?: return
        EditTeacherInfoDialog(requireActivity(), this) {
            teacherInfoModel = it
            show()
        }.apply {
            show()
            bindModel(model)
        }
    }

    private fun editBanner() {
        val model = teacherInfoModel ?: return
        EditTeacherBannerDialog(requireActivity(), this) { urls ->
            model.professionalPhoto = ArrayList(urls)
            show()
        }.apply {
            show()
            addImageUrls(model.professionalPhoto)
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_QUALIFICATIONS && resultCode == Activity.RESULT_OK) {
            (data?.getSerializable(MineConstants.ExtraKeys.QUALIFICATION_PAGE_DATA) as? TeacherInfoModel)?.let {
                teacherInfoModel = it
                show()
            }
        }
    }

    /** Uploads a newly recorded greeting first, then sends the data for review. */
    private fun commit() {
        val model = teacherInfoModel ?: return
        val voicePath = model.greetVoice?.mediaUrl
        val upload: Observable<Any> = if (voicePath != null && !voicePath.contains("http") && File(voicePath).exists()) {
            UploadClient(this).uploadVoice("MyInfoPageFragment", model.greetVoice?.mediaTime?.toIntOrNull() ?: 0,
                    AudioSourceTypeEnum.TEACHER_GREET, voicePath).map { it.data?.id?.let { id -> model.greetVoice?.voiceId = id }; it }
        } else {
            Observable.just(Unit)
        }
        upload.flatMap { mineViewModel.updateTeacherInfo(model) }.applySchedulers().bindLifecycle(this).subscribe({
            if (it.success()) {
                showToastGlobal(R.string.mine_sumbit_success)
                model.applyStatus = TeacherInfoApplyStatus.VERIFY.code
                show()
                BroadcastUtils.sendBroadcastAction(MineConstants.ActionKeys.ACTION_REFRESH_TEACHER_INFO)
            } else {
                showToastGlobal(it.msg ?: "")
            }
        }, { showToastGlobal(R.string.base_submit_fail) })
    }
}

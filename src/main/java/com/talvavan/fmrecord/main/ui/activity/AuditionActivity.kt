package com.talvavan.fmrecord.main.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import app.audio.AudioApi
import app.teacher.callback.RecordingContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.presenter.RecordAuditionPresenter
import com.talvavan.fmrecord.model.RecordSliceItemModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToast
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.TopBar
import java.io.File

/**
 * 试听（"VOICE_URL"：本地录音或通话录音地址，"KEY_VOICE_DURATION" 秒，"KEY_VOICE_VOCID" 通话 id）：
 * 播放、拖动进度，起名后保存为节目。本地录音连文件一起上传；通话录音按通话 id 与地址保存。
 */
@Route(path = "/teacher_record/audition")
class AuditionActivity : BaseLingJiActivity(), RecordingContract.RecordView {

    private val presenter by lazy(LazyThreadSafetyMode.NONE) { RecordAuditionPresenter(this) }
    private val slice = RecordSliceItemModel()
    private var vocId = ""
    private lateinit var playView: ImageView
    private lateinit var seekBar: SeekBar
    private lateinit var timeView: TextView
    private lateinit var nameInput: EditText

    override fun getLayoutId(): Int = R.layout.fmrecord_audition_activity

    override fun onBindView(view: View?) {
        slice.recordFilePath = intent.getStringExtra("VOICE_URL").orEmpty()
        slice.recordDuration = intent.getLongExtra("KEY_VOICE_DURATION", 0).toInt()
        slice.recordFileName = File(slice.recordFilePath).nameWithoutExtension
        vocId = intent.getStringExtra("KEY_VOICE_VOCID").orEmpty()
        findViewById<TopBar>(R.id.top_bar).run {
            setTitle("试听")
            addLeftBackImageButton().setClickAction { onBackPressed() }
        }
        playView = findViewById(R.id.fmrecord_audition_play)
        seekBar = findViewById(R.id.fmrecord_audition_seek)
        timeView = findViewById(R.id.fmrecord_audition_time)
        nameInput = findViewById(R.id.fmrecord_audition_name)
        updateSliceProgress(0, slice.recordDuration * 1000)
        playView.setClickAction { togglePlay() }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) presenter.onProgress(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        findViewById<View>(R.id.fmrecord_audition_save).setClickAction { save() }
    }

    private val isRemote get() = slice.recordFilePath.startsWith("http")

    private fun togglePlay() {
        when {
            presenter.isRecordingActive() -> presenter.onRecordStop()
            presenter.isPaused() -> presenter.onRecordStart()
            isRemote -> presenter.onUploadFailed(slice.recordFilePath)
            else -> presenter.onSliceStart(slice)
        }
    }

    private fun save() {
        val name = nameInput.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.fmrecord_pelase_input_title))
            return
        }
        presenter.onRecordStop()
        slice.recordFileName = name
        if (!isRemote) {
            presenter.onSliceEnd(slice)
            return
        }
        // A call recording is already on the server: it is saved by its call id and address.
        AudioApi.uploadRecord(this, TAG, name, "1", slice.recordDuration.toString(), "0", vocId, slice.recordFilePath)
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ response ->
                if (response.checkResponseWithToast()) {
                    TeacherRouter.navigate("/teacher_record/myproduction")
                    setResult(1, Intent().putExtra(IndependentRecordActivity.EXTRA_FINISH_FLAG, IndependentRecordActivity.RESULT_FINISH_CODE))
                    finish()
                }
            }, { showToast(it.message ?: "") })
    }

    override fun onBackPressedSupport() {
        presenter.onRecordCancel()
        super.onBackPressedSupport()
    }

    override fun getActivity(): BaseLingJiActivity = this

    override fun showRecordStart() {
        playView.isSelected = true
    }

    override fun showRecordStop() {
        playView.isSelected = false
    }

    override fun updateVolume(volume: Double) {
        presenter.onVolumeChanged(volume.toFloat())
    }

    /** Both in milliseconds. */
    override fun updateSliceProgress(position: Int, progress: Int) {
        seekBar.max = progress
        seekBar.progress = position
        timeView.text = "${format(position / 1000)} / ${format(progress / 1000)}"
    }

    private fun format(seconds: Int) = String.format("%02d:%02d", seconds / 60, seconds % 60)

    companion object {
        private val TAG = AuditionActivity::class.java.name
    }
}

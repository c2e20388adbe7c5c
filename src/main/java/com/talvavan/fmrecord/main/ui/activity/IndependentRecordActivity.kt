/*
 * Runs a standalone audio-recording screen: taps on the start, audition and save buttons are
 * passed to a lazily created presenter, which calls back through the bridge methods to update the
 * timer and button states. The duration field holds the last progress value and gates the audition
 * and save buttons, the back button and the discard prompt. The save dialog and the discard dialog
 * are built once in bindEvents, which onBindView calls, before any click can reach them.
 */
package com.talvavan.fmrecord.main.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.teacher.callback.AnswerViewContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.dialog.ConfirmDialog
import com.talvavan.fmrecord.main.ui.dialog.InputDialog
import com.talvavan.fmrecord.main.ui.presenter.IndependentRecordPresenter
import com.talvavan.fmrecord.main.ui.view.WaveView
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.click
import com.talvavan.teacherbase.ext.showToast
import com.talvavan.teacherbase.view.TopBar
import kotlin.LazyThreadSafetyMode
import kotterknife.bindView
import oms.mmc.permissionsutil.entity.PermissionLabel
import permission.util.PermissionUtils

/**
 * 独立录音
 */
@Route(path = "/teacher_record/independent")
class IndependentRecordActivity : BaseLingJiActivity(), AnswerViewContract.ActivityBridge {

    companion object {
        const val REQUEST_CODE_RECORD = 0x000001
        const val EXTRA_FINISH_FLAG = "EXTRA_ACTIVITY_FINSH"
        const val RESULT_FINISH_CODE = 10086
    }

    /**
     * Created on first use with no locking, and given this activity as its bridge.
     */
    private val presenter: AnswerViewContract.RecordController by lazy(LazyThreadSafetyMode.NONE) {
        IndependentRecordPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fmrecord_independent_activity
    }

    private lateinit var inputDialog: InputDialog

    private lateinit var recordConfirmDialog: ConfirmDialog

    /**
     * Last value from setRecordProgress; zero means there is nothing to save or discard.
     */
    private var duration = 0

    /**
     * Treats duration as seconds and zero-pads both parts, so 125 becomes "02:05  |  30:00" beside
     * a fixed 30:00 label.
     */
    override fun setRecordProgress(duration: Int) {
        this.duration = duration
        val minutes = duration / 60
        val secend = duration % 60
        var minutesStr = minutes.toString()
        minutesStr = if (minutes < 10) "0$minutesStr" else minutesStr
        var secendStr = secend.toString()
        secendStr = if (secend < 10) "0$secendStr" else secendStr
        timeView.text = "$minutesStr:$secendStr  |  30:00"
    }

    override fun getActivity(): BaseLingJiActivity {
        return this
    }

    /** A new recording starts: the last one's save and audition buttons go. */
    override fun showLoading() {
        saveTextView.visibility = View.GONE
        saveView.visibility = View.GONE
        auditionTextView.visibility = View.GONE
        auditionView.visibility = View.GONE
    }

    /**
     * Marks the start button selected, and shows the save and audition buttons only for at least
     * three seconds of progress; at 2 they stay hidden.
     */
    override fun dismissLoading() {
        startOrStopView.isSelected = true
        if (duration >= 3) {
            saveTextView.visibility = View.VISIBLE
            saveView.visibility = View.VISIBLE
            auditionTextView.visibility = View.VISIBLE
            auditionView.visibility = View.VISIBLE
        }
    }

    override fun onRecordStop() {
        startOrStopView.isSelected = false
    }

    /**
     * A null data intent leaves the screen unchanged; a missing flag reads as -1 and takes the
     * reset branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_RECORD) {
            if (data != null) {
                val finishFlag = data.getIntExtra(EXTRA_FINISH_FLAG, -1)
                if (finishFlag == RESULT_FINISH_CODE) {
                    finish()
                } else {
                    //恢复初始状态
                    waveView.clearWave()
                    // The reset clears the wave, pauses through the presenter and sets the timer
                    // and duration back to zero, so the back button again finishes without a
                    // prompt.
                    presenter.pauseRecord()
                    setRecordProgress(0)
                }
            }
        }
    }

    /**
     * Back is ignored while recording; with zero duration it finishes at once, otherwise the
     * discard dialog asks first.
     */
    override fun onBindView(viewRoot: View?) {
        topBar2.setTitle(R.string.fmrecord_independent_record)
        topBar2.addLeftBackImageButton().click {
            if (presenter.isRecording()) {
                return@click
            }
            if (duration == 0) {
                finish()
            } else {
                //提示保存，或者放弃本次录音
                recordConfirmDialog.show()
            }
        }
        bindEvents()
    }

    private fun bindEvents() {
        //试听
        auditionView.click {
            if (presenter.isRecording()) {
                return@click
            }
            // Ignored while recording; otherwise asks the presenter for slice 1.
            presenter.onSliceIndex(1)

        }

        //保存
        inputDialog = InputDialog(this, this)
        inputDialog.setCanceledOnTouchOutside(true)
        // On confirm, the entered text goes to the presenter as the saved name, then the recording
        // is cancelled and the dialog closed, in that order.
        inputDialog.setCallback(object : InputDialog.InputCallback {
            override fun onConfirm(text: String) {
                inputDialog.showToast(text)
                presenter.onAudioSaved(text)
                presenter.cancelRecord()
                inputDialog.dismiss()
            }
        })
        // Its confirm button stops any recording and finishes the activity.
        recordConfirmDialog = ConfirmDialog(this, this@IndependentRecordActivity).apply {
            setContentText("您的录音尚未保存\n确认放弃吗?")
            setConfirmListener {
                stopAndFinish()
            }
        }

        startOrStopView.click {
            // Without RECORD_AUDIO, the tap only requests the permission and neither starts nor
            // stops recording.
            val hasPermission = PermissionUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)
            if (hasPermission) {
                // With permission granted, the same button toggles: a tap while recording stops
                // it, and any other tap calls onAudioPath.
                if (presenter.isRecording()) {
                    presenter.stopRecord()
                } else {
                    presenter.onAudioPath("")
                }
            } else {
                PermissionLabel(
                    this.getActivity(),
                    R.string.base_permission_record_audio_tip,
                    R.string.base_permission_record_audio_denied_tip
                )
                // The runtime request exists only from API 23; on older versions no request is
                // made here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this@IndependentRecordActivity.requestPermissions(
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        REQUEST_CODE_RECORD
                    )
                }
            }
        }

        // The dialog is not shown while recording.
        saveView.click {
            if (presenter.isRecording()) {
                return@click
            }
            this.inputDialog.show()
        }
    }

    /**
     * Stops first only if a recording is running, then pauses, then finishes.
     */
    private fun stopAndFinish() {
        if (presenter.isRecording()) {
            presenter.stopRecord()
        }
        presenter.pauseRecord()
        finish()
    }

    /**
     * Shows only the audition and save icons, not their text labels.
     */
    override fun showError() {
        auditionView.visibility = View.VISIBLE
        saveView.visibility = View.VISIBLE
    }

    /**
     * Hides only the two icons that showError reveals.
     */
    override fun onRetry() {
        auditionView.visibility = View.GONE
        saveView.visibility = View.GONE
    }

    /**
     * Each view is looked up by id on first access, so these are used only once the layout is in
     * place.
     */
    private val waveView: WaveView by bindView(R.id.fmrecord_wave)
    private val auditionView: ImageView by bindView(R.id.fmrecord_iv_audition)
    private val auditionTextView: TextView by bindView(R.id.fmrecord_tv_audition)
    private val saveView: ImageView by bindView(R.id.fmrecord_iv_save)
    private val saveTextView: TextView by bindView(R.id.fmrecord_tv_save)
    private val startOrStopView: ImageView by bindView(R.id.fmrecord_iv_start)
    private val startTextView: TextView by bindView(R.id.fmrecord_tv_start)
    private val timeView: TextView by bindView(R.id.fmrecord_tv_record_time)
    private val topBar2: TopBar by bindView(R.id.top_bar)
}

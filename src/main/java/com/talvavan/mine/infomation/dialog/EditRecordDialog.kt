/*
 * Runs a dialog for recording, playing back and submitting a greeting voice clip, moving through
 * three UI states: prepare, recording and finished. In the prepare state, a tap on the record
 * button asks for microphone permission and then starts the recorder. RecorderListener, which
 * observes the recorder's status stream, switches the UI to recording and starts a per-second
 * timer; on the end status it stores the file path, id and duration. A second tap finishes the
 * recording, after which playback and seeking go through ItemVoicePlayHelper using either the
 * local file or a remote URL. setVoiceModel can preload an existing clip straight into the
 * finished state, and the upload click passes the filled model to saveData before release.
 */
package com.talvavan.mine.infomation.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.teachermediaplayer.IMediaPlayer
import com.lanvovo.dashi.teachermediaplayer.IMediaRecorder
import com.lanvovo.dashi.teachermediaplayer.IStatusData
import com.lanvovo.dashi.teachermediaplayer.ItemVoicePlayHelper
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerProvider
import com.lanvovo.dashi.teachermediaplayer.PlayerProvider
import com.lanvovo.dashi.teachermediaplayer.RecorderConfig
import com.talvavan.mine.R
import com.talvavan.mine.infomation.model.GreetVoiceModel
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.runOnMainThread
import com.talvavan.teacherbase.ext.showToast
import com.talvavan.teacherbase.ext.subscribeIoMain
import com.talvavan.teacherbase.util.rx.RxPermission
import com.talvavan.teacherbase.util.rx.RxViewUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import oms.mmc.permissionsutil.entity.PermissionLabel
import oms.mmc.util.StoragePaths
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * 招呼语录音弹窗
 */

class EditRecordDialog(context: Context, lifecycleOwner: LifecycleOwner, val saveData: (data: GreetVoiceModel) -> Unit)
    : BaseEditDialog(context, lifecycleOwner) {

    /**
     * These three state codes are compared in the record button click and passed to updateUiState,
     * which stores the last one in state.
     */
    companion object {
        //准备录制语音
        private const val STATE_PREPARE = 1

        //正在录制语音
        private const val STATE_RECORDING = 2

        //完成录制
        private const val STATE_FINISHED = 3
    }

    /**
     * Set by setVoiceModel. The upload click writes path, duration and id into this same object
     * before passing it to saveData, so nothing is submitted while it is null.
     */
    private var voiceModel: GreetVoiceModel? = null

    private var tipView: TextView? = null

    private var recordButton: ImageView? = null

    private var statusTipView: TextView? = null

    private var recordingTipView: TextView? = null

    /** 播放 暂停 */
    private var playIconView: ImageView? = null

    /** 播放时间 */
    private var seekBar: AppCompatSeekBar? = null

    private var bottomLine: View? = null

    private var resetView: TextView? = null

    private var uploadView: TextView? = null

    /** 播放时长 */
    private var playTimesView: TextView? = null

    /**
     * Mirrors the last value given to changePlayStatus. The play icon click flips it before
     * starting playback.
     */
    private var isPlaying = false

    private val rxPermission: RxPermission by lazy(LazyThreadSafetyMode.NONE) {
        RxPermission()
    }

    /**
     * Built from mediaPlayer, so the first use of playHelper also creates the player and registers
     * its listener. The NONE mode does no locking.
     */
    private val playHelper: ItemVoicePlayHelper by lazy(LazyThreadSafetyMode.NONE) {
        ItemVoicePlayHelper(mediaPlayer, lifecycleOwner)
    }

    /**
     * The listener registered here calls changePlayStatus(false), which turns the icon back to the
     * play drawable when the player reports.
     */
    private val mediaPlayer: IMediaPlayer by lazy(LazyThreadSafetyMode.NONE) {
        MediaPlayerProvider.getInstance(context).apply {
            setListener(lifecycleOwner) {
                changePlayStatus(false)
            }
        }
    }

    /**
     * Created on first use: in the permission-granted branch, in stopRecording or in release. It
     * sets the output directory, a maximum duration of 100 * 990 = 99000 and an .mp4 suffix. It
     * subscribes RecorderListener to status events for "10001" before any start call, so the start
     * status reaches the listener.
     */
    private val rxMediaRecorder: IMediaRecorder by lazy(LazyThreadSafetyMode.NONE) {
        PlayerProvider.getInstance(activity).apply {
            setListener(RecorderConfig.Builder()
                    .setDirectory(StoragePaths.RECORD_DIR)
                    .setMaxDuration((100 * 990).toLong())
                    .setFileSuffix(".mp4")
                    .build())
            subscribeMediaRecorder("10001")
                    .bindLifecycle(lifecycleOwner)
                    .subscribe(RecorderListener(this@EditRecordDialog))
        }
    }

    /**
     * Starts at STATE_PREPARE and is changed only by updateUiState.
     */
    private var state = STATE_PREPARE

    /**
     * Holds the running per-second timer. It is replaced in startCountdown and stopped by
     * disposeCountdown.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Set either by RecorderListener when recording ends or by setVoiceModel for a non-http path.
     * Cleared by resetRecord.
     */
    private var filePath: String? = ""

    /**
     * Set by setVoiceModel only when mediaUrl contains "http".
     */
    private var audioUrl: String? = ""

    /**
     * Local playback and seeking need both filePath and this id to be non-empty; otherwise
     * playVoice and seekVoice fall back to audioUrl.
     */
    private var voiceId: String? = ""

    /**
     * Whole seconds. Shown as "<n>s" in the finished state and stored as text in the model on
     * upload.
     */
    private var mediaDuration: Int? = 0

    override fun getLayoutRes() = R.layout.mine_edit_record_dialog

    override fun isTopBarVisible() = false

    override fun getTitle() = ""

    /**
     * Left empty because submission happens in the upload click.
     */
    override fun save() {}

    override fun onBindView(view: View) {
        super.onBindView(view)
        tipView = view.findViewById(R.id.record_tip)
        recordButton = view.findViewById(R.id.record_btn)
        statusTipView = view.findViewById(R.id.record_status_tip)
        recordingTipView = view.findViewById(R.id.recording_tip)
        playIconView = view.findViewById(R.id.record_play_iv)
        seekBar = view.findViewById(R.id.seek_bar)
        bottomLine = view.findViewById(R.id.bottom_line)
        resetView = view.findViewById(R.id.reset_record)
        uploadView = view.findViewById(R.id.upload_record)
        playTimesView = view.findViewById(R.id.record_play_times)

        // Only the prepare and recording states react. In the finished state the button is hidden
        // by updateUiState, and nothing happens for any other value.
        recordButton?.setOnClickListener {
            when (state) {
                STATE_PREPARE -> {
                    requestRecordPermission()
                }
                STATE_RECORDING -> {
                    stopRecording()
                }
            }
        }

        // The flag and icon are toggled first, then playVoice starts playback from the chosen
        // source. The same call runs for both play and pause taps.
        playIconView?.setOnClickListener {
            changePlayStatus(!isPlaying)
            playVoice()
        }

        resetView?.setOnClickListener {
            resetRecord()
        }

        uploadView?.setOnClickListener {
            // Only a local file can be submitted. A voice loaded from a URL fills audioUrl, not
            // filePath, so this click does nothing for it. The toast and release only run when
            // voiceModel is set.
            if (!filePath.isNullOrEmpty()) {
                voiceModel?.let {
                    it.mediaUrl = filePath
                    it.mediaTime = mediaDuration?.toString()
                    it.voiceId = voiceId
                    saveData.invoke(it)
                    showToast(R.string.mine_commit_teacher_greet_success)
                    release()
                }
            }
        }

        // Only the end of a drag is used: the bar's final progress goes to seekVoice, which plays
        // from that point.
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                this@EditRecordDialog.seekBar?.let {
                    seekVoice(it.progress)
                }
            }
        })

    }

    /**
     * 设置音频数据
     */
    fun setVoiceModel(voice: GreetVoiceModel?) {
        // The model is stored even when it is null or has no URL; in those cases no other field
        // changes and the UI stays as it was.
        this.voiceModel = voice
        if (voice != null && !voice.mediaUrl.isNullOrEmpty()) {
            // If mediaTime is not an integer, mediaDuration keeps its previous value because the
            // exception is swallowed.
            try {
                mediaDuration = voice.mediaTime.toInt()
            } catch (e: Exception) {
            }

            if (voice.mediaUrl.contains("http")) {
                audioUrl = voice.mediaUrl
            } else {
                filePath = voice.mediaUrl
            }

            this.voiceId = voice.voiceId

            // Goes straight to the finished state so the loaded clip can be played or submitted
            // without recording.
            updateUiState(STATE_FINISHED)
        }

    }

    /**
     * 申请录音权限
     */
    @SuppressLint("CheckResult")
    private fun requestRecordPermission() {
        // Supplies the explanation and denial texts that RxPermission shows for the audio
        // permission.
        val permissionLabels = arrayOf(PermissionLabel(context,
                R.string.base_permission_record_audio_tip,
                R.string.base_permission_record_audio_denied_tip))
        // Only the granted case is handled; a denial leaves the state at prepare. The switch to
        // the recording UI is made by RecorderListener when the start status arrives, not here.
        rxPermission.request(activity as FragmentActivity, arrayOf(Manifest.permission.RECORD_AUDIO), permissionLabels)
                .bindLifecycle(lifecycleOwner)
                .subscribe { permissionResult ->
                    if (permissionResult.isGranted()) {
                        rxMediaRecorder.startRecord("10001")
                                .subscribeIoMain()
                                .bindLifecycle(lifecycleOwner)
                                .subscribe({ success ->
                                    if (!success) {
                                        // A false result and an error both roll back to prepare
                                        // and stop any running timer.
                                        showToast("录制失败")
                                        updateUiState(STATE_PREPARE)
                                        disposeCountdown()
                                    }
                                }, { error ->
                                    showToast("录制失败")
                                    updateUiState(STATE_PREPARE)
                                    disposeCountdown()
                                })
                    }
                }
    }

    /**
     * 开始录音计时
     */
    private fun startCountdown() {
        // Each value emitted by the countdown is formatted into mine_record_status_text. retry
        // resubscribes if the source errors.
        countdownDisposable = RxViewUtil.countdown(1, TimeUnit.SECONDS).retry().subscribeIoMain().subscribe {
            recordingTipView?.text = context.resources.getString(R.string.mine_record_status_text, it)
        }
    }

    private fun stopRecording() {
        // The same "10001" id used for subscribing and starting is passed to finish.
        rxMediaRecorder.finishRecord("10001").subscribeIoMain()
                .bindLifecycle(lifecycleOwner)
                .subscribe({ success ->
                    if (success) {
                        // On success the state changes and the timer stops. The path and duration
                        // were already set by RecorderListener when END arrived.
                        updateUiState(STATE_FINISHED)
                        disposeCountdown()
                    } else {
                        showToast("录制失败")
                        updateUiState(STATE_PREPARE)
                        disposeCountdown()
                    }
                }, { error ->
                    showToast("录制失败")
                    updateUiState(STATE_PREPARE)
                    disposeCountdown()
                })
    }

    /**
     * Does nothing when no timer was started or it is already disposed.
     */
    private fun disposeCountdown() {
        if (countdownDisposable?.isDisposed == false) {
            countdownDisposable?.dispose()
        }
    }

    /**
     * 开始，暂停播放状态切换
     */
    private fun changePlayStatus(play: Boolean) {
        // The icon change is posted through runOnMainThread so that any caller, including the
        // player listener, can use this method. isPlaying is set at once, before the posted task
        // runs.
        runOnMainThread(ChangePlayStatusTask(play, this))
        isPlaying = play
    }

    /**
     * Holds the dialog weakly so a queued task does not keep it alive; if the dialog has been
     * collected, run does nothing.
     */
    private class ChangePlayStatusTask(val play: Boolean, dialog: EditRecordDialog) : Runnable {
        private val weakReference: WeakReference<EditRecordDialog>

        init {
            weakReference = WeakReference(dialog)
        }

        override fun run() {
            weakReference.get()?.also { dialog ->
                if (play) {
                    // The icon is swapped only when its tag holds the opposite drawable, so
                    // repeating the same value changes nothing. If the tag was never set to either
                    // drawable, neither branch changes the icon.
                    if (dialog.playIconView?.tag == R.drawable.audio_play) {
                        dialog.playIconView?.setImageResource(R.drawable.audio_pause)
                        dialog.playIconView?.tag = R.drawable.audio_pause
                    }
                } else {
                    if (dialog.playIconView?.tag == R.drawable.audio_pause) {
                        dialog.playIconView?.setImageResource(R.drawable.audio_play)
                        dialog.playIconView?.tag = R.drawable.audio_play
                    }
                }
            }
        }
    }

    /**
     * Each branch sets visibility for the views it uses. The prepare and recording branches hide
     * the seek bar and reset its progress to 0.
     */
    private fun updateUiState(currentState: Int) {
        when (currentState) {
            STATE_PREPARE -> {
                tipView?.text = "点击下方按钮开始录音,不得超过100s噢"
                playIconView?.visibility = View.GONE
                seekBar?.also {
                    it.visibility = View.GONE
                    it.setProgress(0)
                }
                playTimesView?.visibility = View.GONE
                bottomLine?.visibility = View.GONE
                resetView?.visibility = View.GONE
                uploadView?.visibility = View.GONE
                statusTipView?.visibility = View.GONE

                recordingTipView?.visibility = View.VISIBLE
                recordingTipView?.text = "点击开始录音"
                recordButton?.also {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.drawable.mine_ic_record_prepare)
                }
            }

            STATE_RECORDING -> {
                tipView?.text = "点击下方图标开始录音,不得超过100s噢"

                playIconView?.visibility = View.GONE
                seekBar?.also {
                    it.visibility = View.GONE
                    it.setProgress(0)
                }
                playTimesView?.visibility = View.GONE
                bottomLine?.visibility = View.GONE
                resetView?.visibility = View.GONE
                uploadView?.visibility = View.GONE

                // This state shows statusTipView but leaves recordingTipView as prepare set it, so
                // the timer text written by startCountdown stays visible.
                statusTipView?.visibility = View.VISIBLE

                recordButton?.also {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.drawable.mine_ic_record_recording)
                }
            }

            STATE_FINISHED -> {
                tipView?.text = "点击播放按钮试听，没问题就可以提交啦"

                playIconView?.visibility = View.VISIBLE
                seekBar?.visibility = View.VISIBLE
                bottomLine?.visibility = View.VISIBLE
                resetView?.visibility = View.VISIBLE
                uploadView?.visibility = View.VISIBLE
                statusTipView?.visibility = View.GONE
                playTimesView?.also {
                    it.visibility = View.VISIBLE
                    // Reads mediaDuration at this moment; for example, after a 12-second recording
                    // it shows "12s".
                    it.text = "${mediaDuration}s"
                }
                recordButton?.also {
                    it.visibility = View.GONE
                    it.setImageResource(R.drawable.audio_placeholder)
                }
                recordingTipView?.also {
                    it.visibility = View.GONE
                    it.text = "点击开始录音"
                }
            }
        }
        // Stored last, so the click handler sees the new state only after the views are updated.
        state = currentState
    }

    /**
     * The local file is used when both a path and an id are set; otherwise a remote URL is used.
     * With neither, nothing happens.
     */
    private fun seekVoice(progress: Int) {
        if (!filePath.isNullOrEmpty() && !voiceId.isNullOrEmpty()) {
            seekLocalVoice(progress)
        } else if (!audioUrl.isNullOrEmpty()) {
            seekRemoteVoice(progress)
        }
    }

    private fun playVoice() {
        if (!filePath.isNullOrEmpty() && !voiceId.isNullOrEmpty()) {
            playLocalVoice()
        } else if (!audioUrl.isNullOrEmpty()) {
            playRemoteVoice()
        }
    }

    /**
     * 播放本条语音
     */
    private fun playLocalVoice() {
        // If the file is missing, a retry toast is shown and the method returns before any
        // descriptor is opened.
        val file = File(filePath)
        if (!file.exists()) {
            showToast("播放失败，请重试")
            return
        }
        val fileDescriptor = playHelper.openFileDescriptor(file)
        val source = ItemVoicePlayHelper.DescriptorSource(voiceId, fileDescriptor)
        playHelper.fileDescriptorVoiceHandler.play(activity, source)
                .subscribeIoMain()
                .bindLifecycle(lifecycleOwner)
                .subscribe({
                    // After a successful start, this seeks to progress 1 through seekVoice, which
                    // plays the file again through playWithProgress.
                    seekVoice(1)
                }, {
                })
    }

    /**
     * 播放远程语音
     */
    private fun playRemoteVoice() {
        playHelper.urlVoiceHandler.play(activity, audioUrl)
                .subscribeIoMain()
                .bindLifecycle(lifecycleOwner)
                .subscribe({

                }, {
                });
    }

    /**
     * Resets the icon and views before clearing the fields. Only voiceModel is kept.
     */
    private fun resetRecord() {
        changePlayStatus(false)
        updateUiState(STATE_PREPARE);
        filePath = ""
        mediaDuration = 0
        voiceId = ""
        audioUrl = ""
    }

    /**
     * 拖动本地语音
     */
    private fun seekLocalVoice(progress: Int) {
        val file = File(filePath)
        // A missing file quietly ignores the seek, with no toast as in playLocalVoice.
        if (!file.exists()) {
            return
        }
        val fileDescriptor = playHelper.openFileDescriptor(file)
        val source = ItemVoicePlayHelper.DescriptorSource(voiceId, fileDescriptor)
        playHelper.fileDescriptorVoiceHandler.playWithProgress(activity, source, progress)
                .subscribeIoMain()
                .bindLifecycle(lifecycleOwner)
                .subscribe({

                }, {
                });
    }

    /**
     * 拖动远程语音
     */
    private fun seekRemoteVoice(progress: Int) {
        playHelper.urlVoiceHandler.playWithProgress(activity, audioUrl, progress)
                .subscribeIoMain()
                .bindLifecycle(lifecycleOwner)
                .subscribe({

                }, {
                });
    }

    /**
     * Stops the timer first, then playback and the recorder. An exception from either stop call is
     * swallowed.
     */
    override fun release() {
        super.release()
        disposeCountdown()
        try {
            playHelper.stop()
            rxMediaRecorder.stop("10001")
        } catch (e: Exception) {
        }
    }

    /**
     * Holds the dialog weakly. startTime and endTime persist in this listener across events so the
     * duration can be computed at the end.
     */
    private class RecorderListener(dialog: EditRecordDialog) : Observer<IStatusData> {

        private val weakReference: WeakReference<EditRecordDialog>

        private var startTime = 0L

        private var endTime = 0L

        init {
            weakReference = WeakReference(dialog)
        }

        override fun onNext(value: IStatusData) {
            // The start status records the wall-clock time, switches the UI to recording and
            // restarts the timer.
            if (value.statusCode == IStatusData.STATUS_START) {
                startTime = System.currentTimeMillis()
                weakReference.get()?.also {
                    it.updateUiState(STATE_RECORDING)
                    it.disposeCountdown()
                    it.startCountdown()
                }
            } else {
                // Any status at or past END counts as the end, and its data is cast to the file
                // path. The duration is truncated to whole seconds: a start at 1000 ms and an end
                // at 13500 ms gives 12.
                if (value.isCurrentStateLeast(IStatusData.STATUS_END)) {
                    endTime = System.currentTimeMillis()

                    val filePath = value.data as String
                    weakReference.get()?.also {
                        it.filePath = filePath
                        // Uses the same id as the recorder calls, which also satisfies the
                        // non-empty check for local playback.
                        it.voiceId = "10001"
                        it.mediaDuration = ((endTime - startTime) / 1000).toInt()
                    }
                }
            }
        }

        override fun onError(e: Throwable) {
            // The UI is reverted here and the countdown is stopped.
            weakReference.get()?.updateUiState(STATE_PREPARE)
            weakReference.get()?.disposeCountdown()
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
        }
    }

}

/*
 * Runs a teacher's voice-answer screen. It records clips through a PlayerController, keeps them in
 * per-record-id lists in pendingVoiceMap, plays local files or remote URLs through
 * ItemVoicePlayHelper, and uploads the pending clips after a confirmation dialog. The constructor
 * subscribes to media-player events and progress and turns them into view selection and progress
 * updates. loadAnswer has to run before any recording, because it sets questionId and installs the
 * recorder config and the listener that adds each finished clip to the map. Rx chains are bound to
 * the fragment's lifecycle owner, except the upload, which is bound to the dialog's owner.
 */
package com.lanvovo.dashi.answer.teacher.detail.presenter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.answer.teacher.ChatConfig
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.lanvovo.dashi.answer.teacher.detail.model.QuestionDetailModel
import com.lanvovo.dashi.answer.teacher.detail.ui.dialog.SendAnswerConfirmDialog
import com.lanvovo.dashi.answer.teacher.detail.ui.fragment.QuestionDetailFragment
import com.lanvovo.dashi.teachermediaplayer.ItemVoicePlayHelper
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerManager
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerManagerProvider
import com.lanvovo.dashi.teachermediaplayer.PlayerController
import com.lanvovo.dashi.teachermediaplayer.PlayerProvider
import com.lanvovo.dashi.teachermediaplayer.VoiceMediaItem
import com.lanvovo.dashi.teachermediaplayer.VoicePlayerListener
import com.lanvovo.dashi.teachermediaplayer.VoiceRecordConfig
import com.lanvovo.dashi.teachermediaplayer.VoiceRecordListener
import com.talvavan.service.UploadClient
import com.talvavan.service.answer.enums.AudioSourceTypeEnum
import com.talvavan.service.login.LoginService
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.doOnStart
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.showLongToastGlobal
import com.talvavan.teacherbase.ext.showToast
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.teacherbase.util.rx.RxLifecycle
import com.talvavan.teacherbase.util.rx.RxViewUtil
import com.talvavan.teacherbase.util.rx.SubjectFactory
import com.tencent.bugly.crashreport.CrashReport
import app.teacher.callback.QuestionDetailContract
import oms.mmc.util.StoragePaths
import answer.model.VoiceRecordModel
import java.io.File
import java.io.FileDescriptor
import kotlin.LazyThreadSafetyMode

class QuestionDetailPresenter(view: QuestionDetailContract.DetailFragmentView) :
    QuestionDetailContract.DetailPresenter {
    /**
     * Nullable so that onDestroy can release the view; every view call goes through ?., so calls
     * made after onDestroy do nothing.
     */
    private var detailView: QuestionDetailContract.DetailFragmentView? = view

    /**
     * Set only by bindDetail. Its askPressNum picks the duration rule and the upload target. While
     * it is null, onAnswerUpdate skips the duration check and the confirm callback returns without
     * uploading.
     */
    private var questionDetail: QuestionDetailModel? = null
    /**
     * Null if the fragment was not attached when the presenter was built, and cleared again by
     * onDestroy.
     */
    private var activity: FragmentActivity? = null
    var loginService: LoginService? = null
    /**
     * Empty until loadAnswer runs. It keys the recorder calls, serves as the upload group for
     * first answers and goes out in the reply broadcast.
     */
    private var questionId = ""
    /**
     * The active record id, assigned by onQuestionId and onItemPlay. Clips that finish recording
     * are filed under its value at finish time, and refreshPlaybackState reads that list.
     */
    var recordId = ""

    private val uploadClient: UploadClient
    private val recorder: PlayerController
    private val mediaPlayerManager: MediaPlayerManager
    private lateinit var playHelper: ItemVoicePlayHelper
    /**
     * When askPressNum is 0, refreshPlaybackState only enables playback if the summed clip
     * progress is strictly greater than this value. seekTo replaces it, but nothing recomputes the
     * state until the pending list next changes.
     */
    private var minAskDuration = ChatConfig.HEARTBEAT_INTERVAL_SECONDS.toLong()

    private val pendingVoiceList: MutableList<VoiceRecordModel> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<VoiceRecordModel>()
    }

    /**
     * Pending clips for each record id. onQuestionId refuses a new recording once the list for
     * that id holds 3. A successful upload clears every entry.
     */
    private val pendingVoiceMap: HashMap<String, MutableList<VoiceRecordModel>> by lazy(LazyThreadSafetyMode.NONE) {
        HashMap<String, MutableList<VoiceRecordModel>>()
    }

    private val lifecycleOwner: LifecycleOwner

    /**
     * The order matters: activity and lifecycleOwner are assigned first because the recorder,
     * media manager, upload client and play helper are built from them.
     */
    init {
        val fragment = view.asFragment()
        fragment.activity?.let { activity = it }
        // The cast throws if the router returns null or another type, which aborts construction.
        this.loginService =
            TeacherRouter.navigate("/teacher_logins/main") as LoginService
        lifecycleOwner = fragment.asLifecycleOwnerExt()
        uploadClient = UploadClient(lifecycleOwner)
        recorder = PlayerProvider.getInstance(activity)
        mediaPlayerManager = MediaPlayerManagerProvider.getInstance(activity)
        playHelper = ItemVoicePlayHelper(mediaPlayerManager, lifecycleOwner)
        val manager = mediaPlayerManager
        // The progress listener is installed in doOnStart, so it is attached when the subscription
        // begins, and the subscription is disposed with lifecycleOwner.
        manager
            .subscribeMediaPlayer()
            .doOnStart {
                // 播放进度回调
                manager.setOnProgressListener { item, progress -> updatePlaybackProgress(item, progress) }
            }
            .bindLifecycle(lifecycleOwner)
            .subscribe(object : VoicePlayerListener() {
                // Of these callbacks, only onPlaying marks the item as playing. Start, resume and
                // pause clear the flag, and stop leaves it as it was.
                override fun onPlayStart(mediaItem: VoiceMediaItem?) {
                    super.onPlayStart(mediaItem)
                    mediaItem?.also { setPlayingState(it, false) }
                }

                override fun onPlayResume(mediaItem: VoiceMediaItem?) {
                    super.onPlayResume(mediaItem)
                    mediaItem?.also { setPlayingState(it, false) }
                }

                override fun onPlaying(mediaItem: VoiceMediaItem?) {
                    super.onPlaying(mediaItem)
                    mediaItem?.also { setPlayingState(it, true) }
                }

                override fun onPlayPause(mediaItem: VoiceMediaItem?) {
                    super.onPlayPause(mediaItem)
                    mediaItem?.also { setPlayingState(it, false) }
                }

                override fun onPlayStop(mediaItem: VoiceMediaItem?) {
                    super.onPlayStop(mediaItem)
                }
            })
    }

    /**
     * recorder.isPlaying is the "recording in progress" guard that every action in this presenter
     * checks.
     */
    override fun isPlaying(): Boolean = recorder.isPlaying

    /**
     * Stores ms as the threshold used by refreshPlaybackState; no seeking happens here.
     */
    override fun seekTo(ms: Long) {
        minAskDuration = ms
    }

    override fun getAudioUrl(): String = recordId

    /**
     * Starts a recording under recordId. The guards run in order: the per-id limit, then a
     * recording already running, and after that any ongoing playback is stopped. For example, with
     * 3 clips under "r1" a call for "r1" only toasts, while a call for an id that has no clips
     * goes ahead.
     */
    override fun onQuestionId(recordId: String) {
        // 限制追问回复上限
        if (pendingVoiceMap[recordId]?.size == 3) {
            showToastGlobal(R.string.answer_ask_record_limit_tip)
            return
        }
        // 是否在录制中
        if (recorder.isPlaying) {
            showToastGlobal(R.string.answer_recording_please_record_finish_again_record)
            return
        }
        // 是否停止播放
        if (mediaPlayerManager.isPlaying) {
            // The stop call is fire-and-forget, so it is not awaited before prepare starts.
            playHelper.stop().bindLifecycle(lifecycleOwner).subscribe(RxViewUtil.emptyObserver())
        }
        // Assigned before prepare so that the finish callback files the new clip under this id.
        // Note that prepare itself is keyed by questionId.
        this.recordId = recordId
        recorder
            .prepare(questionId)
            .ioToMain()
            .bindLifecycle(lifecycleOwner)
            .subscribe({ onRecordStartResult(it) }, { onRecordStartError(it) })
    }

    /**
     * Plays a remote voice URL unless a recording is running. A successful result is ignored and
     * an error only shows a toast.
     */
    override fun onTeacherId(voiceUrl: String?) {
        // 是否在录制中
        if (recorder.isPlaying) {
            showToastGlobal(R.string.answer_recording_please_record_finish_again_play)
            return
        }
        playHelper.uriStrategy
            .play(activity, voiceUrl)
            .ioToMain()
            .bindLifecycle(lifecycleOwner)
            .subscribe({ onUrlPlayResult(it) }, { onUrlPlayError(it) })
    }

    /**
     * A false result and an error (see onRecordStartError) both reset the view to its tip and
     * empty state.
     */
    private fun onRecordStartResult(result: Boolean) {
        // 如果开始录制返回 false, 说明开始录制失败
        if (!result) {
            showToastGlobal(R.string.answer_record_fail)
            detailView?.also {
                it.showRecordTip()
                it.showEmpty()
            }
        }
    }

    private fun onRecordStartError(throwable: Throwable) {
        showToastGlobal(R.string.answer_record_fail)
        detailView?.also {
            it.showRecordTip()
            it.showEmpty()
        }
    }

    /**
     * Pauses the current playback through playHelper. A failure is only printed.
     */
    override fun play() {
        playHelper
            .pause()
            .bindLifecycle(lifecycleOwner)
            .subscribe({ onPauseResult(it) }, { onPauseError(it) })
    }

    /**
     * Checks the clips pending under uploadId and, after confirmation, uploads them. For clips of
     * 20 and 25 the sum is 45. With minDuration 60 and askPressNum 0 that is rejected, and a sum
     * exactly equal to minDuration is rejected too, because the test is <=. With askPressNum 2 the
     * check is skipped. The reduce cannot fail because the empty case returned earlier.
     */
    override fun onAnswerUpdate(uploadId: String, minDuration: Long, recordId: String) {
        // 录制中不能提交
        if (recorder.isPlaying) {
            showToastGlobal(R.string.answer_recording_please_finish_send)
            return
        }
        // 待提交录音
        val pendingList = pendingVoiceMap[uploadId]
        if (pendingList.isNullOrEmpty()) {
            showToastGlobal(R.string.answer_please_record_voice)
            return
        }
        // 计算录音总时长
        val duration = pendingList.map { it.progress }.reduce { acc, duration -> acc + duration }
        // 判断当前录音总时长是否够
        if (duration <= minDuration && questionDetail?.askPressNum == 0) {
            activity?.also { showLongToastGlobal(it.getString(R.string.answer_record_duration_max_limit, minDuration.toString())) }
            return
        }
        // 确认发送对话框
        val dialog = activity?.let { SendAnswerConfirmDialog(it, lifecycleOwner) } ?: return
        // The first callback does nothing; the second performs the upload. The file paths are read
        // from the live list at confirm time, but the duration was summed before the dialog was
        // shown.
        dialog.setCallbacks({}, {
            val detail = questionDetail ?: return@setCallbacks
            val voiceFilePaths = pendingList.map { it.recordFilePath }.toTypedArray()

            val groupId: String
            val audioSourceType: AudioSourceTypeEnum
            // askPressNum 0 sends to questionId as QUESTION, 1 or more sends to uploadId as
            // PRESS_ASK, and a negative count falls back to QUESTION.
            when {
                detail.askPressNum == 0 -> {
                    groupId = questionId
                    audioSourceType = AudioSourceTypeEnum.QUESTION
                }
                detail.askPressNum >= 1 -> {
                    groupId = uploadId
                    audioSourceType = AudioSourceTypeEnum.PRESS_ASK
                }
                else -> {
                    groupId = questionId
                    audioSourceType = AudioSourceTypeEnum.QUESTION
                }
            }
            // An empty group id, for instance when loadAnswer never set questionId, ends the
            // upload with no message.
            if (groupId.isEmpty()) return@setCallbacks

            uploadClient.uploadVoiceFiles(
                QuestionDetailFragment.getUploadChannel(),
                groupId,
                recordId,
                duration,
                audioSourceType,
                *voiceFilePaths
            )
                .doOnStart { detailView?.showLoadingView() }
                .map { checkSendSuccess(dialog, it) }
                .ioToMain()
                .bindLifecycle(dialog.lifecycleOwner)
                .subscribe({
                    // The detail is refreshed on success, failure and error alike. Only success
                    // clears all pending lists, broadcasts the question id and finishes the
                    // dialog's activity.
                    detailView?.refreshDetail()
                    if (it) {
                        clearPendingList()
                        BroadcastUtils.sendBroadcastWithAction(
                            "action_answer_reply",
                            Intent().apply {
                                putExtra("extra_question_id", questionId)
                            }
                        )
                        dialog.showToast(R.string.base_upload_success)
                        dialog.activity.finish()
                    }
                }, {
                    detailView?.refreshDetail()
                    dialog.showToast(it.message.toString())
                })
        })
        dialog.show()
    }

    /**
     * Returns model.success() and shows model.msg as a toast when that is false.
     */
    private fun checkSendSuccess(dialog: SendAnswerConfirmDialog, model: HttpModel<*>): Boolean {
        return model.success().also {
            if (!it) {
                dialog.showToast(model.msg)
            }
        }
    }

    /**
     * Plays a local recorded clip. It checks that the file exists, opens a descriptor for it and
     * starts the descriptor strategy, and onDescriptorReady then issues a delayed play with the
     * value 1.
     */
    override fun onItemClick(model: VoiceRecordModel) {
        if (recorder.isPlaying) {
            showToastGlobal(R.string.answer_recording_please_record_finish_again_play)
            return
        }
        //判断文件是否存在
        val file = File(model.recordFilePath)
        if (!file.exists()) {
            showToastGlobal(R.string.answer_recording_play_fail_retry)
            return
        }

        val fd = playHelper.openFileDescriptor(file)
        val itemInfo = ItemVoicePlayHelper.DescriptorSource(model.voiceId, fd)
        playHelper.descriptorStrategy
            .play(activity, itemInfo)
            .ioToMain()
            .bindLifecycle(lifecycleOwner)
            .subscribe({ onDescriptorReady(itemInfo, it) }, { onPlayFileError(it) })
    }

    /**
     * Deletes model from the list under recordId, redraws that list and stops playback. recordId
     * is updated even when model is null. remove relies on the equality of VoiceRecordModel.
     */
    override fun onItemPlay(model: VoiceRecordModel?, recordId: String) {
        // 是否正在录制中
        if (recorder.isPlaying) {
            showToastGlobal(R.string.answer_recording_please_record_finish_again_delete)
            return
        }
        this.recordId = recordId

        if (model != null) {
            // 删除播放数据项
            pendingVoiceMap[recordId]?.let {
                it.remove(model)
                // Puts back the same list instance, so the map keeps pointing at the edited list.
                pendingVoiceMap[recordId] = it
                showPendingList(it)
            }
            playHelper.stop().bindLifecycle(lifecycleOwner).subscribe(RxViewUtil.emptyObserver())
        }
    }

    /**
     * Sets questionId, configures the recorder (directory, maxDuration, ".mp4" suffix) and
     * subscribes the listener that handles the recording lifecycle.
     */
    override fun loadAnswer(questionId: String, maxDuration: Long) {
        this.questionId = questionId
        recorder.setListener(
            VoiceRecordConfig.Builder()
                .setDir(StoragePaths.RECORD_DIR)
                .setMaxDuration(maxDuration)
                .setSuffix(".mp4")
                .build()
        )
        recorder.getInfo(this.questionId).bindLifecycle(lifecycleOwner).subscribe(object : VoiceRecordListener() {
            override fun onRecordStart() {
                super.onRecordStart()
                detailView?.clearQuestionList()
                detailView?.showRecordingView()
            }

            // When path is null nothing is stored, but the view is still reset. When no user id is
            // available, an empty string is used instead.
            override fun onRecordFinish(voiceId: String, path: String?, second: Int, isUpload: Boolean) {
                super.onRecordFinish(voiceId, path, second, isUpload)
                path?.also {
                    val currentUserId = loginService?.getUserId() ?: ""
                    val pendingList = pendingVoiceMap[recordId] ?: ArrayList()
                    val model = VoiceRecordModel(
                        currentUserId,
                        second,
                        path,
                        voiceId,
                        recordId
                    )
                    // A model equal to one already in the list is skipped, but the list is still
                    // written back and redrawn.
                    if (!pendingList.contains(model)) {
                        pendingList.add(model)
                    }
                    pendingVoiceMap[recordId] = pendingList
                    showPendingList(pendingList)
                }
                detailView?.showRecordTip()
                detailView?.showEmpty()
            }

            override fun onRecordShort() {
                super.onRecordShort()
                showToastGlobal(R.string.answer_record_duration_short)
                detailView?.showRecordTip()
                detailView?.showEmpty()
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                // The error is reported to Bugly before the failure toast is shown.
                CrashReport.postCatchedException(throwable)
                showToastGlobal(R.string.answer_record_fail)
                detailView?.showRecordTip()
                detailView?.showEmpty()
            }
        })
    }

    /**
     * Plays path from the given progress with the delayed URI strategy. A success is ignored and
     * an error is swallowed.
     */
    override fun loadPage(path: String?, progress: Int) {
        playHelper.uriStrategy
            .playDelayed(activity, path, progress)
            .ioToMain()
            .bindLifecycle(lifecycleOwner)
            .subscribe({ onLoadPageResult(it) }, { onDragError(it) })
    }

    /**
     * Only the references are dropped; the Rx subscriptions end through their lifecycle bindings.
     */
    override fun onDestroy() {
        detailView = null
        activity = null
    }

    override fun bindDetail(detail: QuestionDetailModel?) {
        questionDetail = detail
    }

    /**
     * Does nothing when no recording is running. Otherwise it calls recorder.play(questionId), and
     * the Boolean result goes to onRecordStopResult.
     */
    override fun stopRecord() {
        if (!recorder.isPlaying) {
            return
        }
        recorder.play(questionId).ioToMain().bindLifecycle(lifecycleOwner).subscribe({ onRecordStopResult(it) }, { onRecordStopError(it) })
    }

    private fun onRecordStopResult(result: Boolean) {
        // 如果停止录制返回 false, 说明停止录制失败
        if (!result) {
            showToastGlobal(R.string.answer_record_fail)
            detailView?.also {
                it.showRecordTip()
                it.showEmpty()
            }
        }
    }

    private fun onRecordStopError(throwable: Throwable) {
        showToastGlobal(R.string.answer_record_fail)
        detailView?.also {
            it.showRecordTip()
            it.showEmpty()
        }
    }

    /**
     * Needs a non-null activity, because the !! throws after onDestroy. A response is ignored and
     * errors are dropped.
     */
    private fun submitFeedback(feedback: String) {
        TeacherApi.submitFeedback(activity, QuestionDetailPresenter::class.java.name, feedback)
            .compose(SubjectFactory.newSubject())
            .`as`(RxLifecycle.bindToDestroy<HttpModel<Any>>(activity!!))
            .subscribe({ onFeedbackResponse(it) }, RxViewUtil.ignoringErrorConsumer())
    }

    private fun onFeedbackResponse(model: HttpModel<Any>) {}

    /**
     * Chooses the source by whether item.source.path is empty. If it is empty, a Uri source is
     * mapped through the URI strategy and any other source yields null, which is skipped. If it is
     * not empty, the descriptor strategy supplies the path. A match is marked as playing with
     * progress, and the view is moved to its code.
     */
    private fun updatePlaybackProgress(item: VoiceMediaItem, progress: Int) {
        val location = item.source.source.get()
        val valueCode = if (TextUtils.isEmpty(item.source.path)) {
            val url = if (location is Uri) playHelper.uriStrategy.extractSource(item) else null
            url?.let { detailView?.loadVoiceSource(it) }
        } else {
            val source = playHelper.descriptorStrategy.extractSource(item)
            detailView?.loadAudioSource(source.path)
        }
        valueCode?.also {
            it.value.isPlayingVoice = true
            it.value.playProgress = progress
            detailView?.onPageChanged(it.code)
        }
    }

    /**
     * The result flag is not checked; the delayed descriptor play always follows.
     */
    private fun onDescriptorReady(descriptor: ItemVoicePlayHelper.DescriptorSource, result: Boolean) {
        playHelper.descriptorStrategy
            .playDelayed(activity, descriptor, 1)
            .ioToMain()
            .bindLifecycle(lifecycleOwner)
            .subscribe({ onDescriptorPlayResult(it) }, { onDescriptorPlayError(it) })
    }

    private fun onDescriptorPlayResult(ok: Boolean) {}

    private fun onDescriptorPlayError(e: Throwable) {
        showToastGlobal(R.string.answer_recording_play_fail_retry)
    }

    /**
     * An empty list disables playback and shows the tip. Otherwise the progress values are summed.
     * For askPressNum 0 with minAskDuration 10, clips of 4 and 5 (sum 9) stay disabled, while 4
     * and 7 (sum 11) are enabled. Any other count, including a null detail, enables playback for a
     * sum above 0.
     */
    private fun refreshPlaybackState() {
        val list = pendingVoiceMap[recordId].orEmpty()
        when {
            list.isEmpty() -> {
                detailView?.setPlaybackEnabled(false)
                detailView?.showRecordTip()
            }
            else -> {
                val duration = list.map { it.progress }.reduce { acc, duration -> acc + duration }
                when (questionDetail?.askPressNum) {
                    0 -> {
                        if (duration > minAskDuration) {
                            detailView?.setPlaybackEnabled(true)
                        } else {
                            detailView?.setPlaybackEnabled(false)
                        }
                    }
                    else -> {
                        if (duration > 0) {
                            detailView?.setPlaybackEnabled(true)
                        } else {
                            detailView?.setPlaybackEnabled(false)
                        }
                    }
                }
            }
        }
    }

    private fun onLoadPageResult(isSuccess: Boolean) {}

    private fun onPlayFileError(e: Throwable) {
        showToastGlobal(R.string.answer_recording_play_fail_retry)
    }

    private fun onUrlPlayResult(isSuccess: Boolean) {}

    private fun onUrlPlayError(e: Throwable) {
        showToastGlobal(R.string.answer_recording_play_fail_retry)
    }

    private fun onPauseResult(isSuccess: Boolean) {}

    private fun onPauseError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onDragError(e: Throwable) {}

    /**
     * Chooses the source by its runtime type (FileDescriptor or Uri) and ignores any other type.
     * It only sets the playing flag and selects the item; progress is left unchanged.
     */
    private fun setPlayingState(item: VoiceMediaItem, playing: Boolean) {
        when (val location = item.source.source.get()) {
            is FileDescriptor -> {
                val descriptor = playHelper.descriptorStrategy.extractSource(item)
                detailView?.loadAudioSource(descriptor.path)
            }
            is Uri -> {
                val url = playHelper.uriStrategy.extractSource(item)
                detailView?.loadVoiceSource(url)
            }
            else -> {
                null
            }
        }?.apply {
            value.isPlayingVoice = playing
            detailView?.onItemSelected(code)
        }
    }

    /**
     * Clears the lists of every record id, not only the current one.
     */
    private fun clearPendingList() {
        pendingVoiceList.clear()
        pendingVoiceMap.clear()
    }

    /**
     * Marks only the first clip as selected, pushes the list to the view and recomputes whether
     * playback is enabled.
     */
    private fun showPendingList(list: MutableList<VoiceRecordModel>) {
        list.forEachIndexed { index, model -> model.isSelected = index == 0 }
        detailView?.showQuestionList(list)
        refreshPlaybackState()
    }
}

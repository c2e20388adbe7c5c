/*
 * Plays back recorded audio slices through a shared media player and saves a finished slice to the
 * server. Listeners registered in init push player status and progress to the view. The contract
 * callbacks map onto player calls: onSliceStart and onUploadFailed load a source and start it,
 * onRecordStart resumes, onRecordStop pauses, onRecordCancel stops and onProgress seeks.
 * onSliceEnd posts the slice's metadata, then onSaveRecordResponse uploads the file under the
 * returned id and, on success, navigates away and finishes the activity. Every Rx chain is bound
 * to the activity's lifecycle.
 */
package com.talvavan.fmrecord.main.ui.presenter

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import app.audio.AudioApi
import app.teacher.callback.RecordingContract
import com.lanvovo.dashi.teachermediaplayer.MediaPlayStatusEnum
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerListeners
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerManager
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerManagerProvider
import com.lanvovo.dashi.teachermediaplayer.MediaSource
import com.lanvovo.dashi.teachermediaplayer.VoiceMediaItem
import com.talvavan.fmrecord.main.ui.activity.IndependentRecordActivity
import com.talvavan.fmrecord.model.IdModel
import com.talvavan.fmrecord.model.RecordSliceItemModel
import com.talvavan.fmrecord.util.AudioUploader
import com.talvavan.service.UploadClient
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.mapResponse
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.router.TeacherRouter
import io.reactivex.disposables.Disposable
import java.io.File

class RecordAuditionPresenter(private val view: RecordingContract.RecordView) :
    RecordingContract.RecordListener {

    /**
     * Passed as the second argument of AudioApi.uploadRecord in onSliceEnd.
     */
    private val tag: String = RecordAuditionPresenter::class.java.name
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, i.e. thirty minutes.
     */
    private val maxDuration = 30 * 60 * 1000L
    /**
     * Read once at construction; init casts it to a non-null BaseLingJiActivity, so construction
     * throws if the view returns null.
     */
    private var activity: BaseLingJiActivity? = view.getActivity()
    private var disposable: Disposable? = null
    /**
     * onFileReady renames this model's file, not the slice models passed to onSliceStart or
     * onSliceEnd.
     */
    private var recordSlice: RecordSliceItemModel = RecordSliceItemModel()
    /**
     * The manager for this activity; the listeners added in init stay on it for the presenter's
     * life.
     */
    private val playerManager: MediaPlayerManager = MediaPlayerManagerProvider.getManager(activity)
    private val lifecycleOwner: LifecycleOwner
    private val uploadClient: UploadClient

    init {
        lifecycleOwner = activity as BaseLingJiActivity
        uploadClient = UploadClient(lifecycleOwner)
        playerManager.addStatusListener(object : MediaPlayerListeners.StatusListener {
            override fun onStatusChanged(
                oldStatus: MediaPlayStatusEnum?,
                newStatus: MediaPlayStatusEnum?
            ) {
                // A null status or any other status leaves the view unchanged.
                when (newStatus) {
                    MediaPlayStatusEnum.PLAYING -> view.showRecordStart()
                    MediaPlayStatusEnum.PAUSE, MediaPlayStatusEnum.STOPPED, MediaPlayStatusEnum.COMPLETION -> view.showRecordStop()
                    else -> {}
                }
            }
        })
        playerManager.addProgressListener(object : MediaPlayerListeners.ProgressListener {
            override fun onProgressChanged(item: VoiceMediaItem?, progress: Int, duration: Int) {
                view.updateSliceProgress(progress, duration)
            }
        })
    }

    /**
     * Reports the player's state, not a recorder's.
     */
    override fun isRecordingActive(): Boolean {
        return playerManager.isPlaying()
    }

    override fun isPaused(): Boolean {
        return playerManager.isPaused()
    }

    override fun onVolumeChanged(volume: Float) {
        playerManager.setVolume(volume)
    }

    /**
     * Moves the current file to "<fileName>.aac" in the same folder: "/a/b/x.aac" with "take1"
     * becomes "/a/b/take1.aac". The path must contain '/', or lastIndexOf gives -1 and substring
     * throws.
     */
    override fun onFileReady(fileName: String) {
        val originalFile = File(recordSlice.recordFilePath)
        if (originalFile.exists()) {
            val parentDir =
                recordSlice.recordFilePath.substring(0, recordSlice.recordFilePath.lastIndexOf("/"))
            val newFile = File("${parentDir}/${fileName}.aac")
            // The model keeps its old name and path if the file is missing or the rename fails.
            if (originalFile.renameTo(newFile)) {
                recordSlice.recordFileName = fileName
                recordSlice.recordFilePath = newFile.absolutePath
            }
        }
    }

    /**
     * The value is handed to seekTo as a position, in whatever units the player uses.
     */
    override fun onProgress(progress: Int) {
        playerManager.seekTo(progress)
    }

    private fun onPlayModelResult(result: Boolean) {
        val resultStr: String = "播放语音：" + if (result) "成功" else "失败"
    }

    private fun onPlayModelError(error: Throwable) {
        val errorStr = "播放语音失败：${error.message}"
    }

    /**
     * Returns early while a clip is playing so it is not replaced; a paused clip is swapped for
     * the new source and started fresh.
     */
    override fun onSliceStart(sliceModel: RecordSliceItemModel) {
        if (playerManager.isPlaying()) {
            return
        }
        playerManager.setMediaItem(
            VoiceMediaItem.Builder(MediaSource(sliceModel.recordFilePath)).build()
        )
        val playVoiceObservable = playerManager.start()
        playVoiceObservable.ioToMain().bindLifecycle(lifecycleOwner).subscribe(
            { result: Boolean ->
                onPlayModelResult(result)
            },
            { error: Throwable ->
                onPlayModelError(error)
            }
        )
    }

    private fun onResumeError(error: Throwable) {
        val errorStr = "resume语音失败：${error.message}"
    }

    /**
     * Resumes the paused clip, without the ioToMain step that the pause and stop calls use.
     */
    override fun onRecordStart() {
        val pauseObservable = playerManager.resume()
        pauseObservable.bindLifecycle(lifecycleOwner).subscribe(
            { result: Boolean -> this.onResumeResult(result) },
            { error: Throwable -> this.onResumeError(error) }
        )
    }

    private fun onResumeResult(result: Boolean) {
        val resultStr = "resume语音：" + if (result) "成功" else "失败"
    }

    private fun onPauseError(error: Throwable) {
        val errorStr = "pause语音失败：${error.message}"
    }

    override fun onRecordStop() {
        val pauseObservable = playerManager.pause()
        pauseObservable.ioToMain().bindLifecycle(lifecycleOwner).subscribe(
            { result: Boolean -> this.onPauseResult(result) },
            { error: Throwable -> this.onPauseError(error) }
        )
    }

    private fun onPauseResult(result: Boolean) {
        val resultStr = "pause语音：" + if (result) "成功" else "失败"
    }

    private fun onStopError(error: Throwable) {
        val errorStr = "stop语音失败：${error.message}"
    }

    override fun onRecordCancel() {
        val stopObservable = playerManager.stop()
        stopObservable.ioToMain().bindLifecycle(lifecycleOwner).subscribe(
            { result: Boolean -> this.onStopResult(result) },
            { error: Throwable -> this.onStopError(error) }
        )
    }

    private fun onStopResult(result: Boolean) {
        val resultStr = "stop语音：" + if (result) "成功" else "失败"
    }

    /**
     * Sends the slice's name and duration (as a string) with fixed arguments "0", "1" and two
     * empty strings; activity!! throws if the activity is null.
     */
    override fun onSliceEnd(sliceModel: RecordSliceItemModel) {
        val saveRecord = AudioApi.uploadRecord(
            activity!!.getApplicationContext(), tag,
            sliceModel.recordFileName, "0",
            java.lang.String.valueOf(sliceModel.recordDuration),
            "1", "", ""
        )
        // map { it!! } turns a null response into an error, which reaches onSaveError instead of
        // the response handler.
        saveRecord.map { it!! }.mapResponse {}.ioToMain().bindLifecycle(lifecycleOwner).subscribe(
            { response: HttpModel<IdModel?> -> this.onSaveRecordResponse(this, sliceModel, response) },
            { error: Throwable -> this.onSaveError(error) }
        )
    }

    private fun onSaveError(error: Throwable) {
        val errorStr = "保存失败${error.message}"
        // The toast is shown only while an activity reference exists.
        activity?.let { Toast.makeText(it, errorStr, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Streams the given URL through the same guarded path as onSliceStart: nothing happens while
     * something is already playing.
     */
    override fun onUploadFailed(voiceUrl: String) {
        if (playerManager.isPlaying()) {
            return
        }
        playerManager.setMediaItem(VoiceMediaItem.Builder(MediaSource(voiceUrl)).build())
        val playVoiceObservable = playerManager.start()
        playVoiceObservable.ioToMain().bindLifecycle(lifecycleOwner).subscribe(
            { result: Boolean ->
                onPlayVoiceResult(result)
            },
            { error: Throwable ->
                onPlayVoiceError(error)
            }
        )
    }

    private fun onPlayVoiceResult(result: Boolean) {
        val resultStr: String = "播放语音：" + if (result) "成功" else "失败"
    }

    private fun onPlayVoiceError(error: Throwable) {
        val errorStr = "播放语音失败：${error.message}"
    }

    /**
     * The caller always passes this as presenter.
     */
    private fun onSaveRecordResponse(
        presenter: RecordAuditionPresenter,
        sliceModel: RecordSliceItemModel,
        response: HttpModel<IdModel?>
    ) {
        // The upload runs only when checkResponseWithToast accepts the response.
        if (response.checkResponseWithToast()) {
            "保存成功${response.msg}"
            // The server id becomes the upload key: id 42 gives "42". A null data or id yields the
            // string "null".
            AudioUploader.uploadAudio(
                presenter.activity!!, response.data?.id.toString(), File(
                    sliceModel.recordFilePath
                ), presenter.lifecycleOwner, object : AudioUploader.UploadCallback {
                    override fun onSuccess() {
                        // Navigates first, then returns result code 1 with the finish flag and
                        // closes the activity.
                        TeacherRouter.navigate("/teacher_record/myproduction")
                        val intent = Intent()
                        intent.putExtra(IndependentRecordActivity.EXTRA_FINISH_FLAG, IndependentRecordActivity.RESULT_FINISH_CODE)
                        presenter.activity?.setResult(1, intent)
                        presenter.activity?.finish()
                    }

                    // On upload failure the activity stays open and nothing is reported.
                    override fun onFailure() {
                    }
                })
        } else {
            "保存失败${response.msg}"
        }
    }
}

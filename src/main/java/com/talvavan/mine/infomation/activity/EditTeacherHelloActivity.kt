/*
 * Runs the screen where a teacher edits a greeting, which has a text part edited on another screen
 * and a voice part recorded in VoiceRecordDialog and played back through AudioPlayer. Intent
 * extras give the starting recording path and text, and the red dot marks whether text is set.
 * While playing, ActivityHandler ticks once per second to move the seek bar and the elapsed-time
 * label, and the player listener resets them on prepare, error and completion. On destroy the
 * final path and duration go out in a broadcast.
 */
package com.talvavan.mine.infomation.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.mine.R
import com.talvavan.mine.infomation.dialog.VoiceRecordDialog
import com.talvavan.mine.infomation.utils.AudioPlayer
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import java.io.File
import java.lang.ref.WeakReference
import kotterknife.bindView
import app.mine.MineRouter

@Route(path = "/teacher_mine/edit_teacher_hello")
class EditTeacherHelloActivity : BaseLingJiActivity() {

    /**
     * MSG_PROGRESS is the only message ActivityHandler acts on; REQUEST_CODE_EDIT links the
     * text-editor launch to onActivityResult.
     */
    companion object{
        const val MSG_PROGRESS = 100
        const val STATUS_STOPPED = 1//当前状态为停止
        const val STATUS_PLAYING = 2//当前状态为播放中
        const val REQUEST_CODE_EDIT = 200

    }
    private val vLlvoice : LinearLayout by bindView(R.id.ll_voice)
    private val vRlHelloText : RelativeLayout by bindView(R.id.rl_hello_text)
    private val vLlHelloVoice : LinearLayout by bindView(R.id.ll_hello_voice)
    private val vTvVoiceRightTitle : TextView by bindView(R.id.tv_voice_right_title)
    private val vSeekBar : SeekBar by bindView(R.id.seek_bar)
    private val vTvVoiceStartTime : TextView by bindView(R.id.tv_voice_start_time)
    private val vTvVoiceEndTime : TextView by bindView(R.id.tv_voice_end_time)
    private val vIvPlay : ImageView by bindView(R.id.iv_play)
    private val vIvRedDot : ImageView by bindView(R.id.iv_red_dot)

    /**
     * Created in onBindView before the player listener is set, because onError and onComplete call
     * it.
     */
    private lateinit var mHandler: ActivityHandler

    private var autoReplyContent: String? = null

    //记录文件存储地址
    private var recordFilePath: String? = null
    private lateinit var mediaPlayerUtil: AudioPlayer
    /**
     * Only STATUS_STOPPED or STATUS_PLAYING; the play button's click reads it to decide between
     * starting and pausing.
     */
    private var currentStatus = STATUS_STOPPED
    //记录音频总时长
    private var recordDuration = 0
    //当前播放的位置
    private var currentPosition = 0
    /**
     * Decides whether the voice row is shown and whether sendResultBroadcast keeps the path or
     * clears it to null.
     */
    private var isHaveRecord = false
    override fun getLayoutId() = R.layout.mine_activity_edit_teacher_hellow

    override fun hasTopBar(): Boolean = true

    override fun onBindView(view: View?) {
        setTopBarTitle(getString(R.string.mine_teacher_edit_hello_tilte))

        // This first setting from the prefs flag is replaced by the "content" extra check below
        // whenever the launch intent is non-null.
        if(!TeacherLoginPrefs.isFreeChatGreet()){
            vIvRedDot.visibility = View.VISIBLE
        } else {
            vIvRedDot.visibility = View.GONE
        }
        mHandler = ActivityHandler(this)

        // Default target for a new recording, inside the app's external files directory; a path
        // extra from the intent replaces it.
        recordFilePath = "${activity?.getExternalFilesDir(null)?.absolutePath}/tempAudio"
        mediaPlayerUtil = AudioPlayer()
        mediaPlayerUtil.setListener(object : AudioPlayer.PlaybackListener {
            // The seek bar max is in milliseconds so it matches getCurrentPosition and seek;
            // recordDuration is whole seconds, so for example 65999 ms becomes 65.
            override fun onPrepared() {
                currentPosition = 0
                vTvVoiceStartTime.text = "00:00"
                vTvVoiceEndTime.text = mediaPlayerUtil.getFormattedDuration()
                val duration = mediaPlayerUtil.getDuration()
                // the player's length is in milliseconds; the greeting's length goes out in seconds
                recordDuration = duration / 1000
                vSeekBar.max = duration
            }

            override fun onError() {
                currentPosition = 0
                vTvVoiceStartTime.text = "00:00"
                mHandler.removeMessages(MSG_PROGRESS)
            }

            // Reloads the same file after stopping so the next play press starts from a prepared
            // source, and fills the seek bar to the duration the player reports.
            override fun onComplete() {
                currentPosition = 0
                mediaPlayerUtil.stop()
                mediaPlayerUtil.loadSource(recordFilePath)
                currentStatus = STATUS_STOPPED
                vSeekBar.progress = mediaPlayerUtil.getDuration()
                vIvPlay.background = resources.getDrawable(R.drawable.mine_music_play)
                mHandler.removeMessages(MSG_PROGRESS)
            }
        })
        mediaPlayerUtil.createPlayer()
        val intent = intent
        if (intent != null){
            val mRecordFilePath =  intent.getStringExtra("recordFilePath")
            // An existing local file or a path containing "http" gets loaded; any other non-empty
            // path still sets isHaveRecord, so the voice row shows with nothing loaded.
            if (!TextUtils.isEmpty(mRecordFilePath)){
                recordFilePath = mRecordFilePath
                isHaveRecord = true
                if(File(mRecordFilePath).exists()){
                    mediaPlayerUtil.stop()
                    mediaPlayerUtil.loadSource(mRecordFilePath)
                }else{
                    // TextUtils.isEmpty has already excluded null for this value.
                    if(mRecordFilePath!!.contains("http")){
                        mediaPlayerUtil.stop()
                        mediaPlayerUtil.loadSource(mRecordFilePath)
                    }
                }
                refreshViewState()
            }

            // Any non-empty text hides the red dot; a missing or empty extra shows it.
            autoReplyContent = intent.getStringExtra("content")
            if(!TextUtils.isEmpty(autoReplyContent)){
                vIvRedDot.visibility = View.GONE
            }else{
                vIvRedDot.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Holds the activity weakly so a queued message does not keep a finished screen alive; the
     * no-argument Handler uses the looper of the thread that creates it, here the one running
     * onBindView.
     */
    private class ActivityHandler(activity: EditTeacherHelloActivity) : Handler() {
        private val activityRef : WeakReference<EditTeacherHelloActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get() ?: return

            if (msg.what == MSG_PROGRESS) {
                var currentPosition = activity.mediaPlayerUtil.getCurrentPosition()

                // Stops rescheduling once the position reaches the duration; otherwise it ticks
                // again in 1000 ms.
                if (currentPosition >= activity.mediaPlayerUtil.getDuration()) {
                    removeMessages(MSG_PROGRESS)
                } else {
                    sendEmptyMessageDelayed(MSG_PROGRESS, 1000)
                }

                // Read again so the label and bar show the newest position after the scheduling
                // decision.
                currentPosition = activity.mediaPlayerUtil.getCurrentPosition()
                activity.vSeekBar.progress = currentPosition

                activity.vTvVoiceStartTime.text =
                    activity.mediaPlayerUtil.formatTime(currentPosition)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the text editor's successful result updates the stored text; a null or empty result
        // shows the red dot again.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT){
            val content = data?.getStringExtra("content")
            if (content != null) "content $content"
            autoReplyContent = content
            if(!TextUtils.isEmpty(content)){
                vIvRedDot.visibility = View.GONE
            }else{
                vIvRedDot.visibility = View.VISIBLE
            }

        }
    }
    override fun initListeners(){
        vRlHelloText.setClickAction {
            MineRouter.openEditTeacherHelloText(activity,REQUEST_CODE_EDIT,autoReplyContent)
        }
        vLlHelloVoice.setClickAction {
            // Pauses any playback before the recorder opens so the player is not sounding over the
            // recording.
            if (currentStatus == STATUS_PLAYING) {
                stopPlayback()
            }
            val dialog = VoiceRecordDialog(
                activity,
                asLifecycleOwnerExt(),
                recordFilePath,
                isHaveRecord
            )
            dialog.callback = object : VoiceRecordDialog.RecordCallback {
                override fun onRecordReset() {
                    isHaveRecord = false

                    refreshViewState()

                }

                override fun onRecordSaved(path: String) {
                    // Deletes the previous recording file when the new one is elsewhere, so only
                    // the latest file is kept.
                    val oldPath = recordFilePath
                    if (!TextUtils.isEmpty(oldPath) && oldPath != path) {
                        val file = File(oldPath!!)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    // The length comes from the dialog in seconds, not from the player, and is the
                    // value broadcast on destroy.
                    recordDuration = dialog.seconds
                    recordFilePath = path
                    isHaveRecord = true

                    mediaPlayerUtil.stop()
                    mediaPlayerUtil.loadSource(recordFilePath)
                    refreshViewState()
                }
            }
            // Refreshes the view even when the dialog closes without saving or resetting.
            dialog.setOnDismissListener { refreshViewState() }
            dialog.show()
        }

        vIvPlay.setClickAction {
            if (currentStatus == STATUS_STOPPED) {
                startPlayback()
            } else {
                stopPlayback()
            }
        }

        vSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Seeks only when the user lets go; the progress is in milliseconds, the same unit as
            // the max set in onPrepared.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.let {
                    mediaPlayerUtil.seek(it)
                }

            }

        })
    }

    /**
     *  停止播放
     */
    private fun stopPlayback() {
        currentStatus = STATUS_STOPPED
        // Pauses rather than stops, so the next startPlayback continues from the current position.
        mediaPlayerUtil.pause()

        mHandler.removeMessages(MSG_PROGRESS)
        vIvPlay.background = resources.getDrawable(R.drawable.mine_music_play)
    }

    /**
     *  开始播放
     */
    private fun startPlayback() {
        currentStatus = STATUS_PLAYING
        mediaPlayerUtil.play()

        // A zero delay makes the first progress update happen at once instead of after one second.
        mHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 0)
        vIvPlay.background = resources.getDrawable(R.drawable.mine_music_pause)
    }


    /**
     * Switches the voice title and the voice row's visibility on isHaveRecord; it is called after
     * loading, saving, resetting and on dialog dismiss.
     */
    fun refreshViewState(){
        if (isHaveRecord) {
            vTvVoiceRightTitle.text = resources.getString(R.string.mine_teacher_edit_title)
            vLlvoice.visibility = View.VISIBLE
        } else {
            vTvVoiceRightTitle.text = resources.getString(R.string.mine_add)
            vLlvoice.visibility = View.GONE
        }
    }
    fun sendResultBroadcast() {
        val action = "android.intent.action.EditDataReceiver"
        // Without a recording the path is sent as null, so receivers can treat the voice greeting
        // as removed.
        if (!isHaveRecord){
            recordFilePath = null
        }
        val intent = Intent()
            intent.action = action
            // The duration goes out as a string of whole seconds under the
            // intent_recordFileDuration key.
            intent.putExtra("android.intent.intent_recordFileDuration", recordDuration.toString())
            intent.putExtra("android.intent.intent_recordFilePath", recordFilePath)
            sendBroadcast(intent)

    }

    override fun onDestroy() {
        // Sends the broadcast first, while recordFilePath and recordDuration still hold their
        // final values, then releases the player and drops any pending progress ticks.
        sendResultBroadcast()
        super.onDestroy()
        mediaPlayerUtil.release()
        mHandler.removeCallbacksAndMessages(null)
    }

}

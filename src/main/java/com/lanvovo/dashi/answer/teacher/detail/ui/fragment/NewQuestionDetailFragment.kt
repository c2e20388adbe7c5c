/*
 * Shows one question to a teacher and collects the teacher's recorded voice answer for upload. On
 * view setup the question detail is fetched, and setDetail fills in the header, countdown, images,
 * chart page and earlier follow-ups. setDetail also wires the record and send buttons. Recordings
 * live in recordVoiceList, which both the grid adapter and the send/upload path read. A titled
 * entry there is the preset closing voice tied to subjectAuditId, and only untitled entries count
 * as the teacher's answer. A broadcast ends the screen when this question's answer time runs out.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvovo.dashi.answer.teacher.ChatConfig
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.lanvovo.dashi.answer.teacher.consult.dialog.DaRGuideDialog
import com.lanvovo.dashi.answer.teacher.detail.item.PressInfoItem
import com.lanvovo.dashi.answer.teacher.detail.item.RecordVoiceItem
import com.lanvovo.dashi.answer.teacher.detail.item.TarotImgInfoViewBinder
import com.lanvovo.dashi.answer.teacher.detail.model.PressInfoModel
import com.lanvovo.dashi.answer.teacher.detail.model.QuestionDetailModel
import com.lanvovo.dashi.answer.teacher.detail.ui.dialog.AnswerRecordVoiceDialog
import com.lanvovo.dashi.answer.teacher.detail.ui.dialog.SendAnswerConfirmDialog
import com.lanvovo.dashi.answer.teacher.detail.ui.dialog.UploadAnswerDialog
import com.talvavan.base.ext.applyScheduler
import com.talvavan.base.ext.bindLifecycle
import com.talvavan.base.ext.loadImageDefault
import com.talvavan.base.ext.onClick
import com.talvavan.base.ext.showAppToastRes
import com.talvavan.base.ext.showAppToastText
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.utils.AlertUtils
import com.talvavan.lingjidashi.base.lib.utils.AudioPlayer
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleDialog
import com.talvavan.service.ApiVoiceImageClient
import com.talvavan.service.answer.QuestionTypeEnum
import com.talvavan.service.answer.enums.AudioSourceTypeEnum
import com.talvavan.service.home.HomeService
import com.talvavan.service.order.ImageInfoModel
import com.talvavan.service.order.ImageInfoViewBinder
import com.talvavan.service.order.TarotImgModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.util.argument.bindArgument
import com.talvavan.teacherbase.util.rx.RxLifecycle
import com.talvavan.teacherbase.util.rx.RxViewUtil
import com.talvavan.teacherbase.util.rx.SubjectFactory
import com.talvavan.teacherbase.view.TopBar
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.lanvovo.dashi.answer.teacher.record.VoiceRecorder
import com.talvavan.teacherbase.util.BroadcastRegistry
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.answer_new_question_detail_fragment.*
import kotterknife.bindView
import me.drakeet.multitype.MultiTypeAdapter
import oms.mmc.util.DayKeyUtil
import oms.mmc.util.AppUtil
import app.config.urls.AppUrls
import answer.model.VoiceRecordModel
import java.io.File
import java.util.concurrent.TimeUnit

class NewQuestionDetailFragment : BaseLingJiFragment() {

    companion object {
        /** Sent when a question's answering time ran out (extra EXTRA_ASK_ID). */
        const val ACTION_ANSWER_TIMEOUT = "action_answer_timeout"

        /** An answer's recordings must last longer than this, in seconds. */
        const val MIN_ANSWER_SECONDS = 30
        /**
         * Intent extra key under which the timeout broadcast carries the question id;
         * onAnswerTimeout compares it with mQuestionId.
         */
        const val EXTRA_ASK_ID = "ask_id"

        /**
         * The given bundle becomes the arguments as is, so it should hold "extra_question_id";
         * without it mQuestionId falls back to an empty string.
         */
        fun newInstance(bundle: Bundle?): NewQuestionDetailFragment {
            val fragment = NewQuestionDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val vTopBar by bindView<TopBar>(R.id.top_bar)

    /**
     * Falls back to an empty string when the argument is absent, so a timeout broadcast with a
     * null id never matches it.
     */
    private val mQuestionId: String by bindArgument("extra_question_id", "")
    private val mHomeService by lazy { HomeService.getInstance() }
    /**
     * Set only after a successful load; uploadAnswer reads it to decide whether the answer goes to
     * a pending follow-up instead of the main question.
     */
    private var mQuestionDetailModel: QuestionDetailModel? = null
    /**
     * Read once at construction, so a change to the size setting shows only on a new fragment;
     * each size below is a base size times this, e.g. 17 × 1.2 = 20.4 for the name.
     */
    private val targetScale = TeacherPrefs.getTextSizeScale()
    private val countDownSize by lazy { 11f * targetScale }
    private val nameSize by lazy { 17f * targetScale }
    private val contentSize by lazy { 16f * targetScale }
    private val priceSize by lazy { 15f * targetScale }
    /**
     * Held so the per-second tick can dispose itself at zero and onDestroy can stop it.
     */
    private var countDownAnswerDisposable: Disposable? = null
    /**
     * Non-empty only while the preset closing voice is in recordVoiceList; it raises the recording
     * limit by one and makes new recordings go in front of that entry.
     */
    private var subjectAuditId = ""

    override fun getLayoutId(): Int = R.layout.answer_new_question_detail_fragment

    /**
     * Each entry is a recording; an empty title marks one the teacher made, and a non-empty title
     * marks the closing voice from the server.
     */
    internal val recordVoiceList = arrayListOf<VoiceRecordModel>()


    internal val recordVoiceAdapter = MultiTypeAdapter()

    /**
     * Fetching starts before the view is bound; the answer callback touches views, so it relies on
     * the request finishing after onBindView.
     */
    override fun initViews() {
        super.initViews()
        loadQuestionDetail()
        // The IM layer (or the push) tells that this question's time ran out.
        BroadcastRegistry(this).register(timeoutReceiver, ACTION_ANSWER_TIMEOUT)
    }

    /**
     * Binds the scaled text sizes, the back and help actions, and the recording grid; the question
     * data itself arrives later through setDetail.
     */
    override fun onBindView(view: View?) {
        /*修改字体大小*/
        nickname.textSize = nameSize
        tv_count_down_time.textSize = countDownSize
        ask_content.textSize = contentSize
        answerTipTv.textSize = countDownSize
        sendTv.textSize = nameSize
        startRecordTv.textSize = contentSize
        service_amount.textSize = priceSize

        vTopBar.addLeftBackImageButton().onClick {
            activity?.onBackPressed()
        }
        answerTipTv.onClick {
            val wayOfAnswerUrl = OnlineConfig.getInstance().getOnlineParam("key_answer_how_to_answer", AppUrls.teacherReplyUrl)
            mHomeService.openUrl(wayOfAnswerUrl)
        }
        /*录音列表*/
        recordVoiceRv.layoutManager = GridLayoutManager(requireActivity(), 2)
        // The first lambda handles a tap to play and the second a tap to delete; both receive
        // their entry from RecordVoiceItem.
        recordVoiceAdapter.register(VoiceRecordModel::class.java, RecordVoiceItem({ position ->
            if (VoiceRecorder.recording) {
                showAppToastText(getString(R.string.answer_recording_no_play_tip))
            } else {
                // Every flag is cleared before playback so that at most the newly started entry is
                // marked as playing; VoicePlayCallback gets the position for its updates.
                recordVoiceList.forEach {
                    it.isPlayingVoice = false
                }
                AudioPlayer.play(recordVoiceList[position].recordFilePath, VoicePlayCallback(this@NewQuestionDetailFragment, position))
            }
        }, {
            // A playing entry can't be removed; the teacher has to stop it first.
            if (it.isPlayingVoice) {
                showAppToastText(getString(R.string.answer_please_stop_and_del))
            } else {
                ConfirmDialog(requireActivity(), lifecycleOwner).apply {
                    setConfirmListener {
                        recordVoiceList.remove(it)
                        // Removing the titled closing voice also clears subjectAuditId, which
                        // brings the limit back to three and appends new recordings at the end
                        // again.
                        if (!TextUtils.isEmpty(it.title)) {
                            subjectAuditId = ""
                        }
                        recordVoiceAdapter.notifyDataSetChanged()
                        // Deleting can leave no untitled recording, so the send button's
                        // background is refreshed.
                        updateSendButton()
                    }
                    setTitleText(getString(R.string.ucenter_dynamic_del_confirm))
                }.show()
            }
        }))
        // The adapter shares this list object, so later add/remove calls on recordVoiceList only
        // need a notify call to show up.
        recordVoiceAdapter.items = recordVoiceList
        recordVoiceRv.adapter = recordVoiceAdapter
    }

    /**
     * Only passes the extra on; all filtering happens in onAnswerTimeout.
     */
    private val timeoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onAnswerTimeout(intent?.getStringExtra(EXTRA_ASK_ID))
        }
    }

    /**
     * The answering time of a question ran out ("timeout_answer"): for this question a dialog
     * says so and closes the screen; others are ignored.
     */
    fun onAnswerTimeout(askId: String?) {
        // Broadcasts for other questions, or ones arriving while detached, are dropped; a null id
        // never equals mQuestionId, so it is dropped as well.
        if (askId != mQuestionId || activity == null) {
            return
        }
        StatisticsReporter.reportDefaultEvent("workbench_consulting_detail_overtime_windows", "工作台-闪测问答-闪测详情-超时弹窗")
        ConfirmSingleDialog(requireActivity(), lifecycleOwner).apply {
            setGravity(Gravity.START)
            setOfficialTitleText(requireActivity().getString(R.string.answer_order_time_out))
            setTitleText(requireActivity().getString(R.string.answer_order_time_out_content))
            setConfirmListener {
                activity?.finish()
            }
        }.show()
    }

    /**
     * Stops the countdown so its ticks no longer write to views after destruction, and stops any
     * playback started from the grid.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownAnswerDisposable?.dispose()
        AudioPlayer.stop()
    }

    /**
     * On a failed response the whole activity is closed; on success the views are filled before
     * the model is stored, so mQuestionDetailModel stays null if setDetail throws.
     */
    private fun loadQuestionDetail() {
        TeacherApi.getQuestionDetail(activity, "detail", mQuestionId, "")
                .applyScheduler()
                .bindLifecycle(lifecycleOwner)
                .subscribe { result ->
                    if (result.checkResponse()) {
                        result.data?.let {
                            setDetail(it)
                            mQuestionDetailModel = it
                        }
                    } else {
                        activity?.finish()
                    }
                }
    }

    private fun setDetail(model: QuestionDetailModel) {

        // Only the two known ask types get a title; any other code leaves the title empty.
        vTopBar.setTitle(when (model.ask.askType) {
            QuestionTypeEnum.NORMAL.code -> {
                getString(R.string.answer_teacher_ask_mine_question)
            }
            QuestionTypeEnum.FLASH_TEST.code -> {
                getString(R.string.answer_ask_teacher_mine_fortunetelling)
            }
            else -> {
                ""
            }
        })
        // isGrab 1 and 2 each add their own right-hand icon; any other value adds none.
        when (model.ask.isGrab) {
            1 -> {
                vTopBar.addRightImageButton(R.drawable.answer_grab_order_icon, R.id.topbar_item_right_btn)
            }
            2 -> {
                vTopBar.addRightImageButton(R.drawable.answer_flash_test_package_icon, R.id.topbar_item_right_btn)
            }
        }


        //未完成订单倒计时
        if (model.ask.overTime > 0) {
            // Counts overTime down in place on the model, one second per tick; retry()
            // resubscribes if the timer stream errors. For example, overTime 3 shows 2, 1, 0, and
            // the stream is disposed once it reaches 0.
            countDownAnswerDisposable = RxViewUtil.countdown(1, TimeUnit.SECONDS)
                    .retry()
                    .applyScheduler()
                    .subscribe {
                        model.ask.overTime--
                        if (model.ask.overTime <= 0) {
                            countDownAnswerDisposable?.dispose()
                        }
                        // Only grabbed orders add the server's tip on a second line below the
                        // remaining time.
                        if (model.ask.isGrab == 1) {
                            tv_count_down_time.text = getString(R.string.answer_record_count_down) + DayKeyUtil.formatDuration(model.ask.overTime) + "\n" + model.ask.tip
                        } else {
                            tv_count_down_time.text = getString(R.string.answer_record_count_down) + DayKeyUtil.formatDuration(model.ask.overTime)
                        }
                    }
            tv_count_down_time.visibility = View.VISIBLE
        }
        //是否显示答惑式icon
        if (model.ask.sort == 1) {
            daRIconIv.visibility = View.VISIBLE
            // The listener gets the model and this fragment; the guide dialog is also offered once
            // on load through showDaRGuide.
            daRIconIv.onClick(GuideDialogClickListener(model, this))
        } else {
            daRIconIv.visibility = View.GONE
        }


        avatar.loadImageDefault(model.ask.user.avatar)
        nickname.text = model.ask.user.nickname
        answer_level_iv.loadImageDefault(model.ask.user.askLevelImg)
        avatar.onClick(AskUserProfileClickListener(model))
        service_amount.text = "￥${model.ask.askMoney}"
        ask_content.text = model.ask.ask

        //常规问题问题
        if (model.ask.imageInfo.isNotEmpty()) {
            image_list.visibility = View.VISIBLE
            image_list.layoutManager = GridLayoutManager(requireActivity(), 4)
            val adapter = MultiTypeAdapter(model.ask.imageInfo)
            adapter.register(ImageInfoModel::class.java, ImageInfoViewBinder(requireActivity(), model.ask.imageInfo))
            image_list.adapter = adapter
        }
        //塔罗牌
        if (model.ask.tarotImgList.isNotEmpty()) {
            image_list.visibility = View.VISIBLE
            image_list.layoutManager = GridLayoutManager(requireActivity(), 3)
            val adapter = MultiTypeAdapter(model.ask.tarotImgList)
            adapter.register(TarotImgModel::class.java, TarotImgInfoViewBinder(requireActivity(), model.ask.tarotImgList))
            image_list.adapter = adapter
        }

        //星盘
        if (model.ask.questionType == 1 && model.ask.messId != 0) {
            astrolabeWebView.visibility = View.VISIBLE
            val fragment = mHomeService.createWebFragment(AppUrls.xingpanUrl + model.ask.messId)
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.astrolabeWebView, fragment)?.commit()
        } else if (model.ask.questionType == 2 && model.ask.messInfo != null && model.ask.messInfo.birthdayTimestamp != 0L) {
            astrolabeWebView.visibility = View.VISIBLE
            val fragment = mHomeService.createWebFragment(AppUrls.xingpanBaziInfoUrl + "birthday=" + "${model.ask.messInfo.birthdayTimestamp}&gender=${model.ask.messInfo.gender}")
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.astrolabeWebView, fragment)?.commit()
        }

        //结束语录音
        if (!TextUtils.isEmpty(model.voice)) {
            showRecordVoiceDialog()
            recordVoiceList.add(VoiceRecordModel().apply {
                progress = model.media_time
                recordFilePath = model.voice
                title = getString(R.string.answer_default_end_voice)
            })
            recordVoiceAdapter.notifyItemInserted(0)
            subjectAuditId = model.subject_audit_id
        }

        //是否显示前置追问
        if (model.askPress.isNotEmpty()) {
            pressRv.visibility = View.VISIBLE
            pressRv.layoutManager = LinearLayoutManager(activity)
            val list = arrayListOf<PressInfoModel>()
            model.askPress.forEachIndexed { index, askPressModel ->
                if (index == 0) {
                    list.add(PressInfoModel(model.ask.answer, model.ask.mediaTime, askPressModel.askContent, index + 1))
                } else {
                    list.add(PressInfoModel(model.askPress[index - 1].answer, model.askPress[index - 1].mediaTime, askPressModel.askContent, index + 1))
                }
            }
            val adapter = MultiTypeAdapter()
            adapter.register(PressInfoModel::class.java, PressInfoItem(PressInfoPlayClick(list, adapter)))
            adapter.items = list
            pressRv.adapter = adapter
        }
        if (model.ask.isGrab == 1) {
            showGrabDialog()
        }
        if (model.ask.sort == 1) {
            showDaRGuide()
        }
        // The record button and the send button are bound only after data arrives, so nothing can
        // be recorded or sent before the detail loads.
        startRecordTv.onClick(RecordPermissionClickListener(model, this))
        sendTv.onClick {
            sendAnswer()
        }
        recordingView.onClick {
            stopRecording()
        }
    }


    /**
     * Only untitled recordings count. Titled ones are skipped both in the duration total and in
     * the file list.
     */
    private fun sendAnswer() {
        if (VoiceRecorder.recording) {
            showAppToastRes(R.string.answer_recording_please_finish_send)
        } else {
            //统计未命名录音的总时长和文件路径
            var duration = 0
            val voiceList = arrayListOf<String>()
            recordVoiceList.forEach {
                if (TextUtils.isEmpty(it.title)) {
                    duration += it.progress
                    voiceList.add(it.recordFilePath)
                }
            }
            // The total must exceed the minimum; a total exactly equal to
            // MIN_ANSWER_SECONDS is rejected too.
            if (duration <= MIN_ANSWER_SECONDS) {
                showAppToastText(getString(R.string.answer_record_duration_max_limit, MIN_ANSWER_SECONDS.toString()))
                return
            }
            // The first callback does nothing; only the second one starts the upload, with the
            // totals computed here.
            SendAnswerConfirmDialog(requireActivity(), lifecycleOwner).apply {
                setCallbacks(
                        SendAnswerNoOp,
                        { uploadAnswer(duration, voiceList) }
                )
            }.show()

        }
    }


    /**
     * Both this guide and the ones below show only while TeacherPrefs says so; they never block
     * the screen's flow.
     */
    private fun showDaRGuide() {
        if (TeacherPrefs.shouldShowDaRGuide()) {
            XPopup.Builder(activity).asCustom(DaRGuideDialog(requireActivity())).show()
        }
    }

    private fun showGrabDialog() {
        if (TeacherPrefs.shouldShowHomeGrabGuide()) {
            ConfirmSingleDialog(requireActivity(), lifecycleOwner).apply {
                setGravity(Gravity.START)
                setOfficialTitleText(getString(R.string.answer_grab_dialog_title))
                setTitleText(getString(R.string.answer_grab_dialog_tip))
            }.show()
        }
    }

    private fun showRecordVoiceDialog() {
        if (TeacherPrefs.shouldShowRecordVoiceDialog()) {
            XPopup.Builder(activity).asCustom(AnswerRecordVoiceDialog(requireActivity())).show()
        }
    }

    /**
     * Checks in order the recorder's own refusal and then the count limit: three recordings
     * without a closing voice, four including it, so three teacher recordings either way.
     */
    internal fun startRecording() {
        val refusal = VoiceRecorder.blocker?.invoke()
        if (refusal != null) {
            showAppToastText(refusal)
            return
        }
        if (TextUtils.isEmpty(subjectAuditId)) {
            if (recordVoiceList.size == 3) {
                showAppToastText(getString(R.string.answer_record_voice_max_num))
                return
            }
        } else {
            if (recordVoiceList.size == 4) {
                showAppToastText(getString(R.string.answer_record_voice_max_num))
                return
            }
        }
        // Blocks the stop tap for 2000 ms after start, so a very short recording can't be stopped
        // at once; the safe call covers the view being gone by then.
        recordingView.isClickable = false
        Handler(Looper.getMainLooper()).postDelayed({
            recordingView?.isClickable = true
        }, 2000)
        // Playback is stopped so the player and recorder never run together.
        AudioPlayer.stop()
        VoiceRecorder.apply {
            // The recorder's limit is reset to 100 on every start; onTick vibrates when the count
            // reaches it.
            maxDuration = 100
            startRecording(requireActivity(), object : VoiceRecorder.RecordCallback {
                override fun onSuccess(filePath: String, progress: Int) {
                    // Callbacks may fire after the screen is gone; they then quit before touching
                    // views.
                    if (AppUtil.isContextUnusable(activity)) {
                        return
                    }
                    resetRecordingUi()
                    //有结束语录音时插在它前面
                    val index = if (TextUtils.isEmpty(subjectAuditId)) {
                        recordVoiceList.size
                    } else {
                        recordVoiceList.size - 1
                    }
                    recordVoiceList.add(index, VoiceRecordModel().apply {
                        this.progress = progress
                        recordFilePath = filePath
                    })
                    recordVoiceAdapter.notifyItemInserted(index)
                    updateSendButton()
                }

                override fun onTick(seconds: Int) {
                    if (seconds == VoiceRecorder.maxDuration) {
                        AlertUtils.vibrate(500L)
                    }
                    recordTimeTv?.text = "${seconds}''"
                }

                // The recording is dropped; the toast ends with the seconds reached, and the
                // controls go back to the idle state.
                override fun onError(seconds: Int) {
                    if (AppUtil.isContextUnusable(activity)) {
                        return
                    }
                    showAppToastText(getString(R.string.answer_record_error) + seconds)
                    resetRecordingUi()
                }

            })
        }
        showRecordingUi()
    }

    private fun stopRecording() {
        VoiceRecorder.stopRecording()
    }

    /**
     * Returns the controls to the idle state and clears the timer text for the next recording.
     */
    private fun resetRecordingUi() {
        recordTimeTv.text = "0''"
        recordTimeTv.visibility = View.GONE
        startRecordTv.visibility = View.VISIBLE
        recordingView.visibility = View.GONE
    }

    private fun showRecordingUi() {
        recordTimeTv.visibility = View.VISIBLE
        startRecordTv.visibility = View.GONE
        recordingView.visibility = View.VISIBLE
    }

    /**
     * Picks one of two backgrounds by whether any untitled recording exists; it only changes the
     * look, and sendAnswer does its own checks.
     */
    private fun updateSendButton() {
        if (hasUntitledVoice()) {
            sendTv.background = DrawableCreator.Builder()
                    .setCornersRadius(10f)
                    .setSolidColor(Color.parseColor("#FFC016"))
                    .build()
        } else {
            sendTv.background = DrawableCreator.Builder()
                    .setCornersRadius(10f)
                    .setSolidColor(Color.parseColor("#E5E5E5"))
                    .build()
        }
    }

    private fun uploadAnswer(totalTime: Int, voiceFilePaths: ArrayList<String>) {
        "确认上传 -> 上传录音数量：${voiceFilePaths.size}"
        "确认上传 -> 录音总时长：$totalTime"
        // Defaults to the main question; the first follow-up without an answer takes over both the
        // id and the source type.
        var quId = mQuestionId
        var type = AudioSourceTypeEnum.QUESTION
        mQuestionDetailModel?.let { questionDetailModel ->
            if (questionDetailModel.askPress.isNotEmpty()) {
                questionDetailModel.askPress.firstOrNull { TextUtils.isEmpty(it.answer) }?.let {
                    quId = it.id.toString()
                    type = AudioSourceTypeEnum.PRESS_ASK
                }
            }
        }
        val uploadList = arrayListOf<File>().apply {
            voiceFilePaths.forEach {
                add(File(it))
            }
        }
        // Touching outside can't dismiss the progress dialog, and the callback gets the dialog and
        // files to report progress through.
        val progressDialog = UploadAnswerDialog(requireActivity())
        XPopup.Builder(requireActivity()).dismissOnTouchOutside(false).asCustom(progressDialog).show()

        // Sends the teacher recordings together with subjectAuditId, so a kept closing voice is
        // linked by its id; the reported total counts only the untitled recordings.
        ApiVoiceImageClient.uploadVoiceFiles(requireActivity(), QuestionDetailFragment.TAG, quId, subjectAuditId, totalTime, type, uploadList,
                UploadProgressCallback(progressDialog, uploadList, this, quId, 0))
    }


    /**
     * Fire-and-forget: success does nothing and errors are ignored, bound to this fragment's
     * destruction.
     */
    internal fun sendMessage(message: String) {
        TeacherApi.submitFeedback(activity, NewQuestionDetailFragment::class.java.name, message)
                .compose(SubjectFactory.newSubject())
                .`as`(RxLifecycle.bindToDestroy(lifecycleOwner))
                .subscribe({

                }, RxViewUtil.ignoringErrorConsumer())
    }


    /**
     * True as soon as any entry has an empty title; an empty list gives false.
     */
    fun hasUntitledVoice(): Boolean {
        var result = false
        recordVoiceList.forEach {
            if (TextUtils.isEmpty(it.title)) {
                result = true
            }
        }
        return result
    }
}

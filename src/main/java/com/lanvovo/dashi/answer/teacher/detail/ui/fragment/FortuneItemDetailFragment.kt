package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import answer.model.VoiceRecordModel
import com.lanvovo.dashi.answer.teacher.AskTeacherClient
import com.lanvovo.dashi.answer.teacher.ChatConfig
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.lanvovo.dashi.answer.teacher.detail.item.FortuneEditTextViewBinder
import com.lanvovo.dashi.answer.teacher.detail.item.FortuneQuestionInfoViewBinder
import com.lanvovo.dashi.answer.teacher.detail.item.PendingVoiceViewBinder
import com.lanvovo.dashi.answer.teacher.detail.model.FortuneBookModel
import com.lanvovo.dashi.answer.teacher.enums.QuestionInfoEnum
import com.lanvovo.dashi.teachermediaplayer.ItemVoicePlayHelper
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerManager
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerManagerProvider
import com.lanvovo.dashi.teachermediaplayer.PlayerController
import com.lanvovo.dashi.teachermediaplayer.PlayerProvider
import com.lanvovo.dashi.teachermediaplayer.VoiceRecordConfig
import com.lanvovo.dashi.teachermediaplayer.VoiceRecordListener
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.service.UploadClient
import com.talvavan.service.answer.AnswerService
import com.talvavan.service.answer.enums.AudioSourceTypeEnum
import com.talvavan.service.login.LoginService
import com.talvavan.service.order.AskInfo
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.util.rx.PermissionRequester
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.RAdapter
import oms.mmc.util.StoragePaths

/**
 * 命书单项详情: one entry of a fortune book question. The teacher answers it with text (saved
 * at once) or with up to three voice recordings, listened to here and then sent.
 */
class FortuneItemDetailFragment : BaseLingJiFragment() {

    companion object {
        private const val TAG = "FortuneItemDetailFragment"
        private const val MAX_RECORD_SECONDS = 300L

        fun newInstance(bundle: Bundle?): FortuneItemDetailFragment =
            FortuneItemDetailFragment().apply { arguments = bundle }

        @JvmStatic
        fun getUserId(): String = TeacherLoginPrefs.uid
    }

    /** Set by ARouter's injector. */
    var mLoginService: LoginService? = null
    var mAnswerService: AnswerService? = null
    val loginService: LoginService? get() = mLoginService

    val recordVoiceList = arrayListOf<VoiceRecordModel>()
    private val listItems = arrayListOf<Any>()
    private val adapter = RAdapter(listItems)
    private val rxPermission = PermissionRequester()
    private lateinit var recorder: PlayerController
    private lateinit var player: MediaPlayerManager
    private lateinit var playHelper: ItemVoicePlayHelper
    private lateinit var askTeacherClient: AskTeacherClient
    private lateinit var recordButton: TextView
    private lateinit var sendButton: TextView
    private var askInfo: AskInfo? = null
    private var fortuneBook: FortuneBookModel? = null
    private var questionId = ""
    private var fortuneBookId = ""

    override fun getLayoutId(): Int = R.layout.answer_fortune_item_detail_fragment

    override fun onBindView(view: View?) {
        val root = view ?: return
        questionId = arguments?.getString(ChatConfig.ChatExtra.EXTRA_QUESTION_ID) ?: ""
        fortuneBookId = arguments?.getString(ChatConfig.ChatExtra.EXTRA_FORTUNE_BOOK_ID) ?: ""
        root.findViewById<TopBar>(R.id.top_bar).addLeftBackImageButton().setOnClickListener { activity?.onBackPressed() }
        recordButton = root.findViewById(R.id.fortune_record_btn)
        sendButton = root.findViewById(R.id.fortune_send_btn)
        val list = root.findViewById<RecyclerView>(R.id.fortune_item_list)
        list.layoutManager = LinearLayoutManager(requireActivity())
        adapter.register(AskInfo::class.java, FortuneQuestionInfoViewBinder(requireActivity()))
        adapter.register(FortuneBookModel::class.java, FortuneEditTextViewBinder(FortuneItemDetailFragmentSubmitAnswer(this)))
        adapter.register(VoiceRecordModel::class.java, PendingVoiceViewBinder(
            FortuneItemDetailFragmentPlayVoice(this, requireActivity()), FortuneItemDetailFragmentDeleteVoice(this)))
        list.adapter = adapter
        recordButton.setOnClickListener {
            if (recorder.isPlaying) FortuneItemDetailFragmentFinishRecord(this).invoke(questionId)
            else FortuneItemDetailFragmentStartRecord(this).invoke(questionId)
        }
        sendButton.setOnClickListener { sendVoices() }
    }

    override fun initViews() {
        askTeacherClient = AskTeacherClient(lifecycleOwner)
        recorder = PlayerProvider.getInstance(requireActivity())
        player = MediaPlayerManagerProvider.getInstance(requireActivity())
        playHelper = ItemVoicePlayHelper(player, lifecycleOwner)
        recorder.setListener(VoiceRecordConfig.Builder().setDir(StoragePaths.RECORD_DIR).setMaxDuration(MAX_RECORD_SECONDS).setSuffix(".mp4").build())
        recorder.getInfo(questionId).autoDispose(lifecycleOwner).subscribe(RecorderCallback(this) as VoiceRecordListener)
        loadDetail()
    }

    override fun onDestroy() {
        if (::recorder.isInitialized && recorder.isPlaying) {
            recorder.stop(questionId).subscribe({}, {})
        }
        super.onDestroy()
    }

    private fun loadDetail() {
        TeacherApi.getQuestionDetail(activity, TAG, questionId, fortuneBookId)
            .ioMain()
            .autoDispose(lifecycleOwner)
            .subscribe({ result ->
                if (!result.checkResponse()) return@subscribe
                val ask = result.data?.ask ?: return@subscribe
                askInfo = AskInfo(ask.user?.id, ask.user?.avatar, ask.user?.nickname ?: "", ask.ask, ask.imageInfo,
                    ask.askMoney ?: "0", ask.askTimestamp ?: "", ask.messInfo?.transToMessInfoStr(),
                    QuestionInfoEnum.ANSWER.code, ask.user?.askLevelImg ?: "")
                fortuneBook = ask.fortuneBook?.firstOrNull { it.id == fortuneBookId }
                setDetail()
            }, { showToastGlobal(R.string.base_operation_fail) })
    }

    private fun sendVoices() {
        if (recordVoiceList.isEmpty()) {
            showToastGlobal(R.string.answer_please_record_voice)
            return
        }
        val duration = recordVoiceList.sumOf { it.progress }
        UploadClient(lifecycleOwner).uploadVoiceFiles(TAG, questionId, fortuneBookId, duration,
            AudioSourceTypeEnum.QUESTION, *recordVoiceList.map { it.recordFilePath }.toTypedArray())
            .ioMain()
            .autoDispose(lifecycleOwner)
            .subscribe({
                if (it.success()) {
                    val intent = Intent()
                    intent.putExtra(ChatConfig.ChatExtra.EXTRA_QUESTION_ID, questionId)
                    BroadcastUtils.sendBroadcastWithAction("action_update_fortune_book_answer", intent)
                    activity?.finish()
                } else {
                    showToastGlobal(it.msg)
                }
            }, { showToastGlobal(R.string.base_operation_fail) })
    }

    // ---------------- for the row and recorder actions ----------------

    fun getListItems(): List<Any> = listItems

    fun getVoiceModels(): MutableList<VoiceRecordModel> = recordVoiceList

    fun getPlayHelper(): ItemVoicePlayHelper = playHelper

    fun getPlayer(): MediaPlayerManager = player

    fun getMediaController(): MediaPlayerManager = player

    fun getRxMediaRecorder(): PlayerController = recorder

    fun getRxPermission(): PermissionRequester = rxPermission

    fun getAskTeacherClient(): AskTeacherClient = askTeacherClient

    fun getQuestionId(): String = questionId

    fun getFortuneBookId(): String = fortuneBookId

    /** Rebuilds the rows from the loaded entry and the recordings. */
    fun setDetail() {
        listItems.clear()
        askInfo?.let { listItems.add(it) }
        fortuneBook?.let { listItems.add(it) }
        listItems.addAll(recordVoiceList)
        adapter.notifyDataSetChanged()
    }

    fun refreshList() = setDetail()

    fun showRecordingStarted() {
        recordButton.setText(R.string.answer_fortune_stop)
    }

    fun setRecordingState() {
        sendButton.isEnabled = false
    }

    fun stopRecordingUi() {
        recordButton.setText(R.string.answer_fortune_record)
    }

    fun resetRecordingState() {
        sendButton.isEnabled = true
    }

    fun setAudioButtonEnable() {
        recordButton.isEnabled = true
    }

    fun setAllComplete() {
        stopRecordingUi()
        resetRecordingState()
    }
}

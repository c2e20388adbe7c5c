/*
 * Center popup reporting the state of the teacher's answer voice recording. The state field of
 * UserVoiceSubjectModel drives everything: which show and click events are logged, whether the
 * close icon appears, what the action button says and whether tapping it opens
 * RecordVoiceActivity. Title, message and status image come straight from the model. The action
 * button dismisses the popup after its work, whatever the state.
 */
package com.talvavan.home.main.ui.dialog

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talvavan.base.ext.loadImage
import com.talvavan.home.R
import com.talvavan.home.main.ui.activity.RecordVoiceActivity
import com.talvavan.service.home.model.UserVoiceSubjectModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

class RecordAnswerVoiceDialog(val activity: FragmentActivity, val data: UserVoiceSubjectModel) :
    CenterPopupView(activity) {

    companion object {
        /**
         * The states of the teacher's answer voice, as UserVoiceSubjectModel.state gives them.
         */
        const val RECORD_FIRST_VOICE_STATE = 1
        const val RECORD_CHECK_WAIT_STATE = 2
        const val RECORD_CHECK_PASS_STATE = 3
        const val RECORD_CHECK_FAIL_STATE = 4
        const val RECORD_NEW_STATE = 5

        /**
         * Only outside taps are disabled here; the back key is left at the library default.
         */
        fun show(activity: FragmentActivity, data: UserVoiceSubjectModel) {
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(RecordAnswerVoiceDialog(activity, data))
                .show()
        }
    }

    private fun trackShowEvent() {
        // Covers all five known states; any other value logs nothing.
        when (data.state) {
            RECORD_FIRST_VOICE_STATE -> {    //iftrue:请完成语音录制
                trackEvent(
                    "recording_windows_popup",
                    "语音录制弹窗-弹出"
                )
            }
            RECORD_CHECK_WAIT_STATE -> {    //ifture：您的语音正在审核中
                trackEvent(
                    "recording_check_windows_going_go",
                    "语音更新弹窗-审核中-弹出"
                )
            }
            RECORD_CHECK_PASS_STATE -> {    //iftrue:审核通过
                trackEvent(
                    "recording_check_windows_pass_popup",
                    "语音审核弹窗-审核通过-弹出"
                )
            }
            RECORD_CHECK_FAIL_STATE -> {    //审核失败
                trackEvent(
                    "recording_check_windows_no_popup",
                    "语音更新弹窗-审核不通过-弹出"
                )
            }
            RECORD_NEW_STATE -> {
                trackEvent(
                    "recording_update_windows_popup",
                    "语音更新弹窗-弹出"
                )
            }
        }
    }

    private fun trackGoEvent() {
        // The waiting and passed states log no click event, and their button only closes the
        // popup; each of the three recording states logs its own go event.
        when (data.state) {
            RECORD_CHECK_FAIL_STATE -> {    //审核失败
                trackEvent(
                    "recording_check_windows_no_go",
                    "语音更新弹窗-审核不通过-录制语音"
                )
            }
            RECORD_NEW_STATE -> {
                trackEvent(
                    "recording_update_windows_go",
                    "语音更新弹窗-录制语音"
                )
            }
            RECORD_FIRST_VOICE_STATE -> {    //iftrue:请完成语音录制
                trackEvent(
                    "recording_windows_go",
                    "语音录制弹窗-录制语音"
                )
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        trackShowEvent()
        val mData = data
        findViewById<TextView>(R.id.tv_record_status_title).text = mData.title
        findViewById<TextView>(R.id.tv_record_status_desc).text = mData.msg
        // While the voice is waiting for review or has passed, there is no close icon and the
        // action button is the only way out. Every other state, including unknown ones, shows the
        // close icon.
        findViewById<ImageView>(R.id.iv_close).visibility =
            if (mData.state == RECORD_CHECK_WAIT_STATE || mData.state == RECORD_CHECK_PASS_STATE) View.GONE else View.VISIBLE
        loadImage(mData.stateImg, findViewById<ImageView>(R.id.iv_record_status), -1)
        // For example, state 4 (check failed) shows the record-voice string, state 2 or 3 shows
        // the acknowledge string, and an unknown state such as 0 leaves the button blank.
        findViewById<BLTextView>(R.id.tv_record_txt).text = when (mData.state) {
            RECORD_FIRST_VOICE_STATE -> resources.getString(R.string.home_record_voice_txt) //为录制语音
            RECORD_CHECK_WAIT_STATE, RECORD_CHECK_PASS_STATE -> resources.getString(R.string.base_my_know_the)//真人审核中，审核通过
            RECORD_CHECK_FAIL_STATE -> resources.getString(R.string.home_record_voice_txt)  //真人审核不通过
            RECORD_NEW_STATE -> resources.getString(R.string.home_record_voice_txt)  //语音条更新
            else -> ""
        }
        findViewById<ImageView>(R.id.iv_close).setClickAction {
            dismiss()
        }
        findViewById<BLTextView>(R.id.tv_record_txt).setClickAction {
            trackGoEvent()
            // Only the three states that need a new recording open RecordVoiceActivity from the
            // host activity; the waiting and passed states skip straight to dismiss.
            if (mData.state == RECORD_CHECK_FAIL_STATE || mData.state == RECORD_FIRST_VOICE_STATE
                || mData.state == RECORD_NEW_STATE
            ) {
                val intent = Intent(activity, RecordVoiceActivity::class.java)
                activity.startActivity(intent)
            }
            // Dismiss runs after any intent has been started, for every state.
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_record_answer_voice_dialog
    }
}

/*
 * Shows a centered popup that logs a tracking event when created and offers one button, goTv, to
 * close it. With showCountTime set, the button runs a five-second countdown in its label and only
 * becomes clickable when the timer finishes; that click records the dialog as seen in WorkPrefs
 * before dismissing. Without it, the button dismisses at once and records nothing. The companion
 * show() builds the popup through XPopup and may skip it based on WorkPrefs.
 */
package com.talvavan.work.main.ui.dialog

import android.content.Context
import android.os.CountDownTimer
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.work.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.work_ai_question_tip_dialog.*
import app.work.WorkPrefs

class AiQuestionTipDialog(context: Context, private val showCountTime: Boolean) : CenterPopupView(
    context
) {

    override fun onCreate() {
        super.onCreate()
        trackEvent(
            this,
            "workbench_priority_intelligent_order_explain_windows",
            "工作台-闪测问答-智能订单-说明弹窗"
        )
        if (showCountTime) {
            // 倒计时结束后按钮才可点击，点击后记录为已知晓
            object : CountDownTimer(5000, 1000) {
                /**
                 * second starts at 6 and onTick decrements it before formatting the label, so the
                 * first tick shows 5, matching the 5000 ms total.
                 */
                var second = 6
                override fun onTick(millisUntilFinished: Long) {
                    second--
                    goTv.text = context.getString(R.string.work_i_known_count, second)
                }

                override fun onFinish() {
                    goTv.text = context.getString(R.string.work_i_known)
                    // The click action is only attached here, so before the timer finishes,
                    // tapping the button does nothing.
                    goTv.setClickAction {
                        WorkPrefs.markAiQuestionDialogShown()
                        dismiss()
                    }
                }
            }.start()
        } else {
            goTv.setClickAction {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.work_ai_question_tip_dialog
    }

    companion object {
        fun show(context: Context, showTime: Boolean) {
            // Only the countdown variant is skipped, when isShowAiQuestionDialog() returns true;
            // the plain variant is shown every time.
            if (showTime && WorkPrefs.isShowAiQuestionDialog()) {
                return
            }
            // Back press and outside touches are disabled, so the button is the only way to close
            // the dialog.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AiQuestionTipDialog(context, showTime))
                .show()
        }
    }
}

/*
 * A centered popup that shows the record voice layout and closes itself when its acknowledgement
 * text view is tapped.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.dialog

import android.content.Context
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.answer_record_voice_dialog.view.*

class AnswerRecordVoiceDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        setClickAction(iknownTv) { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.answer_record_voice_dialog
    }
}

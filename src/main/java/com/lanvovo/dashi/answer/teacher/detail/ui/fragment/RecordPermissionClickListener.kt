/*
 * Decides what a record-button click does. For a system-ordered ask it shows the auto-answer tip
 * dialog, if the microphone permission is missing it requests it, and otherwise it asks the
 * fragment to start recording. Exactly one branch runs per click.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.detail.model.QuestionDetailModel
import com.lanvovo.dashi.answer.teacher.detail.ui.dialog.SysAutoAnswerTipDialog
import com.talvavan.teacherbase.util.ToastUtil

internal class RecordPermissionClickListener(
    private val model: QuestionDetailModel,
    private val fragment: NewQuestionDetailFragment
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // This is checked first, so a system-ordered ask shows the tip even when the permission is
        // already granted.
        if (model.ask.isSysOrderPop) {
            SysAutoAnswerTipDialog(fragment.requireActivity(), fragment.lifecycleOwner).show()
        } else if (ContextCompat.checkSelfPermission(
                fragment.requireActivity(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // This is true after an earlier denial, so the toast explains the need before the same
            // request is made again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.requireActivity(),
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                ToastUtil.show(
                    fragment.requireActivity(),
                    R.string.base_permission_record_audio_denied_tip
                )
            }
            // Uses request code 0. This listener does not start recording on this path, so
            // startRecording only runs from a later click once the permission is granted.
            ActivityCompat.requestPermissions(
                fragment.requireActivity(),
                arrayOf(Manifest.permission.RECORD_AUDIO),
                0
            )
        } else {
            fragment.startRecording()
        }
    }

}

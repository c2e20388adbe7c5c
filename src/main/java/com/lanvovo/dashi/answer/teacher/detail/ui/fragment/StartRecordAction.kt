/*
 * Starts recording a voice answer for a record id. When isSysOrderPop is true and the fragment has
 * a context, it shows the auto answer tip dialog instead and stops there. Otherwise it stops any
 * audio that is playing, requests the record audio permission with labelled rationale and denial
 * tips, and only after the permission is granted passes the id to the presenter and marks the
 * fragment as recording.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.detail.ui.dialog.SysAutoAnswerTipDialog
import com.talvavan.lingjidashi.base.lib.utils.AudioPlayer
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.util.rx.PermissionRequester
import oms.mmc.permissionsutil.entity.PermissionLabel

internal class StartRecordAction(private val fragment: QuestionDetailFragment) : (String) -> Unit {
    override fun invoke(recordId: String) {
        // The context check guards requireActivity, which throws when the fragment is not
        // attached.
        if (fragment.isSysOrderPop() && fragment.context != null) {
            SysAutoAnswerTipDialog(
                fragment.requireActivity(),
                fragment.lifecycleOwner
            )
                .show()
            return
        }
        val permissionLabels =
            arrayOf(
                PermissionLabel(
                    fragment.context,
                    R.string.base_permission_record_audio_tip,
                    R.string.base_permission_record_audio_denied_tip
                )
            )
        // Playback stops here even if the permission is later denied.
        AudioPlayer.stop()
        fragment.rxPermission
            .requestFromFragment(
                fragment,
                arrayOf("android.permission.RECORD_AUDIO"),
                permissionLabels
            )
            .bindLifecycle(
                fragment.lifecycleOwner
            )
            .subscribe { permission: PermissionRequester.PermissionResult ->
                if (permission.isGranted) {
                    // A denied result skips both steps, so the recording state stays unchanged.
                    fragment.presenter!!.onQuestionId(recordId)
                    fragment.setRecordingState(true)
                }
            }
    }
}

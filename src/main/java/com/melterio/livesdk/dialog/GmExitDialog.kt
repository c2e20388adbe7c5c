/*
 * Shows one recommended teacher (avatar, username, job title) in a centered popup that outside
 * taps cannot close. onCreate sets a guide flag, wires the buttons and loads the avatar through
 * the host's LiveSdk interface. Tapping askTv closes the popup, runs the caller's exit callback,
 * then hands the same model to showRecommendTeacher.
 */
package com.melterio.livesdk.dialog

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMOverLiveModel
import com.melterio.livesdk.util.LiveGuideStore
import kotlinx.android.synthetic.main.live_sdk_gm_exit_dialog.view.*

/**
 * GM 退出来电弹窗
 */
class GmExitDialog constructor(
    val context: FragmentActivity,
    private val model: IMOverLiveModel.RecommendTeacherModel,
    private val exit: () -> Unit,
) : CenterPopupView(context) {

    companion object {
        fun show(
            context: FragmentActivity,
            model: IMOverLiveModel.RecommendTeacherModel,
            exit: () -> Unit,
        ) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(GmExitDialog(context, model, exit))
                .show()
        }
    }


    override fun onCreate() {
        super.onCreate()

        // The flag is written as soon as the popup is created, before and regardless of which
        // button the user taps.
        LiveGuideStore.putBoolean("is_show_exit_live", true)

        closeIv.setOnClick {
            dismiss()
        }
        askTv.setOnClick {
            // Order is dismiss(), then exit(), then showRecommendTeacher with the same activity and
            // model.
            dismiss()
            exit()
            LiveSdk.liveSdkInterface.showRecommendTeacher(context, model)
        }
        // 30 is passed through as the rounded-corner value.
        LiveSdk.liveSdkInterface.loadRoundedCornersImageUrl(
            avatarIv,
            model.avatar,
            30
        )
        nameTv.text = model.username
        jobNameTv.text = model.jobTitle
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_gm_exit_dialog
    }

}

package com.lanvovo.dashi.live.room.ui.dialog.pk

import android.content.Context
import android.view.View
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.databinding.LiveDialogPkInfoBinding
import com.lanvovo.dashi.livestream.enums.PKInfoTypeEnum
import com.lanvovo.dashi.livestream.model.PKInfoModel
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.onClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * The connected (or inviting) teacher's card. An invitation (TYPE_INVITE) shows its text with refuse (left) and
 * accept (right); the host's info card (TYPE_INFO) offers starting a PK (left, not while one runs), the other
 * teacher's mic (center) and ending the connection or the PK (right).
 */
class PKInfoDialog(
    context: Context,
    private val isHost: Boolean,
    private val model: PKInfoModel,
    private val isPking: Boolean,
    private val content: String,
    private val leftAction: () -> Unit,
    private val micAction: (Boolean) -> Unit,
    private val rightAction: () -> Unit
) : CenterPopupView(context) {

    companion object {
        @JvmStatic
        fun show(context: Context, isHost: Boolean, model: PKInfoModel, isPking: Boolean, content: String,
                 leftAction: () -> Unit, micAction: (Boolean) -> Unit, rightAction: () -> Unit) {
            XPopup.Builder(context)
                .asCustom(PKInfoDialog(context, isHost, model, isPking, content, leftAction, micAction, rightAction))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.live_dialog_pk_info

    override fun onCreate() {
        super.onCreate()
        val binding = LiveDialogPkInfoBinding.bind(popupImplView)
        val teacher = model.teacherInfoModel
        binding.avatar.loadImage(teacher?.avatar)
        binding.tvTeacherName.text = teacher?.nickname
        binding.tvAnswerCount.text = (teacher?.answers ?: 0).toString()
        binding.tvFansCount.text = (teacher?.follows ?: 0).toString()
        binding.groupContributeAndFans.visibility = if (isHost) View.VISIBLE else View.GONE
        if (model.typeEnum == PKInfoTypeEnum.TYPE_INVITE) {
            binding.tvPkTip.text = content
            binding.tvCenter.visibility = View.GONE
            binding.tvLeft.setText(R.string.live_pk_refuse)
            binding.tvRight.setText(R.string.live_pk_accept)
        } else {
            var micEnabled = model.isPKTargetMicEnable
            binding.tvLeft.setText(R.string.live_pk_start)
            binding.tvLeft.visibility = if (isPking) View.GONE else View.VISIBLE
            binding.tvCenter.setText(if (micEnabled) R.string.live_close_pk_target_teacher_mic else R.string.live_open_pk_target_teacher_mic)
            binding.tvCenter.onClick {
                micEnabled = !micEnabled
                model.isPKTargetMicEnable = micEnabled
                binding.tvCenter.setText(if (micEnabled) R.string.live_close_pk_target_teacher_mic else R.string.live_open_pk_target_teacher_mic)
                micAction(micEnabled)
            }
            binding.tvRight.setText(if (isPking) R.string.live_pk_end else R.string.live_pk_end_conn)
        }
        binding.tvLeft.onClick {
            dismiss()
            leftAction()
        }
        binding.tvRight.onClick {
            dismiss()
            rightAction()
        }
    }
}

package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.answer.teacher.R
import com.lxj.xpopup.core.CenterPopupView
import com.talvavan.teacherbase.ext.setClickAction

/**
 * 化太岁引导 (no birthday known yet): "invite the client" sends the client a text asking for the
 * birthday ([onInvite] gets that text), "see services" goes to the service list ([onRecommend]).
 */
class TaiSuiGuideBirthdayDialog(
    val activity: FragmentActivity,
    private val userId: String,
    private val onInvite: (String) -> Unit,
    private val onRecommend: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.answer_tai_sui_guide_birthday_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.contentTv).setText(R.string.answer_tai_sui_guide_content)
        val invite = findViewById<TextView>(R.id.InviteUserTv)
        val look = findViewById<TextView>(R.id.lookServiceTv)
        invite.setText(R.string.answer_tai_sui_guide_invite)
        look.setText(R.string.answer_tai_sui_guide_look)
        invite.setClickAction {
            dismiss()
            onInvite(context.getString(R.string.answer_tai_sui_guide_message))
        }
        look.setClickAction {
            dismiss()
            onRecommend()
        }
    }
}

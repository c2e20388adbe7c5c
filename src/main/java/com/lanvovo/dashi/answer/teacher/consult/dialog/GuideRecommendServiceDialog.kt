/*
 * Shows a centered popup with the given text and two buttons: cancel only closes it, while
 * continue runs the caller's action and then closes it.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.content.Context
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

/**
 *  功能描述:引导选择推荐服务的弹窗
 *  @ClassName:GuideRecommendServiceDialog
 */
class GuideRecommendServiceDialog(
    mContext: Context,
    val content: String,
    val block: () -> Unit
) : CenterPopupView(mContext) {

    override fun getImplLayoutId() = R.layout.answer_guide_recommend_service_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvDesc).text = content
        findViewById<BLTextView>(R.id.tvCancel).setClickAction {
            dismiss()
        }
        // block runs before dismiss(), so the continue action happens first. Cancel calls only dismiss() and
        // never runs block.
        findViewById<BLTextView>(R.id.tvRecommendContinue).setClickAction {
            block()
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun show(
            context: Context,
            content: String,
            block: () -> Unit
        ) {
            // Outside taps, back presses and dragging are all turned off. Because of this, the
            // popup opened through show() can only be closed with one of its two buttons.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asCustom(GuideRecommendServiceDialog(context, content, block))
                .show()
        }
    }

}

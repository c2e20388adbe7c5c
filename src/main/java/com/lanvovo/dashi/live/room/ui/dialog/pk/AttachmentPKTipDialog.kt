/*
 * Shows a tip popup anchored to a given view, with no dimmed background, that stays open until its
 * OK button is tapped. The static show builds and displays it through XPopup. The layout from
 * getImplLayoutId supplies the tv_ok button that onCreate wires to dismiss.
 */
package com.lanvovo.dashi.live.room.ui.dialog.pk

import android.content.Context
import android.view.View
import com.lanvovo.dashi.live.R
import com.talvavan.base.ext.onClick
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.noober.background.view.BLTextView

/**
 * 描述：PK挂件说明提示
 */
class AttachmentPKTipDialog(context: Context) : AttachPopupView(context) {
    companion object {
        @JvmStatic
        fun show(context: Context, attachView: View) {
            // Offsets are converted from dp, so the popup sits 5dp lower and 10dp further left
            // than XPopup would place it.
            XPopup.Builder(context).atView(attachView)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .offsetY(ScreenUtils.dp2px(context, 5f))
                    .offsetX(-ScreenUtils.dp2px(context, 10f))
                    .asCustom(
                            AttachmentPKTipDialog(context)
                    )
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_dialog_attachment_pk_tip
    }

    override fun onCreate() {
        super.onCreate()
        // tv_ok must be in live_dialog_attachment_pk_tip.
        val tvOk = findViewById<BLTextView>(R.id.tv_ok)
        tvOk.onClick {
            dismiss()
        }
    }
}

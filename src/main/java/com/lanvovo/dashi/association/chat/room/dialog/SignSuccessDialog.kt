/*
 * Dialog that shows the result of a sign action from a SignResponseModel. onBindView looks up the
 * text views and wires the close icon. showSignResult then fills those views, so it must run after
 * binding, or its null-safe calls change nothing. The star and intimacy rows are only ever made
 * visible, never hidden, so their default state comes from the layout.
 */
package com.lanvovo.dashi.association.chat.room.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.room.model.bean.SignResponseModel
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.view.BaseDialog

class SignSuccessDialog(context: Context, lifecycle: LifecycleOwner) :
    BaseDialog(context, lifecycle) {

    private var signProgress: TextView? = null
    private var starTitle: TextView? = null
    private var intimacyTitle: TextView? = null
    private var starContent: TextView? = null
    private var intimacyContent: TextView? = null
    private var signTip: TextView? = null
    private var closeButton: ImageView? = null

    override fun calculateSize(
        screenWidth: Int,
        screenHeight: Int
    ): IntArray {
        // Returns -2 for both width and height, the value of ViewGroup.LayoutParams.WRAP_CONTENT,
        // so the size ignores the screen dimensions passed in.
        return intArrayOf(-2, -2)
    }

    fun showSignResult(model: SignResponseModel) {

        // Only a signDay of exactly 7 selects the other string; any other count, including one
        // above 7, shows the plain success text.
        if (model.signDay == 7) {
            signProgress?.text = context.resources.getString(R.string.association_has_sign_day)
        } else {
            signProgress?.text = context.resources.getString(R.string.association_sign_success)
        }

        // A zero or negative count leaves the row as the layout set it; a starNumber of 3 shows as
        // "+3".
        if (model.starNumber > 0) {
            starTitle?.visibility = View.VISIBLE
            starContent?.apply {
                visibility = View.VISIBLE
                text = "+${model.starNumber}"
            }
        }

        if (model.intimacy > 0) {
            intimacyTitle?.visibility = View.VISIBLE
            intimacyContent?.apply {
                visibility = View.VISIBLE
                text = "+${model.intimacy}"
            }
        }

        // Empty or null tips keep whatever text the layout already holds.
        if (!TextUtils.isEmpty(model.tips)) {
            signTip?.text = model.tips
        }
    }

    override fun onBindView(view: View) {
        signProgress = view.findViewById(R.id.sign_progress)
        starTitle = view.findViewById(R.id.star_title)
        starContent = view.findViewById(R.id.star_content)
        intimacyTitle = view.findViewById(R.id.intimacy_title)
        intimacyContent = view.findViewById(R.id.intimacy_content)
        signTip = view.findViewById(R.id.sign_tip)
        closeButton = view.findViewById(R.id.sign_dialog_close)
        closeButton?.setOnClickHandler {
            close()
        }
    }

    override fun getLayoutId() = R.layout.association_dialog_sign_success
}

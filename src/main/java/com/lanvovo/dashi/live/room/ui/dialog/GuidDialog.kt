/*
 * Shows a guide dialog sized to wrap its content, with two steps driven by taps on the bottom
 * text. Every tap reports a click, sets mNext and switches the label and image to the second-step
 * resources. Every tap after the first also reports completion and runs the block.
 * applyPaidLiveStyle swaps only the starting image and returns the dialog so calls can be chained.
 */
package com.lanvovo.dashi.live.room.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.live.LiveToast
import com.lanvovo.dashi.live.R
import com.talvavan.base.ext.getResString
import com.talvavan.base.ext.onClick
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog

class GuidDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    val block: () -> Unit,
    private val isPaidLive: Boolean = false
) : BaseLifecycleDialog(context, lifecycleOwner) {

    // Set after the first tap; the next tap runs the block
    private var mNext = false

    override fun getLayoutId(): Int {
        return R.layout.live_room_guil_dialog
    }

    fun applyPaidLiveStyle(isPaidLive: Boolean): GuidDialog {
        if (isPaidLive) {
            findViewById<ImageView>(R.id.ivImg).setImageResource(R.drawable.live_room_guid_seat_up_paid_live)
        }
        return this
    }

    override fun computeSize(screenWidth: Int, screenHeight: Int): IntArray {
        return intArrayOf(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onBindView(view: View) {
        // Reports that the guide was shown each time the view is bound, before any tap.
        LiveToast.guideShown()
        findViewById<TextView>(R.id.tvBottom).onClick {
            // mNext is still false on the first tap, so the block is skipped then and runs on
            // every later tap.
            if (mNext) {
                LiveToast.guideFinished()
                block()
            }
            LiveToast.guideClicked()

            mNext = true

            // The second-step label and image depend on the constructor's isPaidLive, not on the
            // argument given to applyPaidLiveStyle.
            findViewById<TextView>(R.id.tvBottom)
                .text = getActivity().getResString(if (isPaidLive) R.string.live_room_start_paid_live else R.string.live_room_l_know)

            findViewById<ImageView>(R.id.ivImg)
                .setImageResource(if (isPaidLive) R.drawable.live_room_guid_gift_paid_live else R.drawable.live_room_guid_gift)
        }

    }
}

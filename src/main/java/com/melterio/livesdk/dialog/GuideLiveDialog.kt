/*
 * Shows a two-step bottom guide popup until it has been completed once. showIfFirstTime opens it
 * only while the stored "is_show_guide_live" flag is false. Taps on the single image first swap in
 * the second picture, then set that flag and close the popup.
 */
package com.melterio.livesdk.dialog

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.util.LiveGuideStore

class GuideLiveDialog(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_guide_live_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // Tap counter captured by the click lambda. At 0 the first picture is showing, so the
        // second tap (index 1) takes the finishing branch.
        var index = 0
        findViewById<ImageView>(R.id.imageIv).setOnClick {
            if (index == 0) {
                findViewById<ImageView>(R.id.imageIv).setImageResource(R.drawable.live_sdk_guide_live_2)
            } else {
                LiveGuideStore.putBoolean("is_show_guide_live",true)
                dismiss()
            }
            index++
        }
    }

    companion object{
        fun showIfFirstTime(context: Context) {
            if (LiveGuideStore.getBoolean("is_show_guide_live")) {
                return
            }
            // Outside touches and dragging are both off, so tapping through the image is the only
            // way to close it.
            XPopup.Builder(context).dismissOnTouchOutside(false).enableDrag(false)
                .asCustom(GuideLiveDialog(context)).show()
        }
    }

}

/*
 * A full-screen popup that starts playing the given SVGA animation as soon as it is created and
 * reports through onFinish how it ended. When isClickClose is false, the end of the animation
 * dismisses the popup and calls onFinish(false). When it is true, the end only dismisses the
 * popup, and a tap on the animation dismisses it and calls onFinish(true).
 */
package com.melterio.livesdk.dialog

import android.app.Activity
import com.lxj.xpopup.impl.FullScreenPopupView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick

class SvgaDialog(
    val mActivity: Activity,
    private val videoItem: SVGAVideoEntity,
    private val isClickClose:Boolean = false,
    private val onFinish: (Boolean) -> Unit
) : FullScreenPopupView(mActivity) {
    override fun getImplLayoutId(): Int = R.layout.live_sdk_svga_dialog

    override fun onCreate() {
        super.onCreate()
        // The callback is attached before the video is set and started, so the finish event is not
        // missed.
        findViewById<SVGAImageView>(R.id.svgaImageView).setCallback(object : SVGACallback {
            override fun onFinished() {
                dismiss()
                if(!isClickClose){
                    onFinish(false)
                }
            }

            override fun onPause() {

            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {

            }

        })
        findViewById<SVGAImageView>(R.id.svgaImageView).videoItem = videoItem
        findViewById<SVGAImageView>(R.id.svgaImageView).startAnimation()
        if(isClickClose){
            val svgaImageView = findViewById<SVGAImageView>(R.id.svgaImageView)
            svgaImageView.setOnClick {
                dismiss()
                onFinish(true)
            }
        }
    }
}

/*
 * Once an SVGA asset is parsed, shows it in an SvgaDialog inside an XPopup with a shadowed
 * background. The click-to-close flag is passed to the dialog, and its onFinish flag goes
 * unchanged to the caller.
 */
package com.melterio.livesdk.util

import android.app.Activity

import com.lxj.xpopup.XPopup
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.melterio.livesdk.dialog.SvgaDialog

class PlayForAssetsCallback(
    private val activity: Activity,
    private val isClickClose: Boolean,
    private val callback: ((Boolean) -> Unit)
) : SVGAParser.ParseCompletion {
    override fun onError() {
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The popup is bound to the given activity, so that activity must still be able to show
        // windows when parsing finishes.
        XPopup.Builder(activity).hasShadowBg(true)
            .asCustom(SvgaDialog(activity,videoItem,isClickClose, onFinish = { isClose->
                callback.invoke(isClose)
            })).show()
    }

}

/*
 * Handles a video call price chosen in CallStatusDialog by sending it to the presenter as price
 * type 1. Only after the response passes checkResponseWithToast does it log the confirm event,
 * update the video price text, fire the dialog callback and store the price.
 */
package com.talvavan.home.main.ui.dialog

import android.widget.TextView
import com.talvavan.home.R
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.trackEvent
import kotlin.jvm.internal.Ref

class CallStatusVideoPriceAction(val dialog: CallStatusDialog, val lastVideoOnlinePrice: Ref.ObjectRef<String>) : (String) -> Unit {

    override fun invoke(price: String) {
        // 类型 1：视频通话价格
        dialog.getPresenter().updatePrice(price, 1).bindLifecycle(dialog.context).subscribe {
            if (it.checkResponseWithToast()) {
                dialog.trackEvent("homepage_video_call_pricing_determine", "首页-视频通话-调价-确定")
                dialog.findViewById<TextView>(R.id.videoCallPriceTv).text = dialog.context.getString(R.string.home_per_minute_price, NumberFormatUtils.formatFloat(price))
                dialog.callback.invoke()
                // Written only on success, so the ObjectRef shared with the dialog always holds
                // the last price the server accepted.
                lastVideoOnlinePrice.element = price
            }
        }
    }
}

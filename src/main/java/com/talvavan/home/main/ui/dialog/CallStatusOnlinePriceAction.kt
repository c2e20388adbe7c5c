/*
 * Handles a call price chosen in CallStatusDialog by sending it to the presenter as price type 0.
 * Only when the response passes checkResponseWithToast does it show the formatted per-minute
 * price, fire the dialog callback and save the price.
 */
package com.talvavan.home.main.ui.dialog

import android.widget.TextView
import com.talvavan.home.R
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import kotlin.jvm.internal.Ref

class CallStatusOnlinePriceAction(val dialog: CallStatusDialog, val lastOnlinePrice: Ref.ObjectRef<String>) : (String) -> Unit {
    override fun invoke(price: String) {
        // 类型 0：通话价格
        dialog.getPresenter().updatePrice(price, 0).bindLifecycle(dialog.context).subscribe {
            if (it.checkResponseWithToast()) {
                dialog.findViewById<TextView>(R.id.callPriceTv).text = dialog.context.getString(R.string.home_per_minute_price, NumberFormatUtils.formatFloat(price))
                dialog.callback.invoke()
                // Assigned last, so the shared holder keeps the previously accepted price when the
                // request fails or is rejected.
                lastOnlinePrice.element = price
            }
        }
    }
}

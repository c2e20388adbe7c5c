/*
 * Binds ceremony messages to the live_sdk_ceremony_item layout; binding sets nothing from the
 * model, so each row shows the layout exactly as inflated.
 */
package com.melterio.livesdk.item

import android.content.Context
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMCeremonyModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class CeremonyItem(val context: Context) : BaseViewBinder<IMCeremonyModel>() {

    override fun getLayoutId(): Int = R.layout.live_sdk_ceremony_item

    override fun onBindViewHolder(holder: RViewHolder, item: IMCeremonyModel) {
    }

}

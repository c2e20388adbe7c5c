/*
 * Sender-side report card. WarmReportReceiverViewBinder keeps all report formatting and the
 * clearing on null data, so the send layout must contain the same seven TextView IDs.
 */
package com.lanvovo.dashi.association.chat.room.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.association.R

class WarmReportSenderViewBinder(activity: Activity?, listener: BaseViewBinder.MessageItemListener) :
    WarmReportReceiverViewBinder(activity, listener) {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.association_chat_warm_report_send_item,
                parent,
                false
            )
        )
    }
}

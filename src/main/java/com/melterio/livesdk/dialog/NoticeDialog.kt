package com.melterio.livesdk.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.melterio.livesdk.R

/**
 * The room's announcement, shown under the notice button.
 */
class NoticeDialog(context: Context, private val announcement: String?) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_sdk_notice_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvContent).text =
            if (TextUtils.isEmpty(announcement)) context.getString(R.string.live_room_notice_default_title) else announcement
    }
}

/*
 * Binds a card that invites the user to turn on notifications, showing a name and a circular
 * avatar. The open button checks the notification permission at tap time rather than at bind time.
 * This means the result reflects any change the user made in settings after the card was drawn.
 */
package com.melterio.livesdk.item

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.reportWithLiveType
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.OpenNotificationModel
import com.melterio.livesdk.util.NotificationUtil
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class OpenNotificationItem constructor(
    val context: FragmentActivity
) : BaseViewBinder<OpenNotificationModel>() {
    override fun getLayoutId() = R.layout.live_sdk_room_open_notification_item
    override fun onBindViewHolder(holder: RViewHolder, item: OpenNotificationModel) {
        holder.setTextString(R.id.tvName, item.name)
        // The avatar goes through the SDK's circle loader, with live_default_avatar passed
        // alongside the URL.
        LiveSdk.liveSdkInterface.loadCircleImageUrl(
            holder.getView(R.id.ivAvatar),
            item.avatar,
            R.drawable.live_default_avatar
        )
        holder.getView<View>(R.id.openTv).setOnClick {
            if (NotificationUtil.isNotificationEnabled(context)) {
                LiveSdk.liveSdkInterface.setUserId(context.getString(R.string.live_sdk_notification_open))
            } else {
                // The tap is reported with the live type before the app leaves for system
                // settings, so the event is logged even if the user never returns.
                reportWithLiveType("liveroom_inform_card_open", "直播间_消息通知卡片_开启")
                NotificationUtil.openNotificationSetting(context)
            }
        }
    }
}

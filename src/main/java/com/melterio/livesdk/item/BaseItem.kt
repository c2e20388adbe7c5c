/*
 * Binds the shared header of a chat message row: the sender's avatar and nickname, a role or level
 * badge, and taps on the avatar or name that open a profile dialog. Subclasses bind their own
 * views after calling this header binding. The dialog that opens depends on the room state held in
 * LiveRoomManager.roomInfo at the moment of the tap.
 */
package com.melterio.livesdk.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.dialog.AnchorInfoDialog
import com.melterio.livesdk.dialog.AudienceInfoDialog
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IIMBaseModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

/**
 * Subclasses supply getLayoutId, and that layout must contain ivAvatar, tvName, ivRole and ivLevel
 * views of the cast types. Subclasses that override onBindViewHolder call super first so the
 * header is bound before their own views.
 */
abstract class BaseItem<T : IIMBaseModel>(val context: FragmentActivity) :
    BaseViewBinder<T>() {

    val activity: FragmentActivity
        get() = context


    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        val view = holder.getView(R.id.ivAvatar) as ImageView
        val tvName = holder.getView(R.id.tvName) as TextView
        val ivRole = holder.getView(R.id.ivRole) as ImageView
        val ivLevel = holder.getView(R.id.ivLevel) as ImageView
        val model = item.imSendUserModel
        LiveSdk.liveSdkInterface.loadCircleImageUrl(
            view, model.avatar, R.drawable.live_default_avatar
        )
        tvName.text = model.nickname
        // A "host" shows the host badge and hides the level. A "speaker" shows the seat-up badge.
        // Any other role hides the role badge and shows the level image only when levelImage is
        // non-null.
        when (item.imSendUserModel.role) {
            "host" -> {
                ivRole.visibility = View.VISIBLE
                ivLevel.visibility = View.GONE
                ivRole.setImageResource(R.drawable.live_user_symbol_host)
            }
            "speaker" -> {
                ivRole.visibility = View.VISIBLE
                ivRole.setImageResource(R.drawable.live_user_symbol_seat_up)
            }
            else -> {
                ivRole.visibility = View.GONE
                if (model.levelImage != null) {
                    ivLevel.visibility = View.VISIBLE
                    LiveSdk.liveSdkInterface.loadImageUrl(
                        ivLevel, model.levelImage, 0
                    )
                } else {
                    ivLevel.visibility = View.GONE
                }
            }
        }
        // The avatar and the name both open the same dialog for this row's sender.
        view.setOnClickListener {
            showUserInfoDialog(item)
        }
        tvName.setOnClick {
            showUserInfoDialog(item)
        }
    }


    /**
     * The method does nothing when no room info is set. For the host's own messages, a viewer who
     * is not the anchor gets the anchor dialog for the room's uid, and the anchor gets nothing.
     * Any other sender opens the audience dialog for that sender's uid.
     */
    private fun showUserInfoDialog(item: T) {
        val roomInfo = LiveRoomManager.roomInfo ?: return
        if (roomInfo.hostInfo?.uid == item.imSendUserModel.uid) {
            if (!roomInfo.isAnchor) {
                AnchorInfoDialog.showAnchorInfo(context, roomInfo.uid)
            }
        } else {
            AudienceInfoDialog.show(context, item.imSendUserModel.uid)
        }
    }
}

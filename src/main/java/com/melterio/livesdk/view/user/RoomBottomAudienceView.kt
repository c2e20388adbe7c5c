/*
 * Builds the audience's bottom action bar, whose layout is inflated once at construction, so its
 * child views exist before setViewModel is called. setViewModel wires the gift, service and
 * more-tools buttons to report an event and open their panel or dialog. It also observes room info
 * so the comment box is rebound on each update. The comment box shows a muted or invitation hint
 * based on forbidType, and when tapped opens a text input that sends an IM message to the room's
 * group.
 */
package com.melterio.livesdk.view.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.LiveViewModel
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.ImController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.dialog.AudienceToolsDialog
import com.melterio.livesdk.dialog.InputTextDialog
import com.melterio.livesdk.dialog.RewardGiftDialog
import com.melterio.livesdk.ext.reportWithLiveType
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMRoomInfoModel
import com.melterio.livesdk.model.im.IMTextModel

/**
 * 观众端底部功能区
 */
class RoomBottomAudienceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {


    init{
        LayoutInflater.from(context).inflate(R.layout.live_sdk_room_bottom_audience_view,this,true)
    }

    /**
     * Each call adds another roomInfoLiveData observer bound to the activity's lifecycle, so
     * calling it twice binds the comment box twice per update.
     */
    fun setViewModel(activity: FragmentActivity, liveViewModel: LiveViewModel) {
        val ivReward = findViewById<ImageView>(R.id.ivReward)
        ivReward.setOnClick {
            reportWithLiveType("liveroom_gift", "直播间_礼物")
            RewardGiftDialog.show(activity)
        }

        val ivService = findViewById<ImageView>(R.id.ivService)
        ivService.setOnClick {
            reportWithLiveType("liveroom_serve", "直播_服务")
            // Reads LiveRoomManager.roomInfo with !!, so this tap throws if no room info
            // has been set yet.
            LiveSdk.getLiveSdkInterface().showGiftPanel(
                activity,
                LiveRoomManager.roomInfo!!.hostInfo.uid
            )
        }

        val ivMoreTools = findViewById<ImageView>(R.id.ivMoreTools)
        ivMoreTools.setOnClick {
            AudienceToolsDialog.show(activity)
        }

        // Each new room info rebinds the comment box, so both its hint and its tap handler follow
        // the latest forbidType.
        liveViewModel.roomInfoLiveData.observe(activity) {
            bindCommentView(this, activity, it)
        }
    }

    private fun bindCommentView(
        view: RoomBottomAudienceView,
        activity: FragmentActivity,
        model: IMRoomInfoModel
    ) {
        // Any forbidType other than the exact string "off", including unknown values, counts as
        // muted and shows the forbidden hint.
        if (model.forbidType != "off") view.findViewById<BLTextView>(R.id.tvComment)
            .setText(view.context.getString(R.string.live_sdk_forbid_ing)) else view.findViewById<BLTextView>(
            R.id.tvComment
        ).setText(view.context.getString(R.string.live_room_talk_with_our))
        // The listener captures this model, so the mute check below uses the forbidType from the
        // last bind, not a fresh read.
        view.findViewById<BLTextView>(R.id.tvComment).setOnClick {
            reportWithLiveType("liveroom_talk", "直播间_对话框")
            reportWithLiveType("liveroom_input", "直播_输入框")
            // Linking is checked before muting: while LiveRoomManager.isLinking is true the tap
            // ends after passing a fixed notice to setUserId.
            if (LiveRoomManager.isLinking) {
                LiveSdk.getLiveSdkInterface()
                    .setUserId("用户已被冻结")
                return@setOnClick
            }
            if (model.forbidType != "off") {
                LiveSdk.getLiveSdkInterface()
                    .setUserId(view.context.getString(R.string.live_sdk_forbid_ing))
                return@setOnClick
            }
            // The input opens with no shadow or drag and with the soft keyboard raised; its
            // callback receives the typed text.
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .enableDrag(false)
                .autoOpenSoftInput(true)
                .asCustom(InputTextDialog(activity) {
                    // The sender and LiveRoomManager.roomInfo's imGroupId are read when the text
                    // is sent, so a null roomInfo at that moment throws here.
                    ImController.sendMessage(
                        activity,
                        LiveRoomManager.sendUser,
                        IMTextModel(it), LiveRoomManager.roomInfo!!.imGroupId
                    )
                })
                .show()
        }
    }
}

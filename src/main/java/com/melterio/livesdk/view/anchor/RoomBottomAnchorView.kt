/*
 * Anchor-side bottom bar that connects its buttons to dialogs and to sending room chat messages.
 * setViewModel attaches the click handlers and observes room info, which switches the comment
 * label between a forbidden text and the normal prompt. Comment input is sent through ImController
 * as an IMTextModel to the current room's IM group. setUnReadNum works separately and shows or
 * hides the unread badge from a count.
 */
package com.melterio.livesdk.view.anchor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.tencent.rtmp.ui.TXCloudVideoView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.LiveViewModel
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.ImController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.dialog.AnchorToolsDialog
import com.melterio.livesdk.dialog.InputTextDialog
import com.melterio.livesdk.dialog.RecommendDialog
import com.melterio.livesdk.ext.reportWithLiveType
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMTextModel
import kotlinx.android.synthetic.main.live_sdk_room_bottom_anchor_view.view.*

/**
 * 主播端底部操作栏
 */
class RoomBottomAnchorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.live_sdk_room_bottom_anchor_view, this, true)
    }

    fun setViewModel(
        activity: FragmentActivity,
        liveViewModel: LiveViewModel,
        txCloudVideoView: TXCloudVideoView
    ) {
        ivMoreTools.setOnClick {
            // The tools dialog gets the live video view, so its actions can act on the current
            // stream view.
            AnchorToolsDialog.show(activity, txCloudVideoView)
        }
        ivRecommend.setOnClick {
            XPopup.Builder(activity)
                .asCustom(RecommendDialog(activity))
                .show()
        }
        ivPrivateConsult.setOnClick {
            LiveSdk.liveSdkInterface.goToCall(activity,"")
        }
        tvComment.setOnClick {
            // The analytics event is reported on each tap, before the input dialog opens.
            reportWithLiveType("liveroom_talk", "直播间_对话框")
            // The popup opens without a dim background and cannot be dragged, and it raises the
            // soft keyboard automatically for typing.
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .enableDrag(false)
                .autoOpenSoftInput(true)
                .asCustom(InputTextDialog(activity) {
                    // The !! means LiveRoomManager.roomInfo must be set when the user submits
                    // text; if it is null, sending throws.
                    ImController
                        .sendMessage(
                            activity,
                            LiveRoomManager.sendUser,
                            IMTextModel(it),
                            LiveRoomManager.roomInfo!!.imGroupId
                        )
                })
                .show()
        }
        liveViewModel.roomInfoLiveData
            .observe(activity) {
                // Any forbidType other than exactly "off", including an empty string, shows the
                // forbidden label; only the text changes here.
                if (it.forbidType != "off") {
                    ((this@RoomBottomAnchorView).tvComment as TextView).text =
                        (this@RoomBottomAnchorView).context.getString(R.string.live_sdk_forbid_ing)
                } else {
                    ((this@RoomBottomAnchorView).tvComment as TextView).text =
                        (this@RoomBottomAnchorView).context.getString(R.string.live_room_talk_with_our)
                }
            }
    }

    fun setUnReadNum(num: Int) {
        // Example: 3 shows "3" and makes the badge visible; 0 or a negative count hides it and
        // leaves no space (GONE).
        if(num > 0){
            tvUnReadCount.text = num.toString()
            tvUnReadCount.visibility = View.VISIBLE
        }else{
            tvUnReadCount.visibility = View.GONE
        }
    }
}

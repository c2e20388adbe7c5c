/*
 * Renders and handles one entry in an anchor's tool panel, through an adapter built on
 * BaseViewBinder. onBindViewHolder picks the icon and label from the item's ToolTypeEnum, and
 * reads shared LiveRoomManager flags for the mic, camera and camera-facing rows. It also installs
 * a click handler that dispatches on the same enum. Clicks change LiveRoomManager state and rebind
 * the row, open XPopup dialogs, or send an IM message to the room's group through ImController.
 * The host's dismiss lambda runs before image and reward-card sends, after the manage dialog
 * opens, and after a successful forbid change.
 */
package com.melterio.livesdk.item

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.tencent.rtmp.ui.TXCloudVideoView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.constant.ToolTypeEnum
import com.melterio.livesdk.controller.ImController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.dialog.LiveManageDialog
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.ToolsModel
import com.melterio.livesdk.model.im.IMImageModel
import com.melterio.livesdk.model.im.IMRewardCardModel
import com.melterio.livesdk.util.PictureHelper
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder
import java.util.Random

/**
 * Binds one anchor tool row. The label and icon come from the tool type and from LiveRoomManager
 * state, and a click runs that tool. The dismiss callback closes the hosting panel.
 */
class AnchorToolsItem(
    val activity: FragmentActivity,
    private val videoView: TXCloudVideoView?,
    val dismiss: () -> Unit
) : BaseViewBinder<ToolsModel>() {


    override fun getLayoutId(): Int = R.layout.live_sdk_anchor_tools_item


    override fun onBindViewHolder(holder: RViewHolder, item: ToolsModel) {
        // Both views are looked up once per bind, and the branches below write to them; the else
        // branch leaves them untouched.
        val ivToolsIcon = holder.getView<ImageView>(R.id.ivToolsIcon)
        val tvToolsName = holder.getView<TextView>(R.id.tvToolsName)

        when (item.toolTypeEnum) {
            ToolTypeEnum.CHOOSE_GALLERY -> {
                ivToolsIcon.setImageResource(R.drawable.live_gallery_icon)
                tvToolsName.text = holder.getString(R.string.live_room_choose_gallery)
            }
            ToolTypeEnum.TAKE_CAMERA -> {
                ivToolsIcon.setImageResource(R.drawable.live_take_photo_icon)
                tvToolsName.text = holder.getString(R.string.live_room_take_camera)
            }
            ToolTypeEnum.INVITE_REWARD -> {
                ivToolsIcon.setImageResource(R.drawable.live_invite_reward_icon)
                tvToolsName.text = holder.getString(R.string.live_invite_reward)
            }
            ToolTypeEnum.SET_FORBID_TYPE -> {
                // Only "all" and "off" set the icon and label; any other forbidType, including
                // null, leaves whatever the views already showed.
                when (item.forbidType) {
                    "all" -> {
                        ivToolsIcon.setImageResource(R.drawable.live_open_forbid_speak_icon)
                        tvToolsName.text = holder.getString(R.string.live_room_forbid_type_open)
                    }
                    "off" -> {
                        ivToolsIcon.setImageResource(R.drawable.live_close_forbid_speak_icon)
                        tvToolsName.text = holder.getString(R.string.live_room_forbid_type_close_all)
                    }
                }
            }
            ToolTypeEnum.LIVE_MANAGE -> {
                ivToolsIcon.setImageResource(R.drawable.live_manage_live_icon)
                tvToolsName.text = holder.getString(R.string.live_live_manage)
            }

            ToolTypeEnum.MIC -> {
                // The label and icon follow LiveRoomManager.isMirror, not a separate mic flag.
                if (LiveRoomManager.isMirror) {
                    tvToolsName.text = holder.getString(R.string.live_sdk_open_mic)
                    ivToolsIcon.setImageResource(R.drawable.live_mic_open)
                } else {
                    tvToolsName.text = holder.getString(R.string.live_sdk_close_mic)
                    ivToolsIcon.setImageResource(R.drawable.live_mic_close)
                }
            }

            ToolTypeEnum.CAMERA -> {
                if (LiveRoomManager.isVideoEnabled) {
                    tvToolsName.text = holder.getString(R.string.live_sdk_open_camera)
                    ivToolsIcon.setImageResource(R.drawable.live_camera_open)
                } else {
                    tvToolsName.text = holder.getString(R.string.live_sdk_close_camera)
                    ivToolsIcon.setImageResource(R.drawable.live_camera_close)
                }
            }
            // The label is the same in both states, so only the icon tells the front camera from
            // the back one.
            ToolTypeEnum.CHANGE_CAMERA -> {
                if (LiveRoomManager.isFrontCamera) {
                    ivToolsIcon.setImageResource(R.drawable.live_camera_change1)
                } else {
                    ivToolsIcon.setImageResource(R.drawable.live_camera_change2)
                }
                tvToolsName.text = holder.getString(R.string.live_room_revert_camera)
            }
            else -> {

            }
        }

        // The listener is replaced on each bind, so it always captures the current item and
        // holder.
        holder.itemView.setOnClick {
            when (item.toolTypeEnum) {
                ToolTypeEnum.CHOOSE_GALLERY -> {
                    // The guard passes when seatList reports continuous wheat or when the user is
                    // the anchor; a null seatList counts as not continuous wheat. roomInfo!!
                    // throws if roomInfo is null at click time. When the guard blocks, the tip
                    // string is handed to setUserId and nothing else runs.
                    if (LiveRoomManager.seatList?.isContinuousWheat() != true
                        && LiveRoomManager.roomInfo!!.isAnchor.not()
                    ) {
                        LiveSdk.liveSdkInterface.setUserId(activity.getString(R.string.live_audience_tools_tip))
                        return@setOnClick
                    }
                    chooseGallery {
                        sendImage(it)
                    }
                }
                ToolTypeEnum.TAKE_CAMERA -> {
                    if (LiveRoomManager.seatList?.isContinuousWheat() != true
                        && LiveRoomManager.roomInfo!!.isAnchor.not()
                    ) {
                        LiveSdk.liveSdkInterface.setUserId(activity.getString(R.string.live_audience_tools_tip))
                        return@setOnClick
                    }
                    // Even after the seat check passes, a video live with video enabled is refused
                    // with a separate tip before the camera is opened.
                    if (LiveRoomManager.roomInfo!!.isVideoLive && LiveRoomManager.isVideoEnabled) {
                        LiveSdk.liveSdkInterface.setUserId(activity.getString(R.string.live_take_camera_tip))
                        return@setOnClick
                    }
                    takeCamera {
                        sendImage(it)
                    }
                }
                ToolTypeEnum.INVITE_REWARD -> {
                    sendRewardCard()
                }
                ToolTypeEnum.SET_FORBID_TYPE -> {
                    // Any value other than "off", including "all" or null, goes to the true
                    // branch, which asks the server to set "all".
                    if (item.forbidType == "off") {
                        showForbidConfirm(false)
                    } else {
                        showForbidConfirm(true)
                    }
                }
                ToolTypeEnum.LIVE_MANAGE -> {
                    showLiveManageDialog()
                }

                ToolTypeEnum.CAMERA -> {
                    // With no videoView the click does nothing, and the row is not rebound.
                    if (videoView != null) {
                        LiveRoomManager.updateVideoEnabled(
                            !LiveRoomManager.isVideoEnabled,
                            videoView
                        )
                        // Rebinding this row makes onBindViewHolder reread isVideoEnabled, so the
                        // label and icon switch to the toggled state.
                        adapter.notifyItemChanged(holder.layoutPosition)
                    }
                }

                ToolTypeEnum.MIC -> {
                    // This is the same seat guard as the gallery branch. The toggle flips
                    // isMirror, which also drives this row's label and icon.
                    if (LiveRoomManager.seatList?.isContinuousWheat() != true
                        && LiveRoomManager.roomInfo!!.isAnchor.not()
                    ) {
                        LiveSdk.liveSdkInterface.setUserId(activity.getString(R.string.live_audience_tools_tip))
                        return@setOnClick
                    }
                    LiveRoomManager.updateMirror(!LiveRoomManager.isMirror)
                    adapter.notifyItemChanged(holder.layoutPosition)
                }

                ToolTypeEnum.CHANGE_CAMERA -> {
                    // There is no seat check here. The rebind rereads isFrontCamera to pick the
                    // icon.
                    LiveRoomManager.toggleCamera()
                    adapter.notifyItemChanged(holder.layoutPosition)
                }
                else -> {

                }
            }
        }
    }

    /**
     *从相册选择
     */
    private fun chooseGallery(callback: (String) -> Unit) {
        // This asks for one image, and the callback takes the first entry, so an empty result list
        // would throw.
        PictureHelper.instance.pickImages(activity, 1) {
            callback(it[0])
        }
    }

    /**
     * 调用相机拍照
     */
    private fun takeCamera(callback: (String) -> Unit) {
        PictureHelper.instance.takePhoto(activity) {
            callback(it)
        }
    }

    private fun sendImage(url: String) {
        // The panel is closed first. Then the path is wrapped in IMImageModel and sent as
        // LiveRoomManager.sendUser to the room's IM group. roomInfo!! throws if the room info is
        // null.
        dismiss()
        val imageModel = IMImageModel(url)
        ImController.sendMessage(
            activity, LiveRoomManager.sendUser,
            imageModel, LiveRoomManager.roomInfo!!.imGroupId
        )
    }

    /**
     * 弹出直播管理弹框
     */
    private fun showLiveManageDialog() {
        // The manage dialog is shown on the activity first, and then the tool panel is closed.
        XPopup.Builder(activity)
            .asCustom(LiveManageDialog(activity))
            .show()
        dismiss()
    }

    //是否开启全员禁言
    private fun showForbidConfirm(isOpen: Boolean) {
        // Both branches show a confirm dialog, and setForbidType is called with the room id only
        // on confirm. The panel is dismissed and the fixed message passed to setUserId only when
        // the result reports success; a failed result leaves the panel open with no message.
        if (isOpen) {
            XPopup.Builder(activity)
                .asConfirm(
                    activity.getString(R.string.live_sdk_tip),
                    activity.getString(R.string.live_sdk_open_forbid)
                ) {
                    LiveRoomManager.apiViewModel.setForbidType(
                        LiveRoomManager.roomInfo!!.id,
                        "all"
                    ) {
                        if (it.isSuccess) {
                            dismiss()
                            LiveSdk.liveSdkInterface.setUserId("已开启全员禁言")
                        }
                    }
                }
                .show()
        } else {
            // This mirrors the branch above but sends "off" and uses the close-forbid prompt and
            // message.
            XPopup.Builder(activity)
                .asConfirm(
                    activity.getString(R.string.live_sdk_tip),
                    activity.getString(R.string.live_sdk_close_forbid)
                ) {
                    LiveRoomManager.apiViewModel.setForbidType(
                        LiveRoomManager.roomInfo!!.id,
                        "off"
                    ) {
                        if (it.isSuccess) {
                            dismiss()
                            LiveSdk.liveSdkInterface.setUserId("已关闭全员禁言")
                        }
                    }
                }
                .show()
        }
    }

    /**
     * 发送邀请打赏卡片
     *
     */
    private fun sendRewardCard() {
        // The panel closes before the card is built and sent to the room's IM group as sendUser.
        dismiss()
        val card = IMRewardCardModel()
        // nextInt(5) yields 0 to 4, and the same index picks both the title and the text. Both
        // string arrays therefore need at least five entries and stay paired; for example,
        // position 3 takes element 3 of each.
        val position = Random().nextInt(5)
        card.title = activity.resources.getStringArray(R.array.live_room_reward_title)[position]
        card.msg = activity.resources.getStringArray(R.array.live_room_reward_text)[position]
        ImController.sendMessage(
            activity,
            LiveRoomManager.sendUser,
            card,
            LiveRoomManager.roomInfo!!.imGroupId
        )
    }
}

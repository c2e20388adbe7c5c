/*
 * Shows a centred popup with the profile of one audience member in a live room, and lets a room
 * anchor act on that user. The companion show first loads the user's status through
 * LiveRoomManager's view model behind a loading popup, then builds the dialog from the result and
 * the current room info. onCreate fills the profile views and wires every button. Each action goes
 * through a per-dialog LiveApiViewModel; on success it passes a result string to
 * liveSdkInterface.setUserId and dismisses the dialog. Failed requests leave the dialog open with
 * no message.
 */
package com.melterio.livesdk.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import keys.KeyManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.http.LiveApiViewModel
import com.melterio.livesdk.model.LiveUserStatusModel
import com.melterio.livesdk.model.im.IMRoomInfoModel
import com.melterio.livesdk.view.LoadingPopupHelper

/**
 * The status model and room info are fixed at construction, so buttons and menu reflect the state
 * as it was fetched; after an action the dialog is dismissed rather than refreshed.
 */
class AudienceInfoDialog(
    val mActivity: FragmentActivity,
    private val liveUserStatusModel: LiveUserStatusModel,
    val mIMRoomInfoModel: IMRoomInfoModel
) : CenterPopupView(mActivity) {

    companion object {
        /**
         * Returns without showing anything when LiveRoomManager has no current room. The loading
         * popup is dismissed on every response, and the profile dialog appears only on success. A
         * successful response whose data is null would throw at the !!.
         */
        fun show(activity: FragmentActivity, userId: String) {
            val imRoomInfo = LiveRoomManager.instance.roomInfo ?: return

            val loadingDialog =
                XPopup.Builder(activity)
                    .asLoading()
                    .show()

            LiveRoomManager.instance.apiViewModel.getLiveUserStatus(imRoomInfo.id, userId) {
                loadingDialog.dismiss()
                if (it.isSuccess) {
                    XPopup.Builder(activity)
                        .asCustom(
                            AudienceInfoDialog(activity, it.data!!, imRoomInfo)
                        ).show()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_dailog_audience_info
    }

    /**
     * One view model per dialog instance, created at construction so it exists before onCreate
     * wires the click handlers that use it.
     */
    private val liveApiViewModel = LiveApiViewModel()

    override fun onCreate() {
        super.onCreate()
        val basicInfo = liveUserStatusModel.basicInfo

        // Only sex value 0 selects the female icon; every other value, including unexpected ones,
        // shows the male icon.
        findViewById<ImageView>(R.id.ivSex).setImageResource(
            if (basicInfo.sex == 0) R.drawable.live_room_user_sex_female
            else R.drawable.live_room_user_sex_male
        )
        LiveSdk.liveSdkInterface.loadImageUrl(findViewById(R.id.ivLevel), basicInfo.levelImage)
        LiveSdk.liveSdkInterface.loadCircleImageUrl(findViewById(R.id.ivAvatar), basicInfo.avatar, R.drawable.live_default_avatar)
        LiveSdk.liveSdkInterface.loadImageUrl(findViewById(R.id.ivAvatarWear), basicInfo.frameImage)
        findViewById<TextView>(R.id.tvName).text = basicInfo.nickname

        findViewById<TextView>(R.id.tvFollowCount).text = context.resources.getString(R.string.live_room_follow_count, basicInfo.care)
        findViewById<TextView>(R.id.tvFansCount).text = context.resources.getString(R.string.live_room_fans_count, basicInfo.fans)

        // The anchor menu is made visible only when room info marks the current user as anchor;
        // otherwise these views keep whatever visibility the layout gives them. sitStatus 1 shows
        // the invite button and 2 the down-seat button; any other value shows neither.
        if (mIMRoomInfoModel.isAnchor) {
            findViewById<LinearLayout>(R.id.anchorMenuLay).visibility = View.VISIBLE
            when (liveUserStatusModel.sitStatus) {
                1 -> { //可邀请
                    findViewById<BLTextView>(R.id.inviteTv).visibility = View.VISIBLE
                }

                2 -> { //可下麦
                    findViewById<BLTextView>(R.id.downWheatTv).visibility = View.VISIBLE
                }
            }
        }

        findViewById<BLTextView>(R.id.inviteTv).setOnClick {
            // Invite and down-seat both need the apply record id; if applyInfo is null the click
            // does nothing.
            val applyId = liveUserStatusModel.applyInfo?.id ?: return@setOnClick
            liveApiViewModel.inviteWheat(mIMRoomInfoModel.id, mIMRoomInfoModel.liveId, applyId) {
                if (it.isSuccess) {
                    LiveSdk.liveSdkInterface.setUserId(mActivity.getString(R.string.live_sdk_invite_success))
                    dialog.dismiss()
                }
            }
        }

        findViewById<BLTextView>(R.id.downWheatTv).setOnClick {
            val applyId = liveUserStatusModel.applyInfo?.id ?: return@setOnClick
            val cases = mActivity.resources.getStringArray(R.array.live_room_im_out_seat_case_array)
            XPopup.Builder(mActivity)
                .asCenterList(mActivity.getString(R.string.live_sdk_down_wheat_cause), cases) { _, s ->
                    liveApiViewModel.downSeat(mIMRoomInfoModel.id, applyId, "host", s) {
                        if (it.isSuccess) {
                            LiveSdk.liveSdkInterface.setUserId(mActivity.getString(R.string.live_sdk_down_wheat_success))
                            dialog.dismiss()
                        }
                    }
                }.show()
        }

        findViewById<BLTextView>(R.id.homeTv).setOnClick {
            LiveSdk.liveSdkInterface.showLoginPage(mActivity, liveUserStatusModel.uid)
        }

        findViewById<BLTextView>(R.id.chatTv).setOnClick {
            // The loading popup is dismissed whatever the outcome. On success the returned fromUid
            // and roomId go to showSettingsDialog, and null data would throw at the !!.
            val loadingDialog = LoadingPopupHelper.instance.createLoadingPopup(mActivity)
            liveApiViewModel.createCallFormTeacher(liveUserStatusModel.uid) {
                loadingDialog.dismiss()
                if (it.isSuccess) {
                    LiveSdk.liveSdkInterface.showSettingsDialog(mActivity, it.data!!.fromUid, it.data!!.roomId)
                }
            }
        }

        // Options are rebuilt on each click from the fetched flags: remove-wheat only when
        // sitStatus is 1, then exactly one of block or remove block, and one of taboo or remove
        // taboo. For example, sitStatus 2, isLiveOut false and isGroupForbid true give [block,
        // remove taboo].
        findViewById<BLTextView>(R.id.menuTv).setOnClick {
            val list = arrayListOf<String>()
            if (liveUserStatusModel.sitStatus == 1) {
                list.add(mActivity.getString(R.string.live_sdk_remove_wheat))
            }
            if (basicInfo.isLiveOut) {
                list.add(mActivity.getString(R.string.live_sdk_remove_block))
            } else {
                list.add(mActivity.getString(R.string.live_sdk_block))
            }

            if (basicInfo.isGroupForbid) {
                list.add(mActivity.getString(R.string.live_sdk_remove_taboo))
            } else {
                list.add(mActivity.getString(R.string.live_sdk_taboo))
            }

            XPopup.Builder(mActivity)
                .atView(findViewById<BLTextView>(R.id.menuTv))
                .asAttachList(list.toTypedArray(), null) { _, s ->
                    if (s == mActivity.getString(R.string.live_sdk_remove_wheat)) {
                        liveUserStatusModel.applyInfo?.let { applyInfo ->
                            showRemoveWheatDialog(basicInfo.nickname, applyInfo.id)
                        }
                    } else if (s == mActivity.getString(R.string.live_sdk_block)) {
                        showBlockDialog(basicInfo.nickname, liveUserStatusModel.uid)
                    } else if (s == mActivity.getString(R.string.live_sdk_taboo)) {
                        showTabooDialog(basicInfo.nickname, liveUserStatusModel.uid)
                    } else if (s == mActivity.getString(R.string.live_sdk_remove_block)) {
                        removeBlock(liveUserStatusModel.uid)
                    } else if (s == mActivity.getString(R.string.live_sdk_remove_taboo)) {
                        removeTaboo(liveUserStatusModel.uid)
                    }
                }.show()
        }


        // Passes KeyManager's payKey to showPayDialog.
        findViewById<TextView>(R.id.tvReport).setOnClick {
            LiveSdk.liveSdkInterface.showPayDialog(mActivity, KeyManager.instance.payKey)
        }

        findViewById<ImageView>(R.id.ivClose).setOnClick {
            dismiss()
        }
    }

    /**
     * Block, taboo and remove-wheat each ask for confirmation, naming the user, before any
     * request. The confirm callback passes this dialog so the follow-up call can dismiss it.
     */
    private fun showBlockDialog(name: String, uid: String) {
        XPopup.Builder(mActivity)
            .asConfirm(
                mActivity.getString(R.string.live_sdk_tip),
                mActivity.getString(R.string.live_room_block_confirm_content, name)
            ) {
                blockUser(this, uid)
            }.show()
    }

    private fun showTabooDialog(name: String, uid: String) {
        XPopup.Builder(mActivity)
            .asConfirm(
                mActivity.getString(R.string.live_sdk_tip),
                mActivity.getString(R.string.live_room_taboo_confirm_content, name)
            ) {
                tabooUser(this, uid)
            }.show()
    }

    private fun showRemoveWheatDialog(name: String, applyId: String) {
        XPopup.Builder(mActivity)
            .asConfirm(
                mActivity.getString(R.string.live_sdk_tip),
                mActivity.getString(R.string.live_room_kick_out_seat_confirm_content, name)
            ) {
                removeWheatUser(this, applyId)
            }.show()
    }

    /**
     * Sends room id, live id and uid to block; if the request fails, the dialog stays open.
     */
    private fun blockUser(dialog: AudienceInfoDialog, uid: String) {
        liveApiViewModel.block(mIMRoomInfoModel.id, mIMRoomInfoModel.liveId, uid) {
            if (it.isSuccess) {
                LiveSdk.liveSdkInterface.setUserId(dialog.mActivity.getString(R.string.live_sdk_block_success))
                dialog.dismiss()
            }
        }
    }

    /**
     * taboo is called with true here and with false in removeTaboo, so the same call both sets and
     * clears it. The IM group id is sent as well.
     */
    private fun tabooUser(dialog: AudienceInfoDialog, uid: String) {
        liveApiViewModel.taboo(mIMRoomInfoModel.id, mIMRoomInfoModel.liveId, mIMRoomInfoModel.imGroupId, uid, true) {
            if (it.isSuccess) {
                LiveSdk.liveSdkInterface.setUserId(dialog.mActivity.getString(R.string.live_sdk_taboo_success))
                dialog.dismiss()
            }
        }
    }

    private fun removeTaboo(uid: String) {
        liveApiViewModel.taboo(mIMRoomInfoModel.id, mIMRoomInfoModel.liveId, mIMRoomInfoModel.imGroupId, uid, false) {
            if (it.isSuccess) {
                LiveSdk.liveSdkInterface.setUserId(mActivity.getString(R.string.live_sdk_remove_success))
                dismiss()
            }
        }
    }

    /**
     * Unlike block, removal sends only the room id and uid and has no confirmation step.
     */
    private fun removeBlock(uid: String) {
        liveApiViewModel.removeBlock(mIMRoomInfoModel.id, uid) {
            if (it.isSuccess) {
                LiveSdk.liveSdkInterface.setUserId(mActivity.getString(R.string.live_sdk_remove_success))
                dismiss()
            }
        }
    }

    /**
     * The dialog argument is always this instance, passed from showRemoveWheatDialog, so its room
     * info and the dismiss() call refer to the same popup. The trailing false is passed to
     * removeSeat unchanged.
     */
    private fun removeWheatUser(dialog: AudienceInfoDialog, applyId: String) {
        liveApiViewModel.removeSeat(dialog.mIMRoomInfoModel.id, dialog.mIMRoomInfoModel.liveId, applyId, false) {
            if (it.isSuccess) {
                LiveSdk.liveSdkInterface.setUserId(mActivity.getString(R.string.live_sdk_remove_success))
                dismiss()
            }
        }
    }
}

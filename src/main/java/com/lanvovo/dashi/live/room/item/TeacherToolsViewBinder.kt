/*
 * Binds each live-room tool-box entry to an icon and a label chosen by its tool type, and turns
 * taps into calls on a ToolBoxListener that carry the configured role. For the switch-like tools
 * (forbid mode, mic, camera), the label and icon follow a state string held on the model. Items
 * flagged as having progress show a circular countdown. Its listener writes the current progress
 * and a countdown flag back into the item's ToolBoxDataModel, so a later bind of the same model
 * can resume the animation through bindProgress. bindProgress works out the remaining time from
 * the restore timestamp stored for the reward or server-recommend tool, and starts an animation
 * only when none is running.
 */
package com.lanvovo.dashi.live.room.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvovo.dashi.live.LiveToast
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.databinding.LiveTeacherToolsItemBinding
import com.lanvovo.dashi.live.enums.UserRoleEnum
import com.lanvovo.dashi.live.room.enums.RoomToolTypeEnum
import com.lanvovo.dashi.live.room.model.RoomToolModel
import com.lanvovo.dashi.live.room.widget.toolbox.ToolBoxListener
import com.lanvovo.dashi.live.room.widget.toolbox.ToolBoxDataModel
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder
import listener.ClickListener
import com.talvavan.lingjidashi.base.lib.view.CircleProgressWithTextView

/**
 * roleEnum is passed unchanged to every listener callback. When clickToolCallback is null, taps do
 * nothing at all, and no countdown is started.
 */
class TeacherToolsViewBinder(val roleEnum: UserRoleEnum?,
                             val clickToolCallback: ToolBoxListener?) : BaseItemViewBinder<RoomToolModel, TeacherToolsViewBinder.ViewHolder>() {

    /**
     * Runs on every bind, including rebinding a recycled holder, so it replaces the click and
     * progress listeners each time; both closures capture this item and its type.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: RoomToolModel) {
        // rtte is captured by both listeners below, so taps and progress updates act on the type
        // the item had when it was bound.
        val rtte = item.typeEnum
        when (rtte) {
            RoomToolTypeEnum.TAKE_CAMERA -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_take_camera)
                holder.binding.name.setText(R.string.live_room_take_camera)
            }
            RoomToolTypeEnum.CHOOSE_GALLERY -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_choose_gallery)
                holder.binding.name.setText(R.string.live_room_choose_gallery)
            }
            RoomToolTypeEnum.FOLLOW_CARD -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_follow_card)
                holder.binding.name.setText(R.string.live_room_follow_card)
            }
            RoomToolTypeEnum.REWARD -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_rewarded)
                holder.binding.name.setText(R.string.live_room_reward)
            }
            RoomToolTypeEnum.SERVER_RECOMMEND -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_server_recommend)
                holder.binding.name.setText(R.string.live_room_server_recommend)
            }
            RoomToolTypeEnum.BA_ZI_PAI_PAN -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_ba_zi_pai_pan)
                holder.binding.name.setText(R.string.live_room_ba_zi_pai_pan)
            }
            RoomToolTypeEnum.ZI_WEI_PAI_PAN -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_zi_wei_pai_pan)
                holder.binding.name.setText(R.string.live_room_zi_wei_pai_pan)
            }
            RoomToolTypeEnum.SET_FORBID_TYPE -> {
                // Three forbid states are mapped. "off" shows the closed icon with the open label,
                // while "all" and "ordinary" share the open icon and differ only in their label.
                if ("off" == item.forbidType) {
                    holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_forbid_close)
                    holder.binding.name.setText(R.string.live_room_forbid_type_open)
                } else if ("all" == item.forbidType) {
                    holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_forbid_open)
                    holder.binding.name.setText(R.string.live_room_forbid_type_close_all)
                } else if ("ordinary" == item.forbidType) {
                    holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_forbid_open)
                    holder.binding.name.setText(R.string.live_room_forbid_type_close_ordinary)
                }
            }
            RoomToolTypeEnum.TAROT -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_tarot)
                holder.binding.name.setText(R.string.live_room_tarot)
            }
            RoomToolTypeEnum.EMOTION -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_emotion)
                holder.binding.name.setText(R.string.live_room_emotion)
            }
            RoomToolTypeEnum.MIC -> {
                // Only the exact string "off" counts as muted; null or any other value shows the
                // enabled mic icon and the close-mic label.
                if ("off" == item.micType) {
                    holder.binding.name.setText(R.string.live_room_open_mic)
                    holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_mic_disable)
                } else {
                    holder.binding.name.setText(R.string.live_room_close_mic)
                    holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_mic)
                }
            }
            RoomToolTypeEnum.CAMERA -> {
                // The camera label is fixed, and only the icon follows cameraType, with "off"
                // picking the disabled drawable.
                if ("off" == item.cameraType) {
                    holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_camera_disable)
                } else {
                    holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_camera)
                }
                holder.binding.name.setText(R.string.live_room_camera)

            }
            RoomToolTypeEnum.CHANGE_CAMERA -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_revert_camera)
                holder.binding.name.setText(R.string.live_room_revert_camera)
            }
            RoomToolTypeEnum.BEAUTIFY -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_beautify)
                holder.binding.name.setText(R.string.live_room_beautify)
            }
            RoomToolTypeEnum.SHARE -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_share)
                holder.binding.name.setText(R.string.live_room_share)
            }
            RoomToolTypeEnum.ATTACHMENT_PK -> {
                holder.binding.icon.setImageResource(R.drawable.live_room_tool_box_attachment_pk)
                holder.binding.name.setText(R.string.live_attachment_pk)
            }
            RoomToolTypeEnum.LIVE_MANAGE -> {
                holder.binding.icon.setImageResource(R.drawable.live_black_list_manage)
                holder.binding.name.setText(R.string.live_live_manage)
            }
            else -> {
            }
        }
        // onViewClick receives the tapped view, whose context resolves the hint strings used
        // below.
        holder.itemView.setOnClickListener(object : ClickListener() {
            override fun onViewClick(view: View) {
                if (clickToolCallback != null) {
                    when (rtte) {
                        // Photo and gallery show their tip before calling the listener; the other
                        // tools that show a hint do so after the callback.
                        RoomToolTypeEnum.TAKE_CAMERA -> {
                            LiveToast.showToolTip("拍照")
                            clickToolCallback.onTakeCamera(roleEnum)
                        }
                        RoomToolTypeEnum.CHOOSE_GALLERY -> {
                            LiveToast.showToolTip("图片")
                            clickToolCallback.onChooseGallery(roleEnum)
                        }
                        RoomToolTypeEnum.FOLLOW_CARD -> clickToolCallback.onFollowCard(roleEnum)
                        RoomToolTypeEnum.REWARD -> clickToolCallback.onReward(roleEnum)
                        RoomToolTypeEnum.SERVER_RECOMMEND -> clickToolCallback.onServerRecommend(roleEnum)
                        RoomToolTypeEnum.BA_ZI_PAI_PAN -> {
                            clickToolCallback.onBaZiPaiPan(roleEnum)
                            LiveToast.showToolHint("精准分析")
                        }
                        RoomToolTypeEnum.ZI_WEI_PAI_PAN -> clickToolCallback.onZiWeiPaiPan(roleEnum)
                        // The forbid state is read from the item at tap time and handed over, so
                        // the listener gets the value the label was drawn from unless the model
                        // changed without a rebind.
                        RoomToolTypeEnum.SET_FORBID_TYPE -> clickToolCallback.onSetForbidType(roleEnum, item.forbidType)
                        RoomToolTypeEnum.EMOTION -> {
                            clickToolCallback.onEmotion(roleEnum)
                            LiveToast.showToolTip("情感测评")
                        }
                        RoomToolTypeEnum.TAROT -> {
                            clickToolCallback.onTarot(roleEnum)
                            LiveToast.showToolHint("卡牌测试")
                        }
                        RoomToolTypeEnum.MIC -> {
                            clickToolCallback.onMic(roleEnum)
                            LiveToast.showToolHint(view.context.getString(R.string.live_room_mic))
                        }
                        RoomToolTypeEnum.CAMERA -> {
                            clickToolCallback.onCamera(roleEnum)
                            LiveToast.showToolHint(view.context.getString(R.string.live_room_camera))
                        }
                        RoomToolTypeEnum.CHANGE_CAMERA -> {
                            clickToolCallback.onChangeCamera(roleEnum)
                            LiveToast.showToolHint(view.context.getString(R.string.live_room_revert_camera))
                        }
                        RoomToolTypeEnum.BEAUTIFY -> {
                            clickToolCallback.onBeautify(roleEnum)
                            LiveToast.showToolHint(view.context.getString(R.string.live_room_beautify))
                        }
                        RoomToolTypeEnum.SHARE -> {
                            clickToolCallback.onShare(roleEnum)
                            LiveToast.showToolHint(view.context.getString(R.string.live_room_share))
                        }
                        RoomToolTypeEnum.ATTACHMENT_PK -> {
                            clickToolCallback.onAttachmentPk(roleEnum)
                        }
                        RoomToolTypeEnum.LIVE_MANAGE -> {
                            clickToolCallback.onLiveManage(roleEnum)
                        }
                        else -> {
                        }
                    }
                    // This runs after the callback, so any restore time the callback stores in the
                    // item's data model is what bindProgress reads when it starts the countdown.
                    if (item.isHasProgress) {
                        bindProgress(item, rtte, holder)
                    }
                }
            }
        })
        // The ring is shown only for progress items; other items hide it, so a recycled holder
        // never keeps a ring from its previous item.
        if (item.isHasProgress) {
            holder.binding.progress.visibility = View.VISIBLE
            holder.binding.progress.setOnProgressUpdateListener(object : CircleProgressWithTextView.NoOpProgressListener() {
                override fun onProgressUpdate(curProgress: Int) {
                    // Progress goes into item.dataModel, which outlives this holder, and the
                    // countdown flag set here is what the resume check further down tests on the
                    // next bind.
                    val model = item.dataModel
                    if (rtte === RoomToolTypeEnum.REWARD) {
                        model.rewardProgress = curProgress
                        model.isRewardCountDown = true
                    } else if (rtte === RoomToolTypeEnum.SERVER_RECOMMEND) {
                        model.serverRecommendProgress = curProgress
                        model.isServerRecommendCountDown = true
                    }
                }

                // onEnd clears only the countdown flag and leaves the last progress value in the
                // model.
                override fun onEnd() {
                    super.onEnd()
                    val model = item.dataModel
                    if (rtte === RoomToolTypeEnum.REWARD) {
                        model.isRewardCountDown = false
                    } else if (rtte === RoomToolTypeEnum.SERVER_RECOMMEND) {
                        model.isServerRecommendCountDown = false
                    }
                }
            })
            val rm = item.dataModel
            // Either flag triggers a resume, so a REWARD item also calls bindProgress while only
            // the server-recommend countdown is active. bindProgress then reads the reward fields
            // and starts nothing if the reward restore time has passed.
            if (rm.isRewardCountDown || rm.isServerRecommendCountDown) {
                bindProgress(item, rtte, holder)
            }
        } else {
            holder.binding.progress.visibility = View.GONE
        }
    }

    // 未到恢复时间时继续倒计时，没有恢复时间则按两分钟计
    private fun bindProgress(roomToolModel: RoomToolModel, typeEnum: RoomToolTypeEnum, holder: ViewHolder) {
        val countDown: Int
        val restoreTime: Long
        val curTime = System.currentTimeMillis()
        val model: ToolBoxDataModel = roomToolModel.dataModel
        val totalTime = (2 * 60 * 1000).toLong()
        // Only REWARD and SERVER_RECOMMEND carry countdown state. Each reads its own stored
        // progress, used as the animation's start value, and its own restore timestamp in
        // milliseconds.
        if (typeEnum == RoomToolTypeEnum.REWARD) {
            countDown = model.getRewardProgress()
            restoreTime = model.getRewardRestoreTime()
        } else if (typeEnum == RoomToolTypeEnum.SERVER_RECOMMEND) {
            countDown = model.getServerRecommendProgress()
            restoreTime = model.getServerRecommendRestoreTime()
        } else {
            // Any other type gets a restore time and start value of 0, which the check below
            // treats as finished because the current time is never below 0.
            restoreTime = 0
            countDown = restoreTime.toInt()
        }
        var isCountDownFinish = false
        val count: Long
        // For example, with restoreTime = curTime + 45000 the remaining count is 45000 ms and the
        // ring animates from the stored progress over that span. Once curTime reaches restoreTime,
        // count is 0 and nothing is started.
        if (curTime >= restoreTime) {
            isCountDownFinish = true
            count = 0
        } else {
            count = if (restoreTime != 0L) restoreTime - curTime else totalTime
        }
        if (!isCountDownFinish) {
            // The isAnimating guard keeps a repeated tap or a rebind from restarting an animation
            // that is already running on this view.
            if (!holder.binding.progress.isAnimating) {
                holder.binding.progress.animateProgress(countDown, count)
            }
        }
    }


    /**
     * The binding is inflated with attachToParent set to false, so the list adds the item view
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // 关联XML布局
        val binding = LiveTeacherToolsItemBinding.inflate(inflater, parent, false)
        // The holder keeps the binding, so the bind code reaches icon, name and progress directly
        // without looking up views.
        return ViewHolder(binding)
    }

    // ViewHolder定义
    class ViewHolder(val binding: LiveTeacherToolsItemBinding) : RViewHolder(binding.root)
}

/*
 * Binds each live-room tool entry to an icon, a label and a click action chosen by its type, and
 * dispatches clicks to a ToolBoxListener along with the user role set through setRoleAndListener.
 * Toggle tools (forbid mode, mic, camera) pick their icon from a state string on the model. Tools
 * flagged as having progress show a circular countdown whose listener writes progress and an
 * active flag into the model's ToolBoxDataModel. updateProgress reads those with the stored
 * restore time, so a rebound row resumes a running countdown. Clicks do nothing until a listener
 * is set, and again after release clears it.
 */
package com.lanvovo.dashi.live.room.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.room.enums.RoomToolTypeEnum;
import com.lanvovo.dashi.live.room.model.RoomToolModel;
import com.lanvovo.dashi.live.room.widget.toolbox.ToolBoxDataModel;
import com.lanvovo.dashi.live.room.widget.toolbox.ToolBoxListener;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.view.CircleProgressWithTextView;

/**
 * <p>
 * Describe 直播工具 绑定
 * </p>
 */
public class RoomToolViewBinder extends BaseItemViewBinder<RoomToolModel, RoomToolViewBinder.ViewHolder> {

    /**
     * Read when a click happens, not captured at bind time, so setting or releasing it affects
     * rows already on screen.
     */
    private ToolBoxListener toolBoxListener;
    /**
     * Passed unchanged to every listener callback; null until setRoleAndListener is called.
     */
    private UserRoleEnum userRole;

    /**
     * Sets role and listener.
     *
     * @param userRole        the user role
     * @param toolBoxListener the tool box listener
     */
    public void setRoleAndListener(UserRoleEnum userRole, ToolBoxListener toolBoxListener) {
        // Until this runs, clicks are ignored because the listener is null.
        this.userRole = userRole;
        this.toolBoxListener = toolBoxListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder viewHolder, @NonNull final RoomToolModel roomToolModel) {
        // Read once and captured by the click and progress listeners, so both act on the type the
        // row had at this bind.
        final RoomToolTypeEnum type = roomToolModel.getTypeEnum();
        // A type matched by none of these branches leaves the icon and label as a recycled holder
        // last had them.
        if (type == RoomToolTypeEnum.TAKE_CAMERA) {
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_take_camera);
            viewHolder.name.setText(R.string.live_room_take_camera);
        } else if (type == RoomToolTypeEnum.CHOOSE_GALLERY) {
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_choose_gallery);
            viewHolder.name.setText(R.string.live_room_choose_gallery);
        } else if (type == RoomToolTypeEnum.FOLLOW_CARD) {
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_follow_card);
            viewHolder.name.setText(R.string.live_room_follow_card);
        } else if (type == RoomToolTypeEnum.REWARD) {
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_rewarded);
            viewHolder.name.setText(R.string.live_room_reward);
        } else if (type == RoomToolTypeEnum.SERVER_RECOMMEND) {
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_server_recommend);
            viewHolder.name.setText(R.string.live_room_server_recommend);
        } else if (type == RoomToolTypeEnum.BA_ZI_PAI_PAN) {
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_ba_zi_pai_pan);
            viewHolder.name.setText(R.string.live_room_ba_zi_pai_pan);
        } else if (type == RoomToolTypeEnum.ZI_WEI_PAI_PAN) {
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_zi_wei_pai_pan);
            viewHolder.name.setText(R.string.live_room_zi_wei_pai_pan);
        } else if (type == RoomToolTypeEnum.SET_FORBID_TYPE) {
            // The forbid tool has three known states: off shows the closed icon with the open
            // label, while all and ordinary show the open icon with their own close labels; any
            // other value, including null, changes neither view.
            if ("off".equals(roomToolModel.getForbidType())) {
                viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_forbid_close);
                viewHolder.name.setText(R.string.live_room_forbid_type_open);
            } else if ("all".equals(roomToolModel.getForbidType())) {
                viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_forbid_open);
                viewHolder.name.setText(R.string.live_room_forbid_type_close_all);
            } else if ("ordinary".equals(roomToolModel.getForbidType())) {
                viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_forbid_open);
                viewHolder.name.setText(R.string.live_room_forbid_type_close_ordinary);
            }
        } else if (type == RoomToolTypeEnum.TAROT) {
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_tarot);
            viewHolder.name.setText(R.string.live_room_tarot);
        } else if (type == RoomToolTypeEnum.EMOTION) {
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_emotion);
            viewHolder.name.setText(R.string.live_room_emotion);
        } else if(type == RoomToolTypeEnum.MIC){
            // Mic and camera use the disabled icon only for the exact string off; null or any
            // other value shows the enabled icon.
            if ("off".equals(roomToolModel.getMicType())) {
                viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_mic_disable);
            } else {
                viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_mic);
            }
            viewHolder.name.setText(R.string.live_room_mic);
        } else if (type == RoomToolTypeEnum.CAMERA){
            if ("off".equals(roomToolModel.getCameraType())) {
                viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_camera_disable);
            } else {
                viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_camera);
            }
            viewHolder.name.setText(R.string.live_room_camera);
        } else if (type == RoomToolTypeEnum.CHANGE_CAMERA){
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_revert_camera);
            viewHolder.name.setText(R.string.live_room_revert_camera);
        } else if (type == RoomToolTypeEnum.BEAUTIFY){
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_beautify);
            viewHolder.name.setText(R.string.live_room_beautify);
        } else if (type == RoomToolTypeEnum.SHARE){
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_share);
            viewHolder.name.setText(R.string.live_room_share);
        } else if (type == RoomToolTypeEnum.ATTACHMENT_PK) {
            viewHolder.icon.setImageResource(R.drawable.live_room_tool_box_attachment_pk);
            viewHolder.name.setText(R.string.live_attachment_pk);
        } else if (type == RoomToolTypeEnum.LIVE_MANAGE){
            viewHolder.icon.setImageResource(R.drawable.live_black_list_manage);
            viewHolder.name.setText(R.string.live_live_manage);
        }

        // Replaced on every bind, so the click handler works on this bind's model and type.
        viewHolder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // With no listener the click neither dispatches nor starts the countdown.
                if (toolBoxListener != null) {
                    if (type == RoomToolTypeEnum.TAKE_CAMERA) {
                        LiveToast.logToolClick("拍照");
                        toolBoxListener.onTakeCamera(userRole);
                    } else if (type == RoomToolTypeEnum.CHOOSE_GALLERY) {
                        LiveToast.logToolClick("图片");
                        toolBoxListener.onChooseGallery(userRole);
                    } else if (type == RoomToolTypeEnum.FOLLOW_CARD) {
                        toolBoxListener.onFollowCard(userRole);
                    } else if (type == RoomToolTypeEnum.REWARD) {
                        toolBoxListener.onReward(userRole);
                    } else if (type == RoomToolTypeEnum.SERVER_RECOMMEND) {
                        toolBoxListener.onServerRecommend(userRole);
                    } else if (type == RoomToolTypeEnum.BA_ZI_PAI_PAN) {
                        toolBoxListener.onBaZiPaiPan(userRole);
                        LiveToast.logTestClick("精准分析");
                    } else if (type == RoomToolTypeEnum.ZI_WEI_PAI_PAN) {
                        toolBoxListener.onZiWeiPaiPan(userRole);
                    } else if (type == RoomToolTypeEnum.SET_FORBID_TYPE) {
                        // The forbid state shown at this bind is passed along with the role.
                        toolBoxListener.onSetForbidType(userRole,roomToolModel.getForbidType());
                    } else if (type == RoomToolTypeEnum.EMOTION) {
                        toolBoxListener.onEmotion(userRole);
                        LiveToast.logToolClick("情感测评");
                    } else if (type == RoomToolTypeEnum.TAROT) {
                        toolBoxListener.onTarot(userRole);
                        LiveToast.logTestClick("卡牌测试");
                    } else if (type == RoomToolTypeEnum.MIC) {
                        toolBoxListener.onMic(userRole);
                        // Mic, camera, switch-camera, beautify and share log their localized label
                        // text rather than a fixed string.
                        LiveToast.logToolClick(view.getContext().getString(R.string.live_room_mic));
                    } else if (type == RoomToolTypeEnum.CAMERA) {
                        toolBoxListener.onCamera(userRole);
                        LiveToast.logToolClick(view.getContext().getString(R.string.live_room_camera));
                    } else if (type == RoomToolTypeEnum.CHANGE_CAMERA) {
                        toolBoxListener.onChangeCamera(userRole);
                        LiveToast.logToolClick(view.getContext().getString(R.string.live_room_revert_camera));
                    } else if (type == RoomToolTypeEnum.BEAUTIFY) {
                        toolBoxListener.onBeautify(userRole);
                        LiveToast.logToolClick(view.getContext().getString(R.string.live_room_beautify));
                    } else if (type == RoomToolTypeEnum.SHARE) {
                        toolBoxListener.onShare(userRole);
                        LiveToast.logToolClick(view.getContext().getString(R.string.live_room_share));
                    } else if (type == RoomToolTypeEnum.ATTACHMENT_PK) {
                        toolBoxListener.onAttachmentPk(userRole);
                    } else if (type == RoomToolTypeEnum.LIVE_MANAGE) {
                        toolBoxListener.onLiveManage(userRole);
                    }

                    // After dispatch, a progress tool starts its countdown if its restore time
                    // still lies ahead.
                    if (roomToolModel.isHasProgress()) {
                        updateProgress(roomToolModel, type, viewHolder);
                    }
                }
            }
        });
        // Progress tools attach a fresh listener on every bind; it mirrors animation ticks into
        // the data model so the countdown state outlives the recycled view.
        if (roomToolModel.isHasProgress()) {
            viewHolder.progress.setVisibility(View.VISIBLE);
            viewHolder.progress.setOnProgressUpdateListener(new CircleProgressWithTextView.NoOpProgressListener() {
                @Override
                public void onProgressUpdate(int progress) {
                    ToolBoxDataModel dataModel = roomToolModel.getDataModel();
                    // Only reward and server-recommend have progress slots in the data model;
                    // ticks for other progress types are not recorded.
                    if (type == RoomToolTypeEnum.REWARD) {
                        dataModel.setRewardProgress(progress);
                        dataModel.setRewardCountDown(true);
                    } else if (type == RoomToolTypeEnum.SERVER_RECOMMEND) {
                        dataModel.setServerRecommendProgress(progress);
                        dataModel.setServerRecommendCountDown(true);
                    }
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    ToolBoxDataModel dataModel = roomToolModel.getDataModel();
                    // Clearing the flag when the animation ends stops later binds from restarting
                    // the countdown.
                    if (type == RoomToolTypeEnum.REWARD) {
                        dataModel.setRewardCountDown(false);
                    } else if (type == RoomToolTypeEnum.SERVER_RECOMMEND) {
                        dataModel.setServerRecommendCountDown(false);
                    }
                }
            });
            ToolBoxDataModel dataModel = roomToolModel.getDataModel();
            // Either flag triggers updateProgress, which then reads the restore time for this
            // row's own type; for example, a server-recommend row rebound while only the reward
            // countdown is active still checks the server-recommend restore time.
            if (dataModel.isRewardCountDown() || dataModel.isServerRecommendCountDown()) {
                updateProgress(roomToolModel, type, viewHolder);
            }
        } else {
            // Hidden for tools without progress so a recycled holder does not keep a progress
            // ring.
            viewHolder.progress.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected RoomToolViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new RoomToolViewBinder.ViewHolder(layoutInflater.getContext(), layoutInflater.inflate(R.layout.live_room_tool_box_tool_item, viewGroup, false));
    }

    /**
     * Looks up the stored progress and restore time for the tool type and, if the restore time is
     * still ahead and no animation is running, animates from that progress over the time left. For
     * example, at 1,000,000 ms with a reward restore time of 1,030,000 ms and stored progress 40,
     * it animates from 40 over 30,000 ms; at or past the restore time nothing is animated.
     */
    private void updateProgress(@NonNull RoomToolModel model, RoomToolTypeEnum type, @NonNull ViewHolder viewHolder) {
        int progress = 0;
        long actionTime = 0;
        final ToolBoxDataModel dataModel = model.getDataModel();
        long currentTimeLong = System.currentTimeMillis();
        boolean overRestoreTime;
        if (type == RoomToolTypeEnum.REWARD) {
            progress = dataModel.getRewardProgress();
            actionTime = dataModel.getRewardRestoreTime();
            overRestoreTime = currentTimeLong >= actionTime;
        } else if (type == RoomToolTypeEnum.SERVER_RECOMMEND) {
            progress = dataModel.getServerRecommendProgress();
            actionTime = dataModel.getServerRecommendRestoreTime();
            overRestoreTime = currentTimeLong >= actionTime;
        } else {
            // Other types keep actionTime at 0, so any current time counts as past the restore
            // time and no animation starts.
            overRestoreTime = currentTimeLong >= actionTime;
        }
        // remaining countdown in milliseconds, two minutes by default
        long leftTime;
        if (overRestoreTime) {
            leftTime = 120000L;
        } else {
            leftTime = (actionTime != 0) ? actionTime - currentTimeLong : 120000L;
        }
        // The isAnimating check keeps repeated clicks or rebinds from restarting a countdown that
        // is already running.
        if (!overRestoreTime && !viewHolder.progress.isAnimating()) {
            viewHolder.progress.animateProgress(progress, leftTime);
        }
    }

    /**
     * Drops the listener so later clicks on existing rows do nothing; setRoleAndListener can set
     * it again.
     */
    public void release() {
        toolBoxListener = null;
    }

    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its enclosing
     * binder.
     */
    protected class ViewHolder extends RViewHolder {
        private final ImageView icon = getView(R.id.icon);
        private final TextView name = getView(R.id.name);
        private final CircleProgressWithTextView progress = getView(R.id.progress);

        public ViewHolder(@NonNull Context context, @NonNull View view) {
            super(context, view);
        }
    }
}

/*
 * Shows a reward message from the live room chat as a row with the sender's text, the reward
 * amount and an icon. onCreateViewHolder picks the video or standard layout by room type. The
 * ViewHolder looks up its three views once. onBindViewHolder fills them from an IMUserRewardModel
 * on every bind.
 */
package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.widget.danmu.reward.RewardAmountView;
import com.lanvovo.dashi.livestream.model.IMUserRewardModel;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

public class RewardViewBinder extends BaseItemViewBinder<IMUserRewardModel, RewardViewBinder.ViewHolder> {

    private Activity activity;

    public RewardViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMUserRewardModel item) {
        // The text is the sender's nickname, one space, then the localized tip string, so a
        // nickname "abc" gives "abc " followed by the tip.
        holder.contentText.setText(item.getSendUser().getNickname().concat(" ").concat(activity.getString(R.string.live_room_reward_teacher_tip)));
        holder.amountView.setAmountWithUnit((int) item.getReward(), false);
        // A teacher account gets the teacher icon whatever the room type; otherwise a video room
        // gives the video icon and any other room the standard one.
        holder.noticeIcon.setImageResource(AccountManager.getInstance().isTeacher() ? R.drawable.live_dashi_room_info_anouce_icon : (LiveConfig.getInstance().isVideoRoom() ? R.drawable.live_room_info_anouce_video_icon : R.drawable.live_room_info_anouce_icon));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is fixed when the holder is created, so both layouts need user_content,
        // amount_view and iv_notice for the ViewHolder lookups and later binds to work.
        return new ViewHolder(inflater.inflate(LiveConfig.getInstance().isVideoRoom() ? R.layout.live_room_im_video_item_reward :
                R.layout.live_room_im_item_reward, parent, false));
    }

    public static class ViewHolder extends RViewHolder {

        TextView contentText;
        RewardAmountView amountView;
        ImageView noticeIcon;

        public ViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.user_content);
            amountView = view.findViewById(R.id.amount_view);
            noticeIcon=view.findViewById(R.id.iv_notice);
        }
    }
}

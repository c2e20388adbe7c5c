/*
 * Binds one row of the full reward ranking list: a rank badge or number, an avatar with an
 * optional frame, the nickname, sex, level and SVIP icons, and a click that passes the row's model
 * to a ValueListener. The current user id is read once from UserStore in the constructor and
 * compared on every bind. That check finds the viewer's own row when the viewer has the default
 * avatar. Such rows show a local avatar and ignore clicks. Rows are recycled, so visibility is set
 * explicitly in each branch. The secret-flag step runs last and overrides the frame, sex and level
 * visibility set before it.
 */
package com.lanvovo.dashi.live.room.reward.viewbinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

import mmc.image.ImageLoader2;

import app.ui.RouterItemBinder;

import listener.ClickListener;

import app.callback.ValueListener;

/**
 * 礼物排行条目ViewBinder
 */
public class RewardRankingViewBinder extends RouterItemBinder<IMRewardListModel.RewardRankingModel, RewardRankingViewBinder.ViewHolder> {

    /**
     * Indexed by layout position, so the top three rows show an image badge instead of a number.
     */
    int[] rankingIcons = {R.drawable.live_room_ranking_list_no1, R.drawable.live_room_ranking_list_no2, R.drawable.live_room_ranking_list_no3};

    private FragmentActivity activity;
    /**
     * Read once at construction, so every later bind compares against this stored id.
     */
    private String currentUserId;
    private ValueListener<IMRewardListModel.RewardRankingModel> listener;

    public RewardRankingViewBinder(FragmentActivity activity, ValueListener<IMRewardListModel.RewardRankingModel> listener) {
        this.activity = activity;
        this.listener = listener;
        currentUserId = UserStore.getUid();
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMRewardListModel.RewardRankingModel model) {

        // Positions 0 to 2 get an icon from rankingIcons. Later rows show a 1-based rank as text,
        // so position 3 shows "4".
        if (holder.getLayoutPosition() < 3) {
            holder.rankingIcon.setVisibility(View.VISIBLE);
            holder.rankingIcon.setImageResource(rankingIcons[holder.getLayoutPosition()]);
        } else {
            holder.rankingIcon.setVisibility(View.GONE);
            holder.rankingText.setText(String.valueOf(holder.getLayoutPosition() + 1));
        }
        // Both conditions must hold. A matching id alone still loads the remote avatar when the
        // user has a custom one.
        final boolean isSelf = UserStore.isDefaultAvatar() && model.getUserId().equals(currentUserId);
        if (isSelf) {
            holder.avatar.setImageResource(R.drawable.base_avatar_round_me);
        } else {
            ImageLoader2.getInstance().loadAvatar(activity, model.getAvatar(), holder.avatar, -1);
        }
        // With no frame image, the avatar gets a 2dp stroke as its border. With a frame, the
        // stroke is set to 0 and the loaded frame image surrounds the avatar instead.
        if (TextUtils.isEmpty(model.getFrameImage())) {
            holder.avatarWear.setVisibility(View.GONE);
            holder.avatar.setStrokeWidth(DensityUtils.dp2px(holder.getContext(), 2.0F));
        } else {
            holder.avatar.setStrokeWidth(0);
            holder.avatarWear.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(activity, model.getFrameImage(), holder.avatarWear, 0);
        }
        holder.nameText.setText(model.getNickname());
        // Sex values that are neither male nor female hide the icon. The gone state must be set so
        // a recycled holder doesn't keep an icon from an earlier row.
        if (User.isMale(model.getSex())) {
            holder.sexIcon.setVisibility(View.VISIBLE);
            holder.sexIcon.setImageResource(R.drawable.live_room_user_sex_male);
        } else if (User.isFemale(model.getSex())) {
            holder.sexIcon.setVisibility(View.VISIBLE);
            holder.sexIcon.setImageResource(R.drawable.live_room_user_sex_female);
        } else {
            holder.sexIcon.setVisibility(View.GONE);
        }
        // Secret rows hide the frame, sex and level icons, even though the steps above may have
        // just shown them. Other rows recompute frame visibility from the frame image and load the
        // level image.
        if (model.isSecret()) {
            holder.avatarWear.setVisibility(View.GONE);
            holder.sexIcon.setVisibility(View.GONE);
            holder.levelIcon.setVisibility(View.GONE);
        } else {
            holder.avatarWear.setVisibility(TextUtils.isEmpty(model.getFrameImage()) ? View.GONE : View.VISIBLE);
            holder.levelIcon.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(activity, model.getLevelImage(), holder.levelIcon, 0);
        }
        // The SVIP icon is set independently of the secret flag.
        holder.svipIcon.setVisibility(model.isSVip() ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind, so it captures this row's model and isSelf flag.
        // A click does nothing on the viewer's own row or when no listener was supplied.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!isSelf && null != listener) {
                    listener.onValue(model);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_reward_ranking_item, parent, false));
    }

    public static class ViewHolder extends RViewHolder {

        TextView rankingText;
        ImageView rankingIcon;
        ImageView sexIcon;
        ImageView levelIcon;
        ImageView svipIcon;
        RCImageView avatar;
        ImageView avatarWear;
        TextView nameText;
        TextView integralText;

        public ViewHolder(View itemView) {
            super(itemView);

            rankingText = (TextView) itemView.findViewById(R.id.ranking_text);
            rankingIcon = (ImageView) itemView.findViewById(R.id.ranking_iv);
            sexIcon = (ImageView) itemView.findViewById(R.id.sex);
            levelIcon = (ImageView) itemView.findViewById(R.id.level);
            svipIcon = (ImageView) itemView.findViewById(R.id.user_svip);
            avatar = (RCImageView) itemView.findViewById(R.id.avatar);
            avatarWear = (ImageView) itemView.findViewById(R.id.user_avatar_wear);
            nameText = (TextView) itemView.findViewById(R.id.name);
            integralText = (TextView) itemView.findViewById(R.id.integral);
        }
    }

}

/*
 * Shows reward-ranking entries as a compact bar of avatars, and puts a medal overlay on the first
 * three. onCreateViewHolder inflates the item layout, and the ViewHolder looks up the avatar and
 * overlay image views once. onBindViewHolder then picks the overlay from the holder's adapter
 * layout position and loads the avatar through ImageLoader2 with the Activity given to the
 * constructor.
 */
package com.lanvovo.dashi.live.room.reward.viewbinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import mmc.image.ImageLoader2;

import app.ui.RouterItemBinder;

public class RewardRankingBarItemViewBinder extends RouterItemBinder<IMRewardListModel.RewardRankingModel, RewardRankingBarItemViewBinder.ViewHolder> {

    /**
     * Indexed by layout position, so there is one medal for each of positions 0, 1 and 2.
     */
    private int[] rankingIcons = {R.drawable.live_room_reward_ranking_gold, R.drawable.live_room_reward_ranking_silver, R.drawable.live_room_reward_ranking_copper};
    private final Activity activity;

    public RewardRankingBarItemViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMRewardListModel.RewardRankingModel item) {

        // The position check keeps the index inside the three-entry array. Position 2 shows the
        // third medal, and position 3 hides the overlay. Setting GONE in the else branch matters
        // because holders are recycled: a holder that showed a medal at position 1 may later be
        // bound at position 5.
        if (holder.getLayoutPosition() < 3) {
            holder.avatarWear.setVisibility(View.VISIBLE);
            holder.avatarWear.setImageResource(rankingIcons[holder.getLayoutPosition()]);
        } else {
            holder.avatarWear.setVisibility(View.GONE);
        }
        // The avatar loads the same way at every rank. Only the overlay depends on the position.
        ImageLoader2.getInstance().loadAvatar(activity, item.getAvatar(), holder.avatar, -1);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_reward_ranking_bar_item, parent, false));
    }

    public class ViewHolder extends RViewHolder {

        ImageView avatar;
        ImageView avatarWear;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            avatarWear = (ImageView) itemView.findViewById(R.id.avatar_wear);
        }
    }

}

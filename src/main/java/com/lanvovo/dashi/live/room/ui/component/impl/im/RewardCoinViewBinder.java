/*
 * Renders a chat row announcing that a user sent a coin reward to the teacher: sender name with
 * description, a gift image, an optional count badge and a notice icon. Like ReservedViewBinder,
 * it stands apart from BaseViewBinder and chooses its layout by video mode and its icon by client
 * type and mode.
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
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import mmc.image.ImageLoader;

public class RewardCoinViewBinder extends BaseItemViewBinder<IMUserRewardCoinModel, RewardCoinViewBinder.ViewHolder> {

    private Activity activity;
    private ImageLoader imageLoader;

    public RewardCoinViewBinder(Activity activity) {
        this.activity = activity;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMUserRewardCoinModel item) {
        // An empty description is replaced with "" before it is put into the reward tip string.
        String describeStr = holder.getString(R.string.live_room_reward_teacher_tip, NumberFormatUtils.defaultIfEmpty(item.getDescription(), ""));
        // The full text is the sender's nickname, a space and the tip; the tip alone is passed as
        // the part to style in white.
        String sendMsgStr = item.getSendUser().getNickname().concat(" ").concat(describeStr);
        TextSpanUtils.setColoredClickableText(holder.getContext(), holder.contentView, sendMsgStr, describeStr, R.color.oms_mmc_white);

        // The gift icon falls back to the round avatar drawable while loading or when there is no
        // image.
        imageLoader.loadImage(activity, item.getIcon(), holder.bagView, R.drawable.base_avatar_round);
        // The count badge shows only when more than one reward is merged: count 3 formats the
        // "more" string with 3, while a count of 1 or 0 hides the badge.
        if (item.getCount() > 1) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(activity.getString(R.string.live_room_reward_more_click, item.getCount()));
        } else {
            holder.countView.setVisibility(View.GONE);
        }
        int res;
        // Same icon rule as the reservation row: the teacher client always gets its own icon,
        // otherwise video mode picks between the two notice icons.
        if (AccountManager.getInstance().isTeacherClient()) {
            res = R.drawable.live_dashi_room_info_anouce_icon;
        } else {
            res = LiveConfig.getInstance().isVideoMode() ? R.drawable.live_room_info_anouce_video_icon : R.drawable.live_room_info_anouce_icon;
        }
        holder.noticeIconView.setImageResource(res);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout choice is made once per holder, when it is created.
        int layoutRes = LiveConfig.getInstance().isVideoMode() ? R.layout.live_room_im_video_item_reward : R.layout.live_room_im_item_reward;
        return new ViewHolder(inflater.inflate(layoutRes, parent, false));
    }

    public static class ViewHolder extends RViewHolder {

        private TextView contentView;

        private ImageView bagView;

        private TextView countView;

        private ImageView noticeIconView;

        /**
         * The fields are private to this nested class; the enclosing binder can still read them
         * because it is in the same top-level class.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.user_content);
            bagView = itemView.findViewById(R.id.bag);
            countView = itemView.findViewById(R.id.count);
            noticeIconView = itemView.findViewById(R.id.iv_notice);
        }
    }
}

package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMRewardCardModel;
import listener.ClickListener;

/**
 * The host's card asking for a reward: title, text and the reward button.
 */
public class RewardCardViewBinder extends BaseViewBinder<IMRewardCardModel, RewardCardViewBinder.ViewHolder> {

    private ItemClickListener listener;

    public RewardCardViewBinder(Activity activity, ViewBinderCallback callback, ItemClickListener listener) {
        super(activity, callback);
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final IMRewardCardModel model) {
        super.onBindViewHolder(holder, model);
        holder.titleView.setText(model.getTitle());
        holder.textView.setText(model.getMsg());
        holder.actionView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (null != listener) {
                    listener.onCardClick(holder.getAdapterPosition(), model);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_reward_card, parent, false));
    }

    public interface ItemClickListener {
        void onCardClick(int position, IMRewardCardModel item);
    }

    public static class ViewHolder extends BaseViewBinder.ViewHolder {

        TextView titleView;

        TextView textView;

        TextView actionView;

        ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.reward_title);
            textView = itemView.findViewById(R.id.reward_text);
            actionView = itemView.findViewById(R.id.go_reward);
        }
    }
}

package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMFollowCardModel;
import listener.ClickListener;

/**
 * The card asking to follow the host: title, text and the follow button (which says so once the host is followed).
 */
public class FollowCardViewBinder extends BaseViewBinder<IMFollowCardModel, FollowCardViewBinder.ViewHolder> {

    private ItemClickListener listener;

    public FollowCardViewBinder(Activity activity, ViewBinderCallback callback, ItemClickListener listener) {
        super(activity, callback);
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final IMFollowCardModel model) {
        super.onBindViewHolder(holder, model);
        holder.titleView.setText(model.getTitle());
        holder.textView.setText(model.getMsg());
        holder.actionView.setText(model.isFollow() ? R.string.live_room_following : R.string.live_room_follow);
        holder.actionView.setEnabled(!model.isFollow());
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
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_follow_card, parent, false));
    }

    public interface ItemClickListener {
        void onCardClick(int position, IMFollowCardModel item);
    }

    public static class ViewHolder extends BaseViewBinder.ViewHolder {

        TextView titleView;

        TextView textView;

        TextView actionView;

        ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.follow_title);
            textView = itemView.findViewById(R.id.follow_text);
            actionView = itemView.findViewById(R.id.go_follow);
        }
    }
}

package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMShareModel;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;
import listener.ClickListener;

/**
 * A user shared the room: the message with the room's popularity, and a button to share it too.
 */
public class ShareViewBinder extends BaseViewBinder<IMShareModel, ShareViewBinder.ViewHolder> {

    private ActionCallback shareCallback;

    public ShareViewBinder(Activity activity, ViewBinderCallback callback, ActionCallback shareCallback) {
        super(activity, callback);
        this.shareCallback = shareCallback;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMShareModel item) {
        super.onBindViewHolder(holder, item);
        holder.contentView.setText(item.getMsg() != null ? item.getMsg() : holder.getString(R.string.live_room_share_add_popularity, item.getPopularCount()));
        holder.shareView.setText(item.getButton());
        holder.shareView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (shareCallback != null) {
                    shareCallback.onAction();
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_im_share, parent, false));
    }

    public static class ViewHolder extends BaseViewBinder.ViewHolder {

        TextView contentView;

        TextView shareView;

        ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.user_content);
            shareView = itemView.findViewById(R.id.share_btn);
        }
    }
}

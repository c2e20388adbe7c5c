package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMFreeConnectTipModel;

/**
 * The host's local tip of a paid-call room's free voice time, under the host's header.
 */
public class FreeConnectTipViewBinder extends BaseViewBinder<IMFreeConnectTipModel, FreeConnectTipViewBinder.ViewHolder> {

    public FreeConnectTipViewBinder(Activity activity, ViewBinderCallback callback) {
        super(activity, callback);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMFreeConnectTipModel item) {
        super.onBindViewHolder(holder, item);
        // The local tip carries the user's name and the free voice time in seconds, shown in minutes.
        holder.contentView.setText(!TextUtils.isEmpty(item.getMsg()) ? item.getMsg()
                : item.getNickname() + " " + holder.getString(R.string.live_free_time_for_new_user, String.valueOf(item.getVocFreeTime() / 60)));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_free_connect, parent, false));
    }

    public static class ViewHolder extends BaseViewBinder.ViewHolder {

        TextView contentView;

        ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.user_content);
        }
    }
}

package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMFollowUserModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * A user followed the host: one line with the user's name.
 */
public class FollowUserViewBinder extends BaseItemViewBinder<IMFollowUserModel, FollowUserViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMFollowUserModel item) {
        IMSendUserModel user = item.getSendUser();
        String name = user == null ? "" : user.getNickname();
        holder.contentView.setText(name + " " + holder.getString(item.isFollow() ? R.string.live_room_following : R.string.live_room_follow));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_follow_tea, parent, false));
    }

    public static class ViewHolder extends RViewHolder {

        TextView contentView;

        ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.user_content);
        }
    }
}

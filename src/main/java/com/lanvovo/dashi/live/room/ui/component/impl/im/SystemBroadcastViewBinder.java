package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMSystemBroadcastModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * A system broadcast of the room (someone applied for a seat, followed the host ...): the notice icon and the text.
 */
public class SystemBroadcastViewBinder extends BaseItemViewBinder<IMSystemBroadcastModel, SystemBroadcastViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMSystemBroadcastModel item) {
        holder.contentView.setText(item.getMsg());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_system_broadcase, parent, false));
    }

    public static class ViewHolder extends RViewHolder {

        TextView contentView;

        ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.user_content);
        }
    }
}

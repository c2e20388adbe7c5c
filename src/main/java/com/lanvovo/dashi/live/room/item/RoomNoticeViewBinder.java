/*
 * Binds a room notice model to a single-text row: the holder inflates live_room_notice_view, and
 * binding copies the model's notice string into its TextView.
 */
package com.lanvovo.dashi.live.room.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.model.RoomNoticeModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

public class RoomNoticeViewBinder extends BaseItemViewBinder<RoomNoticeModel, RoomNoticeViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull RoomNoticeModel roomNoticeModel) {
        // Runs on every bind, so a recycled row shows the current model's notice rather than the
        // previous one.
        viewHolder.notice.setText(roomNoticeModel.getNotice());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.getContext(), layoutInflater.inflate(R.layout.live_room_notice_view, viewGroup, false));
    }

    protected static class ViewHolder extends RViewHolder {
        /**
         * Field initializers run after super(context, view) returns, so getView runs once the base
         * holder has its view.
         */
        private final TextView notice = getView(R.id.notice);

        ViewHolder(@NonNull Context context, @NonNull View view) {
            super(context, view);
        }
    }
}

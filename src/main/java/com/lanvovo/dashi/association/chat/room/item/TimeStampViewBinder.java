/*
 * Shows a time divider row in the chat list: each TimeStampItem's time is printed as a full date
 * and time in the tip text view.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;

import model.TimeStampItem;

/**
 * 时间分隔栏
 *
 */
public class TimeStampViewBinder extends me.drakeet.multitype.ItemViewBinder<TimeStampItem, TimeStampViewBinder.TimeStampViewHolder> {

    static class TimeStampViewHolder extends RViewHolder {
        private final TextView timeView;

        public TimeStampViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) findView(R.id.tip);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull TimeStampViewHolder holder, @NonNull TimeStampItem item) {
        // Shows the full timestamp down to the second with the pattern yyyy-MM-dd HH:mm:ss; how
        // the raw value is interpreted is left to TimeUtils.formatDate.
        holder.timeView.setText(TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", item.getTime()));
    }

    @Override
    protected TimeStampViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates without attaching to the parent, because the RecyclerView adds the item view
        // itself.
        return new TimeStampViewHolder(inflater.inflate(R.layout.association_room_time_stamp_item, parent, false));
    }
}

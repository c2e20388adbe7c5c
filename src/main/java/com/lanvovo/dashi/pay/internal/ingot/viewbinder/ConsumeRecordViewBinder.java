/*
 * Binds one ingot consumption record into a list row showing the coin amount with a unit string,
 * the payment time and the type name. onCreateViewHolder inflates the row, and the holder finds
 * its three text views as fields. onBindViewHolder then writes the model's values into them each
 * time the row is reused.
 */
package com.lanvovo.dashi.pay.internal.ingot.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.ingot.model.ConsumeRecordModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;

/**
 * 元宝消费记录
 */

public class ConsumeRecordViewBinder
        extends RouterItemBinder<ConsumeRecordModel, ConsumeRecordViewBinder.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ConsumeRecordModel item) {
        holder.coinValueText.setText(item.getCoinNum() + holder.getString(R.string.pay_ingot2));
        // The payment time is in seconds and is scaled to milliseconds. The L suffix makes the
        // product a long, so a payTime of 60 becomes 60000 ms without int overflow.
        holder.timeText.setText(TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", item.getPayTime() * 1000L));
        holder.typeText.setText(item.getTypeName());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return new ViewHolder(inflater.inflate(R.layout.pay_record_consume, root, false));
    }

    public static class ViewHolder extends RViewHolder {
        TextView coinValueText = (TextView) findView(R.id.ingot_value);
        TextView timeText = (TextView) findView(R.id.ingot_time);
        TextView typeText = (TextView) findView(R.id.consume_type);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}

/*
 * Binds one ingot recharge record as a row showing the coin amount with a unit string and the
 * payment time. The holder finds its two text views in field initializers, and onBindViewHolder
 * overwrites both for each reused row.
 */
package com.lanvovo.dashi.pay.internal.ingot.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.ingot.model.RechargeRecordModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;

/**
 * 充值记录
 */

public class RechargeRecordViewBinder
        extends RouterItemBinder<RechargeRecordModel, RechargeRecordViewBinder.RechargeRecordViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull RechargeRecordViewHolder holder, @NonNull RechargeRecordModel item) {
        holder.coinValueText.setText(item.getCoinNum() + holder.getString(R.string.pay_ingot2));
        // Seconds become milliseconds with long arithmetic before formatting, so a payTime of 90
        // gives 90000 ms.
        holder.timeText.setText(TimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", item.getPayTime() * 1000L));
    }

    @NonNull
    @Override
    protected RechargeRecordViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return new RechargeRecordViewHolder(inflater.inflate(R.layout.pay_record_recharge, root, false));
    }

    static class RechargeRecordViewHolder extends RViewHolder {
        /**
         * Field initializers run after the RViewHolder constructor, so findView sees the inflated
         * row.
         */
        TextView coinValueText = (TextView) findView(R.id.ingot_value);
        TextView timeText = (TextView) findView(R.id.ingot_time);

        RechargeRecordViewHolder(View itemView) {
            super(itemView);
        }
    }

}

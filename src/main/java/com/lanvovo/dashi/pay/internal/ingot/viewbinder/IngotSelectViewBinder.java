/*
 * Binds one selectable ingot option in a grid, showing minutes, a coin amount with a small ingot
 * icon, and a background that marks whether the option is selected. A tap anywhere on the cell
 * passes the bound IngotModel to the listener. The selection flag is only read here, so whoever
 * changes isSelect must rebind the cell for its background to change.
 */
package com.lanvovo.dashi.pay.internal.ingot.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.callback.ValueListener;
import listener.ClickListener;
import app.ui.RouterItemBinder;

import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.ingot.model.IngotModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.BadgeViewUtils;

/**
 * 可选择分钟元宝充值项
 */
public class IngotSelectViewBinder
        extends RouterItemBinder<IngotModel, IngotSelectViewBinder.IngotSelectViewHolder> {

    private final ValueListener<IngotModel> clickListener;

    public IngotSelectViewBinder(ValueListener<IngotModel> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull IngotSelectViewHolder holder, @NonNull final IngotModel ingot) {
        // The listener is set on each bind so a reused cell reports the item it now shows. A null
        // listener makes taps do nothing.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (clickListener != null) {
                    clickListener.onValue(ingot);
                }
            }
        });
        holder.minuteText.setText(ingot.getMinute());

        holder.ingotValueText.setText(ingot.getCoin());
        BadgeViewUtils.setDrawableLeft(holder.ingotValueText, R.drawable.pay_recharge_gold_ingot_small);

        // Both branches set a background, so a reused cell never keeps the selected look of a
        // previous item.
        if (ingot.isSelect()) {
            holder.itemView.setBackgroundResource(R.drawable.pay_ingot_selected_bg);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.base_cornes5_empty_gray);
        }

    }

    @NonNull
    @Override
    protected IngotSelectViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return new IngotSelectViewHolder(inflater.inflate(R.layout.pay_tzingot_recharge_item, root, false));
    }


    static class IngotSelectViewHolder extends RViewHolder {

        TextView ingotValueText;
        TextView minuteText;

        IngotSelectViewHolder(View itemView) {
            super(itemView);
            ingotValueText = itemView.findViewById(R.id.pay_gold_ingot_value);
            minuteText = itemView.findViewById(R.id.minute);
        }
    }
}

/*
 * Shows a warning banner row in the chat list: each WarningTipItem's tip text is set into the
 * tip_text view, with no click handling.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import java.util.List;

import model.WarningTipItem;

/**
 * 警告栏
 *
 */
public class WarningTipViewBinder extends me.drakeet.multitype.ItemViewBinder<WarningTipItem, WarningTipViewBinder.WarningTipViewHolder> {

    static class WarningTipViewHolder extends RViewHolder {
        private TextView tipView;

        public WarningTipViewHolder(View itemView) {
            super(itemView);
            tipView = itemView.findViewById(R.id.tip_text);
        }
    }

    @NonNull
    @Override
    protected WarningTipViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout must contain a tip_text TextView, which the holder looks up once when it is
        // created.
        View root = inflater.inflate(R.layout.association_room_im_item_warning_tip, parent, false);
        return new WarningTipViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull WarningTipViewHolder holder, @NonNull WarningTipItem item) {
        // Sets the tip text on every bind, replacing whatever a recycled holder showed before.
        holder.tipView.setText(item.getTip());
    }

    /**
     * Payload binds are passed unchanged to the superclass handling.
     */
    @Override
    protected void onBindViewHolder(@NonNull WarningTipViewHolder holder, @NonNull WarningTipItem model, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, model, payloads);
    }

}

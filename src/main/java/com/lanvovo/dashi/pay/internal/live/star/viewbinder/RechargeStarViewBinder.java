/*
 * Renders each StarGiftPriceModel as a grid cell and keeps a single selection across the list. A
 * click clears the select flag of the previous item, flags the new one, reports it to the listener
 * and redraws the whole adapter so that only one background shows as selected. The fragment seeds
 * the first selection through setSelectedItem and reads the choice through getSelectedItem when
 * paying.
 */
package com.lanvovo.dashi.pay.internal.live.star.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.live.star.model.StarGiftPriceModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;

import app.ui.RouterItemBinder;

import app.callback.ValueListener;
import listener.ClickListener;

public class RechargeStarViewBinder extends RouterItemBinder<StarGiftPriceModel, RechargeStarViewBinder.ViewHolder> {

    /**
     * Clicks change the selection only while this listener is non-null.
     */
    private ValueListener<StarGiftPriceModel> listener;
    private StarGiftPriceModel selectedItem;

    public RechargeStarViewBinder(ValueListener<StarGiftPriceModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.pay_live_recharge_star_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final StarGiftPriceModel item) {
        // Example: a coin value passes through formatCountWan and is shown with a leading "×".
        holder.ingotValue.setText(String.format("×%s", TimeUtils.formatCountWan(item.getCoin())));
        holder.moneyValue.setText(holder.getString(R.string.pay_star_plus,
                TimeUtils.formatCountWan(item.getNumber())));
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    if (selectedItem != null) {
                        selectedItem.setSelect(false);
                    }
                    selectedItem = item;
                    selectedItem.setSelect(true);
                    listener.onValue(selectedItem);
                    // A full refresh is needed because the previously selected cell must also be
                    // rebound to lose its selected background.
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
        // The background follows the model's flag, not selectedItem, so the two must agree for the
        // highlight to match the item that is paid for.
        holder.background.setSelected(item.isSelect());
    }

    public static class ViewHolder extends RViewHolder {

        View background = findView(R.id.v_bg);
        TextView presentIngot = (TextView) findView(R.id.present_ingot);
        TextView ingotValue = (TextView) findView(R.id.ingot_value);
        TextView moneyValue = (TextView) findView(R.id.money_value);

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Null until either setSelectedItem is called or a cell is clicked.
     */
    public StarGiftPriceModel getSelectedItem() {
        return selectedItem;
    }

    /**
     * Only stores the reference and leaves the item's select flag alone, so the caller sets the
     * flag itself. Returns this for chaining.
     */
    public RechargeStarViewBinder setSelectedItem(StarGiftPriceModel selectedItem) {
        this.selectedItem = selectedItem;
        return this;
    }
}

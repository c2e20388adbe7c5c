/*
 * Renders IngotModel options in a list: the coin amount, the price with a currency symbol matched
 * to the item's code, and a bonus line shown only when a nonzero bonus is present. A click moves
 * the single selection, clearing the previous item's select flag and flagging the new one, then
 * passes the new item to the listener. The binder keeps the current choice in selectedItem across
 * all cells it binds.
 */
package com.lanvovo.dashi.pay.internal.live.viewbinder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.consultservice.ServerCardHelper;
import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.ingot.model.IngotModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.CurrencyFormatter;

import app.ui.RouterItemBinder;

import app.callback.ValueListener;
import listener.ClickListener;

public class RechargeIngotViewBinder extends RouterItemBinder<IngotModel, RechargeIngotViewBinder.ViewHolder> {

    private ValueListener<IngotModel> listener;
    private IngotModel selectedItem;

    public RechargeIngotViewBinder(ValueListener<IngotModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.pay_live_recharge_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final IngotModel item) {
        // getCoin is passed straight to setText, so its value is shown without formatting.
        holder.ingotValue.setText(item.getCoin());
        final Context context = holder.getContext();
        ServerCardHelper.showStrikePrice(false, item.getPrice(), holder.moneyValue);
        // Fills base_ingot_money_text with the currency symbol looked up from the item's code and
        // the raw price string.
        holder.moneyValue.setText(context.getString(R.string.base_ingot_money_text,
                CurrencyFormatter.getInstance().getSymbolForLanguage(item.getCode()),
                item.getPrice()));
        String presentCoin = item.getPresentCoin();
        // isEmpty covers null and "" before parsing. Example: "0" or "0.0" parses to zero and
        // hides the bonus line, while "20" shows it through pay_live_recharge_present.
        if (TextUtils.isEmpty(presentCoin) || Double.valueOf(presentCoin) == 0) {
            holder.presentIngot.setVisibility(View.GONE);
        } else {
            holder.presentIngot.setVisibility(View.VISIBLE);
            holder.presentIngot.setText(context.getString(R.string.pay_live_recharge_present,
                    presentCoin));
        }
        // Without a listener a click changes nothing. Otherwise the previous item's flag is
        // cleared first, so at most one item stays flagged.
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
                }
            }
        });
    }


    /**
     * Each view is looked up by id once, when the holder is created.
     */
    public static class ViewHolder extends RViewHolder {

        TextView presentIngot = (TextView) findView(R.id.present_ingot);
        TextView ingotValue = (TextView) findView(R.id.ingot_value);
        TextView moneyValue = (TextView) findView(R.id.money_value);

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}

/*
 * Binds VocFixListModel.ListModel recharge options into list rows that show the coin amount, the
 * price and the minute count. The model's select flag is mirrored onto the row, and clicks are
 * forwarded to a ValueListener. Unlike PayWayViewBinder, a click here changes no model state, so
 * the listener alone decides what becomes selected.
 */
package com.lanvovo.dashi.pay.internal.call.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.call.VocFixListModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.callback.ValueListener;

import app.ui.RouterItemBinder;

import oms.mmc.util.ThrottledClickListener;

public class RechargeViewBinder extends RouterItemBinder<VocFixListModel.ListModel, RechargeViewBinder.ViewHolder> {

    private ValueListener<VocFixListModel.ListModel> clickListener;

    /**
     * 构造函数
     *
     * @param clickListener item点击监听
     */
    public RechargeViewBinder(ValueListener<VocFixListModel.ListModel> clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Create view holder
     *
     * @param inflater Layout inflater
     * @param parent   Parent ViewGroup
     * @return ViewHolder
     */
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.pay_call_recharge_kind_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Bind data to view holder
     *
     * @param viewHolder View holder
     * @param model      Model
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final VocFixListModel.ListModel model) {
        // The coin value is inserted as the format argument of the pay_ingot_unit string resource.
        viewHolder.ingotView.setText(viewHolder.getString(R.string.pay_ingot_unit, model.getCoin()));
        // The price is a raw string with a yuan sign in front: a price of "30" shows as "￥30", and
        // a null price shows as "￥null".
        viewHolder.priceView.setText(String.format("￥%s", model.getPrice()));
        viewHolder.priceView.setSelected(model.isSelect());
        viewHolder.timeLengthView.setText(model.getMinute());
        // The select flag goes onto both the price text and the whole row. Both are set on every
        // bind, so a recycled row drops the previous row's state.
        viewHolder.itemView.setSelected(model.isSelect());
        viewHolder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Only forwards the click; the model's select flag is left unchanged.
                clickListener.onValue(model);
            }
        });
    }

    /**
     * Used to show items.
     */
    public static class ViewHolder extends RViewHolder {

        private TextView timeLengthView;
        private TextView ingotView;
        private TextView priceView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            timeLengthView = (TextView) findView(R.id.time_length);
            ingotView = (TextView) findView(R.id.ingot);
            priceView = (TextView) findView(R.id.tv_price);
        }

    }

}

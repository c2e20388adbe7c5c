/*
 * Binds one ingot package as a recharge cell showing a coin amount with its bonus text
 * highlighted, and a button labelled with price and currency symbol. Clicking the button reports a
 * statistics event and then hands the bound IngotModel to the listener given to the constructor.
 * The holder finds its two views once in its constructor, and every bind rewrites their text.
 */
package com.lanvovo.dashi.pay.internal.ingot.viewbinder;

import android.content.Context;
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
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.CurrencyFormatter;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;

/**
 * 元宝充值项
 */
public class IngotRechargeItemViewBinder
        extends RouterItemBinder<IngotModel, IngotRechargeItemViewBinder.IngotRechargeItemViewHolder> {

    /**
     * This may be null, in which case clicks only report the statistics event.
     */
    private final ValueListener<IngotModel> clickListener;

    public IngotRechargeItemViewBinder(ValueListener<IngotModel> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull IngotRechargeItemViewHolder holder, @NonNull final IngotModel ingot) {
        // The click listener is replaced on every bind, so a reused holder sends the item it
        // currently shows rather than one bound earlier.
        holder.rechargeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                StatisticsReporter.reportDefaultEvent("my_topup_money", "元宝充值_充值金额点击");
                if (clickListener != null) {
                    clickListener.onValue(ingot);
                }
            }
        });

        Context context = holder.getContext();
        String presentDesc = ingot.getPresentDesc();
        // The bonus description is appended to the formatted coin text. Then presentDesc is
        // located inside that joined string and shown in pay_yellow_color, while the rest keeps
        // the default look.
        String ingotDesc = context
                .getString(R.string.pay_ingot_value, ingot.getCoin())
                .concat(presentDesc);
        TextSpanUtils.setColoredClickableText(context, holder.ingotValueText, ingotDesc, presentDesc, R.color.pay_yellow_color);

        // The currency symbol is looked up from the item's code and placed with the price into
        // base_ingot_money_text.
        holder.rechargeButton.setText(context.getString(R.string.base_ingot_money_text, CurrencyFormatter.getInstance().getSymbolForLanguage(ingot.getCode()), ingot.getPrice()));

    }

    @NonNull
    @Override
    protected IngotRechargeItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return new IngotRechargeItemViewHolder(inflater.inflate(R.layout.pay_ingot_recharge_item, root, false));
    }

    static class IngotRechargeItemViewHolder extends RViewHolder {

        TextView ingotValueText;
        TextView rechargeButton;

        IngotRechargeItemViewHolder(View itemView) {
            super(itemView);
            ingotValueText = itemView.findViewById(R.id.pay_gold_ingot_value);
            rechargeButton = itemView.findViewById(R.id.pay_recharge);
        }
    }
}

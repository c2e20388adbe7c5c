/*
 * Supplies the static header row for the ingot recharge list. It only inflates
 * pay_ingot_recharge_head, and binding writes nothing because the header has no per-item data.
 */
package com.lanvovo.dashi.pay.internal.ingot.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.ingot.model.IngotRechargeHeadModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * 元宝充值头部
 */

public class IngotRechargeHeadViewBinder
        extends RouterItemBinder<IngotRechargeHeadModel, IngotRechargeHeadViewBinder.ViewHolder> {

    /**
     * Nothing here depends on the model, so rebinding a reused header changes nothing.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IngotRechargeHeadModel item) {}

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return new ViewHolder(inflater.inflate(R.layout.pay_ingot_recharge_head, root, false));
    }

    /**
     * The holder keeps no view references, and the layout is shown as inflated.
     */
    public static class ViewHolder extends RViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows a DynamicTitleModel's acquireLike count in a title row. The layout is inflated into a
 * plain RViewHolder, and each bind writes the count as text into the view
 * uc_tea_center_dynamic_approval.
 */
package com.lanvovo.dashi.ucenter.tcenter.item.title;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.tcenter.model.title.DynamicTitleModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;

/**
 * 优质点赞 Binder
 */
public class DynamicTitleItemBinder extends RouterItemBinder<DynamicTitleModel, RViewHolder> {

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_tcenter_dynamic_title_item, parent, false);
        return new RViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull DynamicTitleModel item) {
        // String.valueOf turns the int into its decimal text, so an acquireLike of 25 is shown as
        // "25".
        holder.setText(R.id.uc_tea_center_dynamic_approval, String.valueOf(item.getAcquireLike()));
    }
}

/*
 * Supplies a fixed small-divider row for bottom-sheet lists: it only inflates its layout, and
 * binding changes nothing, so the row looks the same for every SmallDividerModel.
 */
package com.talvavan.lingjidashi.base.lib.view.bottomsheet.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.SmallDividerModel;

import app.ui.RouterItemBinder;

public class SmallDividerViewBinder extends RouterItemBinder<SmallDividerModel, SmallDividerViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull SmallDividerViewBinder.ViewHolder holder, @NonNull SmallDividerModel item) {
    }

    @NonNull
    @Override
    protected SmallDividerViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SmallDividerViewBinder.ViewHolder(inflater.getContext(), inflater.inflate(R.layout.base_bottom_sheet_small_divider_item, parent, false));
    }

    /**
     * Holds no view references, since binding never touches the row's children.
     */
    protected static class ViewHolder extends RViewHolder {
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }
}

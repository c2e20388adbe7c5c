/*
 * Binds a DividerModel to the popup menu's divider layout. The row carries no per-item data, so
 * binding only inflates the layout.
 */
package com.talvavan.lingjidashi.base.lib.view.popupmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.DividerModel;

import app.ui.RouterItemBinder;

public class MenuDividerViewBinder extends RouterItemBinder<DividerModel, MenuDividerViewBinder.ViewHolder> {

    /**
     * Left empty because the divider looks the same for every DividerModel.
     */
    @Override
    protected void onBindViewHolder(@NonNull MenuDividerViewBinder.ViewHolder vh, @NonNull DividerModel item) {

    }

    @NonNull
    @Override
    protected MenuDividerViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MenuDividerViewBinder.ViewHolder(inflater.getContext(), inflater.inflate(R.layout.base_popup_menu_divider_item, parent, false));
    }

    /**
     * Keeps the divider view found in the inflated row. Binding never changes it.
     */
    protected static class ViewHolder extends RViewHolder {
        View divider;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}

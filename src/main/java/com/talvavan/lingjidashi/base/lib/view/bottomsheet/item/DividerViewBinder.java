/*
 * Binds divider models into a bottom-sheet list row whose only content is a divider view of
 * adjustable height. The holder records the layout's own height once, when it is created. Each
 * bind then either applies the model's height or puts that recorded value back.
 */
package com.talvavan.lingjidashi.base.lib.view.bottomsheet.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.DividerModel;

import app.ui.RouterItemBinder;

public class DividerViewBinder extends RouterItemBinder<DividerModel, DividerViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull DividerViewBinder.ViewHolder holder, @NonNull DividerModel item) {
        // A height of 0 restores the layout default height captured when the holder was created,
        // so a recycled holder does not keep the height from its previous item.
        if (item.getHeight() != 0) {
            ViewGroup.LayoutParams lp = holder.dividerView.getLayoutParams();
            // The model height goes through DensityUtils.toPx with the holder's context before it
            // becomes the layout height.
            lp.height = DensityUtils.toPx(holder.getContext(), item.getHeight());
            // The layout params are changed in place, and setting them again makes the view
            // request a new layout with the new height.
            holder.dividerView.setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = holder.dividerView.getLayoutParams();
            lp.height = holder.defaultHeight;
            holder.dividerView.setLayoutParams(lp);
        }
    }

    @NonNull
    @Override
    protected DividerViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new DividerViewBinder.ViewHolder(inflater.getContext(), inflater.inflate(R.layout.base_bottom_sheet_divider_item, parent, false));
    }

    protected static class ViewHolder extends RViewHolder {
        View dividerView;
        int defaultHeight;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            this.dividerView = itemView.findViewById(R.id.divider);
            // Captured before any bind changes it, so it holds the value from the inflated layout,
            // which may be a fixed size or a constant such as WRAP_CONTENT.
            this.defaultHeight = this.dividerView.getLayoutParams().height;
        }
    }
}

/*
 * Renders Space items as a plain full-width bar of fixed base_dimen_10 height. The bar is painted
 * base_bg_color when created, then repainted on every bind with the color resource that its Space
 * item supplies.
 */
package com.talvavan.lingjidashi.base.lib.list.empty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RouterItemBinder;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

public class DividerViewBinder2 extends RouterItemBinder<Space, DividerViewBinder2.DividerViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull DividerViewHolder holder, @NonNull Space space) {

        // The value is used as a color resource id, not an ARGB color. An int that is not a valid
        // resource id makes getColor throw Resources.NotFoundException.
        int dividerColor = space.getDividerColor();

        int dividerColorValue = holder.itemView.getContext().getResources().getColor(dividerColor);
        holder.itemView.setBackgroundColor(dividerColorValue);


    }

    @NonNull
    @Override
    protected DividerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View v = new View(parent.getContext());

        // The height comes from a resource and never from the item, so every Space row has the
        // same height.
        int height = parent.getResources().getDimensionPixelSize(
                R.dimen.base_dimen_10);
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);

        // This is only the initial color; onBindViewHolder overwrites it with the item's own
        // divider color.
        v.setBackgroundColor(
                ContextCompat.getColor(parent.getContext(), R.color.base_bg_color)
        );

        v.setLayoutParams(layoutParams);

        return new DividerViewHolder(v);
    }


    static class DividerViewHolder extends RViewHolder {

        DividerViewHolder(View view) {
            super(view.getContext(), view);
        }
    }
}

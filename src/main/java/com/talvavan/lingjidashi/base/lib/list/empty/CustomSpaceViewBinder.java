/*
 * Renders each CustomSpace item as a plain full-width view painted base_bg_color, whose height is
 * set in code rather than inflated. The height comes from a dp value that the constructor converts
 * to pixels once. When that conversion gives zero, the base_dimen_zero_point_five dimension is
 * used instead.
 */
package com.talvavan.lingjidashi.base.lib.list.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RouterItemBinder;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

public class CustomSpaceViewBinder extends
        RouterItemBinder<CustomSpace, CustomSpaceViewBinder.CustomSpaceViewHolder> {

    private int height;

    public CustomSpaceViewBinder(Context mContext, float dp) {
        // Converted once here; every holder this binder creates shares the resulting pixel height.
        height = DensityUtils.dp2px(mContext, dp);
    }

    @NonNull
    @Override
    protected CustomSpaceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View v = new View(parent.getContext());

        // A dp that converts to 0 is replaced by the resource size. The fallback is written back
        // to the field, so later holders skip the lookup.
        if (height == 0) {
            height = parent.getResources().getDimensionPixelSize(
                    R.dimen.base_dimen_zero_point_five);
        }
        // RecyclerView.LayoutParams with MATCH_PARENT width, so the only per-binder variable is
        // the pixel height resolved above.
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);

        v.setBackgroundColor(
                ContextCompat.getColor(parent.getContext(), R.color.base_bg_color)
        );

        v.setLayoutParams(layoutParams);

        return new CustomSpaceViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull CustomSpaceViewHolder holder, @NonNull CustomSpace
            customSpace) {
        // Re-applies the same base_bg_color on every bind. Unlike onCreateViewHolder, this goes
        // through Resources.getColor rather than ContextCompat.
        holder.itemView.setBackgroundColor(holder.getContext().getResources().getColor(R.color.base_bg_color));
    }

    static class CustomSpaceViewHolder extends RViewHolder {

        CustomSpaceViewHolder(View view) {
            super(view.getContext(), view);
        }
    }
}

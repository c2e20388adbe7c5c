/*
 * Renders SmallSpace items as a thin full-width line of base_dimen_1 height, painted
 * base_bg_color. The line can be inset by start and end margins given to the constructor. All
 * layout is fixed when the holder is created, and binding does nothing because SmallSpace carries
 * no data.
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

public class SmallSpaceViewBinder extends RouterItemBinder<SmallSpace, SmallSpaceViewBinder.ViewHolder> {

    /**
     * Pixel values passed straight to setMarginStart and setMarginEnd. Both stay 0 when the
     * no-argument constructor is used.
     */
    private int startMargin;
    private int endMargin;

    public SmallSpaceViewBinder() {
    }

    public SmallSpaceViewBinder(int startMargin, int endMargin) {
        // Delegates to the empty constructor, so both constructors start from the same default
        // state.
        this();
        this.startMargin = startMargin;
        this.endMargin = endMargin;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = new View(parent.getContext());

        int height = parent.getResources().getDimensionPixelSize(
                R.dimen.base_dimen_1);
        // RecyclerView.LayoutParams extends MarginLayoutParams, which is why it can be typed as
        // MarginLayoutParams and given margins below.
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);

        v.setBackgroundColor(
                ContextCompat.getColor(parent.getContext(), R.color.base_bg_color)
        );

        // Start and end margins, rather than left and right, swap sides automatically in
        // right-to-left layouts.
        layoutParams.setMarginStart(startMargin);
        layoutParams.setMarginEnd(endMargin);
        v.setLayoutParams(layoutParams);

        return new ViewHolder (parent.getContext(),v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SmallSpace smallSpace) {

    }

    protected static class ViewHolder extends RViewHolder {


        public ViewHolder(Context context, View contentView) {
            super(context, contentView);


        }
    }

}

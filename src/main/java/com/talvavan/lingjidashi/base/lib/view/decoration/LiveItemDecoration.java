/*
 * Adds horizontal spacing to grid items of span size 1. The side that gets the spacing is chosen
 * by comparing the parity of each item's position with that of its row's first item. Items with
 * other span sizes get no offsets.
 */
package com.talvavan.lingjidashi.base.lib.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LiveItemDecoration extends RecyclerView.ItemDecoration {
    private int    spacing;
    @NonNull
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private int firstPosition=-1;
    public LiveItemDecoration(int spacing, @NonNull GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spacing = spacing;
        this.spanSizeLookup = spanSizeLookup;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position    = parent.getChildLayoutPosition(view); // item position
        int spanSize    = spanSizeLookup.getSpanSize(position);
        if (spanSize==1){
            // the span index of this item decides which column is left
            firstPosition = position - spanSizeLookup.getSpanIndex(position, ((GridLayoutManager) parent.getLayoutManager()).getSpanCount());
            // With two columns, if position 5 has span index 0, its row start is 5, which is odd,
            // so 5 gets left spacing. Position 6 at span index 1 shares row start 5 and, being
            // even, gets right spacing.
            if (firstPosition%2==0){
                if (position%2==0){
                    outRect.left = spacing;
                }else if (position%2==1){
                    outRect.right = spacing;
                }
            }else{
                if (position%2==1){
                    outRect.left = spacing;
                }else if (position%2==0){
                    outRect.right = spacing;
                }
            }
        }
    }
}

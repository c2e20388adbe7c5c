/*
 * Inflates base_empty_space_view_item for each BaseEmptySpace item. On bind it sets the tv_space
 * TextView's height to the item's pixel height, so one layout serves spacers of any height.
 */
package com.talvavan.lingjidashi.base.lib.list.empty;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.RouterItemBinder;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

public class EmptySpaceViewBinder extends RouterItemBinder<BaseEmptySpace, RViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull BaseEmptySpace space
    ) {
        TextView textView = (TextView) holder.getView(R.id.tv_space);
        // The cast requires tv_space's parent in the layout to be a ConstraintLayout; any other
        // parent throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.height = space.getHeight();
        // Reassigning the params makes the view request a new layout. Changing the height field
        // alone would not remeasure the view.
        textView.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(inflater.inflate(R.layout.base_empty_space_view_item, parent, false));
    }
}

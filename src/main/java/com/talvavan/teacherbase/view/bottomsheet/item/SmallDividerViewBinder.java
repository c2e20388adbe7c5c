/*
 * Bottom-sheet divider row for SmallDividerModel items, with its look fixed by its own
 * small-divider layout. A separate model type lets a list use this row instead of the ordinary
 * divider.
 */
package com.talvavan.teacherbase.view.bottomsheet.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.bottomsheet.model.SmallDividerModel;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class SmallDividerViewBinder extends BoundaryItemBinder<SmallDividerModel, SmallDividerViewBinder.ViewHolder> {

    /**
     * Nothing to bind; the layout alone sets the size and colour.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SmallDividerModel model) {}

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against the parent for its layout params but not attached, since the
        // RecyclerView adds the view itself.
        return new ViewHolder(
                inflater.getContext(),
                inflater.inflate(R.layout.base_teacher_bottom_sheet_small_divider_item, parent, false)
        );
    }

    protected static class ViewHolder extends RViewHolder {
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

}

/*
 * Divider row for a bottom sheet whose look comes only from its layout; binding does nothing with
 * the DividerModel. BaseDividerViewBinder binds the same model type but sets height and colour in
 * code.
 */
package com.talvavan.teacherbase.view.bottomsheet.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.bottomsheet.model.DividerModel;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class DividerViewBinder extends BoundaryItemBinder<DividerModel, DividerViewBinder.ViewHolder> {

    /**
     * Nothing to bind, so every row from this binder looks the same.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull DividerModel model) {}

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(
                inflater.getContext(),
                inflater.inflate(R.layout.base_teacher_bottom_sheet_divider_item, parent, false)
        );
    }

    protected static class ViewHolder extends RViewHolder {
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

}

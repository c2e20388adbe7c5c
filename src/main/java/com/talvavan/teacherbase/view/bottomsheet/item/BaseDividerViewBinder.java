/*
 * List binder for a divider whose height and colour are fixed for each binder instance, not for
 * each item. Each bind resizes the line view and sets its background, so the same DividerModel can
 * look different depending on which binder the list registers.
 */
package com.talvavan.teacherbase.view.bottomsheet.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.util.DensityUtil;
import com.talvavan.teacherbase.view.bottomsheet.model.DividerModel;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class BaseDividerViewBinder extends BoundaryItemBinder<DividerModel, BaseDividerViewBinder.ViewHolder> {

    /**
     * Used for the dp conversion and the colour lookup on every bind.
     */
    private Context context;
    /**
     * Height in dp, converted to pixels on each bind.
     */
    private int heightDp;
    /**
     * Colour resource id, resolved through the context's resources.
     */
    private int colorRes;

    public BaseDividerViewBinder(Context context, int heightDp, int colorRes) {
        this.context = context;
        this.heightDp = heightDp;
        this.colorRes = colorRes;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull DividerModel model) {
        // The model's contents are not read; the look comes only from the constructor values.
        // Setting the params back on the view applies the new height.
        View line = viewHolder.findViewById2(R.id.line);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) line.getLayoutParams();
        lp.height = DensityUtil.dp2px(context, heightDp);
        line.setLayoutParams(lp);
        line.setBackgroundColor(context.getResources().getColor(colorRes));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(
                inflater.getContext(),
                inflater.inflate(R.layout.base_teacher_sheet_divider_item, parent, false)
        );
    }

    protected static class ViewHolder extends RViewHolder {
        public ViewHolder(Context context, View itemView) {

            super(context, itemView);
        }
    }

}

/*
 * Binds one action row in a bottom-sheet list. The model supplies the label and a colour resource
 * for the text, and a click passes the model to the listener given in the constructor.
 */
package com.talvavan.teacherbase.view.bottomsheet.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.bottomsheet.model.OperationModel;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RViewHolder;

import listener.ClickListener;

public class OperationViewBinder extends BoundaryItemBinder<OperationModel, OperationViewBinder.ViewHolder> {

    private OperationListener listener;

    public OperationViewBinder(OperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder viewHolder, @NonNull final OperationModel model) {
        // getOperationColor must return a colour resource id, not a colour value, because it is
        // resolved through getColor.
        viewHolder.nameView.setTextColor(viewHolder.getContext2().getResources().getColor(model.getOperationColor()));
        viewHolder.nameView.setText(model.getOperationName());
        // The handler captures the bound model, so after recycling the row reports the item it now
        // shows.
        viewHolder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // With a null listener, rows still take clicks but report nothing.
                if (null != listener) {
                    listener.onOperationClick(model);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(
                inflater.getContext(),
                inflater.inflate(R.layout.base_teacher_bottom_sheet_operation_item, parent, false)
        );
    }

    protected static class ViewHolder extends RViewHolder {
        private final TextView nameView;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            nameView = (TextView) findViewById2(R.id.name);
        }
    }

    /**
     * Receives the whole model so the caller can tell which action was chosen.
     */
    public interface OperationListener {
        void onOperationClick(OperationModel model);
    }
}

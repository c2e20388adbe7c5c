/*
 * Binds the cancel row of a bottom-sheet list. It shows the model's label or a default cancel
 * string, and reports clicks to a listener. Because the click handler reads the listener field
 * when clicked, setListener also affects rows that are already bound.
 */
package com.talvavan.teacherbase.view.bottomsheet.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.bottomsheet.model.CancelOperationModel;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RViewHolder;

import listener.ClickListener;

public class CancelOperationViewBinder extends BoundaryItemBinder<CancelOperationModel, CancelOperationViewBinder.ViewHolder> {

    private LifecycleOwner owner;
    private CancelOperationListener listener;

    public CancelOperationViewBinder(LifecycleOwner owner, CancelOperationListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final CancelOperationModel model) {
        // Only null falls back to the base_cancel string; an empty name is shown as empty text.
        if (model.getCancelName() != null) {
            viewHolder.nameView.setText(model.getCancelName());
        } else {
            viewHolder.nameView.setText(viewHolder.getContext2().getResources().getString(R.string.base_cancel));
        }

        // Rebinding a recycled row replaces its handler, so a click always reports the model bound
        // at that moment.
        viewHolder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // With no listener set, a click does nothing.
                if (null != listener) {
                    listener.onCancelOperationClick(model);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(
                inflater.getContext(),
                inflater.inflate(R.layout.base_teacher_bottom_sheet_cancel_operation_item, parent, false)
        );
    }

    protected static class ViewHolder extends RViewHolder {
        /**
         * Found once when the holder is created and reused on every bind.
         */
        private final TextView nameView;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            nameView = (TextView) findViewById2(R.id.name);
        }
    }

    /**
     * Also affects rows that are already bound, since their handlers read this field when clicked.
     */
    public void setListener(CancelOperationListener listener) {
        this.listener = listener;
    }

    public interface CancelOperationListener {
        void onCancelOperationClick(CancelOperationModel model);
    }
}

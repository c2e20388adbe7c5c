/*
 * Binds a cancel row model into a bottom-sheet list row and reports taps on that row to a
 * listener. onCreateViewHolder inflates the row layout, and the holder caches its name TextView
 * once. onBindViewHolder then fills in the text and installs a click handler for the item being
 * bound.
 */
package com.talvavan.lingjidashi.base.lib.view.bottomsheet.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.CancelOperationModel;

import listener.ClickListener;
import app.ui.RouterItemBinder;

public class CancelOperationViewBinder extends RouterItemBinder<CancelOperationModel, CancelOperationViewBinder.ViewHolder> {
    private LifecycleOwner lifecycleOwner;
    /**
     * Read when a row is tapped rather than when it is bound, so setListener also affects rows
     * already on screen. A null listener makes taps do nothing.
     */
    private CancelClickListener listener;

    public void setListener(CancelClickListener listener) {
        this.listener = listener;
    }

    public CancelOperationViewBinder(LifecycleOwner lifecycleOwner, CancelClickListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull CancelOperationViewBinder.ViewHolder holder, @NonNull CancelOperationModel item) {
        // Only null falls back to the base_cancel string; an empty name is shown as empty text.
        if (item.getCancelName() != null) {
            holder.nameView.setText(item.getCancelName());
        } else {
            holder.nameView.setText(holder.getContext().getResources().getString(R.string.base_cancel));
        }
        // The handler is replaced on every bind, so a recycled row reports the model it now shows
        // rather than its previous one.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    protected CancelOperationViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CancelOperationViewBinder.ViewHolder(inflater.getContext(), inflater.inflate(R.layout.base_bottom_sheet_cancel_operation_item, parent, false));
    }

    protected static class ViewHolder extends RViewHolder {
        private final TextView nameView;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            this.nameView = (TextView) findView(R.id.name);
        }
    }

    public interface CancelClickListener {
        void onClick(CancelOperationModel model);
    }
}

/*
 * Binds an operation model into a bottom-sheet list row, setting its label and text color, and
 * forwards taps on the row to the listener given at construction. The holder caches the name
 * TextView once, when the row is inflated.
 */
package com.talvavan.lingjidashi.base.lib.view.bottomsheet.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.OperationModel;

import listener.ClickListener;
import app.ui.RouterItemBinder;

public class OperationViewBinder extends RouterItemBinder<OperationModel, OperationViewBinder.ViewHolder> {
    /**
     * Set only by the constructor; when it is null, every tap is ignored.
     */
    private OperationClickListener listener;

    public OperationViewBinder(OperationClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull OperationViewBinder.ViewHolder holder, @NonNull OperationModel item) {
        // getOperationColor is used as a color resource id, so it must name a color resource or
        // the lookup throws Resources.NotFoundException.
        holder.nameView.setTextColor(holder.getContext().getResources().getColor(item.getOperationColor()));
        holder.nameView.setText(item.getOperationName());
        // Installed anew on each bind, so a recycled row passes on the model it currently
        // displays.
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
    protected OperationViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new OperationViewBinder.ViewHolder(inflater.getContext(), inflater.inflate(R.layout.base_bottom_sheet_operation_item, parent, false));
    }

    protected static class ViewHolder extends RViewHolder {
        private final TextView nameView;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            this.nameView = (TextView) findView(R.id.name);
        }
    }

    public interface OperationClickListener {
        void onClick(OperationModel model);
    }
}

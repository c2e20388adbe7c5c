/*
 * Binds each LiveTypeModel to a list row that shows the type's name and reports taps back through
 * OnTypeClickListener. onCreateViewHolder inflates the row layout, and LiveTypeViewHolder looks up
 * the name TextView once per row view. onBindViewHolder then fills that view, attaches a click
 * handler bound to that row's model, and switches the row's divider so that only the row at the
 * final adapter position hides it.
 */
package com.talvavan.mine.livelist.livetype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import listener.ClickListener;
import app.ui.RouterItemBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.mine.R;
import com.lanvovo.dashi.service.live.LiveTypeModel;

public class LiveTypeAdapter extends RouterItemBinder<LiveTypeModel, LiveTypeAdapter.LiveTypeViewHolder> {
    /**
     * Receives the tapped type; it may be null, in which case taps are ignored.
     */
    private OnTypeClickListener listener;
    public LiveTypeAdapter(OnTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull LiveTypeViewHolder holder, @NonNull final LiveTypeModel model) {
        holder.typeName.setText(model.getName());
        // The handler captures the model passed to this bind call, so a recycled row reports the
        // model it was last bound with.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onTypeClick(model);
                }
            }
        });
        // the divider is hidden on the last item
        if (holder.getLayoutPosition() == getAdapter().getItems().size() - 1) {
            // Example: with 5 items the last index is 4, so only the row at position 4 hides its
            // divider and rows 0 to 3 show it.
            holder.setVisible(R.id.line, false);
        } else {
            // Setting visible explicitly matters because row views are reused; a view last bound
            // as the final row would otherwise keep its divider hidden.
            holder.setVisible(R.id.line, true);
        }
    }
    @NonNull
    @Override
    protected LiveTypeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.mine_live_apply_dialog_live_type_item, parent, false);
        return new LiveTypeViewHolder(view);
    }

    public interface OnTypeClickListener {
        void onTypeClick(LiveTypeModel typeModel);
    }


    /**
     * Holds the row view and its cached name TextView, so the lookup by id runs once per inflated
     * view rather than on every bind.
     */
    static class LiveTypeViewHolder extends RViewHolder {
        private TextView typeName;
        LiveTypeViewHolder(View itemView) {
            super(itemView.getContext(),itemView);
            typeName = itemView.findViewById(R.id.type);
        }

    }
}

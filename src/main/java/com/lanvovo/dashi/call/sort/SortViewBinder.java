/*
 * Draws one sort tab: the title in its selected state and an order arrow, and passes clicks back
 * through OnItemClickListener so that SortBarView can update the items. The binder changes no
 * state itself; it only reflects the item's selected flag and order, and the next redraw shows
 * whatever the listener changed.
 */
package com.lanvovo.dashi.call.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.service.base.OrderEnum;

import listener.ClickListener;

public class SortViewBinder extends BaseItemViewBinder<SortItem, SortViewBinder.SortViewHolder> {
    private OnItemClickListener listener;

    public SortViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull final SortViewHolder holder, @NonNull final SortItem item) {
        boolean isSelect = item.isSelected();

        holder.titleView.setSelected(isSelect);
        holder.titleView.setText(item.getTitle());

        // A tab that shows an order always keeps its indicator visible: the selected tab shows its
        // current direction, and the others show the neutral icon.
        if (item.isShowOrder()) {
            if (isSelect) {
                holder.indicatorView.setVisibility(View.VISIBLE);
                if (OrderEnum.DESC == item.getOrder()) {
                    holder.indicatorView.setImageResource(R.drawable.call_sort_desc);
                } else if (OrderEnum.ASC == item.getOrder()) {
                    holder.indicatorView.setImageResource(R.drawable.call_sort_asc);
                }
            } else {
                holder.indicatorView.setVisibility(View.VISIBLE);
                holder.indicatorView.setImageResource(R.drawable.call_sort_no);
            }
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so tabs without an order
            // line up with the rest.
            holder.indicatorView.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The position is read when the click happens rather than captured at bind time,
                // so it matches the item's current place in the list.
                int index = getPosition(holder);
                if (listener != null) {
                    // isSelect is the state before the tap; SortBarView works out on its own which
                    // tab was selected.
                    listener.onItemClick(index, item.isSelected());
                }
            }
        });
    }

    @NonNull
    @Override
    protected SortViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SortViewHolder(inflater.getContext(), inflater.inflate(R.layout.call_sort_view_item, parent, false));
    }

    protected static class SortViewHolder extends RViewHolder {
        private final TextView titleView;
        private final ImageView indicatorView;

        public SortViewHolder(Context context, View itemView) {
            super(context, itemView);

            titleView = (TextView) getView(R.id.title);
            indicatorView = (ImageView) getView(R.id.indicator);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index, boolean isSelect);
    }
}

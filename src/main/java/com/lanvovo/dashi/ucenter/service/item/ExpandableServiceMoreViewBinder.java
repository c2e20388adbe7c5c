/*
 * Renders a "more services" row that toggles between expanded and collapsed on each click. A click
 * first reports the row's adapter position and model to an OnExpandClickListener. It then flips a
 * binder-wide expanded flag and updates the label text and arrow rotation to match. Without a
 * listener, clicks change nothing. Because the flag sits on the binder rather than on the model or
 * holder, every row bound by this binder reads and flips the same value.
 */
package com.lanvovo.dashi.ucenter.service.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.model.ServiceMoreModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;
import listener.ClickListener;

/**
 * <p>
 * 更多。
 * </p>
 */
public class ExpandableServiceMoreViewBinder extends RouterItemBinder<ServiceMoreModel, ExpandableServiceMoreViewBinder.ExpandableViewHolder> {

    private FragmentActivity activity;
    private OnExpandClickListener listener;
    /**
     * Starts false and is shared by every holder this binder binds; binding does not reset it or
     * redraw the text and arrow from it.
     */
    private boolean expanded;

    public ExpandableServiceMoreViewBinder(FragmentActivity activity, OnExpandClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ExpandableViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_service_card_more_item, parent, false);
        return new ExpandableViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ExpandableViewHolder holder, @NonNull ServiceMoreModel data) {
        // The listener is replaced on every bind, so the click acts on the model most recently
        // bound to this holder.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) {
                    // The position is read at click time, so it reflects moves since binding;
                    // RecyclerView returns NO_POSITION (-1) if the item is already gone.
                    listener.onItemClick(holder.getAdapterPosition(), data);
                    expanded = !expanded;
                    // 更改TextView和箭头的UI
                    holder.showMoreText.setText(expanded ? "收起" : "更多服务");
                    // Rotating by 180 degrees points the arrow the other way while expanded; 0
                    // restores it when collapsed.
                    holder.arrow.setRotation(expanded ? 180 : 0);
                }
            }
        });
    }

    static class ExpandableViewHolder extends RViewHolder {
        TextView showMoreText;
        ImageView arrow;
        ExpandableViewHolder(View itemView) {
            super(itemView);
            showMoreText = itemView.findViewById(R.id.tvShowMore);
            arrow = itemView.findViewById(R.id.ivArrow);
        }
    }

    /**
     * Called with the clicked row's position and model before the expanded flag flips.
     */
    public interface OnExpandClickListener {
        /**
         * 列表更多的点击监听
         * @param position  位置
         * @param data 数据源
         */
        void onItemClick(int position, ServiceMoreModel data);
    }
}

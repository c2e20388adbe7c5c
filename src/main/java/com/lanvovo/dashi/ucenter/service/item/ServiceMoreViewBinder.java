/*
 * Renders a plain "more" row with no expand state. Each click forwards the row's current adapter
 * position and bound model to an OnMoreClickListener. With a null listener, clicks do nothing. The
 * holder keeps no child views, because only the item view's click is used.
 */
package com.lanvovo.dashi.ucenter.service.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public class ServiceMoreViewBinder extends RouterItemBinder<ServiceMoreModel, ServiceMoreViewBinder.ServiceMoreViewHolder> {

    private FragmentActivity activity;
    private OnMoreClickListener listener;

    public ServiceMoreViewBinder(FragmentActivity activity, OnMoreClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ServiceMoreViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates the same layout as ExpandableServiceMoreViewBinder, but never touches its text
        // or arrow.
        View view = inflater.inflate(R.layout.ucenter_service_card_more_item, parent, false);
        return new ServiceMoreViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ServiceMoreViewHolder holder, @NonNull ServiceMoreModel data) {
        // Re-registered on every bind so the click reports the model currently bound to this
        // holder.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) {
                    // The position is read when the click happens, not at bind time; RecyclerView
                    // reports NO_POSITION (-1) if the item was removed before layout.
                    listener.onItemClick(holder.getAdapterPosition(), data);
                }
            }
        });
    }

    /**
     * Holds no view references, because only the item view's click is used.
     */
    static class ServiceMoreViewHolder extends RViewHolder {

        ServiceMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called with the clicked row's adapter position and its model.
     */
    public interface OnMoreClickListener {
        /**
         * 列表更多的点击监听
         * @param position  位置
         * @param data 数据源
         */
        void onItemClick(int position, ServiceMoreModel data);
    }
}

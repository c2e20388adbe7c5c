/*
 * Binds each IndexHolder to an add-picture cell whose whole item view, when tapped, calls the add
 * listener given at construction.
 */
package com.talvavan.teacherbase.view.list.addimg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RViewHolder;

import listener.ClickListener;

/**
 * 添加选择图片
 */
public class AddPictureDefaultBinder extends BoundaryItemBinder<IndexHolder, AddPictureDefaultBinder.DefaultViewHolder> {

    private OnAddClickListener listener;
    private FragmentActivity activity;

    public interface OnAddClickListener {
        void onAddClick();
    }

    public AddPictureDefaultBinder(FragmentActivity activity, boolean isManually, OnAddClickListener listener) {
        // The parent constructor runs ARouter injection on this binder.
        super();
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected DefaultViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false; RecyclerView adds the cell to the list itself.
        View view = inflater.inflate(R.layout.base_teacher_item_add_picture_default, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull DefaultViewHolder holder, @NonNull IndexHolder item) {
        // The listener goes on the root item view, so a tap anywhere in the cell counts; it is set
        // again on each bind of a recycled holder.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Without a listener, a tap does nothing.
                if(listener != null) {
                    listener.onAddClick();
                }
            }
        });
    }

    static class DefaultViewHolder extends RViewHolder {
        DefaultViewHolder(View itemView) {
            // Passes the item view's own context, matching what the single-argument RViewHolder
            // constructor would store.
            super(itemView.getContext(), itemView);
        }
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}

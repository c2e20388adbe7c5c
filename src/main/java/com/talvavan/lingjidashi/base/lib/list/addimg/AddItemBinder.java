package com.talvavan.lingjidashi.base.lib.list.addimg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds the "add a picture" tile; a tap calls the listener with the tapped view.
 */
public class AddItemBinder extends ItemViewBinder<AddItemModel, RViewHolder> {

    public interface OnAddClickListener {
        void onAddClick(View view);
    }

    private final FragmentActivity activity;
    private final boolean manually;
    private final OnAddClickListener listener;

    public AddItemBinder(FragmentActivity activity, boolean manually, OnAddClickListener listener) {
        this.activity = activity;
        this.manually = manually;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.base_teacher_item_add_picture_default, parent, false);
        return new RViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull AddItemModel item) {
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddClick(v);
            }
        });
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public boolean isManually() {
        return manually;
    }
}

package com.talvavan.lingjidashi.base.lib.base.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.callback.ValueListener;
import me.drakeet.multitype.ItemViewBinder;

/**
 * A list row drawn from a fixed layout; a tap on the row hands its item to the listener (when
 * there is one). Subclasses that fill the layout override onBindViewHolder and call
 * bindViewHolder to keep the tap.
 */
public class ClickableBinder<T> extends ItemViewBinder<T, RViewHolder> {

    @LayoutRes
    private final int layoutId;
    private final ValueListener<T> listener;

    public ClickableBinder(@LayoutRes int layoutId) {
        this(layoutId, null);
    }

    public ClickableBinder(@LayoutRes int layoutId, ValueListener<T> listener) {
        this.layoutId = layoutId;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull T item) {
        bindViewHolder(holder, item);
    }

    /**
     * Sets the row's tap: it calls the listener with the item bound now.
     */
    protected void bindViewHolder(@NonNull RViewHolder holder, @NonNull T item) {
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onValue(item));
        }
    }

    public ValueListener<T> getListener() {
        return listener;
    }
}

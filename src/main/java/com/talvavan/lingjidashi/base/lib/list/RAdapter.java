package com.talvavan.lingjidashi.base.lib.list;

import androidx.annotation.NonNull;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The project's multi-type adapter.
 */
public class RAdapter extends MultiTypeAdapter {

    public RAdapter() {
        super();
    }

    public RAdapter(@NonNull List<?> items) {
        super(items);
    }

    public <T> RAdapter registerBinder(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        register(clazz, binder);
        return this;
    }
}

package com.talvavan.teacherbase.view.list;

import androidx.annotation.NonNull;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.TypePool;

/**
 * Every constructor passes straight to the matching MultiTypeAdapter constructor.
 */
public class RAdapter extends MultiTypeAdapter {

    public RAdapter() {
        super();
    }

    public RAdapter(@NonNull List<?> items) {
        super(items);
    }

    public RAdapter(@NonNull List<?> items, int initialCapacity) {
        super(items, initialCapacity);
    }

    public RAdapter(@NonNull List<?> items, @NonNull TypePool pool) {
        super(items, pool);
    }

    /**
     * Same as register (the name the consult-room dialogs call).
     */
    public <T> RAdapter registerBinder(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        register(clazz, binder);
        return this;
    }

}

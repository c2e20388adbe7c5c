package com.talvavan.teacherbase.view.list;

import androidx.annotation.NonNull;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.TypePool;

/**
 * Every constructor passes straight to the matching MultiTypeAdapter constructor; nothing else is
 * added.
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

}

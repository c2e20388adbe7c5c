/*
 * Base MultiType binder that lets subclasses ask whether an item is the first or last in the
 * adapter's list, compared by reference, not equals.
 */
package com.talvavan.teacherbase.view.list;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public abstract class BoundaryItemBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    public BoundaryItemBinder() {
        super();
        // Runs ARouter injection for each subclass instance.
        ARouter.getInstance().inject(this);
    }

    protected boolean isFirstItem(T item) {
        List<?> items = getAdapter().getItems();
        // A null or empty list counts every item as both first and last.
        if (isEmpty(items)) return true;
        return items.get(0) == item;
    }

    private boolean isEmpty(List<?> items) {
        return items == null || items.size() == 0;
    }

    protected boolean isLastItem(T item) {
        List<?> items = getAdapter().getItems();
        if (isEmpty(items)) return true;
        return items.get(items.size() - 1) == item;
    }

}

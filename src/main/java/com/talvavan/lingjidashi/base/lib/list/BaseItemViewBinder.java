package com.talvavan.lingjidashi.base.lib.list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item binder: teacherbase's BaseItemViewBinder under the base layer's name.
 */
public abstract class BaseItemViewBinder<T, VH extends RecyclerView.ViewHolder> extends com.talvavan.teacherbase.view.list.BaseItemViewBinder<T, VH> {
}

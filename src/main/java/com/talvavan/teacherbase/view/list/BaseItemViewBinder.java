package com.talvavan.teacherbase.view.list;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The list item binder the teacher lists register: a MultiType ItemViewBinder.
 */
public abstract class BaseItemViewBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
}

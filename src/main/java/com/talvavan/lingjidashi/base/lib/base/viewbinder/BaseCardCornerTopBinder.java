package com.talvavan.lingjidashi.base.lib.base.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvavan.lingjidashi.base.databinding.BaseCardCornerTopItemBinding;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardTopModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Draws the top edge of a rounded card (layout base_card_corner_top_item).
 */
public class BaseCardCornerTopBinder extends ItemViewBinder<BaseCardTopModel, RViewHolder> {

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(BaseCardCornerTopItemBinding.inflate(inflater, parent, false).getRoot());
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull BaseCardTopModel item) {
    }
}

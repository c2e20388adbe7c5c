package com.talvavan.lingjidashi.base.lib.base.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvavan.lingjidashi.base.databinding.BaseCardCornerBottomItemBinding;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardBottomModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Draws the bottom edge of a rounded card (layout base_card_corner_bottom_item).
 */
public class BaseCardCornerBottomBinder extends ItemViewBinder<BaseCardBottomModel, RViewHolder> {

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(BaseCardCornerBottomItemBinding.inflate(inflater, parent, false).getRoot());
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull BaseCardBottomModel item) {
    }
}

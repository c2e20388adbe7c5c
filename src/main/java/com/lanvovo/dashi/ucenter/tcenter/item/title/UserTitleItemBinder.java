/*
 * Title row for the user header, built on ClickableBinder, which receives the layout id and
 * ValueListener through the constructor. Each bind runs the base class's bindViewHolder, then puts
 * the model's titleString into the view with id title.
 */
package com.lanvovo.dashi.ucenter.tcenter.item.title;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.tcenter.model.title.UCenterUserTitleModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.ClickableBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.callback.ValueListener;

/**
 * Desc 用户头部标题 binder
 */
public class UserTitleItemBinder extends ClickableBinder<UCenterUserTitleModel> {

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull UCenterUserTitleModel item) {
        super.bindViewHolder(holder, item);
        holder.setText(R.id.title, item.titleString);
    }

    /**
     * The caller chooses the layout, so that layout must contain a view with id title for the bind
     * to fill it.
     */
    public UserTitleItemBinder(@LayoutRes int layoutId, ValueListener<UCenterUserTitleModel> listener) {
        super(layoutId, listener);
    }
}

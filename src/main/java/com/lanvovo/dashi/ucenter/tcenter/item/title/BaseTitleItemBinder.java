/*
 * Binds a BaseTitleModel to a single-text title row. onCreateViewHolder inflates the title layout
 * into a plain RViewHolder, and onBindViewHolder writes the model's titleString into the view with
 * id tvTitle.
 */
package com.lanvovo.dashi.ucenter.tcenter.item.title;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.ucenter.R;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseTitleModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;

/**
 * Desc 基础标题 Binder
 */
public class BaseTitleItemBinder extends RouterItemBinder<BaseTitleModel, RViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull BaseTitleModel item) {
        // The plain RViewHolder caches no fields, so the view is fetched by id on every bind. It
        // must be a TextView, otherwise the cast throws ClassCastException.
        TextView titleText = (TextView) holder.getView(R.id.tvTitle);
        titleText.setText(item.titleString);
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_tcenter_base_title_item, parent, false);
        return new RViewHolder(view);
    }
}

/*
 * Shows a service tag as one text label. The model supplies a string resource for the text and a
 * drawable resource for the background, and each bind sets exactly those two on the tag view.
 */
package com.lanvovo.dashi.consultservice.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.consultservice.R;
import com.lanvovo.dashi.consultservice.model.ServiceTagModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import app.ui.RouterItemBinder;

/**
 * @Description (服务标签)
 *
 */
public class ServiceTagViewBinder extends RouterItemBinder<ServiceTagModel, ServiceTagViewBinder.TagViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull TagViewHolder holder, @NonNull ServiceTagModel tag) {
        // Text and background are both set on every bind, so a recycled holder never keeps the
        // previous tag's look.
        holder.tagView.setText(tag.getTagStringRes());
        holder.tagView.setBackgroundResource(tag.getBackgroundResource());
    }

    @NonNull
    @Override
    protected TagViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.consultservice_tag_item, parent, false);
        return new TagViewHolder(rootView);
    }

    /**
     * Package-private, because it is created only inside this binder.
     */
    static class TagViewHolder extends RViewHolder {
        private TextView tagView;

        private TextView oneToOneView;

        private TextView consult48View;

        /**
         * Uses the RViewHolder constructor that takes an explicit context, read from the inflated
         * view itself.
         */
        TagViewHolder(View v) {
            super(v.getContext(), v);
            tagView = findView(R.id.item_tag);
            oneToOneView = findView(R.id.consult_one2one);
            consult48View = findView(R.id.consult_48);
        }
    }
}

/*
 * Shows a fixed label row on the page after publishing: it inflates a static layout and binds
 * nothing from its model, so every instance looks the same.
 */
package com.lanvovo.dashi.topic.publish.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;

import model.SuccInviteLabelModel;

public class SuccInviteLabelViewBinder extends RouterItemBinder<SuccInviteLabelModel, SuccInviteLabelViewBinder.ViewHolder> {

    /**
     * Left empty because nothing in this row changes with the model.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SuccInviteLabelModel model) {

    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.getContext(),
                inflater.inflate(R.layout.topic_pubish_success_label_item, parent, false));
    }

    /**
     * Holds no view references, since nothing is updated after inflation.
     */
    protected static class ViewHolder extends RViewHolder {

        public ViewHolder(Context context, View view) {
            super(context, view);
        }
    }

}

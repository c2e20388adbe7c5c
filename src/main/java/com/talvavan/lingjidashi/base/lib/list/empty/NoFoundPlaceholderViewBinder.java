/*
 * Renders items of any type T as an empty View that is MATCH_PARENT wide and 0 pixels tall. Rows
 * for items routed here therefore take no visible space, and binding does nothing because the view
 * has no content.
 */
package com.talvavan.lingjidashi.base.lib.list.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

public class NoFoundPlaceholderViewBinder<T> extends RouterItemBinder<T, NoFoundPlaceholderViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View v = new View(inflater.getContext());
        // A height of 0 keeps the row collapsed. The width still fills the parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        v.setLayoutParams(layoutParams);

        return new ViewHolder(inflater.getContext(), v);
    }

    /**
     * Left empty on purpose: there is no content to update, and T is never read.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T t) {
    }

    protected static class ViewHolder extends RViewHolder {


        public ViewHolder(Context context, View contentView) {
            super(context, contentView);


        }
    }
}

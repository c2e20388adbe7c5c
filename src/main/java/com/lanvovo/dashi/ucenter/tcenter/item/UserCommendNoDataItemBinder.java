/*
 * Shows a fixed layout that stands for a teacher with no user comments; the model only selects
 * this row type.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.tcenter.model.UserCommendNoDataModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * 无用户点评
 *
 */
public class UserCommendNoDataItemBinder extends RouterItemBinder<UserCommendNoDataModel, RViewHolder> {

    @Override
    @NonNull
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                     @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_tcenter_user_commend_no_data_item, parent, false);
        return new RViewHolder(view);
    }

    /**
     * Binding does nothing: the inflated layout is static and no field of the model is read.
     */
    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull UserCommendNoDataModel model) {

    }
}

/*
 * Reuses ServiceIntroViewBinder's holder but inflates this module's own intro layout. Binding
 * wires the intro view to open an explanation dialog built from the model's list. It also fills
 * four content labels with the names of the list's entries.
 */
package com.lanvovo.dashi.ucenter.service.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.consultservice.model.ServiceIntroModel;
import com.lanvovo.dashi.consultservice.viewbinder.ServiceIntroViewBinder;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.WhatIsAdvancedServerExplainDialog;

import listener.ClickListener;

public class ServiceIntroTipsViewBinder extends ServiceIntroViewBinder {

    private FragmentActivity activity;

    public ServiceIntroTipsViewBinder(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ServiceIntroModel data) {
        // The dialog receives the whole list even when it is null or not exactly four entries
        // long, and the activity is passed as both of its first two arguments.
        holder.introView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                WhatIsAdvancedServerExplainDialog dlg = new WhatIsAdvancedServerExplainDialog(activity, activity, data.getList());
                dlg.show();
            }
        });

        // Labels are filled only when the list has exactly four entries; otherwise all four views
        // are left as they were.
        if (data.getList() != null && data.getList().size() == 4) {
            holder.content1View.setText(data.getList().get(0).getName());
            holder.content2View.setText(data.getList().get(1).getName());
            holder.content3View.setText(data.getList().get(2).getName());
            holder.content4View.setText(data.getList().get(3).getName());
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Builds the inherited ViewHolder over this module's intro layout.
        View view = inflater.inflate(R.layout.ucenter_service_intro_item, parent, false);
        return new ViewHolder(view);
    }
}

/*
 * Renders a service card's heading by writing the model's name, as plain text, into the title view
 * of the shared card title layout.
 */
package com.lanvovo.dashi.ucenter.service.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.model.ServiceTitleModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;

/**
 * 服务卡片头部
 */
public class ServiceTitleViewBinder extends RouterItemBinder<ServiceTitleModel, ServiceTitleViewBinder.ServiceTitleViewHolder> {

    private FragmentActivity activity;

    public ServiceTitleViewBinder(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ServiceTitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Shares the title layout with EvaluateTitleViewBinder; both find the text view by
        // R.id.title.
        View view = inflater.inflate(R.layout.ucenter_service_card_title_item, parent, false);
        return new ServiceTitleViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ServiceTitleViewHolder holder, @NonNull ServiceTitleModel data) {
        // Sets the name as plain text with no span or color, unlike the evaluation header.
        holder.title.setText(data.getName());
    }

    static class ServiceTitleViewHolder extends RViewHolder {
        private TextView title;

        ServiceTitleViewHolder(View itemView) {
            super(itemView);
            // Looked up once when the holder is created and reused on each bind.
            title = findView(R.id.title);
        }
    }
}

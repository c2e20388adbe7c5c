/*
 * Binds a consult service row with exactly the logic of ServiceViewBinder and changes only the
 * inflated layout, which becomes the card item layout.
 */
package com.lanvovo.dashi.consultservice.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.consultservice.R;
import com.lanvovo.dashi.consultservice.OnServerSelectListener;

/**
 * 服务卡片
 *
 */
public class ServiceCardViewBinder extends ServiceViewBinder {

    /**
     * The second argument is passed on as the parent's compact flag, so true shows the buy button
     * and hides the select icon.
     */
    public ServiceCardViewBinder(OnServerSelectListener listener, boolean isCardView) {
        super(listener, isCardView);
    }

    @NonNull
    @Override
    protected ServiceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.consultservice_service_card_item, parent, false);
        return new ServiceViewHolder(rootView);
    }
}

/*
 * Dynamic-post binder variant for the current user's own posts: only the inflated layout differs,
 * and all binding and click handling are inherited.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;

/**
 * 发送的个人动态
 *
 */
public class DynamicSendViewBinder extends DynamicViewBinder {

    @NonNull
    @Override
    protected DynamicViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This layout must hold the dynamic_* ids and the header ids that the holders look up.
        View root = inflater.inflate(R.layout.association_room_im_item_dynamic_send, parent, false);
        return new DynamicViewHolder(root);
    }

    public DynamicSendViewBinder(Activity activity, MessageItemListener listener) {
        super(activity, listener);
    }
}

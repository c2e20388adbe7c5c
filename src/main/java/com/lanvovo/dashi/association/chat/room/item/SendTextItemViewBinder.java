/*
 * Shows messages sent by the current user. It reuses all of TextItemViewBinder's binding and
 * changes only the layout, inflating the send variant so that the same TextViewHolder finds its
 * views there.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;

public class SendTextItemViewBinder extends TextItemViewBinder {

    public SendTextItemViewBinder(Activity activity, MessageItemListener listener) {
        super(activity, listener);
    }

    @NonNull
    @Override
    protected TextViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.association_room_im_item_text_send, parent, false);
        return new TextViewHolder(contentView);
    }
}

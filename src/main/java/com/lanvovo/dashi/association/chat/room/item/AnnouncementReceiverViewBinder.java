/*
 * Announcement binder variant that inflates its own receiver layout; binding, link handling and
 * the holder all come unchanged from AnnouncementViewBinder.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;

/**
 * 公告的默认的ViewBinder
 *
 */
public class AnnouncementReceiverViewBinder extends AnnouncementViewBinder {

    @NonNull
    @Override
    protected AnnouncementViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout must contain announcement_content and the sender header ids that
        // BaseViewBinder.ViewHolder looks up, because binding writes to those views.
        View root = inflater.inflate(R.layout.association_room_im_item_announcement_receiver, parent, false);
        return new AnnouncementViewHolder(root);
    }

    public AnnouncementReceiverViewBinder(Activity activity, MessageItemListener listener) {
        super(activity, listener);
    }
}

/*
 * Image binder variant for the user's own image messages: only the inflated layout differs, and
 * sizing, loading and tap-to-view are inherited.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;

/**
 * 图片消息模板，自己的，所以要自定义
 *
 */
public class ImageSendViewBinder extends ImageViewBinder {

    @NonNull
    @Override
    protected ImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout must provide a user_content ImageView inside a ConstraintLayout, because the
        // inherited bind casts its layout params.
        View root = inflater.inflate(R.layout.association_room_im_item_img_send, parent, false);
        return new ImageViewHolder(root);
    }

    public ImageSendViewBinder(Activity activity, MessageItemListener listener) {
        super(activity, listener);
    }
}

/*
 * Reuses ChatImageItem's binding for the user's own image messages. It uses the sender layout,
 * returns false from allowsMenu() so the long-press withdraw and save menu appears, and adds an
 * upload spinner and a read/unread label. The super call runs first so the shared views are bound
 * before these extra views are set.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;

import me.drakeet.multitype.Items;

/**
 * desc: 自己发送的图片消息
 */
public class ChatImageSenderItem extends ChatImageItem {

    @Override
    protected void onBindViewHolder(ImageViewHolder holder, MsgListModel.MsgItem item) {
        super.onBindViewHolder(holder, item);
        LottieAnimationView loadingProgressView = holder.findViewById(R.id.loading_progress);
        // Set on every bind from item.isUpload(), so a recycled cell does not keep a finished
        // item's spinner.
        loadingProgressView.setVisibility(item.isUpload() ? View.VISIBLE : View.GONE);
        // Only isRead equal to 1 counts as read. Every other value, including 0, shows the unread
        // text and colour, so both the text and the colour are overwritten on each bind.
        if(item.getIsRead() == 1) {
            holder.setText(R.id.tv_states, holder.getString(R.string.base_is_read));
            holder.setTextColor(R.id.tv_states, holder.getColor(R.color.base_color_999999));
        }
        else {
            holder.setText(R.id.tv_states, holder.getString(R.string.base_is_no_read));
            holder.setTextColor(R.id.tv_states, holder.getColor(R.color.base_color_f04230));
        }
    }

    public ChatImageSenderItem(Activity activity, Items items, ConsultActionListener listener) {
        super(activity, items, listener);
    }

    @NonNull
    @Override
    protected ImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ImageViewHolder(inflater.inflate(R.layout.answer_teacher_chat_img_msg_sender_item, parent, false));
    }

    @Override
    protected boolean allowsMenu() {
        return false;
    }


}

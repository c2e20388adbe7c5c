/*
 * Binds the user's own voice messages by reusing ChatVoiceItem's binding with the sender layout.
 * It returns false from allowsMenu() to enable the long-press withdraw menu, and sets a
 * read/unread label after the shared binding has run.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;

/**
 * desc:我方发送的语音消息
 */
public class ChatVoiceSenderItem extends ChatVoiceItem {

    public ChatVoiceSenderItem(Activity activity, ConsultActionListener listener) {
        super(activity, listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull VoiceViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        super.onBindViewHolder(holder, item);
        // isRead equal to 1 shows the read text in the read colour. Every other value shows the
        // unread text in the unread colour, so recycled cells are always overwritten.
        if(item.getIsRead() == 1) {
            holder.setText(R.id.tv_states, holder.getString(R.string.base_is_read));
            holder.setTextColor(R.id.tv_states, holder.getColor(R.color.base_color_999999));
        }
        else {
            holder.setText(R.id.tv_states, holder.getString(R.string.base_is_no_read));
            holder.setTextColor(R.id.tv_states, holder.getColor(R.color.base_color_f04230));
        }
    }

    @Override
    protected boolean allowsMenu() {
        return false;
    }

    @NonNull
    @Override
    protected VoiceViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new VoiceViewHolder(inflater.inflate(R.layout.answer_teacher_chat_voice_sender_msg_item, parent, false));
    }
}

/*
 * Shows voice messages the current user sent. It keeps VoiceItemViewBinder's binding unchanged and
 * inflates the send layout instead, which has to contain the view ids that VoiceViewHolder looks
 * up.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;

public class SendVoiceItemViewBinder extends VoiceItemViewBinder {

    public SendVoiceItemViewBinder(Activity activity, MessageItemListener listener) {
        super(activity, listener);
    }

    @NonNull
    @Override
    protected VoiceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.association_room_im_item_voice_send, parent, false);
        return new VoiceViewHolder(contentView);
    }
}

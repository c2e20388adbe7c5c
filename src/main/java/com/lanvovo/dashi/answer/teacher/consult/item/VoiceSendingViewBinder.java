/*
 * Shows a placeholder bubble for a voice message that is still being sent: the sender's avatar
 * plus an animated loading image. Unlike the other binders, it binds a SendingVoiceModel instead
 * of a MsgItem and sets no click listeners.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.SendingVoiceModel;
import com.talvavan.teacherbase.util.image.LingJiImageLoader;
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * 语音消息处理中的功能实现
 */

public class VoiceSendingViewBinder extends ConsultMsgViewBinder<SendingVoiceModel, VoiceSendingViewBinder.VoiceViewHolder> {

    private Activity activity;


    public VoiceSendingViewBinder(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;


    }

    @NonNull
    @Override
    protected VoiceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VoiceViewHolder(inflater.inflate(R.layout.answer_teacher_chat_voice_sending_sender_msg_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull VoiceViewHolder holder, @NonNull SendingVoiceModel item) {
        getImageLoader().loadImage(activity, item.getAvatar(), holder.avatarView, R.drawable.answer_ask_chat_avatar_round);
        // A new LingJiImageLoader is created on each bind to play the loading drawable as a GIF.
        // It is separate from the base class's ImageLoader2, which loads the avatar.
        new LingJiImageLoader().loadImageToGif(activity, R.drawable.answer_consult_voice_loading, holder.loadingView);
    }

    static class VoiceViewHolder extends RViewHolder {
        private ImageView avatarView;
        private final ImageView loadingView;


        public VoiceViewHolder(View v) {
            super(v);
            avatarView = findViewById(R.id.avatar);
            loadingView = findViewById(R.id.loading);

        }


    }
}

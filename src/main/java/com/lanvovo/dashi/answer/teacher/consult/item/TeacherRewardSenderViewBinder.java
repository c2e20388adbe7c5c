/*
 * Sender-side reward message. Only the inflated layout differs; avatar, amount and description
 * binding, including the fromUser given to the constructor, come from
 * TeacherRewardReceiverViewBinder.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;

/**
 * <p>Description: 老师咨询室消息 - 打赏消息发送方 View</p>
 */
public class TeacherRewardSenderViewBinder extends TeacherRewardReceiverViewBinder {

    public TeacherRewardSenderViewBinder(Activity activity, RoomUserModel fromUser, ConsultActionListener listener) {
        super(activity, fromUser, listener);
    }

    @NonNull
    @Override
    protected RewardViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout must hold the avatar, money and desc ids, because RewardViewHolder looks them
        // up.
        return new RewardViewHolder(inflater.inflate(R.layout.answer_teacher_chat_reward_teacher_sender_item, parent, false));
    }
}

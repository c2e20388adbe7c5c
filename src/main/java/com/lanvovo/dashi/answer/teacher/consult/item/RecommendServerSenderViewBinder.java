/*
 * Sender-side recommend-server message. It reuses all binding from
 * RecommendServerReceiverViewBinder and only swaps in the sender layout.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.answer.teacher.R;

public class RecommendServerSenderViewBinder extends RecommendServerReceiverViewBinder{
    /**
     * 设置监听
     *
     * @param activity 父容器
     * @param listener 咨询消息点击事件监听对象
     */
    public RecommendServerSenderViewBinder(FragmentActivity activity, ConsultActionListener listener) {
        super(activity, listener);
    }

    @NonNull
    @Override
    protected RecommendServerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The sender layout must contain the view ids that RecommendServerViewHolder looks up,
        // because the holder type and the binding are shared.
        return  new RecommendServerViewHolder(inflater.inflate(R.layout.answer_chat_recommend_server_msg_sender_item, parent, false));

    }
}

/*
 * Sender-side warm-tools message: binding comes from WarmToolsReceiverViewBinder, and only the
 * inflated layout differs.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;

/**
 * 温馨工具消息发送方视图
 */
public class WarmToolsSenderViewBinder extends WarmToolsReceiverViewBinder {

    /**
     * 设置监听
     *
     * @param activity 父容器
     * @param listener 咨询消息点击事件监听对象
     */
    public WarmToolsSenderViewBinder(Activity activity, ConsultActionListener listener) {
        super(activity, listener);
    }

    @NonNull
    @Override
    protected WarmToolsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The sender layout must provide the view ids that WarmToolsViewHolder looks up, because
        // the holder and the binding are shared.
        return new WarmToolsViewHolder(inflater.inflate(R.layout.answer_chat_warm_tools_msg_sender_item, parent, false));
    }

}

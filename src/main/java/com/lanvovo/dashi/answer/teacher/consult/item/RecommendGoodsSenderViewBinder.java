/*
 * Inflates the sender-side layout for a recommended-goods chat message, while every bit of binding
 * is inherited unchanged from RecommendGoodsReceiverViewBinder, so the sender layout must use the
 * same view ids.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;

/**
 * 推荐商品消息
 */
public class RecommendGoodsSenderViewBinder extends RecommendGoodsReceiverViewBinder {

    public RecommendGoodsSenderViewBinder(Activity activity, ConsultActionListener listener) {
        super(activity, listener);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the list adds the row itself; parent only supplies the
        // layout params.
        return new ViewHolder(inflater.inflate(R.layout.answer_chat_recommend_goods_msg_sender_item, parent, false));
    }
}

/*
 * Shows a fixed payment-success tip row in the consult chat. The row's content comes entirely from
 * the inflated layout, and binding reads nothing from the PayServerSuccessTipModel, so every such
 * row looks identical.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.PayServerSuccessTipModel;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class PayServerSuccessTipViewBinder extends ConsultMsgViewBinder<PayServerSuccessTipModel, PayServerSuccessTipViewBinder.ViewHolder> {

    public PayServerSuccessTipViewBinder(ConsultActionListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.answer_teacher_chat_consult_pay_success_item,parent,false));
    }

    /**
     * Binding reads no model fields, so a recycled holder needs no reset before reuse.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PayServerSuccessTipModel payServerSuccessTipModel) {

    }

    protected static class ViewHolder extends RViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows a fixed payment-failed tip row in the consult chat. The row's content comes entirely from
 * the inflated layout, and binding reads nothing from the PayServerFailTipModel, so every such row
 * looks the same.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.PayServerFailTipModel;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class PayServerFailTipViewBinder extends ConsultMsgViewBinder<PayServerFailTipModel, PayServerFailTipViewBinder.ViewHolder> {
    public PayServerFailTipViewBinder(ConsultActionListener listener) {
        super(listener);
    }

    protected static class ViewHolder extends RViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.answer_teacher_chat_consult_pay_fail_item, parent, false));
    }

    /**
     * No model data is read, so a recycled holder needs no reset.
     */
    @Override
    protected void onBindViewHolder(ViewHolder holder, PayServerFailTipModel model) {

    }
}

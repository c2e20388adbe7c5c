/*
 * Shows a one-line tip in the consult chat about a paid service order by formatting the order's
 * service name into a string resource. The holder only caches the tip TextView.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class ConsultPaySuccessItem extends ConsultMsgViewBinder<MsgListModel.MsgItem, ConsultPaySuccessItem.ConsultPayViewHolder> {

    public ConsultPaySuccessItem(ConsultActionListener listener) {
        super(listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ConsultPayViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        // item.getOrder() is read without a check, so only messages that carry an order can be
        // bound here.
        holder.tipTv.setText(holder.getFormattedString(R.string.answer_teacher_ask_teacher_consult_pay_server_tip, item.getOrder().getServiceName()));
    }

    @NonNull
    @Override
    protected ConsultPayViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ConsultPayViewHolder(inflater.inflate(R.layout.answer_teacher_chat_consult_pay_success_item, parent, false));
    }

    static class ConsultPayViewHolder extends RViewHolder {
        private final TextView tipTv;
        public ConsultPayViewHolder(View itemView) {
            super(itemView);
            tipTv = findViewById(R.id.tip);
        }
    }
}

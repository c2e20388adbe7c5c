/*
 * Shows a one-line system tip about the consult's time. Once the model reports the consult
 * finished, the tip is a fixed finished message. Otherwise it is a formatted message that carries
 * the remaining time.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.ConsultTimeTipModel;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class ConsultTimeTipViewBinder extends ConsultMsgViewBinder<ConsultTimeTipModel, ConsultTimeTipViewBinder.ViewHolder> {

    public ConsultTimeTipViewBinder(ConsultActionListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Uses the two-argument RViewHolder constructor, passing the inflater's context along with
        // the inflated view.
        return new ViewHolder(inflater.getContext(), inflater.inflate(R.layout.answer_teacher_chat_consult_system_tip_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ConsultTimeTipModel consultTimeTipModel) {
        String text;
        // The finished state wins: getResidueTime() is not read when isFinish() is true.
        if (consultTimeTipModel.isFinish()) {
            text = holder.getString(R.string.answer_ask_teacher_consult_server_finish);
        } else {
            text = holder.getFormattedString(R.string.answer_ask_teacher_consult_server_residue_time, consultTimeTipModel.getResidueTime());
        }
        holder.tipView.setText(text);
    }

    /**
     * Holds the single tip TextView, looked up once per inflated row.
     */
    protected static class ViewHolder extends RViewHolder {
        private final TextView tipView;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            tipView = (TextView) findViewById(R.id.tip);
        }
    }
}

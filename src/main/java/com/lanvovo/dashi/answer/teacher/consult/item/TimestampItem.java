/*
 * Binds a time-separator row that shows the model's formatted date-time. Its text size follows the
 * user's text-size preference.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.ChatTimestampModel;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * 时间戳
 */
public class TimestampItem extends ConsultMsgViewBinder<ChatTimestampModel, TimestampItem.TimestampViewHolder> {
    /**
     * The base size in sp. For example, a scale of 1.25 gives 12 × 1.25 = 15.
     */
    private static final float TEXT_SIZE = 12;

    public TimestampItem(ConsultActionListener listener) {
        super(listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull TimestampViewHolder holder, @NonNull ChatTimestampModel model) {
        holder.tipView.setTextSize(TEXT_SIZE * TeacherPrefs.getTextSizeScale());
        holder.tipView.setText(model.getDateTime());
    }

    @NonNull
    @Override
    protected TimestampViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new TimestampViewHolder(inflater.inflate(R.layout.answer_teacher_chat_consult_time_tip_item, parent, false));
    }

    /**
     * Looks up the tip TextView once so each bind only sets its size and text.
     */
    static class TimestampViewHolder extends RViewHolder {
        private final TextView tipView;

        public TimestampViewHolder(View itemView) {
            super(itemView);
            tipView = (TextView) findViewById2(R.id.tip);
        }
    }
}

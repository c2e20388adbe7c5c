/*
 * Shows a fixed row marking that there are no further messages. All of its content comes from the
 * layout, so binding does nothing and the holder keeps no views.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.ChatNoMoreModel;
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * 无更多
 */
public class NoMoreItem extends ConsultMsgViewBinder<ChatNoMoreModel, NoMoreItem.NoMoreViewHolder> {
    public NoMoreItem(ConsultActionListener listener) {
        super(listener);
    }

    /**
     * The row's look does not depend on the model, so there is nothing to bind.
     */
    @Override
    protected void onBindViewHolder(@NonNull NoMoreViewHolder holder, @NonNull ChatNoMoreModel model) {

    }

    @NonNull
    @Override
    protected NoMoreViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new NoMoreViewHolder(inflater.inflate(R.layout.answer_teacher_chat_no_more_item, parent, false));
    }

    static class NoMoreViewHolder extends RViewHolder {
        public NoMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

}

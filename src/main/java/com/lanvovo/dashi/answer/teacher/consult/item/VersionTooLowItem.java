/*
 * Shows a fixed tip from a string resource for each message bound here; the item's fields are
 * never read.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class VersionTooLowItem extends ConsultMsgViewBinder<MsgListModel.MsgItem, VersionTooLowItem.VersionTooLowViewHolder> {


    public VersionTooLowItem(ConsultActionListener listener) {
        super(listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull VersionTooLowViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        holder.contentTv.setText(R.string.answer_ask_teacher_chat_version_too_low_tip);
    }

    @NonNull
    @Override
    protected VersionTooLowViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Unlike the other holders in this package, this one is built with the inflater's context
        // as well as the view.
        return new VersionTooLowViewHolder(inflater.getContext(),
                inflater.inflate(R.layout.answer_teacher_chat_version_too_low_item, parent, false));
    }

    static class VersionTooLowViewHolder extends RViewHolder {

        private final TextView contentTv;
        /**
         * Passes the context to RViewHolder's two-argument constructor and caches the content
         * TextView.
         */
        public VersionTooLowViewHolder(Context context, View itemView) {
            super(context, itemView);
            contentTv = findViewById(R.id.content);
        }
    }
}

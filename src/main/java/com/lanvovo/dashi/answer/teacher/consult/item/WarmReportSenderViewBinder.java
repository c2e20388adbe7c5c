/*
 * Shows the relaxation-report message on the sender side by inflating the sender layout. Binding
 * is inherited unchanged from WarmReportReceiverViewBinder, so this layout needs the same view
 * ids.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;

/**
 * 效果报告消息
 */

public class WarmReportSenderViewBinder extends WarmReportReceiverViewBinder {

    public WarmReportSenderViewBinder(Activity activity, ConsultActionListener listener) {
        super(activity, listener);
    }

    @NonNull
    @Override
    protected WarmReportViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Only the layout differs from the receiver, and the holder type and its lookups are
        // shared.
        return new WarmReportViewHolder(inflater.inflate(R.layout.answer_chat_warm_report_msg_sender_item, parent, false));
    }
}

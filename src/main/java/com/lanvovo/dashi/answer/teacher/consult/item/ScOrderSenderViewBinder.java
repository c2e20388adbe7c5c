/*
 * Sender-side order card: all binding and click handling come from ScOrderReceiverViewBinder, and
 * only the inflated layout differs.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.core.BaseLingJiFragment;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class ScOrderSenderViewBinder extends ScOrderReceiverViewBinder {
    public ScOrderSenderViewBinder(BaseLingJiFragment fragment, ConsultActionListener listener) {
        super(fragment, listener);
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The sender layout must provide the avatar, titleTv and contentTv ids, because the
        // inherited bind looks them up.
        return new RViewHolder(inflater.inflate(R.layout.answer_teacher_chat_sc_order_sender_item, parent, false));
    }

}

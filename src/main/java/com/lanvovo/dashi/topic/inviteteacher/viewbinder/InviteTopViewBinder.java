/*
 * Binds the list's header row, which shows one subtitle line taken from an InviteTopViewModel. The
 * fragment puts this row at the top of page 1, with one message when the default list is empty and
 * another when it has teachers and no search text is entered.
 */
package com.lanvovo.dashi.topic.inviteteacher.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.inviteteacher.model.InviteTopViewModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;

public class InviteTopViewBinder extends RouterItemBinder<InviteTopViewModel, InviteTopViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.topic_answer_detail_invite_teacher_topview, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InviteTopViewModel model) {
        // The subtitle is shown exactly as it was set on the model; this binder chooses no text
        // itself.
        holder.subtitleView.setText(model.getSubTitle());
    }

    public class ViewHolder extends RViewHolder {
        private TextView subtitleView;

        public ViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            // The subtitle view is found once, when the holder is created, and reused on every
            // bind.
            subtitleView = (TextView) getView(R.id.subtitle);
        }
    }
}

/*
 * Renders a "see more evaluations" row showing the model's evaluation count. It looks up an
 * AnswerService by router path once, when the binder is constructed. A click first notifies an
 * optional caller-supplied click listener and then asks that service to save a consult note for
 * the model's teacher uid.
 */
package com.lanvovo.dashi.ucenter.service.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.model.MoreEvaluateModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

import app.ui.RouterItemBinder;
import listener.ClickListener;

public class SeeMoreEvaluateViewBinder extends RouterItemBinder<MoreEvaluateModel, SeeMoreEvaluateViewBinder.ViewHolder> {

    private AnswerService answerService;

    private View.OnClickListener clickListener;

    public SeeMoreEvaluateViewBinder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Resolved once per binder; if the router returns null, every click on these rows is
        // ignored.
        answerService = (AnswerService) RouterUtils.getService("/answers/main");
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MoreEvaluateModel data) {
        // The count is formatted into the string resource as its argument.
        String countTip = holder.getContext().getString(R.string.ucenter_teacher_see_more_evaluate, data.getEvaluateCount());
        holder.countTip.setText(countTip);
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Both the service and a non-empty teacher uid are required; otherwise neither the
                // external listener nor saveConsultNote runs.
                if (answerService != null && !TextUtils.isEmpty(data.getTeacherUid())) {
                    if (clickListener != null) {
                        // The external listener receives the row's item view and runs before the
                        // note is saved.
                        clickListener.onClick(holder.itemView);
                    }
                    answerService.saveConsultNote(data.getTeacherUid(), null);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_service_more_evaluate_item, parent, false);
        return new ViewHolder(view);
    }

    protected static class ViewHolder extends RViewHolder {
        /**
         * Initialized after super(itemView) returns, so findView can search the item view.
         */
        private final TextView countTip = findView(R.id.count_tip);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

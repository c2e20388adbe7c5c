/*
 * Binds the header row for received evaluations. It formats the model's evaluation count into a
 * localized label and builds a separate suffix holding the same count. It then passes both
 * strings, with the base_orange color resource, to TextSpanUtils to fill the shared card title
 * layout.
 */
package com.lanvovo.dashi.ucenter.service.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.model.EvaluateTitleModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;

import app.ui.RouterItemBinder;

public class EvaluateTitleViewBinder extends RouterItemBinder<EvaluateTitleModel, EvaluateTitleViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EvaluateTitleModel data) {
        Context context = holder.getContext();
        int createCount = data.getEvaluateCount();
        String evaluateSrc = context.getString(R.string.ucenter_teacher_receive_evaluate_label, createCount);
        // Builds a leading space plus the count in full-width parentheses, so a count of 5 gives "
        // （5）"; it is built separately from the label so it can be handed to the span helper on
        // its own.
        String evaluateTip = " \uFF08" + createCount + "\uFF09";
        TextSpanUtils.setColoredClickableText(holder.getContext(), holder.title, evaluateSrc, evaluateTip, R.color.base_orange);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_service_card_title_item, parent, false);
        return new ViewHolder(view);
    }

    protected static class ViewHolder extends RViewHolder {
        /**
         * Field initializers run after super(itemView) returns, so findView can already search the
         * item view here.
         */
        private final TextView title = findView(R.id.title);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Binds a disable-reason tip row: the tip text shows a placeholder string when the model has no
 * description, and otherwise a formatted string that carries the description.
 */
package com.lanvovo.dashi.topic.topicdetail.viewbinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.topicdetail.model.TopicErrorTipModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

public class TopicAnswerErrorTipViewBinder extends RouterItemBinder<TopicErrorTipModel, TopicAnswerErrorTipViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicErrorTipModel item) {
        // TextUtils.isEmpty treats null and empty alike, so either kind of description yields the
        // placeholder.
        holder.tipText.setText(TextUtils.isEmpty(item.getDisableDescription()) ?
                holder.itemView.getContext().getString(R.string.topic_answer_detail_close_reason_holder) :
                holder.itemView.getContext().getString(R.string.topic_answer_detail_close_reason, item.getDisableDescription()));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.topic_answer_list_detail_topic_tips, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RViewHolder {

        /**
         * Field initializers run after the base constructor returns, so findView can already
         * search the inflated view passed to it.
         */
        TextView tipText = findView(R.id.follow_topic);

        public ViewHolder(View view) {
            super(view.getContext(), view);
        }
    }
}

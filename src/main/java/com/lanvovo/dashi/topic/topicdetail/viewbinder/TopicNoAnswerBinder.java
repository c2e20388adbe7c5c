/*
 * Shows a fixed empty-answer message and turns a tap anywhere on the row into a retry request.
 * Each bind sets the text from a string resource and installs a click handler on the holder's root
 * view. That handler forwards to the RetryListener given at construction.
 */
package com.lanvovo.dashi.topic.topicdetail.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;
import listener.ClickListener;

import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.topicdetail.model.TopicNoAnswerModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * <p>Description  话题暂无回答</p>
 *
 */

public class TopicNoAnswerBinder extends RouterItemBinder<TopicNoAnswerModel, TopicNoAnswerBinder.EmptyViewHolder> {

    public interface RetryListener {
        /**
         * 重试
         */
        void onRetry();
    }

    /**
     * May be null, in which case taps are ignored.
     */
    private RetryListener listener;

    public TopicNoAnswerBinder(RetryListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull EmptyViewHolder holder, @NonNull TopicNoAnswerModel model) {
        // The text comes only from a resource, so the contents of TopicNoAnswerModel are never
        // read.
        holder.emptyText.setText(R.string.topic_answer_empty);

        // The whole row, not only the text view, acts as the retry target.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onRetry();
                }
            }
        });
    }

    @Override
    @NonNull
    protected EmptyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.topic_answer_list_detail_view_empty, parent, false);
        return new EmptyViewHolder(view);
    }

    static class EmptyViewHolder extends RViewHolder {

        private TextView emptyText;

        EmptyViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            emptyText = (TextView) findView(R.id.empty_retry_text);
        }
    }
}

/*
 * Shows a recommendation section heading. onCreateViewHolder inflates the heading layout and keeps
 * its title TextView, and onBindViewHolder copies TopicRecommendTitleModel.getTitle into it.
 */
package com.lanvovo.dashi.topic.topicdetail.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;
import app.topic.model.TopicRecommendTitleModel;

import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * <p>Description   推荐标题</p>
 *
 */

public class TopicRecommendTitleBinder extends RouterItemBinder<TopicRecommendTitleModel, TopicRecommendTitleBinder.RecommendTitleViewHolder> {

    @Override
    @NonNull
    protected RecommendTitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.topic_answer_list_topic_recommend_title_item, parent, false);
        return new RecommendTitleViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecommendTitleViewHolder holder, @NonNull TopicRecommendTitleModel title) {
        holder.titleView.setText(title.getTitle());
    }

    static class RecommendTitleViewHolder extends RViewHolder {

        private TextView titleView;

        RecommendTitleViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            // Uses the same view id as TopicTitleBinder's holder, but looks it up inside this
            // binder's own layout.
            titleView = (TextView) findView(R.id.topic_title);
        }
    }
}

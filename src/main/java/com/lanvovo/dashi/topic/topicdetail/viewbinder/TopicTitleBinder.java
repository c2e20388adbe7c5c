/*
 * Shows the topic title as a list row. The bound item is the plain title String, copied as-is into
 * the TextView found when the holder is created.
 */
package com.lanvovo.dashi.topic.topicdetail.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * <p>Description  话题标题</p>
 *
 */

public class TopicTitleBinder extends RouterItemBinder<String, TopicTitleBinder.TopicTitleViewHolder> {
    @Override
    @NonNull
    protected TopicTitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Each holder inflates its own row from the title layout without attaching it; the list
        // adds the row to the parent.
        View view = inflater.inflate(R.layout.topic_answer_list_topic_title_item, parent, false);
        return new TopicTitleViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull TopicTitleViewHolder holder, @NonNull String title) {
        holder.titleView.setText(title);
    }

    static class TopicTitleViewHolder extends RViewHolder {

        private TextView titleView;

        TopicTitleViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            titleView = (TextView) findView(R.id.topic_title);
        }
    }
}

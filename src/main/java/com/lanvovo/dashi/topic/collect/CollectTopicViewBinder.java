/*
 * Binds collected topics with the regular topic list row, then hides the join button on every
 * bound row. The sort type and click listener pass straight to the parent; CollectFragment gives
 * SortTypeEnum.HOT and its openTopic.
 */
package com.lanvovo.dashi.topic.collect;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.topiclist.SortTypeEnum;
import com.lanvovo.dashi.topic.topiclist.TopicListItemViewBinder;

public class CollectTopicViewBinder extends TopicListItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicAllItemModel item) {
        super.onBindViewHolder(holder, item);
        holder.joinButton.setVisibility(View.GONE);
    }

    public CollectTopicViewBinder(Activity activity, SortTypeEnum sortEnum, TopicItemClickListener listener) {
        super(activity, sortEnum, listener);
    }
}

package com.lanvovo.dashi.ucenter.dynamic.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.ucenter.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * A teacher's published article in the posts list: its title and the start of its text.
 */
public class DynamicArticleViewBinder extends RouterItemBinder<TopicAllItemModel, RViewHolder> {

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(inflater.inflate(R.layout.ucenter_dynamic_article_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull TopicAllItemModel item) {
        holder.setText(R.id.article_title, item.getTitle());
        holder.setText(R.id.article_content, item.getContent());
    }
}

/*
 * Binds a collected answer or article row on top of the shared answer binding. The author's
 * nickname is drawn bold in the main text color, and the avatar and nickname open that user's home
 * page. The follow button is hidden, and tapping the row passes an id to the topic service's
 * followTopic. Both services are looked up by route path and may be null, so every click handler
 * checks them first.
 */
package com.lanvovo.dashi.topic.collect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.item.BaseTopicAnswerViewBinder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;

import listener.ClickListener;

/**
 * 话题回答item
 */
public class CollectAnswerViewBinder extends BaseTopicAnswerViewBinder {

    private UCenterService uCenterService;
    private TopicService topicService;

    public CollectAnswerViewBinder(Activity activity) {
        super(activity);
        // Fetched once per binder and shared by every row it binds.
        uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
        topicService = (TopicService) RouterUtils.getService("/topics/main");
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final TopicAllItemModel item) {
        super.onBindViewHolder(holder, item);
        Context context = holder.itemView.getContext();
        // The nickname is read without a null check, so each item reaching this binder needs a
        // user.
        final User user = item.getUser();
        // set the user nick name
        SpanBuilder builder = new SpanBuilder();

        int mainTextColor = context.getResources().getColor(R.color.base_txt_color_normal);
        builder.appendSpans(user.getNickname(), new ForegroundColorSpan(mainTextColor), new StyleSpan(Typeface.BOLD));
        holder.userName.setText(builder);
        holder.avatar.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (uCenterService != null) {
                    uCenterService.openUserHome(user.getId());
                }
            }
        });
        holder.userName.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (uCenterService != null) {
                    uCenterService.openUserHome(user.getId());
                }
            }
        });
        // The text is cleared as well as hidden, leaving nothing from the base binding on this
        // button.
        holder.followButton.setVisibility(View.GONE);
        holder.followButton.setText("");
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (topicService != null) {
                    // Articles with an article id send that id; everything else sends the item id.
                    // For example, type article with article id a1 sends a1, while type article
                    // with an empty article id, or type topic, sends getId().
                    boolean isArticle = "article".equals(item.getGlobalType());
                    topicService.followTopic(
                            isArticle && !TextUtils.isEmpty(item.getArticleId())
                                    ? item.getArticleId()
                                    : item.getId()
                    );
                }
            }
        });
    }

    static class CollectAnswerViewHolder extends RecyclerView.ViewHolder {

        CollectAnswerViewHolder(View itemView) {
            super(itemView);
        }
    }

}

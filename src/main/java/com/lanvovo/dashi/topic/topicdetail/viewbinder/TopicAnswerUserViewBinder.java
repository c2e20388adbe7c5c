/*
 * Adapts the shared topic answer item layout to show one user's answer. After the base binder
 * fills the holder, it hides the follow button, cover and title, then fills the content, nickname,
 * level badge, job title and relative time. Avatar taps open the user center through a service
 * looked up by router path, and whole-item taps go to the listener passed in.
 */
package com.lanvovo.dashi.topic.topicdetail.viewbinder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.topic.item.BaseTopicAnswerViewBinder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.LevelUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;

import listener.ClickListener;

public class TopicAnswerUserViewBinder extends BaseTopicAnswerViewBinder {

    private OnItemClickListener itemClickListener;

    private UCenterService uCenterService;

    public interface OnItemClickListener {
        void onItemClick(int position, TopicAllItemModel model);
    }

    public TopicAnswerUserViewBinder(Activity activity, OnItemClickListener clickListener) {
        super(activity);
        this.itemClickListener = clickListener;
        // The lookup may return null; the avatar click checks for that and then does nothing.
        uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicAllItemModel item) {
        // The base binding runs first so that the visibility and text set below override it.
        super.onBindViewHolder(holder, item);
        // item.getUser() must be non-null, because every later use dereferences it.
        User user = item.getUser();
        // follow button invisible
        holder.followButton.setVisibility(View.GONE);
        // topic cover invisible
        holder.topicCover.setVisibility(View.GONE);
        // topic title invisible
        holder.topicTitle.setVisibility(View.GONE);
        // topic content
        holder.content.setText(item.getContent());
        // user info
        holder.userInfoContainer.setVisibility(View.VISIBLE);
        // user nickname
        holder.nickname.setText(user.getNickname());
        // user level image
        LevelUtils.showLevelImage(getActivity(), holder.nickname, user.getLevelImage());
        // user title
        String jobTitle = user.getJobTitle();
        // A null or empty title is cleared as well as hidden, so a recycled holder does not keep
        // the previous user's title.
        if (TextUtils.isEmpty(jobTitle)) {
            holder.userTitle.setText("");
            holder.userTitle.setVisibility(View.GONE);
        } else {
            holder.userTitle.setText(jobTitle);
            holder.userTitle.setVisibility(View.VISIBLE);
        }
        holder.dateView.setVisibility(View.VISIBLE);
        // date
        holder.dateView.setText(TimeUtils.formatTimeAgo(item.getCreateTime()));
        // avatar click
        holder.avatar.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (null != uCenterService) {
                    uCenterService.openUserCenter(user.getId(), OrderSourceEnum.LJDS_POINT_LIST.getSource(), null);
                }
            }
        });
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (null != itemClickListener) {
                    // The position is looked up when the click happens, not at bind time, so it
                    // follows later list changes.
                    itemClickListener.onItemClick(getPosition(holder), item);
                }
            }
        });
    }
}

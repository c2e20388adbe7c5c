/*
 * Fills the topic answer layout from one stored history entry, parsing the entry's user info and
 * cover list from JSON on each bind. It hides the follow button, name, reply, like and date views.
 * It shows the user's nickname and job title, the topic title and content, and up to two cover
 * images. Clicking the avatar opens the user's home, and clicking the row passes the entry's
 * target ID to the topic service. Both services come from the router, and a missing one turns its
 * click into a no-op.
 */
package com.lanvovo.dashi.topic.history;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.service.collect.persistence.HistoryModel;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.List;

import mmc.image.ImageLoader2;

import listener.ClickListener;

import app.ui.RouterItemBinder;

/**
 * Desc: 浏览历史
 */
public class HistoryViewBinder extends RouterItemBinder<HistoryModel, HistoryViewBinder.ViewHolder> {

    private FragmentActivity activity;
    private ImageLoader2 imageLoader;
    private TopicService topicService;
    private UCenterService uCenterService;

    public HistoryViewBinder(FragmentActivity activity) {
        this.imageLoader = ImageLoader2.getInstance();
        this.activity = activity;
        topicService = (TopicService) RouterUtils.getService("/topics/main");
        uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HistoryModel historyModel) {
        // userInfo is parsed into a User, and covers into a List of String via a TypeToken,
        // because the generic type is erased at runtime.
        final User user = GsonUtils.fromJson(historyModel.getUserInfo(), User.class);
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        List<String> covers = GsonUtils.fromJson(historyModel.getCovers(), listType);
        // With no parsed user, the method returns before touching any view.
        if (user == null) {
            return;
        }
        imageLoader.loadAvatar(getActivity(), user.getAvatar(), holder.avatar, -1);

        // 不显示关注按钮
        holder.followButton.setVisibility(View.GONE);
        holder.name.setVisibility(View.GONE);
        // 显示话题标题
        holder.topicTitle.setText(historyModel.getTitle());
        // 显示话题内容
        holder.topicContent.setText(historyModel.getContent());
        // 显示用户信息
        holder.userInfoContainer.setVisibility(View.VISIBLE);
        holder.nickname.setText(user.getNickname());
        String title = user.getJobTitle();
        // Both branches set text and visibility because holders are reused; an empty or null title
        // is cleared and hidden.
        if (TextUtils.isEmpty(title)) {
            holder.userTitle.setText("");
            holder.userTitle.setVisibility(View.GONE);
        } else {
            holder.userTitle.setText(title);
            holder.userTitle.setVisibility(View.VISIBLE);
        }
        // 显示话题中的图片
        if (covers == null || covers.isEmpty()) {
            holder.topicImageOne.setVisibility(View.GONE);
            holder.topicImageTwo.setVisibility(View.GONE);
            holder.topicImageThree.setVisibility(View.GONE);
            holder.topicContent.setMaxLines(3);
        } else {
            if (covers.size() < 2) {
                holder.topicImageOne.setVisibility(View.GONE);
                holder.topicImageTwo.setVisibility(View.GONE);
                holder.topicImageThree.setVisibility(View.VISIBLE);
                imageLoader.loadImage(getActivity(), covers.get(0), holder.topicImageThree, -1);
            } else {
                holder.topicImageOne.setVisibility(View.VISIBLE);
                holder.topicImageTwo.setVisibility(View.VISIBLE);
                holder.topicImageThree.setVisibility(View.GONE);
                imageLoader.loadImage(getActivity(), covers.get(0), holder.topicImageOne, -1);
                imageLoader.loadImage(getActivity(), covers.get(1), holder.topicImageTwo, -1);
            }
            holder.topicContent.setMaxLines(2);
        }
        holder.topicReply.setVisibility(View.GONE);
        holder.topicLike.setVisibility(View.GONE);
        holder.topicDate.setVisibility(View.GONE);

        // Each bind replaces the click listeners, so they always refer to the entry currently
        // shown.
        holder.avatar.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (uCenterService != null) {
                    uCenterService.openUserHome(user.getId());
                }
            }
        });

        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (topicService != null) {
                    topicService.followTopic(historyModel.getTargetId());
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates the topic answer layout; views this binder does not use are hidden on each bind
        // rather than left out of the layout.
        View itemView = inflater.inflate(R.layout.topic_answer_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Returns the activity given to the constructor, which is used as the context for image
     * loading.
     */
    public FragmentActivity getActivity() {
        return activity;
    }

    public static class ViewHolder extends RViewHolder {

        public ImageView avatar;
        public TextView followButton;
        public TextView name;
        public LinearLayout userInfoContainer;
        public TextView nickname;
        public TextView userTitle;
        public TextView topicTitle;
        public ImageView topicImageOne;
        public ImageView topicImageTwo;
        public ImageView topicImageThree;
        public TextView topicContent;
        public TextView topicReply;
        public TextView topicLike;
        public TextView topicDate;

        /**
         * Every view is looked up once by ID; the fields are public and are set directly in
         * onBindViewHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView.getContext(), itemView);

            avatar = findView(R.id.re_user_avatar);
            followButton = findView(R.id.re_user_follow);
            name = findView(R.id.re_user_name);
            userInfoContainer = findView(R.id.re_user_info_container);
            nickname = findView(R.id.user_nickname);
            userTitle = findView(R.id.user_title);
            topicTitle = findView(R.id.re_topic_title);
            topicImageOne = findView(R.id.re_topic_image_one);
            topicImageTwo = findView(R.id.re_topic_image_two);
            topicImageThree = findView(R.id.re_topic_image_three);
            topicContent = findView(R.id.re_topic_content);
            topicReply = findView(R.id.re_topic_reply);
            topicLike = findView(R.id.re_topic_like);
            topicDate = findView(R.id.re_topic_date);
        }
    }

}

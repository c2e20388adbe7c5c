/*
 * Binds one topic summary into a list row. It inflates the answer item layout, then writes the
 * author's nickname in bold colored text followed by a fixed publish label. It loads the avatar
 * and up to two cover images through the shared image loader, and fills in the title, description
 * and counts. The size of the cover list decides which image views are shown and how many
 * description lines are allowed.
 */
package com.lanvovo.dashi.topic.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;

import java.util.ArrayList;

import mmc.image.ImageLoader2;

import app.ui.RouterItemBinder;

public abstract class BaseTopicAnswerViewBinder extends RouterItemBinder<TopicAllItemModel, BaseTopicAnswerViewBinder.ViewHolder> {

    /**
     * Context passed to every image load in this binder, obtained through getActivity().
     */
    private Activity activity;

    private ImageLoader2 imageLoader = ImageLoader2.getInstance();

    public BaseTopicAnswerViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicAllItemModel item) {
        Context context = holder.itemView.getContext();
        // The user must be non-null, because its nickname and avatar are read directly.
        User user = item.getUser();

        // 用户名设置
        SpanBuilder spanBuilder = new SpanBuilder();
        // Text color resource applied only to the nickname span; the label appended after it keeps
        // the view's default styling.
        int colorGold = context.getResources().getColor(R.color.base_txt_color_normal);
        spanBuilder.appendSpans(user.getNickname(), new ForegroundColorSpan(colorGold), new StyleSpan(Typeface.BOLD));
        // Three spaces separate the nickname from the publish label within the same TextView.
        spanBuilder.append("   ");
        spanBuilder.append(context.getText(R.string.topic_topic_who_publish));
        holder.userName.setText(spanBuilder);

        // 头像
        imageLoader.loadAvatar(getActivity(), user.getAvatar(), holder.avatar, -1);
        // 标题
        String title = item.getTitle();
        holder.topicTitle.setText(title);
        // 话题描述
        holder.content.setText(item.getDescription());

        // Cover handling: null or empty hides all three image views; one entry shows it alone in
        // imageThree; two or more show the first two in imageOne and imageTwo. For example, five
        // covers display only entries 0 and 1.
        ArrayList<String> cover = item.getCover();
        if (cover == null || cover.isEmpty()) {
            holder.imageOne.setVisibility(View.GONE);
            holder.imageTwo.setVisibility(View.GONE);
            holder.imageThree.setVisibility(View.GONE);
            // Without images the description gets three lines instead of two.
            holder.content.setMaxLines(3);
        } else {
            if (cover.size() < 2) {
                holder.imageOne.setVisibility(View.GONE);
                holder.imageTwo.setVisibility(View.GONE);
                holder.imageThree.setVisibility(View.VISIBLE);
                imageLoader.loadImage(getActivity(), cover.get(0), holder.imageThree, -1);
            } else {
                holder.imageOne.setVisibility(View.VISIBLE);
                holder.imageTwo.setVisibility(View.VISIBLE);
                holder.imageThree.setVisibility(View.GONE);

                imageLoader.loadImage(getActivity(), cover.get(0), holder.imageOne, -1);
                imageLoader.loadImage(getActivity(), cover.get(1), holder.imageTwo, -1);
            }

            // Both image layouts cap the description at two lines so the row stays compact next to
            // the pictures.
            holder.content.setMaxLines(2);
        }


        // Counts are shown as plain decimal numbers, for example 1200 becomes "1200".
        holder.replyCount.setText(String.valueOf(item.getCommentCount()));
        holder.likeCount.setText(String.valueOf(item.getLikeCount()));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself.
        View view = inflater.inflate(R.layout.topic_answer_item, parent, false);
        return new ViewHolder(view);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Looks up every child view once when the row is created, so binding does no findViewById
     * work.
     */
    public static class ViewHolder extends RViewHolder {
        public ImageView avatar;
        public TextView followButton;
        public TextView userName;
        public LinearLayout userInfoContainer;
        public TextView nickname;
        public TextView userTitle;
        public TextView topicTitle;
        public ImageView imageOne;
        public ImageView imageTwo;
        public ImageView imageThree;
        public View topicCover;
        public TextView content;
        public TextView replyCount;
        public TextView likeCount;
        public TextView dateView;

        public ViewHolder(View itemView) {
            super(itemView.getContext(), itemView);

            avatar = getView(R.id.re_user_avatar);
            followButton = getView(R.id.re_user_follow);
            userName = getView(R.id.re_user_name);
            userInfoContainer = getView(R.id.re_user_info_container);
            nickname = getView(R.id.user_nickname);
            userTitle = getView(R.id.user_title);
            topicTitle = getView(R.id.re_topic_title);
            imageOne = getView(R.id.re_topic_image_one);
            imageTwo = getView(R.id.re_topic_image_two);
            imageThree = getView(R.id.re_topic_image_three);
            // topicCover refers to the same view as imageOne, not a separate view.
            topicCover = imageOne;
            content = getView(R.id.re_topic_content);
            replyCount = getView(R.id.re_topic_reply);
            likeCount = getView(R.id.re_topic_like);
            dateView = getView(R.id.re_topic_date);
        }
    }
}

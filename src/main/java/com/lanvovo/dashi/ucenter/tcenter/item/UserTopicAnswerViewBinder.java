/*
 * Binds a topic-answer card: an author header with an anonymous fallback and a level image, the
 * title and description, up to two cover images in one of two layouts, the creation date, and the
 * comment and like counts. Tapping the card tracks the click and calls followTopic with the item
 * id. The TopicService comes from the router, and when it is null a tap does nothing.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.LevelUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;

import java.util.ArrayList;

import mmc.image.ImageLoader2;

public class UserTopicAnswerViewBinder extends RouterItemBinder<TopicAllItemModel, UserTopicAnswerViewBinder.ViewHolder> {

    private Activity activity;
    private ImageLoader2 imageLoader = ImageLoader2.getInstance();
    private TopicService topicService;

    public UserTopicAnswerViewBinder(Activity activity) {
        this.activity = activity;
        topicService = (TopicService) RouterUtils.getService("/topics/main");
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicAllItemModel item) {
        Context context = holder.itemView.getContext();
        User user = item.getUser();
        // An empty User stands in for a missing author, so the getters below always have an
        // object, and the click handler gets one too.
        if (user == null) {
            user = new User();
        }
        String name = user.getNickname();
        // A null or empty nickname is shown as the anonymous label.
        if (TextUtils.isEmpty(name)) {
            name = context.getString(R.string.ucenter_user_anonymous);
        }
        holder.nameView.setText(name);
        LevelUtils.showLevelImage(getActivity(), holder.nameView, user.getLevelImage());
        // The more button is hidden on every row.
        holder.moreView.setVisibility(View.GONE);
        ImageLoader2.getInstance().displayAvatar(
                getActivity(),
                user.getAvatar(),
                holder.avatarView,
                -1
        );
        String title = item.getTitle();
        holder.titleView.setText(title);
        holder.contentView.setText(item.getDescription());
        ArrayList<String> imgUrls = item.getCover();
        if (imgUrls != null && !imgUrls.isEmpty()) {
            // One cover shows wide in imageThree; two or more fill imageOne and imageTwo from
            // indices 0 and 1. For example, with three URLs the third is never shown.
            if (imgUrls.size() < 2) {
                holder.imageOne.setVisibility(View.GONE);
                holder.imageTwo.setVisibility(View.GONE);
                holder.imageThree.setVisibility(View.VISIBLE);
                imageLoader.displayImage(getActivity(), imgUrls.get(0),
                        holder.imageThree, R.drawable.base_def_img_rect_horizontal);
            } else {
                holder.imageOne.setVisibility(View.VISIBLE);
                holder.imageTwo.setVisibility(View.VISIBLE);
                holder.imageThree.setVisibility(View.GONE);
                imageLoader.displayImage(getActivity(), imgUrls.get(0),
                        holder.imageOne,R.drawable.base_def_img_service_1_2);
                imageLoader.displayImage(getActivity(), imgUrls.get(1),
                        holder.imageTwo, R.drawable.base_def_img_service_1_2);
            }
            // The description gets two lines when images are shown and three when there are none.
            holder.contentView.setMaxLines(2);
        } else {
            holder.imageOne.setVisibility(View.GONE);
            holder.imageTwo.setVisibility(View.GONE);
            holder.imageThree.setVisibility(View.GONE);
            holder.contentView.setMaxLines(3);
        }
        // A year-month-day pattern with literal Chinese unit characters.
        String formatDate = "yyyy年MM月dd日";
        // createTime is scaled by 1000L into milliseconds for formatting. The long literal makes
        // the multiplication long: for example, 1,700,000,000 × 1000 is far beyond the int maximum
        // of 2,147,483,647.
        String dateStr = TimeUtils.formatDate(formatDate, item.getCreateTime() * 1000L);
        holder.dateView.setText(dateStr);
        holder.commentCountView.setText(String.valueOf(item.getCommentCount()));
        holder.praiseCountView.setText(String.valueOf(item.getLikeCount()));
        // An effectively final copy so the lambda can capture the user, which may be the
        // placeholder.
        User finalUser = user;
        holder.itemView.setOnClickListener(v -> openTopic(holder, finalUser, item, v));
    }

    /**
     * Tracks the author id, topic id and item id, then follows the topic by item id; all of this
     * is skipped when the service is missing.
     */
    private void openTopic(ViewHolder holder, User user,  TopicAllItemModel item,View view) {
        if (topicService != null) {
            UcenterEventTracker.trackTeacherHomeTopicCardClick(
                    holder.getContext(),user.getId(),item.getTopicId(),item.getId());
            topicService.followTopic(item.getId());
        }
    }

    @NonNull
    @Override
    protected UserTopicAnswerViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_user_topic_answer_item, parent, false);
        return new UserTopicAnswerViewBinder.ViewHolder(view);
    }

    public static class ViewHolder extends RViewHolder {

        private ImageView avatarView;
        private TextView moreView;
        private TextView nameView;
        private TextView titleView;
        private TextView contentView;
        private ImageView imageOne;
        private ImageView imageTwo;
        public ImageView imageThree;
        private TextView dateView;
        private TextView commentCountView;
        private TextView praiseCountView;

        public ViewHolder(View itemView) {
            // Looks up each child view once, when the holder is created, so binding does no
            // findViewById work.
            super(itemView.getContext(), itemView);

            avatarView = getView(R.id.user_avatar);
            moreView = getView(R.id.user_more);
            nameView = getView(R.id.user_name);
            titleView = getView(R.id.topic_title);
            contentView = getView(R.id.topic_content);
            imageOne = getView(R.id.re_topic_image_one);
            imageTwo = getView(R.id.re_topic_image_two);
            imageThree = getView(R.id.re_topic_image_three);
            dateView = getView(R.id.topic_date);
            commentCountView = getView(R.id.topic_comment_count);
            praiseCountView = getView(R.id.topic_praise_count);
        }
    }

    /**
     * Supplies the activity used for the image-loader and level-image calls during binding.
     */
    public Activity getActivity() {
        return activity;
    }
}

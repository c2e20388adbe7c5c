/*
 * Binds a compact topic card: the author name in a color span, the avatar, the title, one optional
 * cover, a date the model already formats and a view count. Tapping the card follows the item when
 * it is a published article and otherwise opens the topic detail; both need the routed
 * TopicService, which may be null.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;

import java.util.ArrayList;

import mmc.image.ImageLoader2;

public class UserTopicViewBinder extends RouterItemBinder<TopicAllItemModel, UserTopicViewBinder.ViewHolder> {

    private Activity activity;
    private ImageLoader2 imageLoader = ImageLoader2.getInstance();
    private TopicService topicService;

    public UserTopicViewBinder(Activity activity) {
        this.activity = activity;
        topicService = (TopicService) RouterUtils.getService("/topics/main");
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicAllItemModel item) {
        Context context = holder.itemView.getContext();
        User user = item.getUser();
        // An empty User stands in for a missing author so the name, avatar and click tracking
        // always have an object.
        if (user == null) {
            user = new User();
        }
        // The name is appended with a ForegroundColorSpan so it keeps the text color even if the
        // view's own color differs.
        SpanBuilder builder = new SpanBuilder();
        int coloText = context.getResources().getColor(R.color.base_text_color_33);
        String name = user.getNickname();
        if (TextUtils.isEmpty(name)) {
            name = context.getString(R.string.ucenter_user_anonymous);
        }
        builder.appendSpan(name, new ForegroundColorSpan(coloText));
        holder.nameView.setText(builder);
        imageLoader.displayAvatar(
                getActivity(),
                user.getAvatar(),
                holder.avatarView,
                -1
        );
        String title = item.getTitle();
        holder.titleView.setText(title);
        ArrayList<String> imgUrls = item.getCover();
        // Only the first cover URL is used; a null or empty list hides the image view.
        if (imgUrls != null && !imgUrls.isEmpty()) {
            holder.imageView.setVisibility(View.VISIBLE);
            imageLoader.displayImage(getActivity(), imgUrls.get(0),
                    holder.imageView, R.drawable.base_def_img_rect_horizontal);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        // Unlike the answer card, the date string comes from the model already formatted.
        holder.dateView.setText(item.getCreatedAtFormat());

        User finalUser = user;
        holder.itemView.setOnClickListener(v -> openTopic(holder, finalUser, item, v));
        // The view total is filled into a string resource, not set as a bare number.
        holder.viewCountView.setText(context.getResources().getString(R.string.ucenter_user_view_count, item.getViewTotal()));
    }

    private void openTopic(ViewHolder holder, User user, TopicAllItemModel item, View view) {
        if (topicService != null) {
            // The last tracking id is always an empty string on this card.
            UcenterEventTracker.trackTeacherHomeTopicCardClick(
                    holder.getContext(), user.getId(), item.getTopicId(), "");
            // Both constant-first equals calls tolerate null fields. For example, an article with
            // any other function type falls through to the topic detail by topicId, while a
            // published article follows by item id.
            if ("article".equals(item.getGlobalType())
                    && "publish_article".equals(item.getFuncType())) {
                topicService.followTopic(item.getId());
            } else {
                topicService.openTopicDetail(item.getTopicId());
            }
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_user_topic_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RViewHolder {

        public ImageView avatarView;
        public TextView moreView;
        public TextView nameView;
        public TextView titleView;
        public ImageView imageView;
        public TextView dateView;
        /**
         * Private, yet onBindViewHolder can read it because Java lets an outer class access its
         * nested class's private members.
         */
        private TextView viewCountView;

        public ViewHolder(View itemView) {
            super(itemView.getContext(), itemView);

            avatarView = getView(R.id.user_avatar);
            moreView = getView(R.id.user_more);
            nameView = getView(R.id.user_name);
            titleView = getView(R.id.topic_title);
            imageView = getView(R.id.topic_img);
            dateView = getView(R.id.topic_date);
            viewCountView = getView(R.id.tv_view_count);
        }
    }

    public Activity getActivity() {
        return activity;
    }
}

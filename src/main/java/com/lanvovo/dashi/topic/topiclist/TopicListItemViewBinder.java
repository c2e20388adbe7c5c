/*
 * Binds TopicAllItemModel rows for the topic lists: title, the first cover image, an info line and
 * click handling. The sortType given at construction is fixed for the binder and picks the info
 * format: counts only for HOT, and counts plus a time-ago string otherwise. Taps on the whole row
 * and on the join button both go to the same TopicItemClickListener with the holder's position and
 * the bound item. ViewHolder looks up its four views once, when it is created, and each bind then
 * reuses them.
 */
package com.lanvovo.dashi.topic.topiclist;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;

import java.util.ArrayList;

import app.ui.RouterItemBinder;
import listener.ClickListener;
import mmc.image.ImageLoader2;

public class TopicListItemViewBinder extends RouterItemBinder<TopicAllItemModel, TopicListItemViewBinder.ViewHolder> {
    private SortTypeEnum sortType;
    private Activity activity;
    private ImageLoader2 imageLoader;
    private TopicItemClickListener listener;


    public TopicListItemViewBinder(Activity activity, SortTypeEnum sortType, TopicItemClickListener listener) {
        this.activity = activity;
        this.sortType = sortType;
        // The image loader is fetched once here and reused for every bind.
        imageLoader = ImageLoader2.getInstance();
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final TopicAllItemModel item) {
        Context context = holder.itemView.getContext();
        String title = item.getTitle();
        holder.titleView.setText(title);

        ArrayList<String> covers = item.getCover();

        // Visibility is set on both branches, so a recycled holder never keeps the visibility from
        // its previous row; only the first cover is loaded.
        if (covers != null && !covers.isEmpty()) {
            holder.cover.setVisibility(View.VISIBLE);
            imageLoader.loadImage(getActivity(), covers.get(0), holder.cover, R.drawable.base_def_img_rect_horizontal);
        } else {
            holder.cover.setVisibility(View.GONE);
        }

        String topicDescArray;
        // A null sortType falls to the else branch and gets the format that includes the creation
        // time.
        if (sortType == SortTypeEnum.HOT) {
            topicDescArray = context.getString(R.string.topic_topic_follow_answer, item.getFollowCount(), item.getAnswerCount());
        } else {
            // The third format argument is the create time turned into a relative string by
            // TimeUtils.formatTimeAgo.
            topicDescArray = context.getString(R.string.topic_topic_follow_answer2, item.getFollowCount(), item.getAnswerCount(),
                    TimeUtils.formatTimeAgo(item.getCreateTime()));
        }
        holder.infoView.setText(topicDescArray);

        // Listeners are replaced on each bind so they capture the current item, and the position
        // is read when the tap happens rather than at bind time.
        holder.joinButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onItemClick(getPosition(holder), item);
                }
            }
        });

        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onItemClick(getPosition(holder), item);
                }
            }
        });
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.topic_list_item, parent, false);
        return new ViewHolder(view);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Holds the cover, title, join button and info views for one row.
     */
    public static class ViewHolder extends RViewHolder {
        public ImageView cover;
        public TextView titleView;
        public TextView joinButton;
        public TextView infoView;

        ViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            cover = view.findViewById(R.id.topic_img);
            titleView = view.findViewById(R.id.topic_text);
            joinButton = view.findViewById(R.id.topic_join);
            infoView = view.findViewById(R.id.topic_info);
        }
    }

    /**
     * Receives the clicked row's position and its model; HotNewFragment uses both to open the
     * detail and to remember the row.
     */
    public interface TopicItemClickListener {
        void onItemClick(int position, TopicAllItemModel item);
    }

}

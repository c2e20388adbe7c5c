/*
 * Binds the topic description item, which has two presentations: a collapsed RightExpandTextView
 * preview and an expanded container with the full text and an image list.
 * DescViewHolder.bindDescription fills the expanded part. onBindViewHolder then gives the same
 * text to the preview and, after the next layout, picks the visible presentation from needsExpand
 * and the model's isExpand flag. Tapping the preview flips isExpand on the model, so the choice
 * carries over to later binds.
 */
package com.lanvovo.dashi.topic.topicdetail.viewbinder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.topicdetail.model.TopicDescModel;
import com.lanvovo.dashi.topic.topicdetail.view.RightExpandTextView;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils;

import java.util.ArrayList;

import listener.ClickListener;
import mmc.image.ImageLoader2;
import oms.mmc.util.AppUtil;

public class TopicDescViewBinder extends RouterItemBinder<TopicDescModel, TopicDescViewBinder.DescViewHolder> {

    private Activity activity;

    public TopicDescViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull DescViewHolder holder, @NonNull TopicDescModel model) {
        holder.bindDescription(model);
        String descriptionStr = model.getDescription();
        // Images alone make the preview offer expansion, because the preview never shows images.
        if (model.getImages() == null || model.getImages().isEmpty()) { // 没有图片
            holder.descriptionView.setNeedExpand(false);
        } else {
            holder.descriptionView.setNeedExpand(true);
        }

        // A null description becomes an empty string because the preview measures its text and
        // would fail on null.
        holder.descriptionView.setText(TextUtils.isEmpty(descriptionStr) ? "" : descriptionStr);
        // 是否显示展开
        holder.descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // needsExpand reads the measured width, so the check waits for a layout pass. The
                // listener removes itself so that the check runs once per bind.
                holder.descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (holder.descriptionView.needsExpand()) {
                    holder.descriptionView.setVisibility(model.isExpand() ? View.GONE : View.VISIBLE);
                    holder.expandContainer.setVisibility(!model.isExpand() ? View.GONE : View.VISIBLE);
                } else {
                    // Text that fits in two rows without images has nothing to hide, so the full
                    // container is shown directly.
                    holder.descriptionView.setVisibility(View.GONE);
                    holder.expandContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        holder.descriptionView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Only the preview is clickable here, and it is hidden once expanded, so this path
                // only moves from collapsed to expanded.
                model.setExpand(!model.isExpand());
                holder.descriptionView.setVisibility(model.isExpand() ? View.GONE : View.VISIBLE);
                holder.expandContainer.setVisibility(model.isExpand() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @NonNull
    @Override
    protected DescViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.topic_answer_list_topic_desc_item, parent, false);
        return new DescViewHolder(activity, view);
    }

    static class DescViewHolder extends RViewHolder {

        private View expandContainer;

        private Activity activity;

        private LayoutInflater inflater;

        /**
         * Holds a copy of the bound model's images. Click handlers read it when tapped, so they
         * see the list from the most recent bind.
         */
        private ArrayList<Images> images = new ArrayList<>();

        private ImageLoader2 imageLoader;

        private LinearLayout imageContainer;

        private TextView descriptionText;

        private RightExpandTextView descriptionView;

        DescViewHolder(Activity activity, View view) {
            super(view.getContext(), view);
            this.activity = activity;
            inflater = LayoutInflater.from(this.activity);
            imageLoader = ImageLoader2.getInstance();
            descriptionView = findView(R.id.topic_cos_description);
            expandContainer = findView(R.id.topic_desc_expand_container);
            descriptionText = findView(R.id.topic_description);
            imageContainer = findView(R.id.topic_img_container);
        }

        public void bindDescription(TopicDescModel model) {
            String descriptionStr = model.getDescription();
            descriptionText.setText(TextUtils.isEmpty(descriptionStr) ? "" : descriptionStr);
            // The plain text view is hidden when the description is empty so it takes no space.
            descriptionText.setVisibility(TextUtils.isEmpty(descriptionStr) ? View.GONE : View.VISIBLE);
            // 图片展示
            if (model.getImages() == null || model.getImages().isEmpty()) {
                // Old image views stay in place but hidden; they are removed on the next bind that
                // has images.
                imageContainer.setVisibility(View.GONE);
            } else {
                images.clear();
                imageContainer.removeAllViews();
                images.addAll(model.getImages());
                imageContainer.setVisibility(View.VISIBLE);
                for (int i = 0; i < images.size(); i++) {
                    final int position = i;
                    Images image = model.getImages().get(position);
                    // Inflating with the container as parent, without attaching, yields
                    // LinearLayout.LayoutParams, which the cast below relies on.
                    View itemView = inflater.inflate(R.layout.topic_answer_list_detail_img_item, imageContainer, false);
                    ImageView imageView = itemView.findViewById(R.id.topic_img);
                    imageLoader.loadImage(activity, image.getImageUrl(), imageView, -1);
                    // Every image after the first gets a 10 dp top margin as spacing.
                    if (position != 0) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                        params.topMargin = AppUtil.dpToPx(inflater.getContext(), 10);
                    }
                    imageContainer.addView(itemView);
                    itemView.setOnClickListener(new ClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            ArrayList<String> listData = new ArrayList<>();
                            for (Images image1 : images) {
                                listData.add(image1.getImageUrl());
                            }
                            // Opens the viewer over all image URLs starting at the tapped one; for
                            // example, tapping the third image opens index 2.
                            PhotoSaveUtils.openPhotoViewerAt(activity, listData, position);
                        }
                    });
                }
            }
        }
    }
}

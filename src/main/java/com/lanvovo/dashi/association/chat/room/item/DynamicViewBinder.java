/*
 * Binds a shared personal feed post in the chat list. After the base sender header, it shows the
 * post title, the first cover thumbnail and a like icon, and sends row, like and share taps to the
 * listener with the post's dynamic id. Liking only goes one way: a tap on a post that is already
 * liked does nothing, and a successful result marks the message liked so later binds show the
 * liked icon.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;
import com.lanvovo.dashi.livestream.model.IMDynamicMsgModel;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;

import listener.ClickListener;

/**
 * 接收个人的动态
 *
 */
public class DynamicViewBinder extends BaseViewBinder<IMDynamicMsgModel, DynamicViewBinder.DynamicViewHolder> {

    static class DynamicViewHolder extends ViewHolder {

        private TextView contentView;
        private ImageView coverView;
        private ImageView likeView;
        private ImageView shareView;

        DynamicViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.dynamic_content);
            coverView = itemView.findViewById(R.id.dynamic_cover);
            likeView = itemView.findViewById(R.id.dynamic_like);
            shareView = itemView.findViewById(R.id.dynamic_share);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull DynamicViewHolder holder, @NonNull final IMDynamicMsgModel message) {
        super.onBindViewHolder(holder, message);
        message.getSendUser();
        // An empty or null title hides the text view entirely rather than leaving a blank line.
        if (TextUtils.isEmpty(message.getTitle())) {
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(message.getTitle());
        }
        // Only the first cover entry is shown, cast to Images to read its thumbnail URL; a null or
        // empty list hides the cover view.
        if (message.getCover() != null && message.getCover().size() > 0) {
            holder.coverView.setVisibility(View.VISIBLE);
            String thumbUrl = ((Images) message.getCover().get(0)).getThumbUrl();
            imageLoader.loadImage(getActivity(), thumbUrl, holder.coverView, -1);
        } else {
            holder.coverView.setVisibility(View.GONE);
        }

        // Only a like value of exactly 1 counts as liked; any other value shows the unlike icon.
        if (message.getLike() == 1) {
            holder.likeView.setImageResource(R.drawable.association_ic_like);
        } else {
            holder.likeView.setImageResource(R.drawable.association_ic_unlike);
        }
        // The message is tagged on the like view under the dynamic_like key, so the asynchronous
        // like result can check that the holder still shows this message.
        holder.likeView.setTag(R.id.dynamic_like, message);
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onDynamicClick(message.getDynamicId());
                }
            }
        });
        holder.likeView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // A like request is sent only while the message is not yet marked liked.
                if (listener != null && message.getLike() != 1) {
                    listener.onDynamicLike(message.getDynamicId(), result -> {
                        if (result.success()) {
                            message.setLike(1);
                            // Compares by reference with the tag: if the holder has been rebound
                            // to another row in the meantime, only the model is updated and the
                            // visible icon is left alone.
                            if (holder.likeView.getTag(R.id.dynamic_like) == message) {
                                holder.likeView.setImageResource(R.drawable.association_ic_like);
                            }
                        }
                    });
                }
            }
        });
        holder.shareView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onDynamicShare(message.getDynamicId());
                }
            }
        });
    }


    @NonNull
    @Override
    protected DynamicViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.association_room_im_item_dynamic_receive, parent, false);
        return new DynamicViewHolder(root);
    }

    public DynamicViewBinder(Activity activity, MessageItemListener listener) {
        super(activity, listener);
    }
}

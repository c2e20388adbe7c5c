/*
 * Binds one CommentStatusModel into a list-status row that shows the failure image when isError()
 * is true and the empty-list image otherwise. Exactly one of the two images is visible after each
 * bind. A click anywhere on the row calls StatusRetryListener.onRetry, if a listener was given.
 */
package com.lanvovo.dashi.comment.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.comment.R;
import com.lanvovo.dashi.comment.model.CommentStatusModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import app.ui.RouterItemBinder;
import listener.ClickListener;

/**
 * description: 列表状态的viewBinder
 */
public class CommentStatusViewBinder extends RouterItemBinder<CommentStatusModel, CommentStatusViewBinder.StatusViewHolder> {

    /**
     * Uses RViewHolder's findView lookup, so each result is cast to ImageView.
     */
    static class StatusViewHolder extends RViewHolder {

        /**
         * 无评论的视图
         */
        private ImageView noneView;

        /**
         * 加载失败的
         */
        private ImageView failView;


        StatusViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            findViews();
        }

        private void findViews() {
            noneView = (ImageView) findView(R.id.comment_status_none);
            failView = (ImageView) findView(R.id.comment_status_fail);
        }

    }


    public interface StatusRetryListener {
        /**
         * 重试
         */
        void onRetry();
    }


    /**
     * May be null, in which case clicks on the row do nothing.
     */
    private StatusRetryListener listener;

    public CommentStatusViewBinder(StatusRetryListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull StatusViewHolder holder, @NonNull CommentStatusModel item) {

        if (item.isError()) {
            holder.failView.setVisibility(View.VISIBLE);
            holder.noneView.setVisibility(View.GONE);
        } else {
            holder.failView.setVisibility(View.GONE);
            holder.noneView.setVisibility(View.VISIBLE);
        }

        // Set in both states, so tapping the empty-list image also triggers onRetry, not just the
        // failure image.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onRetry();
                }
            }
        });

    }

    @NonNull
    @Override
    protected StatusViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.comment_status_item, parent, false);
        return new StatusViewHolder(view);
    }


}

/*
 * Binds a CommentTitleModel into one row inflated from comment_normal_title_item. The holder finds
 * the title TextView once when the row is created, and each bind only replaces its text, so the
 * row keeps no other state.
 */
package com.lanvovo.dashi.comment.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.comment.R;
import com.lanvovo.dashi.comment.model.CommentTitleModel;

import me.drakeet.multitype.ItemViewBinder;

/**
 * description: 评论页上面的title
 */
public class CommentNormalTitleViewBinder extends ItemViewBinder<CommentTitleModel, CommentNormalTitleViewBinder.NormalTitleViewHolder> {

    static class NormalTitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * 标题
         */
        private TextView titleView;

        NormalTitleViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View itemView) {
            titleView = itemView.findViewById(R.id.comment_title);
        }
    }

    @NonNull
    @Override
    protected NormalTitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.comment_normal_title_item, parent, false);
        return new NormalTitleViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull NormalTitleViewHolder holder, @NonNull CommentTitleModel item) {
        // Plain text only: unlike CommentTitleViewBinder, no fake-bold paint flag is set here.
        holder.titleView.setText(item.getTitle());
    }

}

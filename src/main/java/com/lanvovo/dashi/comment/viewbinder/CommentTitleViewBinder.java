/*
 * Binds a CommentTitleModel into one row inflated from comment_title_item, showing its title in
 * bold. The holder finds the title TextView once, and each bind sets the bold paint flag and the
 * text.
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
 * description: 评论的标题viewBinder
 */
public class CommentTitleViewBinder extends ItemViewBinder<CommentTitleModel, CommentTitleViewBinder.TitleViewHolder> {

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * 标题
         */
        private TextView titleView;

        TitleViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View itemView) {
            titleView = itemView.findViewById(R.id.comment_title);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull TitleViewHolder holder, @NonNull CommentTitleModel item) {
        // Fake bold draws heavier strokes through the view's own paint, so it works with any font.
        // It is set again on every bind and stays with the recycled view.
        holder.titleView.getPaint().setFakeBoldText(true);
        holder.titleView.setText(item.getTitle());
    }

    @NonNull
    @Override
    protected TitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.comment_title_item, parent, false);
        return new TitleViewHolder(view);
    }

}

/*
 * Binds one user evaluation row: avatar, nickname, star rating with its number, date, content and
 * the teacher's reply. onCreateViewHolder inflates the row layout, and ViewHolder looks up its
 * views once. onBindViewHolder then fills those views from a TeacherEvaluateModel.ListModel each
 * time the row is shown.
 */
package com.talvavan.service.answer.item;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvavan.service.R;
import com.talvavan.service.answer.model.TeacherEvaluateModel;
import com.talvavan.teacherbase.view.list.RViewHolder;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mmc.image.ImageLoader2;

/**
 * <p>
 * 评价 view
 */

public class EvaluateViewBinder extends BoundaryItemBinder<TeacherEvaluateModel.ListModel, EvaluateViewBinder.ViewHolder> {

    /**
     * This is the Activity passed to the image loader for the avatar, and rows use it instead of
     * the holder's own context.
     */
    private Activity activity;

    public EvaluateViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TeacherEvaluateModel.ListModel listModel) {
        Context context = holder.itemView.getContext();
        ImageLoader2.getInstance().displayImage(activity, listModel.getAvatar(), holder.avatarView, R.drawable.base_teacher_avatar_round);
        holder.nicknameView.setText(listModel.getNickname());
        // The same rank feeds both the star bar and the text beside it, so the two always agree.
        // The text shows the value through String.valueOf.
        holder.ratingBar.setRating(listModel.getRank());
        holder.rankView.setText(String.valueOf(listModel.getRank()));
        holder.dateView.setText(listModel.getCreateAt());
        holder.contentView.setText(listModel.getContent());
        // The reply string is formatted even when the reply is empty and then hidden, so a row
        // with no reply shows no label at all. Both branches set the visibility because holders
        // are recycled and may carry the previous row's state.
        String reply = context.getResources().getString(R.string.base_evaluate_teacher_replay, listModel.getReplyContent());
        holder.replyView.setText(reply);
        if (TextUtils.isEmpty(listModel.getReplyContent())) {
            holder.replyView.setVisibility(View.GONE);
        } else {
            holder.replyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.base_teacher_evaluate_item, parent, false);
        return new ViewHolder(inflater.getContext(), itemView);
    }


    protected static class ViewHolder extends RViewHolder {
        private final ImageView avatarView;
        private final TextView nicknameView;
        private final MaterialRatingBar ratingBar;
        private final TextView rankView;
        private final TextView dateView;
        private final TextView replyView;
        private final TextView contentView;

        /**
         * The views are found once per holder and kept in final fields, so binding does no
         * lookups.
         */
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            avatarView = (ImageView) findViewById(R.id.user_avatar);
            nicknameView = (TextView) findViewById(R.id.user_nickname);
            ratingBar = (MaterialRatingBar) findViewById(R.id.score_rating_bar);
            rankView = (TextView) findViewById(R.id.rank);
            dateView = (TextView) findViewById(R.id.date);
            contentView = (TextView) findViewById(R.id.content);
            replyView = (TextView) findViewById(R.id.reply);
        }
    }
}

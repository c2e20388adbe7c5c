package com.lanvovo.dashi.comment.tconsult.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanvovo.dashi.comment.R;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import mmc.image.ImageLoader2;

/**
 * 评价: one user's evaluation of the teacher, its stars, date, text and the teacher's reply.
 */
public class EvaluateViewBinder extends RouterItemBinder<TeacherEvaluateModel.EvaluateItem, EvaluateViewBinder.ViewHolder> {

    private final int backgroundColorRes;
    private final Activity activity;

    public EvaluateViewBinder(Activity activity) {
        this(0, activity);
    }

    public EvaluateViewBinder(int backgroundColorRes, Activity activity) {
        this.backgroundColorRes = backgroundColorRes;
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.base_teacher_evaluate_item, parent, false);
        if (backgroundColorRes != 0) {
            itemView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), backgroundColorRes));
        }
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TeacherEvaluateModel.EvaluateItem item) {
        ImageLoader2.getInstance().loadUrlImageToRound(activity, item.getAvatar(), holder.avatarView, R.drawable.base_teacher_avatar_round);
        holder.nicknameView.setText(item.getNickname());
        holder.ratingBar.setRating(item.getRank());
        holder.rankView.setText(String.valueOf(item.getRank()));
        holder.dateView.setText(item.getCreateAt());
        holder.contentView.setText(item.getContent());
        String reply = item.getReplyContent();
        holder.replyView.setText(holder.getString(R.string.base_evaluate_teacher_replay, reply));
        holder.replyView.setVisibility(TextUtils.isEmpty(reply) ? View.GONE : View.VISIBLE);
    }

    static class ViewHolder extends RViewHolder {
        private final ImageView avatarView;
        private final TextView nicknameView;
        private final MaterialRatingBar ratingBar;
        private final TextView rankView;
        private final TextView dateView;
        private final TextView contentView;
        private final TextView replyView;

        ViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.user_avatar);
            nicknameView = itemView.findViewById(R.id.user_nickname);
            ratingBar = itemView.findViewById(R.id.score_rating_bar);
            rankView = itemView.findViewById(R.id.rank);
            dateView = itemView.findViewById(R.id.date);
            contentView = itemView.findViewById(R.id.content);
            replyView = itemView.findViewById(R.id.reply);
        }
    }
}

package com.lanvovo.dashi.comment.viewbinder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.comment.R;
import com.lanvovo.dashi.comment.model.CommentModel;
import com.lanvovo.dashi.comment.model.CommentReplyModel;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;

import java.util.List;

import app.ui.RouterItemBinder;
import listener.ClickListener;
import mmc.image.ImageLoader2;

/**
 * 评论: a comment with its author, like and reply counts and its first replies. In the reply list
 * (replyMode) it is the head of the page and shows no replies of its own.
 */
public class CommentViewBinder extends RouterItemBinder<CommentModel, CommentViewBinder.CommentViewHolder> {

    public interface CommentActionListener {
        void onCommentClick(int position, CommentModel comment);

        void onCommentLikeClick(int position, CommentModel comment);

        void onReportClick(String commentId);
    }

    private final Activity activity;
    private final boolean replyMode;
    private final CommentActionListener listener;
    private final UCenterService uCenterService;

    public CommentViewBinder(Activity activity, boolean replyMode, CommentActionListener listener) {
        this.activity = activity;
        this.replyMode = replyMode;
        this.listener = listener;
        uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
    }

    @NonNull
    @Override
    protected CommentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CommentViewHolder(inflater.inflate(R.layout.comment_content_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CommentViewHolder holder, @NonNull CommentModel model) {
        User user = model.getUser();
        if (user != null) {
            ImageLoader2.getInstance().displayImage(activity, user.getAvatar(), holder.avatarView, -1);
            holder.nicknameView.setText(user.getNickname());
            String jobTitle = user.getJobTitle();
            holder.titleView.setText(TextUtils.isEmpty(jobTitle) ? "" : jobTitle);
            holder.titleView.setVisibility(TextUtils.isEmpty(jobTitle) ? View.GONE : View.VISIBLE);
            ClickListener userClick = new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (uCenterService != null) {
                        uCenterService.openUserHome(user.getId());
                    }
                }
            };
            holder.avatarView.setOnClickListener(userClick);
            holder.nicknameView.setOnClickListener(userClick);
        } else {
            holder.avatarView.setImageDrawable(null);
            holder.nicknameView.setText("");
            holder.titleView.setText("");
            holder.titleView.setVisibility(View.GONE);
            holder.avatarView.setOnClickListener(null);
            holder.nicknameView.setOnClickListener(null);
        }
        String content = model.getContent();
        holder.contentView.setText(TextUtils.isEmpty(content) ? "" : content.replace("\\n", "\n"));
        holder.dateView.setText(TimeUtils.formatDate("MM-dd HH:mm", model.getCreateTime() * 1000L));
        holder.likeCountView.setText(String.valueOf(model.getLikeCount()));
        holder.likeIconView.setImageResource(model.isLiked() ? R.drawable.base_small_liked_icon : R.drawable.base_small_un_like_icon);
        holder.commentCountView.setText(String.valueOf(model.getReplyCount()));
        holder.commentIconView.setVisibility(replyMode ? View.GONE : View.VISIBLE);
        holder.commentCountView.setVisibility(replyMode ? View.GONE : View.VISIBLE);

        holder.replyContainer.removeAllViews();
        List<CommentReplyModel> replies = model.getReplyList();
        if (!replyMode && replies != null && !replies.isEmpty()) {
            for (int i = 0; i < replies.size() && i < 3; i++) {
                CommentReplyModel reply = replies.get(i);
                TextView line = new TextView(holder.itemView.getContext());
                String name = reply.getUser() == null ? "" : reply.getUser().getNickname();
                line.setText(name + "：" + reply.getContent());
                holder.replyContainer.addView(line);
            }
            holder.replyContainer.setVisibility(View.VISIBLE);
        } else {
            holder.replyContainer.setVisibility(View.GONE);
        }

        ClickListener commentClick = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onCommentClick(getPosition(holder), model);
                }
            }
        };
        holder.contentView.setOnClickListener(commentClick);
        holder.commentIconView.setOnClickListener(commentClick);
        holder.replyContainer.setOnClickListener(commentClick);
        ClickListener likeClick = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onCommentLikeClick(getPosition(holder), model);
                }
            }
        };
        holder.likeIconView.setOnClickListener(likeClick);
        holder.likeCountView.setOnClickListener(likeClick);
        holder.reportView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onReportClick(model.getId());
                }
            }
        });
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatarView;
        private final TextView nicknameView;
        private final TextView titleView;
        private final TextView contentView;
        private final TextView dateView;
        private final ImageView commentIconView;
        private final TextView commentCountView;
        private final ImageView likeIconView;
        private final TextView likeCountView;
        private final TextView reportView;
        private final LinearLayout replyContainer;

        CommentViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.user_avatar);
            nicknameView = itemView.findViewById(R.id.user_nickname);
            titleView = itemView.findViewById(R.id.user_title);
            contentView = itemView.findViewById(R.id.user_comment);
            dateView = itemView.findViewById(R.id.comment_date);
            commentIconView = itemView.findViewById(R.id.comment_comment_icon);
            commentCountView = itemView.findViewById(R.id.comment_comment_count);
            likeIconView = itemView.findViewById(R.id.comment_like_icon);
            likeCountView = itemView.findViewById(R.id.comment_like_count);
            reportView = itemView.findViewById(R.id.report);
            replyContainer = itemView.findViewById(R.id.comment_reply_container);
        }
    }
}

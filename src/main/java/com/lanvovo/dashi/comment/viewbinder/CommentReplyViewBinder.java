/*
 * Binds a CommentReplyModel into one comment row: avatar, nickname with level image, optional job
 * title, content, date, like count and like icon. Likes, content taps and report taps go to the
 * CommentReplyListener given to the constructor. Avatar and nickname taps open the author's home
 * through a UCenterService looked up by route when the binder is built. Holders are recycled, so
 * each bind rewrites every view's text, visibility or listener and leaves nothing from the
 * previous item.
 */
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
import com.lanvovo.dashi.comment.model.CommentReplyModel;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.LevelUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import mmc.image.ImageLoader2;
import app.ui.RouterItemBinder;
import listener.ClickListener;

public class CommentReplyViewBinder extends RouterItemBinder<CommentReplyModel, CommentReplyViewBinder.ReplyViewHolder> {

    /**
     * Looks up each view once at creation so that binding only assigns values.
     */
    static class ReplyViewHolder extends RecyclerView.ViewHolder {

        /**
         * 用户头像
         */
        private ImageView avatarView;

        /**
         * 用户昵称
         */
        private TextView nicknameView;

        /**
         * 用户身份
         */
        private TextView titleView;

        /**
         * 用户评论
         */
        private TextView contentView;

        /**
         * 评论时间
         */
        private TextView dateView;

        /**
         * 评论图标
         */
        private ImageView commentIconView;

        /**
         * 二级评论统计
         */
        private TextView commentCountView;

        /**
         * 点赞图标
         */
        private ImageView likeIconView;

        /**
         * 点赞统计
         */
        private TextView likeCountView;

        /**
         * 举报
         */
        private TextView reportView;

        /**
         * 评论容器
         */
        private LinearLayout replyContainer;


        ReplyViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View itemView) {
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

    /**
     * Positions passed here come from getPosition(holder) at click time, so they match the row's
     * place in the list when it is tapped.
     */
    public interface CommentReplyListener {

        /**
         * 点赞 点击事件
         */
        void onLikeClick(int position, CommentReplyModel model);

        /**
         * 内容 点击事件
         */
        void onContentClick(int position, CommentReplyModel model);

        /**
         * 举报
         *
         * @param commentId 评论id
         */
        void onReportClick(String commentId);
    }

    /**
     * Used as the context for avatar loading and for the level image beside the nickname.
     */
    private Activity activity;


    /**
     * 用户信息服务
     */
    private UCenterService uCenterService;

    /**
     * May be null; every click path checks it before calling.
     */
    private CommentReplyListener listener;

    public Activity getActivity() {
        return activity;
    }

    /**
     * The user-center service is resolved once by its route path and may be null, which the avatar
     * click handler checks.
     */
    public CommentReplyViewBinder(Activity activity, CommentReplyListener listener) {
        this.activity = activity;
        this.listener = listener;
        uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");

    }

    @Override
    protected void onBindViewHolder(@NonNull ReplyViewHolder holder, @NonNull CommentReplyModel model) {

        // 用户信息
        User user = model.getUser();
        ImageLoader2.getInstance().displayImage(getActivity(), user.getAvatar(), holder.avatarView, -1);
        holder.nicknameView.setText(user.getNickname());
        LevelUtils.showLevelImage(getActivity(), holder.nicknameView, user.getLevelImage());

        // 用户身份
        String jobTitle = user.getJobTitle();
        // An empty or null job title clears the text and removes the view from layout, so a
        // recycled row can't show the previous user's title.
        if (TextUtils.isEmpty(jobTitle)) {
            holder.titleView.setText("");
            holder.titleView.setVisibility(View.GONE);
        }else {
            holder.titleView.setText(jobTitle);
            holder.titleView.setVisibility(View.VISIBLE);
        }

        // 评论内容
        String content = model.getContent();
        if (!TextUtils.isEmpty(content)){
            // Turns each literal two-character backslash-n sequence into a real line break, so
            // stored text "a\\nb" shows on two lines. Empty content clears the view instead.
            holder.contentView.setText(content.replace("\\n","\n"));
        } else {
            holder.contentView.setText("");
        }

        // 评论时间
        holder.dateView.setText(TimeUtils.formatDate("MM-dd HH:mm", model.getCreateTime() * 1000L));
        // 点赞统计
        holder.likeCountView.setText(String.valueOf(model.getLikeCount()));

        // Built on every bind and capturing this bind's user, so a recycled avatar opens the
        // current author's home, not a former one.
        ClickListener userClickListener = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (uCenterService != null) {
                    uCenterService.openUserHome(user.getId());
                }
            }
        };

        holder.avatarView.setOnClickListener(userClickListener);
        holder.nicknameView.setOnClickListener(userClickListener);

        ClickListener likeClickListener = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    // Calls getPosition(holder) at click time rather than bind time, so rows
                    // inserted or removed after binding don't give a stale position.
                    listener.onLikeClick(getPosition(holder), model);
                }
            }
        };

        ClickListener onContentClickListener = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onContentClick(getPosition(holder), model);
                }
            }
        };

        ClickListener reportClickListener = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    // Report sends only the comment id, not the row position.
                    listener.onReportClick(model.getId());
                }
            }
        };
        holder.reportView.setOnClickListener(reportClickListener);
        holder.contentView.setOnClickListener(onContentClickListener);
        // The like icon and the like count share one handler, so tapping either counts as the same
        // like action.
        holder.likeIconView.setOnClickListener(likeClickListener);
        holder.likeCountView.setOnClickListener(likeClickListener);

        // Nested replies are cleared and hidden, and the reply count and its icon too, so this row
        // never shows second-level comments.
        holder.replyContainer.removeAllViews();
        holder.replyContainer.setVisibility(View.GONE);
        holder.commentIconView.setVisibility(View.GONE);
        holder.commentCountView.setVisibility(View.GONE);

        // The icon follows isLiked() only at bind time, so after a like the row must be bound
        // again to show the new state.
        updateLikeIcon(holder, model.isLiked());
    }

    @NonNull
    @Override
    protected ReplyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.comment_content_item, parent, false);
        return new ReplyViewHolder(view);
    }

    private void updateLikeIcon(@NonNull ReplyViewHolder holder, boolean isLiked) {
        holder.likeIconView.setImageResource(isLiked ? R.drawable.base_small_liked_icon : R.drawable.base_small_un_like_icon);
    }
}

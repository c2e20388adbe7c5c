/*
 * Abstract base for the chat message binders in the MultiType list. It fills the sender header
 * shared by message rows (avatar, avatar frame, nickname, fans-level badge and role icon) and
 * routes taps to a MessageItemListener supplied by the screen. Subclasses inflate their own
 * layout, build a holder that extends ViewHolder, and call super.onBindViewHolder before binding
 * their own content. The activity and listener come in through the constructor, and the image
 * loader is shared with subclasses for their content images.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.network.BaseCallback;
import app.association.CommunityEventLogger;
import listener.ClickListener;
import mmc.image.ImageLoader2;

import com.lanvovo.dashi.association.R;
import com.lanvovo.dashi.association.chat.room.widget.FansLevelView;
import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMFmModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMVoiceModel;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.ViewSizeUtils;

/**
 * IM消息的默认实现Binder
 *
 */
public abstract class BaseViewBinder<T extends IIMBaseModel, VH extends BaseViewBinder.ViewHolder>
        extends me.drakeet.multitype.ItemViewBinder<T, VH> {

    /**
     * 消息Item的监听
     */
    public interface MessageItemListener {

        void onRetryClick();

        /**
         * 头像点击事件
         */
        void onAvatarClick(IIMBaseModel message);

        /**
         * 点击昵称
         */
        void onNicknameClick(String uid);

        void onRoleClick(String role);

        void onFansClick(String roomId);

        /**
         * 点击动态
         */
        void onDynamicClick(String content);

        /**
         * 点赞动态
         */
        void onDynamicLike(String content, BaseCallback<HttpModel> callback);

        /**
         * 分享动态
         */
        void onDynamicShare(String content);

        void onFmClick(String livePushId, IMFmModel content);

        boolean isSelectable();

        void onVoiceClick(IMVoiceModel message);

        void onContentClick(String content);
    }

    /**
     * Header views found by id in each row layout. levelView may be missing from a layout, so
     * binding checks it for null; the other four views are used without a check.
     */
    public static class ViewHolder extends RViewHolder {
        //粉丝等级View
        FansLevelView levelView;
        //头像
        ImageView avatarView;
        //头像装饰
        ImageView avatarWearView;
        //昵称
        TextView nameView;
        //身份
        ImageView roleView;

        public ViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            levelView = (FansLevelView) findView(R.id.user_symbol_level);
            avatarView = (ImageView) findView(R.id.user_avatar);
            avatarWearView = (ImageView) findView(R.id.user_avatar_wear);
            nameView = (TextView) findView(R.id.user_name);
            roleView = (ImageView) findView(R.id.user_role);
        }
    }

    protected Activity activity;
    /**
     * Taken from ImageLoader2.getInstance() and also used by subclasses to load content images.
     */
    protected ImageLoader2 imageLoader;
    protected MessageItemListener listener;

    public Activity getActivity() {
        return activity;
    }

    ImageLoader2 getImageLoader() {
        return imageLoader;
    }

    /**
     * The listener may be null; every click handler in the binders checks it before use.
     */
    public BaseViewBinder(@NonNull Activity activity, MessageItemListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.imageLoader = ImageLoader2.getInstance();
    }

    /**
     * Requires message.getSendUser() to be non-null, because every header value is read from it.
     * Each visibility is set again on every bind, so a recycled holder carries no state over from
     * its previous row.
     */
    @Override
    protected void onBindViewHolder(@NonNull VH holder, @NonNull final T message) {
        final IMSendUserModel sendUser = message.getSendUser();

        // The frame view is resized on each bind to base_dimen_43, resolved to pixels through the
        // holder.
        int avatarSize = holder.getDimen(R.dimen.base_dimen_43);
        ViewSizeUtils.setImageSize(holder.avatarWearView, avatarSize);
        // For the signed-in user's own message, when the store says the user still has the default
        // avatar and the sender is not secret, the local round placeholder is shown instead of
        // loading the avatar URL.
        boolean userOwn = UserStore.getUid().equals(sendUser.getUid());
        if (userOwn && UserStore.isDefaultAvatar() && !sendUser.isSecret()) {
            holder.avatarView.setImageResource(R.drawable.base_avatar_round);
        } else {
            imageLoader.loadAvatar(getActivity(), sendUser.getAvatar(), holder.avatarView, R.drawable.base_avatar_round);
        }
        //头像装饰
        if (TextUtils.isEmpty(sendUser.getFrameImage())) {
            holder.avatarWearView.setVisibility(View.GONE);
        } else {
            holder.avatarWearView.setVisibility(View.VISIBLE);
            imageLoader.loadImage(getActivity(), sendUser.getFrameImage(), holder.avatarWearView, 0);
        }
        holder.nameView.setText(sendUser.getNickname());
        String role = sendUser.getRole();
        // Made visible first and hidden again below for unmatched roles or secret senders, because
        // a recycled holder may still have the role icon hidden.
        holder.roleView.setVisibility(View.VISIBLE);
        if (holder.levelView != null) {
            String fanTitle = sendUser.getFanTitle();
            String fanTitleColor = sendUser.getFanTitleColor();
            String fanTitleLevel = sendUser.getFanTitleLevel();
            // The badge needs both a fan title and a colour and a sender that is not secret; the
            // role branches below can still hide it.
            if (TextUtils.isEmpty(fanTitle) || TextUtils.isEmpty(fanTitleColor) || sendUser.isSecret()) {
                holder.levelView.setVisibility(View.GONE);
            } else {
                holder.levelView.setVisibility(View.VISIBLE);
                holder.levelView.bind(fanTitleLevel, fanTitle, fanTitleColor);
            }
        }
        // Outside a normal group, host, operation and manager senders lose the level badge. For
        // example, an operation sender in a normal group keeps the badge and gets the official
        // icon, while elsewhere the badge is hidden and the operation icon is used.
        if ("host".equals(role)) { //主持人
            if (!sendUser.isNormalGroup() && holder.levelView != null) {
                holder.levelView.setVisibility(View.GONE);
            }
            holder.roleView.setImageResource(R.drawable.association_ic_user_symbol_host);
        } else if ("operation".equals(role)) {//运营
            if (!sendUser.isNormalGroup() && holder.levelView != null) {
                holder.levelView.setVisibility(View.GONE);
            }
            if (!sendUser.isNormalGroup()) {
                holder.roleView.setImageResource(R.drawable.association_ic_user_symbol_operation);
            } else {
                holder.roleView.setImageResource(R.drawable.association_ic_user_symbol_official);
            }
        } else if (sendUser.isHasManagerAuthority() || "admin".equals(role)) { //管理员
            if (sendUser.isNormalGroup()) {
                holder.roleView.setImageResource(R.drawable.association_ic_user_symbol_admin);
            } else {
                if (holder.levelView != null) {
                    holder.levelView.setVisibility(View.GONE);
                }
                holder.roleView.setImageResource(R.drawable.association_ic_user_symbol_monitor);
            }
        } else {
            holder.roleView.setVisibility(View.GONE);
        }
        // Secret senders never show a role icon, whatever branch ran above.
        if (sendUser.isSecret()) {
            holder.roleView.setVisibility(View.GONE);
        }
        // Notifies the listener first. Only outside a normal group, it then logs an avatar-tap
        // event tagged "chat", choosing the host, operation or member logger by the sender's role.
        holder.avatarView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(message);
                }
                if (!sendUser.isNormalGroup()) {
                    if (sendUser.isHostRole()) {
                        CommunityEventLogger.logCourseTeacherAvatar(sendUser.getUid(), CommunityEventLogger.VALUE_TEACHER, "chat");
                    } else if (sendUser.isOperation()) {
                        CommunityEventLogger.logCourseOperationAvatar(sendUser.getUid(), CommunityEventLogger.VALUE_USER, "chat");
                    } else {
                        CommunityEventLogger.logCourseMemberAvatar(sendUser.getUid(), CommunityEventLogger.VALUE_USER, "chat");
                    }
                }
            }
        });
        // Recomputes frame visibility last, so a secret sender's frame stays hidden even though
        // the earlier branch set it visible.
        holder.avatarWearView.setVisibility(sendUser.isSecret() || TextUtils.isEmpty(sendUser.getFrameImage()) ? View.GONE : View.VISIBLE);
    }


}

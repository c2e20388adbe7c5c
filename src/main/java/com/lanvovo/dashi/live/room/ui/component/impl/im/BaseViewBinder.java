/*
 * Binds the common sender header for a live-room chat message row: avatar, avatar frame, nickname,
 * level badge, fan-club badge and role icon. Concrete binders extend it and call
 * super.onBindViewHolder before adding their own views. The sender's secret flag, the role string
 * and video mode each hide parts of the header, and later steps in the bind override earlier
 * visibility settings. Clicks on the avatar or the name are passed to the shared
 * ViewBinderCallback.
 */
package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.ViewSizeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ShapeUtils;
import mmc.image.ImageLoader;

/**
 * T is the message model providing the sender and host flag; VH must extend the nested ViewHolder
 * so the shared header views exist.
 */
public abstract class BaseViewBinder<T extends IIMBaseModel, VH extends BaseViewBinder.ViewHolder> extends BaseItemViewBinder<T, VH> {

    public static final int CLICK_CODE = 60;

    public static final int MAX_LEVEL_DIMEN =30;

    protected Activity activity;

    protected ImageLoader imageLoader;

    protected ViewBinderCallback callback;

    /**
     * The callback may be null; the click handlers check it before use.
     */
    public BaseViewBinder(Activity activity, ViewBinderCallback callback) {
        this.activity = activity;
        this.callback = callback;
        imageLoader = ImageLoader.getInstance();
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * 是否为视频课程
     *
     * @return 是否为视频课程
     */
    public boolean isVideoRoom() {
        // Reads the global LiveConfig on every call, so a mode change affects rows bound
        // afterwards.
        return LiveConfig.getInstance().isVideoMode();
    }

    @Override
    protected void onBindViewHolder(@NonNull VH holder, @NonNull final T item) {
        IMSendUserModel sendUser = item.getSendUser();

        // The frame view is resized to the 34 dimen on every bind, before its visibility is
        // decided.
        int avatarSize = holder.getDimen(R.dimen.base_dimen_34);
        ViewSizeUtils.setImageSize(holder.avatarWearView, avatarSize);

        // The current user's own messages show a fixed local avatar when RoleUtils.useMeAvatar()
        // is true; otherwise the sender's avatar URL is loaded.
        if (RoleUtils.getUserId().equals(sendUser.getUid()) && RoleUtils.useMeAvatar()) {
            holder.avatarView.setImageResource(R.drawable.base_avatar_round_me);
        } else {
            String senderAvatar = sendUser.getAvatar();
            // For the user's own non-secret messages, a non-empty locally stored avatar replaces
            // the URL carried in the message.
            if (RoleUtils.getUserId().equals(sendUser.getUid()) && !sendUser.isSecret()) {
                // 当前用户设置了头像时使用设置好的头像
                if (!TextUtils.isEmpty(RoleUtils.getAvatar())) {
                    senderAvatar = RoleUtils.getAvatar();
                }
            }

            imageLoader.loadImage(getActivity(), senderAvatar, holder.avatarView, R.drawable.base_avatar_round);
        }
        // 头像框
        if (TextUtils.isEmpty(sendUser.getFrameImage())) {
            // 如果无头像框，隐藏头像框ImageView
            holder.avatarWearView.setVisibility(View.GONE);
        } else {
            holder.avatarWearView.setVisibility(View.VISIBLE);
            // Loaded with placeholder 0, unlike the avatar, which falls back to the round avatar
            // drawable.
            imageLoader.loadImage(getActivity(), sendUser.getFrameImage(), holder.avatarWearView, 0);
        }
        String nickname = sendUser.getNickname();
        // Video rooms show the name inline with the text, so " : " is appended: "Tom" becomes "Tom
        // : ".
        if (isVideoRoom()) {
            nickname += " : ";
        }

        holder.nameView.setText(nickname);

        String userRole = sendUser.getRole();
        holder.roleView.setVisibility(View.VISIBLE);
        // This second call decides the result: the role icon is hidden for secret senders, and the
        // role branch below may hide it again.
        holder.roleView.setVisibility(sendUser.isSecret() ? View.GONE : View.VISIBLE);
        boolean isAnchor = item.isHost();
        // 用户等级
        if (null != holder.levelView) {
            // Hosts never show a level badge; other senders hide it when there is no level image,
            // when the sender is secret or when running in the teacher client.
            if ("host".equals(userRole)) {
                holder.levelView.setVisibility(View.GONE);
            } else {
                String userLvImage = sendUser.getLevelImage();
                if (TextUtils.isEmpty(userLvImage) || sendUser.isSecret() || AccountManager.getInstance().isTeacherClient()) {
                    holder.levelView.setVisibility(View.GONE);
                } else {
                    holder.levelView.setVisibility(View.VISIBLE);
                    imageLoader.loadImage(getActivity(), userLvImage, holder.levelView, 0);
                }
            }
        }
        // 粉丝团等级
        if (null != holder.groupLevelView) {
            if ("host".equals(userRole)) {
                holder.groupLevelView.setVisibility(View.GONE);
            } else {
                String fanTitleLv = sendUser.getFanTitleLevel();
                // An empty or "0" fan level hides the badge. Otherwise the text is level, a space
                // and title, e.g. "5 Fans", on a rounded background in the fan-title color with
                // radius 23.
                if (TextUtils.isEmpty(fanTitleLv) || "0".equals(fanTitleLv) || sendUser.isSecret()) {
                    holder.groupLevelView.setVisibility(View.GONE);
                } else {
                    holder.groupLevelView.setVisibility(View.VISIBLE);
                    ShapeDrawable shape = ShapeUtils.createRoundShape(sendUser.getFanTitleColor(), 23);
                    holder.groupLevelView.setText(fanTitleLv + " " + sendUser.getFanTitle());
                    holder.groupLevelView.setBackground(shape);
                }

            }
        }

        // 角色
        if ("host".equals(userRole)) {
            // A "host" role shows one of two host icons, chosen by whether the item says it came
            // from the host.
            if (isAnchor) {
                holder.roleView.setImageResource(R.drawable.live_user_symbol_host2);
            } else {
                holder.roleView.setImageResource(R.drawable.live_user_symbol_host);
            }

        } else if ("speaker".equals(userRole)) {
            // For "speaker", the icon choice is reversed: seat_up for host items and seat_up2 for
            // the others.
            if (isAnchor) {
                holder.roleView.setImageResource(R.drawable.live_user_symbol_seat_up);
            } else {
                holder.roleView.setImageResource(R.drawable.live_user_symbol_seat_up2);
            }
        } else if (sendUser.isHasManagerAuthority() || "admin".equals(userRole)) {
            // Manager authority or an "admin" role both show the admin icon; any other role hides
            // the icon, even if it was made visible above.
            holder.roleView.setImageResource(R.drawable.live_user_symbol_admin);
        } else {
            holder.roleView.setVisibility(View.GONE);
        }
        // The avatar and the name share the same handler, so tapping either sends the whole
        // message to onAvatarClick.
        holder.avatarView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (null != callback) {
                    callback.onAvatarClick(item);
                }
            }
        });
        holder.nameView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (null != callback) {
                    callback.onAvatarClick(item);
                }
            }
        });

        // Video mode hides the avatar and frame after they were loaded and tints the name
        // semi-transparent white.
        if (isVideoRoom()) {
            holder.nameView.setTextColor(holder.getColor(R.color.base_alpha80_white_color));
            holder.avatarView.setVisibility(View.GONE);
            holder.avatarWearView.setVisibility(View.GONE);
        }

        // The frame is hidden again for secret senders, because the frame branch above only
        // checked for an empty frame image.
        if (sendUser.isSecret()) {
            holder.avatarWearView.setVisibility(View.GONE);
        }
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RViewHolder {

        ImageView levelView;

        ImageView newUserSymbolView;

        TextView groupLevelView;

        ImageView avatarView;

        ImageView avatarWearView;

        TextView nameView;

        ImageView roleView;

        ImageView svipView;

        /**
         * The level and fan-club views are null-checked during binding, so layouts without them
         * still bind.
         */
        ViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            levelView = findView(R.id.user_symbol_level);
            groupLevelView = findView(R.id.user_symbol_group_level);
            newUserSymbolView = findView(R.id.new_user_symbol);
            avatarView = findView(R.id.user_avatar);
            avatarWearView = findView(R.id.user_avatar_wear);
            nameView = findView(R.id.user_name);
            roleView = findView(R.id.user_role);
            svipView = findView(R.id.user_svip);
        }
    }

    /**
     * viewbinder回调
     */
    public interface ViewBinderCallback {
        /**
         * 点击头像
         */
        void onAvatarClick(IIMBaseModel item);

        /**
         * 是否为隐身位
         *
         * @return true 是隐身位
         */
        boolean isSecretSeat();
    }

}

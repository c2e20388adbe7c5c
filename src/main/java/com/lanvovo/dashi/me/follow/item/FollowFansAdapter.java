/*
 * Binds a User row for the follow and fan lists, and for picking a user in select mode. The follow
 * button flips the row's follow state through MineService; on a successful response it stores the
 * new state in the item and rebinds the row. Tapping the row either returns the user to the
 * calling activity as its result or opens the user's home page. On the fan list the row's swipe
 * menu is enabled, and its remove button passes the user's id and avatar to the UserClickListener
 * given by the owner.
 */
package com.lanvovo.dashi.me.follow.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.me.R;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.login.LoginTracker;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.UserFollowSourceEnum;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.Collections;

import app.ui.RouterItemBinder;
import listener.DebouncedClickListener;
import mmc.image.ImageLoader2;
import listener.ClickListener;

/**
 * <p>
 * Description: # 关注粉丝适配器
 * </p>
 */
public class FollowFansAdapter extends RouterItemBinder<User, FollowFansAdapter.FollowUserViewHolder> {
    private boolean isLike;
    /**
     * When true, tapping a row ends the activity with that user as its result instead of opening
     * the home page.
     */
    private boolean selectMode;
    private FragmentActivity activity;
    private ImageLoader2 imageLoader;
    private UCenterService uCenterService;
    private MineService mineService;
    private UserClickListener userClickListener;
    private String sourceTag;


    /**
     * Called from the swipe menu's remove button with the row user's id and avatar URL.
     */
    public interface UserClickListener {
        void onUserClick(String teacherId, String url);
    }


    public FollowFansAdapter(FragmentActivity activity, boolean isLike, boolean selectMode, String sourceTag, UserClickListener userClickListener) {
        this.sourceTag = sourceTag;
        this.isLike = isLike;
        this.selectMode = selectMode;
        this.activity = activity;
        this.userClickListener = userClickListener;
        this.imageLoader = ImageLoader2.getInstance();
        this.uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
        this.mineService = (MineService) RouterUtils.getService("/mines/main");
    }


    static class FollowUserViewHolder extends RViewHolder {
        private RelativeLayout itemLayout;
        private ImageView avatarView;
        private ImageView tagIconView;
        private TextView nameView;
        private TextView titleView;
        private TextView extendView;
        private TextView statusView;
        private TextView removeView;
        private ImageView levelIconView;
        private SwipeMenuLayout swipeLayout;

        FollowUserViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            bindViews();
        }

        private void bindViews() {
            swipeLayout = (SwipeMenuLayout) findView(R.id.swipe_layout);
            itemLayout = (RelativeLayout) findView(R.id.rl_item);
            avatarView = (ImageView) findView(R.id.me_user_avatar);
            tagIconView = (ImageView) findView(R.id.tag_icon);
            nameView = (TextView) findView(R.id.me_user_name);
            titleView = (TextView) findView(R.id.me_user_title);
            extendView = (TextView) findView(R.id.me_user_extend);
            statusView = (TextView) findView(R.id.me_follow_status);
            removeView=(TextView) findView(R.id.tv_remove_fans);
            levelIconView=(ImageView) findView(R.id.iv_level);
        }
    }

    /**
     * Followed rows get the already-followed text with the pressed style and background; other
     * rows get the follow text with the normal style and background.
     */
    private void setFollowButton(Context context, TextView button, boolean isFollowed) {
        button.setText(isFollowed ? R.string.me_follow_already_text : R.string.me_follow_text);
        button.setTextAppearance(context, isFollowed ? R.style.base_button_solid_press : R.style.base_button_solid);
        button.setBackgroundResource(isFollowed ? R.drawable.base_common_btn_press : R.drawable.base_common_btn_bg6);
    }

    @NonNull
    @Override
    protected FollowUserViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.me_follow_fans_item, parent, false);
        return new FollowUserViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull FollowUserViewHolder holder, @NonNull User item) {
        imageLoader.loadImage(activity, item.getAvatar(), holder.avatarView, -1);
        imageLoader.load(activity, item.getTagIcon(), holder.tagIconView, 0);
        holder.nameView.setText(item.getNickname());
        String jobTitle = item.getJobTitle();
        if (TextUtils.isEmpty(jobTitle)) {
            holder.titleView.setText("");
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setText(jobTitle);
            holder.titleView.setVisibility(View.VISIBLE);
        }
        // The level icon is visible only when getUserType() returns 1, but the level image is
        // loaded in every case.
        holder.levelIconView.setVisibility(item.getUserType()==1?View.VISIBLE:View.GONE);
        imageLoader.load(activity,item.getLevelImage(),holder.levelIconView,-1);
        // This binder always hides the extra info line.
        holder.extendView.setVisibility(View.GONE);
        boolean isFollowed = item.isFollow();
        setFollowButton(holder.getContext(), holder.statusView, isFollowed);
        holder.statusView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (mineService != null) {
                    // The new state is the opposite of the one captured at bind time. A successful
                    // response rebinds the row, which captures the new state for the next click.
                    boolean newFollow = !isFollowed;
                    mineService.requestFollowTeachers(activity, sourceTag, Collections.singletonList(item.getId()), newFollow, httpModel -> {
                        // The change is tracked whatever the response, but the item and row change
                        // only when HttpModel.dataSuccess accepts it.
                        LoginTracker.trackFollowChange(newFollow, isLike);
                        if (HttpModel.dataSuccess(httpModel)) {
                            item.setFollow(newFollow);
                            if (newFollow) {
                                // Only a new follow is tracked here, with a my-like or my-fans
                                // source; an unfollow is not.
                                LoginTracker.trackFollowUser(isLike ? UserFollowSourceEnum.MY_LIKE : UserFollowSourceEnum.MY_FANS, item.getId());
                            }
                            // Uses the holder's current position, so the right row is rebound even
                            // if rows shifted while the request was in flight.
                            getAdapter().notifyItemChanged(holder.getAdapterPosition());
                        }
                    });
                }
            }
        });
        new StringBuilder().append("mSelect = ").append(selectMode).append(" mUCenterService is null = ")
                .append(uCenterService == null);
        holder.itemLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Select mode puts the whole User under extra_user_info and finishes with
                // RESULT_OK, so the caller receives it in onActivityResult.
                if (selectMode) {
                    Intent intent = new Intent();
                    intent.putExtra("extra_user_info", item);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    // Each tap reports a statistics event and opens the home page with the order
                    // source for this list. The tap does nothing when the user center service is
                    // missing.
                    if (uCenterService != null) {
                        if (isLike) {
                            StatisticsReporter.reportDefaultEvent("my_focus_image_nickname", "我的_关注_头像昵称");
                        } else {
                            StatisticsReporter.reportDefaultEvent("my_fans_image_nickname", "我的_粉丝_头像昵称");
                        }
                        OrderSourceEnum sourceEnum = isLike ? OrderSourceEnum.LJDS_WDGZ : OrderSourceEnum.LJDS_WDFS;
                        uCenterService.openUserHome(item.getId(), sourceEnum.getSource(), null);
                    }
                }
            }
        });

        // Swiping, and with it the remove button, is available only on the fan list.
        holder.swipeLayout.setSwipeEnable(isLike?false:true);

        holder.removeView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The listener may be null, in which case remove does nothing.
                if (userClickListener != null) {
                    userClickListener.onUserClick(item.getId(), item.getAvatar());
                }
            }
        });
    }
}

/*
 * Renders one user's profile header row in a list: nickname with level badge, avatar, the same
 * avatar loaded again into a background view, an optional frame, and two tappable counts for
 * followed users and fans. onCreateViewHolder inflates the layout, and the holder caches its views
 * once. onBindViewHolder then fills them from a User on every bind, including recycled holders.
 * Tapping either count goes through openLikePage, which packs a Bundle and routes to "/mine/like".
 * Tapping the follow button hands the User to the OnEditFollowListener given to the constructor.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.service.login.LoginService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.ucenter.R;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterNavigator;
import com.talvavan.lingjidashi.base.lib.utils.LevelUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;

import listener.DebouncedClickListener;
import app.live.route.PayHelper;
import app.ui.RouterItemBinder;
import mmc.image.ImageLoader2;

/**
 * Desc 个人用户信息
 */
public class UserInfoItemBinder extends RouterItemBinder<User, UserInfoItemBinder.UserInfoViewHolder> {
    /**
     * Host activity kept for the binder's lifetime; getActivity returns it as the context for
     * level and image loading.
     */
    private FragmentActivity activity;
    /**
     * May be null; the follow click checks for null before calling it.
     */
    private OnEditFollowListener listener;

    private LoginService loginService;

    private MineService mineService;

    public UserInfoItemBinder(@NonNull FragmentActivity activity, OnEditFollowListener listener) {
        this.activity = activity;
        this.listener = listener;
        loginService = PayHelper.getLoginService();
        mineService = PayHelper.getMineService();
    }

    @Override
    protected void onBindViewHolder(@NonNull final UserInfoViewHolder holder, @NonNull final User item) {
        Context context = holder.itemView.getContext();
        holder.nameText.setText(item.getNickname());

        // When charging is enabled, an empty string is passed in place of the user's level image,
        // so what the badge shows depends on AppSettings as well as on the User.
        LevelUtils.showLevelImage(getActivity(), holder.nameText, AppSettings.getInstance().isChargeEnabled() ? "" : item.getLevelImage());

        ImageLoader2.getInstance().loadAvatar(getActivity(), item.getAvatar(), holder.avatarImage, -1);

        // The same avatar URL is loaded a second time, here into the background view.
        ImageLoader2.getInstance().loadImage(getActivity(), item.getAvatar(), holder.avatarBgImage, -1);

        // TextUtils.isEmpty treats null and "" alike, so a user without a frame gets the frame
        // view hidden; the load below still runs with that same value.
        holder.avatarFrameImage.setVisibility(TextUtils.isEmpty(item.getFrameImage()) ? View.GONE : View.VISIBLE);
        ImageLoader2.getInstance().loadImage(getActivity(), item.getFrameImage(), holder.avatarFrameImage, -1);


        final int primaryColor = context.getResources().getColor(R.color.base_color_accent);
        SpanBuilder spanBuilder = new SpanBuilder();
        // The count is drawn in the accent color at 1.3 times the text size, followed by two
        // spaces and the label. For example, a care count of 12 shows as a large colored "12",
        // then "  ", then the follow label.
        spanBuilder.appendSpans(String.valueOf(item.getCareCount()), new ForegroundColorSpan(primaryColor),

                new RelativeSizeSpan(1.3f));
        spanBuilder.append("  ");
        spanBuilder.append(context.getString(R.string.ucenter_user_follow_text));
        holder.followText.setText(spanBuilder);
        holder.followText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The follow count opens the list with isLike true, while the fans count below
                // passes false. Both pass isTeacher false.
                openLikePage(true, item.getNickname(), item.getId(), false);
            }
        });
        SpanBuilder fansSpanBuilder = new SpanBuilder();
        fansSpanBuilder.appendSpans(String.valueOf(item.getFansCount()), new ForegroundColorSpan(primaryColor),

                new RelativeSizeSpan(1.3f));
        fansSpanBuilder.append("  ");
        fansSpanBuilder.append(context.getString(R.string.ucenter_user_fans_text));
        holder.fansText.setText(fansSpanBuilder);
        holder.fansText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openLikePage(false, item.getNickname(), item.getId(), false);
            }
        });

        // 是否是自己
        if (item.isMine()) {
            // On the user's own profile only the edit text shows. Every branch sets both
            // followButton and editText, because recycled holders would otherwise keep the
            // previous user's visibility.
            holder.followButton.setVisibility(View.GONE);
            holder.editText.setVisibility(View.VISIBLE);
        } else {
            // For other users the edit text is hidden, and the follow button shows only while
            // isFollow is false.
            holder.editText.setVisibility(View.GONE);
            if (item.isFollow()) {
                holder.followButton.setVisibility(View.GONE);
            } else {
                holder.followButton.setVisibility(View.VISIBLE);
            }
        }

        holder.editText.setText(R.string.ucenter_user_edit_text);

        holder.editText.setOnClickListener(UserInfoItemBinder::onEditClick);

        // The click only forwards the item. isFollow and the button's visibility change only when
        // the row is bound again with updated data.
        holder.followButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onFollow(item);
                }
            }
        });
    }

    private static void onEditClick(View v) {

    }

    @NonNull
    @Override
    protected UserInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so the list attaches the view itself; parent only supplies layout
        // params.
        View view = inflater.inflate(R.layout.ucenter_user_info_item, parent, false);
        return new UserInfoViewHolder(view);
    }

    /**
     * Holds the row's views, each looked up by id through RViewHolder.getView once when the holder
     * is created, so binds do no lookups.
     */
    static class UserInfoViewHolder extends RViewHolder {
        private ImageView avatarImage;
        private ImageView avatarFrameImage;
        private ImageView avatarBgImage;
        private TextView nameText;
        private TextView followText;
        private TextView fansText;
        private TextView editText;
        private TextView followButton;

        UserInfoViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View rootView) {
            avatarImage = (ImageView) getView(R.id.uc_user_avatar);
            avatarFrameImage = (ImageView) getView(R.id.iv_avatar_frame);
            avatarBgImage = (ImageView) getView(R.id.uc_user_avatar_bg);
            nameText = (TextView) getView(R.id.uc_user_name);
            followText = (TextView) getView(R.id.uc_user_follow);
            fansText = (TextView) getView(R.id.uc_user_fans);
            editText = (TextView) getView(R.id.uc_user_edit);
            followButton = (TextView) getView(R.id.follow);
        }
    }

    /**
     * Callback for the follow button; it receives the User bound to that row.
     */
    public interface OnEditFollowListener {
        void onFollow(User user);
    }

    /**
     * Bundle keys the "/mine/like" page must read. The "extra_name" and "extra_id" literals below
     * must match on that side too.
     */
    public static final String KEY_LIKE = "key_like";
    public static final String KEY_ONLY_TEACHER = "key_only_teacher";

    /**
     * Static, so it can be called without a binder instance. As the two callers here use it,
     * isLike true opens the followed list and false the fans list; isTeacher is stored under
     * KEY_ONLY_TEACHER.
     */
    public static void openLikePage(boolean isLike, String name, String memberId, boolean isTeacher) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_LIKE, isLike);
        bundle.putString("extra_name", name);
        bundle.putString("extra_id", memberId);
        bundle.putBoolean(KEY_ONLY_TEACHER, isTeacher);
        RouterNavigator.navigate("/mine/like", bundle);
    }

    public Activity getActivity() {
        return activity;
    }
}

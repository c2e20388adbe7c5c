/*
 * Binds a User row for the teacher-only list, showing the avatar, name, optional job title, fan
 * and like counts and a call price. One status button either enters the user's live room when they
 * are live or starts a call when calls are enabled. Tapping the avatar or the name opens the
 * user's home page, with a source code chosen by whether this is the follow list or the fan list.
 * The user center and live services are looked up once by router path in the constructor and
 * reused for every row.
 */
package com.lanvovo.dashi.me.follow.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.me.MeAnalytics;
import com.lanvovo.dashi.me.R;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import app.ui.RouterItemBinder;
import listener.ClickListener;
import listener.DebouncedClickListener;
import livejump.LiveRouter;
import mmc.image.ImageLoader2;

/**
 * <p>
 * Description: # 关注粉丝适配器
 * </p>
 */
public class CallUserAdapter extends RouterItemBinder<User, CallUserAdapter.CallUserViewHolder> {
    /**
     * Chooses the order source sent when a user's home page is opened; it does not change what the
     * row shows.
     */
    private boolean isLike;
    private FragmentActivity activity;
    private ImageLoader2 imageLoader;
    private UCenterService uCenterService;
    private LiveService liveService;
    private String fromTag;

    public CallUserAdapter(FragmentActivity activity, boolean isLike, String fromTag) {
        this.fromTag = fromTag;
        this.isLike = isLike;
        this.activity = activity;
        this.imageLoader = ImageLoader2.getInstance();
        this.uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
        this.liveService = (LiveService) RouterUtils.getService("/lives/main");
    }

    static class CallUserViewHolder extends RViewHolder {
        private ImageView avatarView;
        private TextView nameView;
        private TextView titleView;
        private TextView extendView;
        private TextView statusView;
        private TextView callPriceView;

        CallUserViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            bindViews();
        }

        private void bindViews() {
            avatarView = (ImageView) findView(R.id.me_user_avatar);
            nameView = (TextView) findView(R.id.me_user_name);
            titleView = (TextView) findView(R.id.me_user_title);
            extendView = (TextView) findView(R.id.me_user_extend);
            statusView = (TextView) findView(R.id.me_follow_status);
            callPriceView = (TextView) findView(R.id.call_price);
        }
    }

    @NonNull
    @Override
    protected CallUserViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.me_follow_fans_item_new, parent, false);
        return new CallUserViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull CallUserViewHolder holder, @NonNull User item) {
        imageLoader.loadImage(activity, item.getAvatar(), holder.avatarView, -1);
        holder.nameView.setText(item.getNickname());
        holder.callPriceView.setText(holder.getString(R.string.me_call_price, item.getVocMinutePrice()));
        String jobTitle = item.getJobTitle();
        // An empty or null title hides the view. The text is also cleared because a recycled
        // holder may still hold an earlier row's title.
        if (TextUtils.isEmpty(jobTitle)) {
            holder.titleView.setText("");
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setText(jobTitle);
            holder.titleView.setVisibility(View.VISIBLE);
        }
        holder.extendView.setText(holder.getString(R.string.me_fans_like, item.getFansCount(), item.getLikeCount()));
        boolean living = item.isLiving();
        boolean enableCall = item.isEnableCall();
        holder.statusView.setText(living ? R.string.me_enter_live_room : R.string.me_call);
        // If the user is live, the button shows the enter-room text and the price is hidden. If
        // the user is not live but calls are enabled, the button shows the call text and the price
        // is shown. If neither holds, both are hidden.
        if (enableCall || living) {
            holder.statusView.setVisibility(View.VISIBLE);
        } else {
            holder.statusView.setVisibility(View.GONE);
        }
        holder.callPriceView.setVisibility(!living && enableCall ? View.VISIBLE : View.GONE);
        // In dark mode, a user who is not live loses both the call button and the price, so only
        // the live-room entry can remain.
        if (!living) {
            if (AppSettings.getInstance().isDarkMode()) {
                holder.statusView.setVisibility(View.GONE);
                holder.callPriceView.setVisibility(View.GONE);
            }
        }
        holder.statusView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // living and enableCall are the values captured at bind time and are not read
                // again from the item on click.
                if (living) {
                    MeAnalytics.trackFollowLiveRoomClick(holder.getContext(), item.getId());
                    // Copies four fields from the user's room info into a fresh LiveInfoModel
                    // before opening the live service.
                    User.LiveRoominfoModel liveInfoBean = item.getLiveRoominfo();
                    final LiveInfoModel liveInfoModel = new LiveInfoModel();
                    liveInfoModel.setImGroupId(liveInfoBean.getImGroupId());
                    liveInfoModel.setLiveId(liveInfoBean.getLiveId());
                    liveInfoModel.setId(liveInfoBean.getId());
                    liveInfoModel.setUid(liveInfoBean.getUid());
                    liveService.openLive(liveInfoModel);
                } else {
                    // A teacher viewer gets a notice and nothing else, and this happens before the
                    // click is tracked.
                    if (UserStore.isTeacher()) {
                        ToastUtils.showShortToastResId(holder.getContext(), R.string.base_no_operate);
                        return;
                    }
                    // The click is tracked first, and LiveRouter.openLiveIfLoggedIn is reached
                    // only when calls are enabled.
                    MeAnalytics.trackFollowCallClick(holder.getContext(), item.getId());
                    if (enableCall) {
                        LiveRouter.openLiveIfLoggedIn(activity, item.getId());
                    }
                }
            }
        });

        ClickListener clickListener = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // If no user center service is registered, the tap does nothing.
                if (uCenterService != null) {
                    OrderSourceEnum sourceEnum = isLike ? OrderSourceEnum.LJDS_WDGZ : OrderSourceEnum.LJDS_WDFS;
                    uCenterService.openUserHome(item.getId(), sourceEnum.getSource(), null);
                }
            }
        };

        holder.avatarView.setOnClickListener(clickListener);
        holder.nameView.setOnClickListener(clickListener);
    }
}

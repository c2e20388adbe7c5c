/*
 * Header strip of a live room showing the host's avatar, name, online and popularity counts,
 * follow and join-group controls, a mic status icon and a Lottie animation. setData stores the
 * model and binds it. setConnectionState then chooses a reconnecting, live or offline look and
 * redraws the counts, which read the isLive and isReconnecting fields it stores. A countdown
 * started in the constructor applies an offline fallback on its tick 0 unless setConnectionState
 * has disposed it first. Clicks are reported through RoomInfoAreaCallback, and the follow button
 * also flips the follow flag in the model.
 */
package com.lanvovo.dashi.live.room.widget.infoview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.widget.JoinGroupStaticView;
import com.lanvovo.dashi.livestream.model.GroupInfo;
import com.lanvovo.dashi.livestream.model.IMRoomPopularityModel;
import com.lanvovo.dashi.service.live.LiveStatusEnum;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.CompoundDrawableUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import mmc.image.ImageLoader;

import listener.DebouncedClickListener;

public class RoomInfoAreaView extends FrameLayout {

    private ImageView avatarView;

    private LottieAnimationView cuvAnimView;

    private ImageView teacherMicView;
    private TextView nameView, onlineCountView, followView, popularityView;
    private JoinGroupStaticView joinGroupView;

    private RoomInfoAreaCallback callback;

    public interface RoomInfoAreaCallback {

        void onFollowChanged(boolean isFollow);

        void onUnfollow(String tuid);

        void onJoinGroupClick(GroupInfo info, String tuid, String lid);

        void onNameClick();

        void onAvatarClick();
    }

    private RoomInfoAreaModel info;

    private Disposable refreshDisposable;
    /**
     * Written only by the non-reconnecting path of setConnectionState. startCuvAnim and
     * updateCounts read this field, not an argument.
     */
    private boolean isLive = false;
    /**
     * Starts true, so before the first setConnectionState, updateCounts only refreshes the
     * popularity text and leaves the online count untouched.
     */
    private boolean isReconnecting = true;
    private FragmentActivity activity;

    public RoomInfoAreaView(@NonNull Context context, LifecycleOwner owner) {
        super(context);
        init(owner);
    }


    private void bindClickListeners() {
        avatarView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (callback != null) {
                    callback.onAvatarClick();
                }
            }
        });
        nameView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (callback != null) {
                    callback.onNameClick();
                }
            }
        });
        followView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (info == null) {
                    return;
                }
                // If already following, the unfollow request goes to the callback and nothing
                // changes here. If not following, LiveToast.onFollowClick runs, the model flag
                // becomes true and onFollowChanged(true) fires. updateFollowState is not called,
                // so the buttons keep their look until setFollowed runs.
                boolean ef = info.isFollow();
                if (ef) {
                    if (callback != null) {
                        callback.onUnfollow(info.getTuid());
                    }
                    return;
                } else {
                    LiveToast.onFollowClick(getContext(), info.getLid(), info.getTuid());
                }
                info.setFollow(!ef);
                ef = info.isFollow();
                if (callback != null) {
                    callback.onFollowChanged(ef);
                }
            }
        });
    }

    private void disposeRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    private void initViews() {
        joinGroupView = findViewById(R.id.follow_join_group);
        // Reads info without a null check, so setData has to run before this view can be clicked.
        joinGroupView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (callback != null) {
                    callback.onJoinGroupClick(info.getGroupInfo(), info.getTuid(), info.getLid());
                }
            }
        });
        avatarView = findViewById(R.id.avatar);
        cuvAnimView = findViewById(R.id.cuv_anim);

        teacherMicView = findViewById(R.id.teacher_mic);
        nameView = findViewById(R.id.name);
        onlineCountView = findViewById(R.id.online_count);
        followView = findViewById(R.id.follow);
        popularityView = findViewById(R.id.popularity);
    }

    private void init(LifecycleOwner owner) {
        LayoutInflater.from(getContext()).inflate(R.layout.live_room_info_area_view, this, true);
        initViews();
        bindClickListeners();
        // The subscription is kept so setConnectionState can dispose it. Once a real connection
        // state has been set, the fallback in onRefreshTick no longer applies. The fallback itself
        // also disposes the subscription through setConnectionState.
        refreshDisposable = RxUtils.countdown(0L, 1L, 2,
                TimeUnit.SECONDS)
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bind(owner)).subscribe(integer -> onRefreshTick(integer));
    }

    private void onRefreshTick(Integer s) throws Exception {
        // Only a tick of 0 applies the fallback: not connected, with isLive passed as false. That
        // stores isLive as false and shows the offline mic icon.
        if (s == 0) {
            setConnectionState(false, false, false);
        }
    }

    private void bindInfo() {
        // This branch hides both buttons for self viewers and teachers. The check below may still
        // show join-group.
        if (this.info.isSelf() || AccountManager.getInstance().isTeacher()) {
            followView.setVisibility(View.GONE);
            joinGroupView.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().loadImage(activity, info.getAvatarUrl(), avatarView, -1);
        nameView.setText(info.getName());
        String formatCount = info.getPopularityCount();
        updateCounts(String.valueOf(info.getOnlineNum()), formatCount);
        // The buttons are redrawn when following, or when the viewer is neither self nor teacher.
        // Example: a self viewer who is not following keeps both buttons hidden. A self,
        // non-teacher viewer who follows and has group info gets the gold join-group badge.
        if (info.isFollow() || !(this.info.isSelf() || AccountManager.getInstance().isTeacher())) {
            updateFollowState(info.isFollow());
        }
        if (LiveConfig.getInstance().isQuestionVideo()) {
            findViewById(R.id.area_view_layout).setBackgroundResource(R.drawable.live_room_question_video_bg);
        }
    }

    private void updateFollowState(boolean isFollow) {
        // When following, the follow button hides. Join-group shows only with group info and a
        // non-teacher viewer: gold for self or an already joined group, join otherwise. When not
        // following, follow shows and join-group hides.
        if (isFollow) {
            followView.setVisibility(GONE);
            if (info.getGroupInfo() == null || AccountManager.getInstance().isTeacher()) {
                joinGroupView.setVisibility(GONE);
            } else {
                if (info.isSelf() || info.getGroupInfo().getIsJoin()) {
                    joinGroupView.showGold();
                } else {
                    joinGroupView.showJoin();
                }
                joinGroupView.setVisibility(VISIBLE);
            }
        } else {
            followView.setText(R.string.base_follow1);
            followView.setVisibility(VISIBLE);
            joinGroupView.setVisibility(GONE);
        }
    }

    private void updateCounts(String onlineCountFormat, String popularityFormat) {
        // While reconnecting, the online count area keeps the reconnect text set by
        // setConnectionState, so only popularity is updated.
        if (isReconnecting) {
            popularityView.setVisibility(VISIBLE);
            popularityView.setText(popularityFormat);
            return;
        }
        final String onlineCount = String.valueOf(onlineCountFormat);
        if (isLive) {
            popularityView.setVisibility(View.VISIBLE);
            popularityView.setText(popularityFormat);
            onlineCountView.setText(onlineCount);
            CompoundDrawableUtils.setDrawable(onlineCountView, R.drawable.live_room_info_people_icon);
        } else {
            // Not live: a room with the WAIT status shows the foreshow text with the offline dot
            // and hides popularity. Any other status shows both counts, as in the live case.
            boolean isWaiting = info.getStatus() == LiveStatusEnum.WAIT.getCode();
            if (isWaiting) {
                onlineCountView.setText(R.string.live_room_foreshow);
                popularityView.setVisibility(View.GONE);
                CompoundDrawableUtils.setDrawable(onlineCountView, R.drawable.live_room_info_area_offline_dot);
            } else {
                popularityView.setVisibility(View.VISIBLE);
                onlineCountView.setText(onlineCount);
                popularityView.setText(popularityFormat);
                CompoundDrawableUtils.setDrawable(onlineCountView, R.drawable.live_room_info_people_icon);
            }
        }

    }

    public void setData(FragmentActivity activity, RoomInfoAreaModel info) {
        this.activity = activity;
        this.info = info;
        bindInfo();
    }


    public void performJoinGroupClick() {
        if (joinGroupView != null) {
            joinGroupView.performClick();
        }
    }

    public void startCuvAnim() {
        // Runs only when the stored isLive is true. An animation that is already playing is not
        // restarted.
        if (!isLive) {
            return;
        }
        cuvAnimView.setVisibility(View.VISIBLE);
        if (!cuvAnimView.isAnimating()) {
            cuvAnimView.playAnimation();
        }
    }

    public void stopCuvAnim() {
        cuvAnimView.setVisibility(View.GONE);
    }

    public void setFollowed(boolean isFollowed) {
        if (info != null) {
            info.setFollow(isFollowed);
            updateFollowState(isFollowed);
        }
    }

    public void updatePopularity(IMRoomPopularityModel model) {
        if (info != null) {
            // Only the online number is written back to info. The popularity here is shown but not
            // stored, so a later setConnectionState redraws info's own popularity count.
            info.setOnlineNum(model.getOnlineNum());
            String formatCount = String.valueOf(model.getPopularity());
            updateCounts(String.valueOf(info.getOnlineNum()), formatCount);
        }
    }

    public void setConnectionState(boolean isTIMConnected, boolean isLive, boolean isReconnecting) {
        this.isReconnecting = isReconnecting;
        // Every state, including reconnecting, stops the fallback countdown started in init.
        disposeRefresh();
        // The reconnecting branch returns before touching isLive, so the previous live value stays
        // stored for the next non-reconnecting call.
        if (isReconnecting) {
            stopCuvAnim();
            teacherMicView.setImageResource(R.drawable.live_room_seat_mic_reconnect);
            onlineCountView.setText(R.string.live_room_reconnect);
            CompoundDrawableUtils.setDrawable(onlineCountView, R.drawable.live_room_info_area_reconnect_dot);
            return;
        }
        // The stored isLive is the argument. The checks below test the argument,
        // while startCuvAnim and updateCounts read the field.
        this.isLive = isLive;
        // The animation runs only when the view is both connected and live. Every other
        // combination hides it.
        if (isTIMConnected && isLive) {
            if (isTIMConnected) {
                startCuvAnim();
            }
        } else {
            stopCuvAnim();
        }
        // Mic icon: connected with a true argument gives the star, a false argument gives offline,
        // and anything else gives closed.
        if (isLive && isTIMConnected) {
            teacherMicView.setImageResource(R.drawable.live_room_teacher_star_symbol);
        } else if (!isLive) {
            teacherMicView.setImageResource(R.drawable.live_room_seat_mic_offline);
        } else {
            teacherMicView.setImageResource(R.drawable.live_room_seat_mic_close);
        }
        // Counts are redrawn only after setData has supplied a model.
        if (info != null) {
            updateCounts(String.valueOf(info.getOnlineNum()), info.getPopularityCount());
        }
    }

    public void setCallback(RoomInfoAreaCallback callback) {
        this.callback = callback;
    }
}

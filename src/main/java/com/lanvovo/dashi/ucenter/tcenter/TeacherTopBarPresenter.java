/*
 * Runs the teacher page top bar: back, follow and share buttons, plus a background that fades in
 * as the list scrolls. initViews must be called first, because updateFollowState, bindUser and the
 * scroll listener all use the views it stores. bindUser wires the clicks, posts setupScrollFade to
 * the list's message queue, and registers a receiver for "key_subscribe_teacher" that switches the
 * button to followed. Follow clicks are passed to TeacherCenterPresenter, while the button's look
 * changes only through updateFollowState.
 */
package com.lanvovo.dashi.ucenter.tcenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.share.api.Platform;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.view.share.ShareDialog;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;

import presenter.TeacherCenterPresenter;

import listener.ClickListener;

import share2.ShareCallbackAdapter;

import listener.DebouncedClickListener;

public class TeacherTopBarPresenter {
    private FragmentActivity activity;
    private PlayerWrapper player;
    private String userId;
    private AnswerService answerService;
    private UCenterService uCenterService;
    private HomeService homeService;
    private TeacherCenterPresenter remoteService;
    private LifecycleOwner lifecycleOwner;
    private ImageView backButton;
    private LinearLayout followContainer;
    private ImageView followIcon;
    private TextView followText;
    private FrameLayout shareContainer;
    private ImageView shareIcon;
 
    /**
     * Banner height, read on the first scroll where it is positive and then reused.
     */
    private float headerHeight;
    /**
     * Height of adapter item 0, read once it is laid out and then reused.
     */
    private float firstItemHeight;
    private View topLayoutBg;

    public TeacherTopBarPresenter(FragmentActivity activity, PlayerWrapper player, String userId, AnswerService answerService,
                                  UCenterService uCenterService, HomeService homeService, TeacherCenterPresenter remoteService, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.player = player;
        this.userId = userId;
        this.answerService = answerService;
        this.uCenterService = uCenterService;
        this.homeService = homeService;
        this.remoteService = remoteService;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void initViews(View view) {
        backButton = (ImageView) view.findViewById(R.id.uc_tea_center_top_back);
        topLayoutBg = view.findViewById(R.id.top_layout_bg);
        followContainer = (LinearLayout) view.findViewById(R.id.uc_tea_info_banner_action_follow_container);
        followIcon = (ImageView) view.findViewById(R.id.uc_tea_info_banner_action_follow_icon);
        followText = view.findViewById(R.id.uc_tea_info_banner_action_follow);
        shareContainer = (FrameLayout) view.findViewById(R.id.uc_tea_service_action_share_container);
        shareIcon = (ImageView) view.findViewById(R.id.uc_tea_service_action_share);
        StatusBarUtils.applyStatusBarPadding(activity, view.findViewById(R.id.cl_top_button));
    }

    /**
     * Selection state drives the followed styling of both container and text; the plus icon is
     * hidden once followed.
     */
    public void updateFollowState(boolean isFollow, TextView followTv) {
        followContainer.setSelected(isFollow);
        followTv.setSelected(isFollow);
        followIcon.setVisibility(isFollow ? View.GONE : View.VISIBLE);
        int textRes = isFollow ? R.string.base_followed : R.string.base_follow_with_no_add;
        followTv.setText(textRes);
    }

    public void bindUser(RecyclerView recyclerView, View tcenterBanner, User user) {
        if (null == user) {
            return;
        }
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        });

        // INVISIBLE keeps the button's space in the bar, so the layout doesn't shift for one's own
        // profile or in audit mode.
        if (user.isMine() || AppSettings.getInstance().isAuditMode()) {
            followContainer.setVisibility(View.INVISIBLE);
        }
        if (AppSettings.getInstance().isAuditMode()) {
            shareContainer.setVisibility(View.INVISIBLE);
        }

        // Initial look comes from the user model; later changes come from the broadcast below or
        // other updateFollowState calls.
        updateFollowState(user.isFollow(), followText);

        followContainer.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                UcenterEventTracker.trackTeacherCenterFollow(activity, user.getId());
                // The button's look is not changed here; it only changes through
                // updateFollowState.
                remoteService.onFollowClick(user);
            }
        });

        // Tints the share icon white.
        shareIcon.setColorFilter(Color.WHITE);
        shareContainer.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                User.IndexShare indexShare = user.getIndexShare();
                // Without share data the tap does nothing.
                if (indexShare == null) {
                    return;
                }
                ShareDialog.ShareParams params = new ShareDialog.ShareParams();
                // In-app page path carrying the teacher id as answer_uid.
                String path = "pages/user/orderIndex?answer_uid=" + user.getId();
                ShareHelper.shareLinkDetailed(activity, indexShare.getUrl(), indexShare.getTitle(), indexShare.getDesc(),
                        user.getAvatar(), path, params, new ShareCallbackAdapter() {
                            @Override
                            public void onStart(Platform platform) {
                                super.onStart(platform);
                                // The share event is reported when sharing starts on a platform,
                                // tagged with the teacher's uid.
                                StatisticsReporter.onShareEvent(platform, "t_uid", user.getId());
                            }
                        });
            }
        });

        // Posted so it runs after the current layout pass.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                setupScrollFade(recyclerView, tcenterBanner);
            }
        });

        // Bound to lifecycleOwner; each bindUser call registers one more receiver.
        BroadcastRegistry registry = new BroadcastRegistry(lifecycleOwner);
        registry.register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast with this key marks the button followed; the intent contents are
                // ignored.
                updateFollowState(true, followText);
            }
        }, "key_subscribe_teacher");
    }

    /**
     * 滚动渐变处理
     */
    public void setupScrollFade(RecyclerView recyclerView, View tcenterBanner) {
        // Each call adds another listener; nothing here removes it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView scrollView, int dx, int dy) {
                // A banner height of 0 means it is not yet laid out, so the fade waits.
                if (headerHeight <= 0) {
                    headerHeight = tcenterBanner.getHeight();
                }
                if (headerHeight <= 0) {
                    return;
                }
                int firstChildTopMargin = 0;
                RecyclerView.LayoutManager layoutManager = scrollView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // Despite its name, firstChildTopMargin holds the first visible adapter
                    // position here.
                    firstChildTopMargin = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }

                if (firstItemHeight <= 0 && layoutManager != null) {
                    View firstChild = layoutManager.findViewByPosition(0);
                    if (firstChild != null) {
                        firstItemHeight = firstChild.getHeight();
                    }
                }
                if (headerHeight <= 0 || firstItemHeight <= 0) {
                    return;
                }
                int verticalOffset = scrollView.computeVerticalScrollOffset();
                // E.g. item 0 at 900 px and banner at 300 px give 600; an offset of 150 gives
                // alpha 0.25. A zero or negative distance always lands in the alpha-1 branch, so
                // the division is never by zero.
                float fadeDistance = firstItemHeight - headerHeight;

                // Once item 0 is no longer the first visible item, the bar stays fully opaque.
                if (verticalOffset >= fadeDistance || firstChildTopMargin >= 1) {
                    topLayoutBg.setAlpha(1f);
                } else {
                    topLayoutBg.setAlpha(verticalOffset / fadeDistance);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView scrollView, int newState) {
                // Only calls through to the default handling.
                super.onScrollStateChanged(scrollView, newState);
            }

        });
    }
}

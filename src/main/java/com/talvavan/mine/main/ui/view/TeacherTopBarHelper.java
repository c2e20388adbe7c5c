/*
 * Sets up the teacher page's top bar: back button, follow button, share action, and a background
 * whose opacity follows the scroll of the page list. initView must run before bind, because bind
 * and the scroll listener use the views it looks up. bind wires the clicks and posts
 * bindScrollAlpha to the RecyclerView. It also registers a lifecycle-bound receiver that switches
 * the button to followed on the "key_subscribe_teacher" broadcast. Follow clicks go to the
 * TeacherCenterPresenter held in the shareHelper field, which does not update the button itself.
 */
package com.talvavan.mine.main.ui.view;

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
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.view.share.ShareDialog;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;

import presenter.TeacherCenterPresenter;

import listener.ClickListener;

import oms.mmc.util.ThrottledClickListener;

import share2.ShareCallbackAdapter;

/**
 * Desc TeacherTopBarHelper
 * <p>设置老师顶部信息信息</p>
 */
public class TeacherTopBarHelper {
    private FragmentActivity activity;
    private PlayerWrapper audioControl;
    private String lessonId;
    private AnswerService answerService;
    private UCenterService uCenterService;
    private HomeService homeService;
    /**
     * Receives follow clicks through onFollowClick.
     */
    private TeacherCenterPresenter shareHelper;
    private LifecycleOwner owner;
    private ImageView backButton;
    private View topLayoutBg;
    private ImageView followIcon;
    private LinearLayout followContainer;
    private TextView followText;
    private FrameLayout shareContainer;
    private ImageView shareIcon;
    /**
     * Cached heights used for the background fade; both are zero until first measured, and once
     * positive they are never measured again.
     */
    private float topViewHeight;
    private float firstItemHeight;

    public TeacherTopBarHelper(FragmentActivity activity, PlayerWrapper audioControl, String lesson_id, AnswerService answerService, UCenterService uCenterService, HomeService homeService, TeacherCenterPresenter shareHelper, LifecycleOwner owner) {
        this.activity = activity;
        this.audioControl = audioControl;
        lessonId = lesson_id;
        this.answerService = answerService;
        this.uCenterService = uCenterService;
        this.homeService = homeService;
        this.shareHelper = shareHelper;
        this.owner = owner;
    }

    public void initView(View topView) {
        backButton = topView.findViewById(R.id.uc_tea_center_top_back);
        topLayoutBg = topView.findViewById(R.id.top_layout_bg);
        followContainer = topView.findViewById(R.id.uc_tea_info_banner_action_follow_container);
        followIcon = topView.findViewById(R.id.uc_tea_info_banner_action_follow_icon);
        followText = topView.findViewById(R.id.uc_tea_info_banner_action_follow);
        shareContainer = topView.findViewById(R.id.uc_tea_service_action_share_container);
        shareIcon = topView.findViewById(R.id.uc_tea_service_action_share);
        // Pads the cl_top_button container by the status bar height so the buttons sit below the
        // status bar.
        StatusBarUtils.applyStatusBarPadding(activity, topView.findViewById(R.id.cl_top_button));
    }


    /**
     * The selected state drives styling of the container and the given text view. The add icon is
     * hidden once followed, and the label switches between the followed and follow strings.
     */
    void updateFollowState(boolean isSubScribe, TextView textView) {
        followContainer.setSelected(isSubScribe);
        textView.setSelected(isSubScribe);
        followIcon.setVisibility(isSubScribe ? View.GONE : View.VISIBLE);
        textView.setText(isSubScribe ? R.string.base_followed : R.string.base_follow_with_no_add);
    }

    public void bind(RecyclerView mRecyclerView, View topView, User user) {
        if (user == null) {
            return;
        }
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Finishes only when the activity is not already finishing.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        });

        // On the user's own page the follow button is hidden, though its state and click handler
        // are still set below.
        if (user.isMine()) {
            followContainer.setVisibility(View.GONE);
        }
        updateFollowState(user.isFollow(), followText);
        // ThrottledClickListener drops rapid repeat clicks. Each accepted click logs the follow
        // event and hands the user to the presenter; the label is not changed here but by the
        // broadcast receiver below.
        followContainer.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                UcenterEventTracker.trackTeacherCenterFollow(activity, user.getId());
                shareHelper.onFollowClick(user);
            }
        });
        shareIcon.setColorFilter(Color.WHITE);
        shareContainer.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Sharing happens only when the user carries index-share data; otherwise the click
                // is silent. onStart reports the chosen platform with the teacher's id under
                // "t_uid".
                User.IndexShare indexShare = user.getIndexShare();
                if (indexShare != null) {
                    ShareDialog.ShareParams extras = new ShareDialog.ShareParams();
                    extras.setSummary(ShareDialog.ShareParams.SOURCE_TEACHER_INDEX);
                    ShareHelper.shareLink(activity, indexShare.getUrl(), indexShare.getTitle(), indexShare.getDesc(),
                            user.getAvatar(), extras, new ShareCallbackAdapter() {
                                @Override
                                public void onStart(Platform platform) {
                                    super.onStart(platform);
                                    StatisticsReporter.onShareEvent(platform, "t_uid", user.getId());
                                }
                            });

                }
            }
        });

        // Defers adding the scroll listener to a later turn of the main thread's message queue.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                bindScrollAlpha(mRecyclerView, topView);
            }
        });

        // The receiver is tied to owner through BroadcastRegistry and sets the followed state on
        // any "key_subscribe_teacher" broadcast without checking which teacher it names. Each bind
        // call registers another receiver.
        new BroadcastRegistry(owner).register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateFollowState(true, followText);
            }
        }, "key_subscribe_teacher");
    }

    /**
     * Fades the top bar background in over the first list item. Alpha is scrollY divided by (first
     * item height minus top bar height). For example, 600 and 150 give a span of 450, so a scroll
     * of 225 gives 0.5, and a scroll of 450 or more gives 1.
     */
    public void bindScrollAlpha(final RecyclerView mRecyclerView, final View topView) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The top bar height is read lazily because it is 0 before layout; until it
                // becomes positive every scroll event is ignored.
                if (topViewHeight <= 0) {
                    topViewHeight = topView.getHeight();
                }

                if (topViewHeight <= 0) {
                    return;
                }

                RecyclerView.LayoutManager mRecyclerViewlayoutManager = recyclerView.getLayoutManager();

                int firstVisibleItemPosition = 0;
                // With any other layout manager the position stays 0, so only the scroll offset
                // decides the alpha.
                if (mRecyclerViewlayoutManager instanceof LinearLayoutManager) {
                    firstVisibleItemPosition = ((LinearLayoutManager) mRecyclerViewlayoutManager).findFirstVisibleItemPosition();
                }

                // Item 0 can only be measured while it is on screen; findViewByPosition returns
                // null once it has scrolled away, leaving the height at 0 and the alpha unchanged.
                if (firstItemHeight <= 0 && mRecyclerViewlayoutManager != null) {
                    View firstView = mRecyclerViewlayoutManager.findViewByPosition(0);
                    if (firstView != null) {
                        firstItemHeight = firstView.getHeight();
                    }
                }

                if (topViewHeight > 0 && firstItemHeight > 0) {
                    int scrollY = recyclerView.computeVerticalScrollOffset();
                    float percent = firstItemHeight - topViewHeight;
                    // When the first item is no taller than the top bar the span is zero or
                    // negative, so any non-negative offset meets this test and the alpha goes
                    // straight to 1.
                    if (scrollY >= percent || firstVisibleItemPosition >= 1) {
                        topLayoutBg.setAlpha(1);
                    } else {
                        topLayoutBg.setAlpha(scrollY / percent);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
}

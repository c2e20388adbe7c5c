/*
 * Drives the header of a teacher's center page. It binds the back, share and follow buttons to a
 * user, swaps the follow icon, and fades in a top background as a RecyclerView scrolls. initViews
 * must run before bindTeacher, because bindTeacher uses the button fields that initViews fills.
 * bindTeacher posts the scroll hookup to the RecyclerView's queue and registers a
 * "key_subscribe_teacher" receiver through a BroadcastRegistry built on the given lifecycle owner.
 * headerHeight and firstItemHeight are read lazily during scroll callbacks and then cached.
 */
package com.lanvovo.dashi.ucenter.dashi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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

import listener.DebouncedClickListener;

import share2.ShareCallbackAdapter;

/**
 * Desc 老师中心页头部
 */
public class TeacherCenterHeader {

    private FragmentActivity activity;

    private AnswerService answerService;

    private TeacherCenterPresenter presenter;

    private UCenterService uCenterService;

    private HomeService homeService;

    private PlayerWrapper player;

    private String teacherId;
    private View topLayoutBg;
    private ImageView backButton;
    private ImageView shareButton;
    private ImageView followButton;

    /**
     * Height of topView, read on the first scroll event where it is positive. It stays 0 until
     * topView has been laid out, and until then the fade does nothing.
     */
    private float headerHeight;
    /**
     * Height of the list item at adapter position 0. It is cached only once that item is on screen
     * with a positive height.
     */
    private float firstItemHeight;
    private LifecycleOwner lifecycleOwner;

    public TeacherCenterHeader(FragmentActivity activity,
                               PlayerWrapper player,
                               String teacherId,
                               AnswerService answerService,
                               UCenterService uCenterService,
                               HomeService homeService,
                               TeacherCenterPresenter presenter,
                               LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.player = player;
        this.teacherId = teacherId;
        this.answerService = answerService;
        this.uCenterService = uCenterService;
        this.homeService = homeService;
        this.presenter = presenter;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Fills the button fields that bindTeacher and updateFollowIcon use, so it must be called
     * first. Only the cl_top_button container gets status bar padding.
     */
    public void initViews(View headerView) {
        backButton = headerView.findViewById(R.id.uc_tea_center_top_back);
        topLayoutBg = headerView.findViewById(R.id.top_layout_bg);
        shareButton = headerView.findViewById(R.id.iv_share);
        followButton = headerView.findViewById(R.id.iv_follow);

        StatusBarUtils.applyStatusBarPadding(activity,headerView.findViewById(R.id.cl_top_button));
    }

    /**
     * Chooses one of four drawables. The view's selected state picks the "top" icon set, and
     * isFollow picks concerned or un_concern. For example, selected with isFollow false gives
     * ucenter_top_un_concern_icon.
     */
    public void updateFollowIcon(boolean isFollow,ImageView ivFollow) {
        if (ivFollow.isSelected()){
            ivFollow.setImageResource(isFollow ? R.drawable.ucenter_top_concerned_icon : R.drawable.ucenter_top_un_concern_icon);

        }else {
            ivFollow.setImageResource(isFollow ? R.drawable.ucenter_concerned_icon : R.drawable.ucenter_un_concern_icon);
        }
    }

    public void bindTeacher(RecyclerView recyclerView, View topView, User user) {
        // A null user returns before any listener is attached, so the buttons keep whatever
        // handlers they had.
        if (user == null) {
            return;
        }

        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Skips finish when the activity is already finishing, so a repeated tap during
                // exit does nothing more.
                if (activity != null && !activity.isFinishing()){
                    activity.finish();
                }
            }
        });

        // On the user's own page the follow button is hidden, but its icon and click listener are
        // still set below.
        if (user.isMine()){
            followButton.setVisibility(View.GONE);
        }

        updateFollowIcon(user.isFollow(),followButton);
        followButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                //关注
                UcenterEventTracker.trackTeacherFollow(activity,user.getId());
                // Only tracks the event and hands off to the presenter. The icon does not change
                // here; in this class it changes only through updateFollowIcon, for example from
                // the broadcast receiver below.
                presenter.onFollowClick(user);
            }
        });

        shareButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                User.IndexShare indexShare = user.getIndexShare();
                // Without share info the click does nothing, and no dialog is shown.
                if (indexShare != null) {
                    String shareUrl = indexShare.getUrl();
                    String shareTitle = indexShare.getTitle();
                    String shareDesc = indexShare.getDesc();
                    String avatar = user.getAvatar();

                    ShareDialog.ShareParams params = new ShareDialog.ShareParams();
                    params.setSummary("teacher_index");
                    // The user's avatar is passed as the link's image, and "teacher_index" is the
                    // summary on the share params.
                    ShareHelper.shareLink(activity, shareUrl, shareTitle, shareDesc, avatar, params, new ShareCallbackAdapter(){
                        @Override
                        public void onStart(Platform platform) {
                            super.onStart(platform);
                            // Reported when sharing starts on a platform, with the teacher id
                            // under the key "t_uid".
                            StatisticsReporter.reportShareDetailed(platform, "t_uid", user.getId());
                        }
                    });
                }
            }
        });

        // Posted so the listener is added from the view's message queue rather than during
        // binding. The heights are still measured lazily inside the listener.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                bindScrollListener(recyclerView, topView);
            }
        });

        // 收到关注老师的广播后更新关注图标
        new BroadcastRegistry(lifecycleOwner).register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast with this key marks the teacher as followed. The intent's contents
                // are not read.
                updateFollowIcon(true,followButton);
            }
        },"key_subscribe_teacher");
    }

    public void bindScrollListener(RecyclerView recyclerView, View topView) {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // The height is measured lazily because topView may have 0 height before layout.
                // Once positive, it is never re-read.
                if (headerHeight <= 0) {
                    headerHeight = topView.getHeight();
                }

                // Until topView has a height there is nothing to scale against, so this scroll
                // event is ignored.
                if (headerHeight <= 0) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Stays 0 for layout managers that are not linear, so only scrollY then decides
                // the alpha.
                int firstVisibleItemPosition = 0;
                if (layoutManager instanceof LinearLayoutManager) {

                    LinearLayoutManager tempLayout = (LinearLayoutManager) layoutManager;

                    firstVisibleItemPosition = tempLayout.findFirstVisibleItemPosition();
                }

                // findViewByPosition(0) returns null while item 0 is off screen, so
                // firstItemHeight stays 0 until the item is visible again.
                if (firstItemHeight <= 0 && layoutManager != null) {
                    View firstItemView = layoutManager.findViewByPosition(0);
                    if (firstItemView != null) {
                        firstItemHeight = firstItemView.getHeight();
                    }
                }

                if (headerHeight > 0 && firstItemHeight > 0) {
                    int scrollY = recyclerView.computeVerticalScrollOffset();
                    // The offset is how far the list must scroll before the first item's bottom
                    // meets the header's bottom. For example, firstItemHeight 600 and headerHeight
                    // 200 give an offset of 400.
                    float offset = firstItemHeight - headerHeight;

                    // When the first item is no taller than the header, the offset is 0 or
                    // negative. Any non-negative scrollY then passes the first test, so the
                    // division below never sees offset 0.
                    if (scrollY >= offset || firstVisibleItemPosition >= 1) {
                        topLayoutBg.setAlpha(1);
                    } else {
                        // Int divided by float yields a float alpha. With offset 400, scrollY 100
                        // gives 0.25, and scrollY 300 gives 0.75.
                        topLayoutBg.setAlpha(scrollY / offset);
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

/*
 * Controls the top bar over a scrolling teacher service page. initViews finds the bar views, pads
 * the bar for the status bar and wires the back, teacher-page and share buttons; it also posts the
 * adding of a scroll listener that fades the bar in as the list moves. bindData stores the teacher
 * used by the teacher-page and share clicks, and sets the name. The header and first-item heights
 * are measured inside the listener and cached for later scrolls.
 */
package com.lanvovo.dashi.ucenter.service;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;

import listener.ClickListener;

import share2.ShareCallbackAdapter;

public class TeacherTopBarHelper {

    private FragmentActivity activity;
    private View topLayout;
    private View topBackground;
    private ImageView backButton;
    private TextView nameView;
    private TextView teacherPageButton;
    private ImageView shareButton;
    private User teacher;
    private String from;
    /**
     * Both heights stay 0 until measured in onScrolled, and then keep their first positive value.
     */
    private float headerHeight;
    private float itemHeight;
    private UCenterService ucenterService;

    public TeacherTopBarHelper(FragmentActivity activity, String from) {
        this.activity = activity;
        this.from = from;
        ucenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
    }

    /**
     * Nothing is shared until bindData sets a teacher whose share data is present. The teacher
     * avatar is used as the share image.
     */
    private void share() {
        if (teacher != null) {
            User.IndexShare share = teacher.getIndexShare();
            if (share != null) {
                ShareHelper.shareLinkSimple(activity, share.getUrl(), share.getTitle(),
                        share.getDesc(), teacher.getAvatar(), new ShareCallbackAdapter());
            }
        }
    }

    public void initViews(final RecyclerView recyclerView, final View headerView) {
        backButton = headerView.findViewById(R.id.uc_tea_service_top_back);
        nameView = headerView.findViewById(R.id.name);
        teacherPageButton = headerView.findViewById(R.id.uc_tea_service_action_teacher_page);
        shareButton = headerView.findViewById(R.id.uc_tea_service_action_share);
        topLayout = headerView.findViewById(R.id.top_layout);
        topBackground = headerView.findViewById(R.id.top_view_bg);
        StatusBarUtils.applyStatusBarPadding(this.activity, topLayout);

        // Posting defers adding the listener to a later main-thread message instead of doing it
        // during initViews.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                addScrollListener(recyclerView, headerView);
            }
        });
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Guards against a click after the activity has started finishing.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                UcenterEventTracker.trackServiceBack(activity);
                activity.finish();
            }
        });

        // Each check can only hide the share button: it is hidden in dark mode and also whenever
        // login is valid. Otherwise its layout visibility stands.
        if (AppSettings.getInstance().isDarkMode()) {
            shareButton.setVisibility(View.GONE);
        }
        if (UserStore.isLoginValid()) {
            shareButton.setVisibility(View.GONE);
        }
        teacherPageButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Does nothing before bindData.
                if (teacher == null) {
                    return;
                }
                UcenterEventTracker.trackServiceGoTeacherCenter(activity, teacher.getId());
                if (ucenterService != null) {
                    ucenterService.goTeacherCenter(teacher.getId(), from, null);
                }
            }
        });
        shareButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                share();
            }
        });
    }

    public void bindData(User teacher) {
        this.teacher = teacher;
        nameView.setText(teacher.getNickname());
    }

    private void addScrollListener(final RecyclerView recyclerView, final View headerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Measured on the first scroll where the header has a height; while it is 0 the
                // next scroll tries again.
                if (headerHeight <= 0) {
                    headerHeight = headerView.getHeight();
                }

                if (headerHeight <= 0) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // With a layout manager other than LinearLayoutManager, this stays 0, so only the
                // scroll offset decides.
                int firstVisibleItem = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    firstVisibleItem = ((LinearLayoutManager) layoutManager)
                            .findFirstVisibleItemPosition();
                }

                if (itemHeight <= 0 && layoutManager != null) {
                    // Uses the view at adapter position 0, which exists only while that item is
                    // attached.
                    View itemView = layoutManager.findViewByPosition(0);
                    if (itemView != null) {
                        itemHeight = itemView.getHeight();
                    }
                }

                if (headerHeight <= 0 || itemHeight <= 0) {
                    return;
                }

                // Fade the top bar in while the first item scrolls under it
                int y = recyclerView.computeVerticalScrollOffset();
                // The bar becomes fully opaque once the offset reaches itemHeight - headerHeight,
                // or once the first item is off screen. For example, itemHeight 600 and
                // headerHeight 200 give start 400. At y=100 alpha is 0.25 with black icons; at
                // y=300 it is 0.75 with white icons. When itemHeight is not above headerHeight,
                // start is 0 or less, so a non-negative offset takes the opaque branch.
                float start = itemHeight - headerHeight;
                if (y >= start || firstVisibleItem >= 1) {
                    topLayout.setAlpha(1F);
                    topBackground.setAlpha(1F);
                    teacherPageButton.setAlpha(1F);
                    backButton.setColorFilter(Color.WHITE);
                    shareButton.setColorFilter(Color.WHITE);
                } else {
                    float alpha = y / start;
                    topLayout.setAlpha(alpha);
                    topBackground.setAlpha(alpha);
                    teacherPageButton.setAlpha(alpha);
                    // The icons switch from black to white past half opacity, as the bar
                    // background fades in behind them.
                    if (alpha > 0.5) {
                        backButton.setColorFilter(Color.WHITE);
                        shareButton.setColorFilter(Color.WHITE);
                    } else {
                        backButton.setColorFilter(Color.BLACK);
                        shareButton.setColorFilter(Color.BLACK);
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

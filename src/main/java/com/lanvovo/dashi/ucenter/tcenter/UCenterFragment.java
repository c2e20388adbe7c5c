/*
 * Shows a user's home page: it reads a user id and source from its arguments, fetches the user,
 * and hands the page to a teacher presenter or a user helper depending on whether the user is a
 * teacher. Until that fetch succeeds both of those fields are null, and every lifecycle,
 * back-press, activity-result, reward and event-bus callback checks them before forwarding, so
 * those calls do nothing meanwhile. The code needs onPageCreate to run before onBindView, which
 * reads userId, and onBindView before initData, which uses the bound views.
 */
package com.lanvovo.dashi.ucenter.tcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.functions.Consumer;

import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.reward.RewardCoinListener;
import com.lanvovo.dashi.service.association.AssociationService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UCenterApi;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseVpLazyFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

public class UCenterFragment extends BaseVpLazyFragment implements RewardCoinListener {

    private static final String TAG = "UCenterFragment";
    private String userId;
    private String userSource;

    private StatusView statusView;
    private TopBar topBar;
    private FrameLayout containerLayout;
    /**
     * Set only by showEmptyState, so dismissStatus knows the container still has status-bar
     * padding to remove.
     */
    private boolean emptyShown = false;
    private TeacherHomePresenter teacherHomePresenter;
    private UCenterUserHelper mineHomePresenter;
    private UCenterService ucenterService;
    private AssociationService associationService;
    /**
     * Written by onVisible and onHidden and read through isPageVisible; false until the first
     * onVisible.
     */
    private boolean visible;

    /**
     * Replaces whatever the status view shows with the loading view, then fetches by userId; the
     * subscription is bound to the fragment's lifecycle owner.
     */
    private void loadUserInfo() {
        statusView.showLoadingView();
        UCenterApi.getUserInfo(getActivity(), TAG, userId)
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(this::handleUserResponse, this::handleLoadError);
    }

    /**
     * A successful response with null data is treated the same as a failed request.
     */
    private void handleUserResponse(HttpModel<User> response) throws Exception {
        User user = response.getData();
        if (user == null) {
            showEmptyState();
            return;
        }
        bindUser(user);
    }

    private void handleLoadError(Throwable throwable) throws Exception {
        showEmptyState();
    }

    /**
     * The statusView check skips everything if the views were never bound.
     */
    private void showEmptyState() {
        if (statusView != null) {
            statusView.showErrorView();
            emptyShown = true;
            containerLayout.setBackgroundColor(getResources().getColor(R.color.base_list_divider));
            StatusBarUtils.applyStatusBarLightMode(getActivity());
            StatusBarUtils.applyStatusBarPadding(getActivity(), containerLayout);
            StatusBarUtils.isStatusBarLightMode(getActivity());
            // Shows the top bar so its back button stays usable while no presenter page exists;
            // reloadUserInfo hides it again.
            topBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ucenter_tcenter_fragment;
    }

    @Override
    public void onBindView(View rootView) {
        containerLayout = rootView.findViewById(R.id.container);
        statusView = rootView.findViewById(R.id.base_state_container);
        topBar = rootView.findViewById(R.id.top_bar);
        // With no user id there is nothing to load, so the host activity is closed; null arguments
        // from the activity end up here as well.
        if (TextUtils.isEmpty(userId)) {
            finishActivity();
        }
    }

    /**
     * The bundle may be null, and onPageCreate handles that case.
     */
    static UCenterFragment newInstance(Bundle bundle) {
        UCenterFragment fragment = new UCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // The back button closes the activity, and retry on the error view repeats the load.
        topBar.getBackView().setOnClickListener(this::onTopBarClick);
        statusView.setOnRetryClickListener(this::onRetryClick);
        reloadUserInfo();
    }

    private void onTopBarClick(View view) {
        finishActivity();
    }

    private void onRetryClick(View view) {
        reloadUserInfo();
    }

    private void reloadUserInfo() {
        // Hidden before each load, so a retry clears the bar that showEmptyState turned on.
        topBar.setVisibility(View.GONE);
        loadUserInfo();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Page-start tracking goes only to the teacher presenter; bindUser also starts it right
        // after creating the presenter, because the page may already be visible by then.
        if (teacherHomePresenter != null) {
            teacherHomePresenter.trackPageStart();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (teacherHomePresenter != null) {
            teacherHomePresenter.trackPageEnd();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        visible = true;
    }

    @Override
    public void onHidden() {
        super.onHidden();
        visible = false;
    }

    boolean isPageVisible() {
        return visible;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns true to consume the back press while the teacher presenter reports a reward
        // drawer; otherwise the default handling runs.
        if (teacherHomePresenter != null && teacherHomePresenter.hasRewardDrawer()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getString("key_user_id");
            userSource = args.getString("key_user_source");
        }
        // Services are looked up by route path and cast; if a different type is registered at a
        // path, the cast throws ClassCastException.
        ucenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
        associationService = (AssociationService) RouterUtils.getService("/associations/main");
        // Subscribed here, before any user is loaded; events that arrive while both presenters are
        // null are dropped.
        subscribeDynamicPost();
        subscribeDynamicDelete();
    }

    private void subscribeDynamicDelete() {
        EventBus.getInstance().observeAction("key_dynamic_del", TopicAllItemModel.class)
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<TopicAllItemModel>() {
                    @Override
                    public void accept(TopicAllItemModel topicItemModel) throws Exception {
                        // The teacher presenter takes precedence, so the user helper gets the
                        // event only when no teacher page exists.
                        if (teacherHomePresenter != null) {
                            teacherHomePresenter.removeTopic(topicItemModel);
                        } else if (mineHomePresenter != null) {
                            mineHomePresenter.removeTopic(topicItemModel);
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    private void subscribeDynamicPost() {
        EventBus.getInstance().observeAction("key_dynamic_post", TopicAllItemModel.class)
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<TopicAllItemModel>() {
                    @Override
                    public void accept(TopicAllItemModel topicItemModel) throws Exception {
                        if (teacherHomePresenter != null) {
                            teacherHomePresenter.insertTopic(topicItemModel);
                        } else if (mineHomePresenter != null) {
                            mineHomePresenter.insertTopic(topicItemModel);
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }


    @Override
    public void onDestroyView() {
        // Presenter cleanup runs before super.onDestroyView so it happens while the views still
        // exist.
        if (teacherHomePresenter != null) {
            teacherHomePresenter.releaseAssociation();
        }
        if (mineHomePresenter != null) {
            mineHomePresenter.refreshFansGroup();
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (teacherHomePresenter != null) {
            teacherHomePresenter.subscribePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (teacherHomePresenter != null) {
            teacherHomePresenter.pauseReward();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (teacherHomePresenter != null) {
            // Only the teacher presenter receives activity results; the user helper does not.
            teacherHomePresenter.onActivityResultHandled(requestCode, resultCode, data);
        }
    }

    /**
     * Package-private so other classes in this package can call it. It does nothing when the view
     * is unbound or reports status 0, and it removes the padding only if showEmptyState had added
     * it.
     */
    void dismissStatus() {
        if (statusView != null && statusView.getViewStatus() != 0) {
            if (emptyShown) {
                emptyShown = false;
                StatusBarUtils.applyStatusBarLightMode(getActivity());
                StatusBarUtils.clearStatusBarPadding(containerLayout);
                StatusBarUtils.isStatusBarTranslucentSupported(getActivity());
            }
            statusView.showContent();
        }
    }

    @Override
    public void setSelectedReward(IMUserRewardCoinModel imUserRewardCoinModel) {
        // The two checks are independent, so each presenter that exists receives the reward.
        if (teacherHomePresenter != null) {
            teacherHomePresenter.updateRewardCoin(imUserRewardCoinModel);
        }
        if (mineHomePresenter != null) {
            mineHomePresenter.onRewardCoin(imUserRewardCoinModel);
        }
    }

    /**
     * Three outcomes: a teacher gets a TeacherHomePresenter; a non-teacher, when sharing is
     * enabled and a current user exists, is handed to openUserHomePage and this activity closes
     * without building a page; any other user gets a UCenterUserHelper.
     */
    private void bindUser(User user) {
        if (user.isTeacher()) {
            StatisticsReporter.reportEventClick("melterio_teacher_homepage", "老师主页");
            UcenterEventTracker.trackConsultTeacherHomeUv(getActivity(), userId);
            StatusBarUtils.applyStatusBarLightMode(getActivity());
            teacherHomePresenter = new TeacherHomePresenter(getActivity(), this, statusView, user, userSource, associationService, this);
            teacherHomePresenter.trackPageStart();
        } else {
            if (AppSettings.getInstance().isShareEnabled() && AppSettings.getInstance().getUserInfo() != null) {
                AppSettings.getInstance().getUserInfo().openUserHomePage(getActivity(), userId);
                // In the redirect case no presenter is created, so the page closes instead of
                // staying on the loading view.
                finishActivity();
            } else {
                StatisticsReporter.reportEventClick("melterio_mine_homepage", "我的主页");
                UcenterEventTracker.trackUserMainPageUv(user.getId());
                StatusBarUtils.applyStatusBarLightMode(getActivity());
                mineHomePresenter = new UCenterUserHelper(ucenterService, associationService, getActivity(), this, statusView, user, this);
            }
        }
    }
}

/*
 * Loads a user by the id passed in its arguments, then shows one of three page helpers for that
 * user, or hands a non-teacher to another page and finishes. onPageCreate reads the arguments,
 * looks up services through the router and subscribes to dynamic post and delete events. initData
 * uses the views found in onBindView to start the load: loading is shown, then the user is routed
 * or an error with retry appears. Which teacher helper is built depends on whether charging is
 * enabled. Lifecycle, back, activity-result and reward callbacks go to whichever helper fields are
 * non-null.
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
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.association.AssociationService;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UCenterApi;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.dashi.TeacherHomePageHelper;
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

public class UserHomePageFragment extends BaseVpLazyFragment implements RewardCoinListener {
    private static final String TAG = "UCenterFragment";
    private String userId;
    private FrameLayout container;
    private String userSource;
    private StatusView statusView;
    private UCenterService uCenterService;
    private AssociationService associationService;
    private AnswerService answerService;
    private HomeService homeService;
    /**
     * Set in onVisible and cleared in onHidden; it is read only through isPageVisible.
     */
    private boolean visible;

    /**
     * Each routeHomePage call assigns at most one of these three helpers. They stay null until a
     * user has loaded, so every forwarding method checks them for null.
     */
    private TeacherCenterHelper teacherPage;

    private TeacherHomePageHelper teacherHomePage;

    private UserCenterHelper userHomePage;

    /**
     * True while the error layout has added status bar padding. dismissStatus uses it so that
     * padding is undone only once.
     */
    private boolean errorShown = false;
    private TopBar topBar;
    private String serviceId;
    private String extraQuestion;

    @Override
    public int getLayoutId() {
        return R.layout.ucenter_tcenter_fragment;
    }

    @Override
    public void onBindView(View view) {
        container = view.findViewById(R.id.container);
        statusView = view.findViewById(R.id.base_state_container);
        topBar = view.findViewById(R.id.top_bar);
    }

    @Override
    public void initData() {
        // The top bar's back view finishes the activity, and the retry button reloads the user.
        topBar.getBackView().setOnClickListener(this::onTopBarClick);
        statusView.setOnRetryClickListener(this::onRetryClick);
        reload();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press while either teacher helper reports its reward UI
        // as showing, so back does not leave the page then.
        if (teacherHomePage != null && teacherHomePage.isRewardShowing()) {
            return true;
        }
        if (teacherPage != null && teacherPage.isRewardShowing()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (this.teacherHomePage != null) {
            this.teacherHomePage.trackUvStart();
        }
        if (this.teacherPage != null) {
            this.teacherPage.trackPageEnter();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        visible = true;
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        // Without arguments, userId stays null and is still sent with the user-info request.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("key_user_id");
            userSource = arguments.getString("key_user_source");
            serviceId = arguments.getString("key_service_id");
            extraQuestion = arguments.getString("extra_quest");
        }
        // Router lookups can yield null. routeHomePage checks homeService and answerService before
        // using them, while the other services are passed straight to the helpers.
        uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
        associationService = (AssociationService) RouterUtils.getService("/associations/main");
        answerService = (AnswerService) RouterUtils.getService("/answers/main");
        homeService = (HomeService) RouterUtils.getService("/homes/main");
        // Both event subscriptions are bound to the lifecycle owner. Events that arrive before any
        // helper exists are dropped.
        subscribeDynamicPost();
        subscribeDynamicDelete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (teacherHomePage != null) {
            teacherHomePage.onActivityResult(requestCode, resultCode, data);
        }
        if (teacherPage != null) {
            teacherPage.onActivityResultHandled(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (teacherPage != null) {
            // Only the center helper is released here; the other helpers have no destroy hook in
            // this fragment.
            teacherPage.release();
        }
    }

    @Override
    public void onDestroyView() {
        // The helpers refresh association data as the view goes away, and the user helper hides
        // its reward coin before the base class tears the view down.
        if (teacherHomePage != null) {
            teacherHomePage.refreshAssociation();
        }
        if (teacherPage != null) {
            teacherPage.refreshAssociation();
        }
        if (this.userHomePage != null) {
            this.userHomePage.hideRewardCoin();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, the home helper's reward drawer is paused and the center helper's is
        // released. On stop below, the home helper resumes its player and the center helper loads
        // player data.
        if (this.teacherHomePage != null) {
            this.teacherHomePage.pauseRewardDrawer();
        }
        if (this.teacherPage != null) {
            this.teacherPage.releaseRewardDrawer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.teacherHomePage != null) {
            this.teacherHomePage.resumePlayer();
        }
        if (this.teacherPage != null) {
            this.teacherPage.loadPlayerData();
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        visible = false;
    }

    @Override
    public void setSelectedReward(IMUserRewardCoinModel model) {
        // A chosen reward goes to every non-null helper, which in practice is the single one
        // routeHomePage created.
        if (teacherHomePage != null) {
            teacherHomePage.onRewardCoin(model);
        }
        if (teacherPage != null) {
            teacherPage.showRewardCoin(model);
        }
        if (this.userHomePage != null) {
            this.userHomePage.onRewardCoin(model);
        }
    }

    private void loadUser() {
        statusView.showLoadingView();
        // The result is moved onto the schedulers from applySchedulers and disposed with the
        // lifecycle owner. Success goes to onUserLoaded and any error goes to onUserLoadError.
        UCenterApi.getUserInfo(getActivity(), TAG, userId)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(this::onUserLoaded, this::onUserLoadError);
    }

    private void onUserLoadError(Throwable throwable) throws Exception {
        showLoadError();
    }

    /**
     * Guarded on statusView, so a call made after the views are gone does nothing.
     */
    private void showLoadError() {
        if (statusView != null) {
            statusView.showErrorView();
            errorShown = true;
            // The container gets the divider colour and status bar padding, and the top bar is
            // shown so its back button stays reachable from the error screen. reload hides the bar
            // again.
            container.setBackgroundColor(getResources().getColor(R.color.base_list_divider));
            StatusBarUtils.applyStatusBarLightMode(getActivity());

            StatusBarUtils.applyStatusBarPadding(getActivity(), container);
            StatusBarUtils.isStatusBarLightMode(getActivity());
            topBar.setVisibility(View.VISIBLE);
        }
    }

    private void onUserLoaded(HttpModel<User> httpModel) throws Exception {
        final User user = httpModel.getData();
        // A successful response without data is treated the same as a failed request.
        if (user == null) {
            showLoadError();
            return;
        }

        routeHomePage(user);
    }

    /**
     * Package-private factory. The bundle should carry the keys that onPageCreate reads.
     */
    static UserHomePageFragment newInstance(Bundle arguments) {
        UserHomePageFragment fragment = new UserHomePageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void onTopBarClick(View v) {
        finishActivity();
    }

    private void reload() {
        topBar.setVisibility(View.GONE);
        loadUser();
    }

    private void onRetryClick(View v) {
        reload();
    }

    private void subscribeDynamicPost() {
        EventBus.getInstance()
                .observeAction("key_dynamic_post", TopicAllItemModel.class)
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<TopicAllItemModel>() {
                    @Override
                    public void accept(TopicAllItemModel topicAllItemModel) throws Exception {
                        // The post goes to the first non-null helper, checked in the order home,
                        // center, user.
                        if (teacherHomePage != null) {
                            teacherHomePage.insertTopicItem(topicAllItemModel);
                        } else if (teacherPage != null) {
                            teacherPage.insertTopicItem(topicAllItemModel);
                        } else if (userHomePage != null) {
                            userHomePage.insertTopic(topicAllItemModel);
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    private void subscribeDynamicDelete() {
        EventBus.getInstance()
                .observeAction("key_dynamic_del", TopicAllItemModel.class)
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<TopicAllItemModel>() {
                    @Override
                    public void accept(TopicAllItemModel topicAllItemModel) throws Exception {
                        // Removal follows the same helper priority as posting.
                        if (teacherHomePage != null) {
                            teacherHomePage.removeTopicItem(topicAllItemModel);
                        } else if (teacherPage != null) {
                            teacherPage.removeTopicItem(topicAllItemModel);
                        } else if (userHomePage != null) {
                            userHomePage.removeTopic(topicAllItemModel);
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    private void routeHomePage(User user) {
        final boolean teacher = user.isTeacher();
        if (teacher) {
            // Runs only for the H5 normal-question source. A tarot teacher with a non-empty ask
            // link opens that link. Any other teacher type opens the normal ask flow, with a null
            // vip id when the VIP model is absent. The teacher page is built afterwards in every
            // case.
            if ("ask_normal_question_from_h5".equals(userSource)) {
                if (user.getAttributeType() == TeacherTypeEnum.TAROT.getType()) {
                    if (homeService != null && user.getAttributeAsk() != null && !TextUtils.isEmpty(user.getAttributeAsk().getAskLink())) {
                        homeService.openAskLink(user.getAttributeAsk().getAskLink());
                    }
                } else if (answerService != null) {
                    String vipId = user.getVipModel() == null ? null : user.getVipModel().getNormalAskVipId();
                    answerService.openNormalAsk(user.getId(), vipId, userSource);
                }
            }
            StatisticsReporter.reportEventClick("melterio_teacher_homepage", "老师主页");
            UcenterEventTracker.trackConsultTeacherHomeUv(getActivity(), userId);
            StatusBarUtils.applyStatusBarLightMode(getActivity());
            // Charging enabled selects the home page helper, and otherwise the center helper is
            // used. Each helper starts its own tracking right after creation, the same call
            // onSupportVisible makes later.
            if (AppSettings.getInstance().isChargeEnabled()) {
                teacherHomePage = new TeacherHomePageHelper(getActivity(), this, statusView, user, userSource, extraQuestion, serviceId, associationService, this);
                teacherHomePage.trackUvStart();
            } else {
                teacherPage = new TeacherCenterHelper(getActivity(), this, statusView, user, userSource, extraQuestion, serviceId, associationService, this);
                teacherPage.trackPageEnter();
            }
        } else {
            // A non-teacher is sent to another page and this one finishes when sharing is enabled
            // and a user-info provider is set; otherwise the user center helper is built here.
            if (AppSettings.getInstance().isShareEnabled() && AppSettings.getInstance().getUserInfo() != null) {
                //交给其他页面展示，并关闭当前页
                AppSettings.getInstance().getUserInfo().openHomePage(getActivity(), userId);
                finishActivity();
            } else {
                StatisticsReporter.reportEventClick("melterio_mine_homepage", "我的主页");
                UcenterEventTracker.trackUserMainPageUv(user.getId());
                StatusBarUtils.applyStatusBarLightMode(getActivity());
                userHomePage = new UserCenterHelper(uCenterService, associationService, getActivity(), this, statusView, user, this);
            }

        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Ends the tracking that onSupportVisible or helper creation started.
        if (this.teacherHomePage != null) {
            this.teacherHomePage.trackUvEnd();
        }
        if (this.teacherPage != null) {
            this.teacherPage.trackPageExit();
        }
    }

    public boolean isPageVisible() {
        return visible;
    }

    public void dismissStatus() {
        // Nothing happens when the view status is 0. When the error layout had added status bar
        // padding, errorShown is reset and the padding is cleared before the content is shown.
        if (statusView != null && statusView.getViewStatus() != 0) {
            if (errorShown) {
                errorShown = false;
                StatusBarUtils.applyStatusBarLightMode(getActivity());
                StatusBarUtils.clearStatusBarPadding(container);
                StatusBarUtils.isStatusBarTranslucentSupported(getActivity());
            }
            statusView.showContent();
        }
    }
}

/*
 * Builds and drives a teacher's home page inside the given container. The constructor looks up
 * services through RouterUtils, inflates the layout, and then wires the header presenter, the
 * pull-to-refresh layout and a RecyclerView whose RAdapter shows the item list owned by
 * TeaCenterClient. Loading always goes through teaCenterClient, which receives this presenter as
 * its TeacherCenterPresenter; the overridden callbacks (onUserLoaded, onListRefresh,
 * onPositionChanged, onItemChangedAt) then update the header, bottom buttons and rows. Call order
 * matters: teaCenterClient is only created inside initRecycler, so the first requestTeacherInfo
 * made by registerReceiver has to come after initView. If the user id is empty, nothing past the
 * service lookups is built, and the request and paging methods return without doing anything.
 */
package com.lanvovo.dashi.ucenter.tcenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.association_enter.FansGroupPresenter;
import com.lanvovo.dashi.association_enter.FansGroupStatistics;
import com.lanvovo.dashi.association_enter.GroupCallbacks;
import com.lanvovo.dashi.comment.tconsult.item.EvaluateTagViewBinder;
import com.lanvovo.dashi.comment.tconsult.item.EvaluateViewBinder;
import com.lanvovo.dashi.comment.tconsult.model.EvaluateTagModel;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateModel;
import com.lanvovo.dashi.dailyactivity.model.NewYearRankModel;
import com.lanvovo.dashi.livestream.model.GroupInfo;
import com.lanvovo.dashi.livestream.model.GroupUser;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.mediaplayer.AndroidMediaPlayer;
import com.lanvovo.dashi.mediaplayer.AndroidPlayerProvider;
import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.reward.ConfigOption;
import com.lanvovo.dashi.reward.drawer.RewardDrawerPresenter;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.association.AssociationService;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.home.HomeTypeEnum;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.lanvovo.dashi.service.login.LoginTracker;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.UserFollowSourceEnum;
import com.lanvovo.dashi.service.login.VipModel;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.mine.model.FollowTeaRrequestModel;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicItemActionHandler;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicPostViewBinder;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicRepostViewBinder;
import com.lanvovo.dashi.ucenter.service.item.EvaluateTitleViewBinder;
import com.lanvovo.dashi.ucenter.service.item.SeeMoreEvaluateViewBinder;
import com.lanvovo.dashi.ucenter.service.model.EvaluateTitleModel;
import com.lanvovo.dashi.ucenter.service.model.MoreEvaluateModel;
import com.lanvovo.dashi.ucenter.tcenter.client.TeaCenterClient;
import com.lanvovo.dashi.ucenter.tcenter.item.ConsulateServiceViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.CredentialViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.ImpressionViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.RewardListItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.TFansGroupItemViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.TeaIntroductionItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.TeacherInfoItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserCommendNoDataItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicAnswerViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.CredentialsItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.StatusItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.title.BaseTitleItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.title.DynamicTitleItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.model.ConsulateServiceModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CredentialModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CredentialsModel;
import com.lanvovo.dashi.ucenter.tcenter.model.ImpressionModel;
import com.lanvovo.dashi.ucenter.tcenter.model.RewardListModel;
import com.lanvovo.dashi.ucenter.tcenter.model.TeaIntroductionModel;
import com.lanvovo.dashi.ucenter.tcenter.model.UserCommendNoDataModel;
import com.lanvovo.dashi.ucenter.tcenter.model.title.DynamicTitleModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerBottomBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerTopBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardBottomModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardTopModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseTitleModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppStatus;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.empty.CustomSpace;
import com.talvavan.lingjidashi.base.lib.list.empty.CustomSpaceViewBinder;
import com.talvavan.lingjidashi.base.lib.list.loadmore.LoadMoreState;
import com.talvavan.lingjidashi.base.lib.list.loadmore.OnLoadMoreListener;
import com.talvavan.lingjidashi.base.lib.list.loadmore.LoadMoreViewBinder;
import com.talvavan.lingjidashi.base.lib.list.refresh.LRefreshHeader;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleDialog;
import com.talvavan.lingjidashi.base.lib.view.dialog.NotificationDialogHelper;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.network.BaseCallback;

import listener.ClickListener;

import presenter.TeacherCenterPresenter;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.callback.ValueListener;

import livejump.LiveRouter;

import mmc.image.ImageLoader2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;


import status.StatusModel;

/**
 * <p>老师端的数据交互类</p>
 */
public class TeacherHomePresenter implements TeacherCenterPresenter, LoadMoreViewBinder.RetryCallback, OnLoadMoreListener.LoadMoreCallback, OnRefreshListener {

    /**
     * Passed as the request tag to every teaCenterClient and mineService request made here.
     */
    private static final String TAG = "UCenterTeacherHelper";
    private UCenterFragment fragment;
    private FragmentActivity activity;
    private AssociationService associationService;
    private MineService mineService;
    private UCenterService uCenterService;
    private LiveService liveService;
    private AnswerService answerService;
    private HomeService homeService;
    private FMService fmService;
    private FansGroupPresenter associationHelper;
    private TeacherTopBarPresenter headerPresenter;
    /**
     * Created in initPlayer and shared by headerPresenter and teacherInfoBinder, so both play
     * through the same player; subscribePlayer stops it.
     */
    private PlayerWrapper mediaPlayer;
    /**
     * Created in initRecycler and null until then, which is why the request and paging methods
     * check it first; it also owns the list that the adapter displays.
     */
    private TeaCenterClient teaCenterClient;
    /**
     * The teacher passed to the constructor; userId is read from it once, while the latest loaded
     * copy is read from teaCenterClient.getUser() where needed.
     */
    private User user;
    private String userId;
    private RAdapter adapter;
    /**
     * Skips the first time the list scrolls past the info section, so the scroll-to-top button
     * only appears from the second pass on.
     */
    private boolean firstScrollShown = true;
    private SmartRefreshLayout refreshLayout;
    /**
     * Binder for the User row; refreshTeacherItem pushes changed user state into it.
     */
    private TeacherInfoItemBinder teacherInfoBinder;
    private RecyclerView recyclerView;
    private ImageView scrollToTopView;
    private ConstraintLayout topView;
    private String source;
    private TextView bottomActionLeft;
    private TextView goLiveRoomView;
    private TextView contactText;
    private LinearLayout contactLayout;
    private TextView consulateDiscount;
    private TextView consulateText;
    private FrameLayout consulateLayout;

    private ImageView rankIcon;
    private TextView rankText;
    private FrameLayout rankLayout;

    private View callTipArrow;
    private TextView callFreeTip;
    /**
     * Created lazily by initRewardDrawer on the first onUserLoaded, so it is null before the
     * teacher data arrives.
     */
    private RewardDrawerPresenter rewardDrawer;

    private ConstraintLayout experienceLayout;
    private TextView vipLevelText;

    private TextView postText;
    private LifecycleOwner lifecycleOwner;

    /**
     *广播接收器
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        // Ignores the intent contents; any "action_refresh_teacher_info" broadcast reloads the
        // whole teacher page through requestTeacherInfo.
        @Override
        public void onReceive(Context context, Intent intent) {
            requestTeacherInfo();
        }
    };

    private View rootView;

    /**
     * The services are looked up before the userId check, so they are set even when the page is
     * never built; everything after the check depends on a non-empty userId.
     */
    TeacherHomePresenter(FragmentActivity activity, UCenterFragment fragment, FrameLayout container, User user, String source, AssociationService associationService,LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.fragment = fragment;
        this.user = user;
        this.userId = user.getId();
        this.source = source;
        this.associationService = associationService;
        mineService = (MineService) RouterUtils.getService("/mines/main");
        answerService = (AnswerService) RouterUtils.getService("/answers/main");
        uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
        liveService = (LiveService) RouterUtils.getService("/lives/main");
        homeService = (HomeService) RouterUtils.getService("/homes/main");
        fmService = (FMService) RouterUtils.getService("/fms/main");

        this.lifecycleOwner = lifecycleOwner;
        // With no teacher id there is nothing to load, so no layout, client, receiver or group
        // presenter is created.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // With a non-null root, LayoutInflater attaches the layout to container and returns
        // container itself, so rootView is the container and later lookups search within it.
        rootView = LayoutInflater.from(activity).inflate(R.layout.ucenter_tcenter_view_layout, container);
        // initView must run first: it creates teaCenterClient in initRecycler, and
        // registerReceiver immediately calls requestTeacherInfo, which does nothing while the
        // client is null.
        initView(rootView);
        registerReceiver();
        // The group callback enters a joined group only when the association service exists and
        // the fragment page is visible; on quit it hands this callback to GroupCallbacks.
        associationHelper = new FansGroupPresenter(rootView, this.fragment, new FansGroupPresenter.GroupCallback() {
            @Override
            public void onGroupJoined(String imGroupId, String id) {
                if (associationService != null && TeacherHomePresenter.this.fragment.isPageVisible()) {
                    associationService.enterGroup(imGroupId, id);
                }
            }

            @Override
            public void onGroupQuit() {
                GroupCallbacks.bind(this);
            }
        }, associationService);


    }

    private void finishActivity() {
        if(activity == null){
            return;
        }
        activity.finish();
    }

    /**
     * Returns null when there is no activity; callers pass that result on to trackers and toasts
     * without checking it.
     */
    private Context getAppContext(){
        if(activity == null){
            return null;
        }
        return activity.getApplicationContext();
    }


    /**
     * Every view field used by the click, bottom-bar and rank methods is assigned here, so this
     * has to run before any of them.
     */
    private void bindViews(View rootView) {
        topView = rootView.findViewById(R.id.uc_tea_center_top_view);
        refreshLayout = rootView.findViewById(R.id.base_refresh_layout);
        recyclerView = rootView.findViewById(R.id.uc_tea_center_rv);
        scrollToTopView = rootView.findViewById(R.id.uc_tea_center_scroll_to_top);
        bottomActionLeft = rootView.findViewById(R.id.uc_tea_center_bottom_action_left);
        goLiveRoomView = rootView.findViewById(R.id.uc_tea_center_bottom_action_go_live_room);
        contactText = rootView.findViewById(R.id.uc_tea_center_bottom_action_contact_txt2);
        contactLayout = rootView.findViewById(R.id.uc_tea_center_bottom_action_contact_layout);
        consulateDiscount = rootView.findViewById(R.id.uc_tea_center_bottom_action_consulate_discount);
        consulateText = rootView.findViewById(R.id.uc_tea_center_bottom_action_consulate);
        consulateLayout = rootView.findViewById(R.id.uc_tea_center_bottom_action_consulate_layout);
        rankIcon = rootView.findViewById(R.id.teacher_rank_icon);
        rankText = rootView.findViewById(R.id.teacher_rank_text);
        rankLayout = rootView.findViewById(R.id.teacher_rank_layout);
        callFreeTip = rootView.findViewById(R.id.call_free_tip);
        callTipArrow = rootView.findViewById(R.id.call_tip_arrow);
        experienceLayout = rootView.findViewById(R.id.new_teacher_experience_layout);
        vipLevelText = rootView.findViewById(R.id.bottom_vip_level);
        postText = rootView.findViewById(R.id.post);
    }

    /**
     * Records the bottom live-room click before opening the room, so the event is tracked even
     * when openLiveInfo finds no room info.
     */
    private void onGoLiveRoomClick(View view) {
        UcenterEventTracker.trackTeacherCenterBottomLiveRoom(getAppContext(), userId);
        openLiveInfo();
    }

    /**
     * <p>获取话题布局类型</p>
     */
    private static int getTopicViewType(int position, TopicAllItemModel model) {
        // The returned index selects among the four binders given to to() in initRecycler, in
        // order: 0 topic, 1 topic answer, 2 dynamic post, 3 dynamic repost. For example,
        // "dynamic_repost" gives 3 and uses the repost binder. A null or unknown funcType fails
        // every equals check and falls back to 0.
        if ("publish_topic".equals(model.getFuncType())) {
            return 0;
        } else if ("publish_viewpoint".equals(model.getFuncType())) {
            return 1;
        } else if ("dynamic_publish".equals(model.getFuncType())) {
            return 2;
        } else if ("dynamic_repost".equals(model.getFuncType())) {
            return 3;
        } else {
            return 0;
        }
    }

    private void onBackOrHome() {
        // When AppStatus reports the home screen as started, finishing this activity is enough;
        // otherwise homeService is asked to switch to the service tab.
        if (AppStatus.getInstance().isHomeStarted()) {
            activity.finish();
        } else {
            if (homeService != null) {
                homeService.switchToTab(HomeTypeEnum.SERVICE_TAB, null);
            }
        }
    }

    private void initView(View view) {
        if (TextUtils.isEmpty(userId)) {
            view.setVisibility(View.GONE);
            return;
        }
        // bindViews must come before initRecycler and bindBottomClicks, because both read the view
        // fields it assigns.
        bindViews(view);
        initRecycler();
        bindBottomClicks();
    }

    private void retryTeacherInfo() {
        // Used as the retry action of StatusItemBinder and reloads the whole page, not just the
        // next topic page.
        requestTeacherInfo();
    }

    private void requestTeacherInfo() {
        if (teaCenterClient == null) {
            return;
        }
        teaCenterClient.loadTeacherData(getAppContext(), TAG, user);
    }

    /**
     * Both the paid-consult button and the free-experience layout open the same ask page. They are
     * rebound on each onUserLoaded, so the listeners capture the latest loaded teacher rather than
     * the constructor's user.
     */
    private void bindAskListeners(final User teacher) {
        consulateLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (UserStore.isOperationForbidden()){
                    ToastUtils.showShortToastResId(getAppContext(), R.string.ucenter_ask_question_forbid);
                    return;
                }

                UcenterEventTracker.trackTeacherCenterConsultClick(getAppContext(), userId);
                if (answerService != null) {
                    // A teacher without a VipModel opens the ask page with a null vip id.
                    String vipId = teacher.getVipModel() == null ? null : teacher.getVipModel().getNormalAskVipId();
                    answerService.openAskPage(teacher.getId(), vipId, source);
                }
            }
        });
        experienceLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (UserStore.isOperationForbidden()){
                    ToastUtils.showShortToastResId(getAppContext(), R.string.ucenter_ask_question_forbid);
                    return;
                }

                UcenterEventTracker.trackTeacherCenterConsultClick(getAppContext(), userId);
                if (answerService != null) {
                    String vipId = teacher.getVipModel() == null ? null : teacher.getVipModel().getNormalAskVipId();
                    answerService.openAskPage(teacher.getId(), vipId, source);
                }
            }
        });
    }

    /**
     * Chooses one bottom action by priority: live room while living, otherwise the paid call
     * button when calls are enabled, otherwise the free-experience entry when the VipModel offers
     * it, otherwise paid consult. Example: not living, calls disabled, free experience available
     * gives the experience layout with the vip level label and hides consult.
     */
    private void updateBottomActions(User user) {
        //直播状态
        if (user.isLiving()) {
            goLiveRoomView.setVisibility(View.VISIBLE);
            contactLayout.setVisibility(View.GONE);
            consulateLayout.setVisibility(View.GONE);
            return;
        }

        if (user.isEnableCall()) {
            // hideCallTips only hides the free-call tip and arrow when operations are forbidden
            // for the current user; otherwise they keep their state.
            hideCallTips();
            goLiveRoomView.setVisibility(View.GONE);
            contactLayout.setVisibility(View.VISIBLE);
            consulateLayout.setVisibility(View.GONE);
            contactText.setText(getActivity().getResources().getString(
                    R.string.ucenter_contact_price, user.getVocMinutePrice()));
        } else {
            goLiveRoomView.setVisibility(View.GONE);
            contactLayout.setVisibility(View.GONE);

            VipModel vipModel = user.getVipModel();

            if (vipModel != null && vipModel.hasFreeAskExperience()){
                vipLevelText.setText(getActivity().getResources().getString(R.string.base_ask_vip_label, vipModel.getLevel()));
                experienceLayout.setVisibility(View.VISIBLE);
                consulateLayout.setVisibility(View.GONE);
            } else {
                experienceLayout.setVisibility(View.GONE);
                consulateLayout.setVisibility(View.VISIBLE);

                User.NormalAskModel ask = user.getAsk();

                // Without an ask model the consult button is still shown, keeping whatever price
                // text and discount state it had before.
                if (ask != null) {
                    consulateText.setText(getActivity().getResources().getString(
                            R.string.ucenter_bug_answer_price, ask.getFinalPrice())
                    );
                    if (ask.askTeacherIsDiscount()) {
                        consulateDiscount.setVisibility(View.VISIBLE);
                        consulateDiscount.setText(ask.getAskTeacherDiscountDesc());
                    } else {
                        consulateDiscount.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Only updates the header row binder; it does nothing until initRecycler has created both
     * teacherInfoBinder and headerPresenter.
     */
    private void refreshTeacherItem(User user) {
        if (user == null) {
            return;
        }
        if (teacherInfoBinder == null) {
            return;
        }
        if (headerPresenter == null) {
            return;
        }
        teacherInfoBinder.updateUser(user);
    }

    private void hideCallTips() {
        if(UserStore.isOperationForbidden()){
            callTipArrow.setVisibility(View.GONE);
            callFreeTip.setVisibility(View.GONE);
        }
    }

    private void openLiveInfo() {
        // Uses the user last loaded by teaCenterClient, so live state reflects the newest
        // response, and returns when nothing has loaded yet.
        User user = teaCenterClient.getUser();
        if (user == null) {
            return;
        }
        User.LiveRoominfoModel roomInfoModel = user.getLiveRoominfo();
        // Opens the room only when room info exists, copying its ids and the user's status into
        // the LiveInfoModel that liveService.startLiveRoom needs.
        if (roomInfoModel != null) {
            LiveInfoModel model = new LiveInfoModel();
            model.setStatus(user.getStatus());
            model.setUid(roomInfoModel.getUid());
            model.setId(roomInfoModel.getId());
            model.setLiveId(roomInfoModel.getLiveId());
            model.setImGroupId(roomInfoModel.getImGroupId());
            if (liveService != null) {
                liveService.startLiveRoom(getActivity(), model);
            }
        }
    }

    private void initPlayer() {
        AndroidMediaPlayer player = AndroidPlayerProvider.getInstance(getActivity());
        mediaPlayer = new PlayerWrapper(player);
    }

    private void initRewardDrawer() {
        // Runs only once; later onUserLoaded calls reuse the same drawer, which is set up with a
        // single gift tab and with free connect and NeedPb turned off.
        if (rewardDrawer == null) {
            ConfigOption option = new ConfigOption();
            option.setGiftSingleTab(true).setNeedFreeConntect(false).setNeedPb(false);
            rewardDrawer = new RewardDrawerPresenter(rootView, option, fragment);
            rewardDrawer.setLiveInfo(userId, null, null);
        }
    }

    private void showTeacherStatusDialog(User user) {
        // Enabled teachers get no dialog. Paused uses a title that takes the nickname twice;
        // frozen takes it once; any other disabled state shows the dialog without setting a title
        // here.
        if (user.isTeacherEnable()) {
            return;
        }
        ConfirmSingleDialog dialog = new ConfirmSingleDialog(getActivity(), getLifecycleOwner());
        String name = user.getNickname();
        if (user.isTeacherPause()) {
            dialog.setTitleText(
                    getActivity().getResources().getString(R.string.ucenter_teacher_pause, name, name));
        } else if (user.isTeacherFreeze()) {
            dialog.setTitleText(
                    getActivity().getResources().getString(R.string.ucenter_teacher_freeze, name));
        }
        dialog.setConfirmText(getActivity().getResources().getString(R.string.base_my_know_the));
        // Acknowledging the dialog leaves the page through onBackOrHome.
        dialog.setConfirmListener(() -> {
            onBackOrHome();
        });
        dialog.show();
    }

    private void bindBottomClicks() {
        bottomActionLeft.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                UcenterEventTracker.trackTeacherCenterBottomService(getAppContext(), userId);
                if (uCenterService != null) {
                    uCenterService.handleBottomLeftAction(userId, null, source);
                }
            }
        });
        goLiveRoomView.setOnClickListener(view -> onGoLiveRoomClick(view));
        contactLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Forbidden users get a toast and no tracking or call.
                if(UserStore.isOperationForbidden()){
                    ToastUtils.showShortToastResId(getAppContext(), R.string.base_no_operate);
                    return;
                }
                UcenterEventTracker.trackTeacherCenterContact(getAppContext(), userId);
                // LiveRouter decides from the login state whether the call flow opens.
                LiveRouter.openLiveIfLoggedIn(getActivity(), userId);
            }
        });
        scrollToTopView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
    }

    private void initRecycler() {
        if (getActivity() == null) {
            return;
        }

        // The post button appears only when the logged-in user is viewing their own teacher page.
        if (UserStore.getUid().equals(userId)){
            postText.setVisibility(View.VISIBLE);
            postText.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    UcenterEventTracker.trackDynamicPublishClick();
                    if(uCenterService != null){
                        uCenterService.openPublishPost();
                    }
                }

            });
        } else {
            postText.setVisibility(View.GONE);
        }

        // Order matters here: the client must exist before the adapter wraps its item list, and
        // the player before headerPresenter and teacherInfoBinder, which both take mediaPlayer.
        teaCenterClient = new TeaCenterClient(this, getLifecycleOwner());
        initPlayer();
        headerPresenter = new TeacherTopBarPresenter(getActivity(), mediaPlayer, source,
                answerService, uCenterService, homeService, this, getLifecycleOwner());
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new LRefreshHeader(getAppContext()));
        refreshLayout.setOnRefreshListener(this);
        // SmartRefreshLayout's own load-more is switched off; paging comes from the
        // OnLoadMoreListener scroll listener, which calls onLoadMore.
        refreshLayout.setEnableLoadMore(false);
        headerPresenter.initViews(topView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        recyclerView.addOnScrollListener(new OnLoadMoreListener(this));
        // The adapter holds the client's list, so rows added or removed by the client show up
        // after a notify call; the same list is edited directly in insertTopic and removeTopic.
        adapter = new RAdapter(teaCenterClient.getItems());
        adapter.register(StatusModel.class,
                new StatusItemBinder(this::retryTeacherInfo));
        adapter.register(CustomSpace.class,
                new CustomSpaceViewBinder(getActivity(), 5.0F));

        // 头部信息
        teacherInfoBinder = new TeacherInfoItemBinder(getActivity(), mediaPlayer,
                uCenterService, homeService, fmService, mineService, answerService,
                this, getLifecycleOwner());

        adapter.register(User.class, teacherInfoBinder);

        // 绑定资质
        adapter.register(CredentialsModel.class, new CredentialsItemBinder(getLifecycleOwner(), getActivity()));

        // 绑定老师简介
        adapter.register(TeaIntroductionModel.class, new TeaIntroductionItemBinder());

        // 绑定老师打赏
        adapter.register(RewardListModel.class, new RewardListItemBinder(getActivity(), this));

        // 绑定印象标签
        adapter.register(ImpressionModel.class, new ImpressionViewBinder(getActivity()));

        // This binder gets the constructor's user, not the latest one loaded.
        adapter.register(ConsulateServiceModel.class, new ConsulateServiceViewBinder(getActivity(), source, user));

        // 绑定评价标题
        adapter.register(EvaluateTitleModel.class, new EvaluateTitleViewBinder());

        // 添加标题分组
        adapter.register(BaseTitleModel.class, new BaseTitleItemBinder());

        // 绑定评价标签
        adapter.register(EvaluateTagModel.class, new EvaluateTagViewBinder(new EvaluateTagViewBinder.OnTagClickListener() {
            @Override
            public void onTagClick(String tagId, String tagName) {
                if (!TextUtils.isEmpty(tagId) && !TextUtils.isEmpty(tagName) && answerService != null) {
                    // Taps on a tag with an empty id or name are ignored; otherwise the evaluation
                    // list opens filtered by that tag for the constructor's teacher.
                    answerService.openEvaluateListByTag(user.getId(), tagId);
                }
            }
        }));
        // 评价
        adapter.register(TeacherEvaluateModel.EvaluateItem.class, new EvaluateViewBinder(getActivity()));

        // 普通无数据状态。
        adapter.register(UserCommendNoDataModel.class, new UserCommendNoDataItemBinder());

        // 查看更多
        adapter.register(MoreEvaluateModel.class, new SeeMoreEvaluateViewBinder(this::onSeeMoreClick));

        // 卡片顶部
        adapter.register(BaseCardTopModel.class, new BaseCardCornerTopBinder());

        // 卡片底部
        adapter.register(BaseCardBottomModel.class, new BaseCardCornerBottomBinder());

        // 动态标题
        adapter.register(DynamicTitleModel.class, new DynamicTitleItemBinder());

        // 话题与动态
        adapter.register(TopicAllItemModel.class)
                .to(new UserTopicViewBinder(activity),
                        new UserTopicAnswerViewBinder(activity),
                        new DynamicPostViewBinder(R.layout.topic_dynamic_item_post, activity, new DynamicItemActionHandler(FansGroupStatistics.teacherType, uCenterService, activity), false, false),
                        new DynamicRepostViewBinder(R.layout.topic_dynamic_item_repost, activity, new DynamicItemActionHandler(FansGroupStatistics.teacherType, uCenterService, activity), false, false))
                .withLinker((position, t) -> getTopicViewType(position, t));

        adapter.register(IMRoomInfoModel.class,
                new TFansGroupItemViewBinder(getActivity(), new ValueListener<IMRoomInfoModel>() {
                    @Override
                    public void onValue(IMRoomInfoModel value) {

                        GroupUser groupUser = value.getGroupUserInfo();
                        // isJoin is 1 only when the room has a group user whose uId equals the
                        // logged-in uid. For example, a null group user or a different uid gives
                        // 0, and the presenter treats the group as not joined.
                        int isJoin = (groupUser == null ? false : groupUser.getuId().equals(UserStore.getUid())) ? 1 : 0;
                        String groupId = value.getImGroupId();
                        String id = value.getId();
                        String teacherId = value.getUid();

                        GroupInfo info = new GroupInfo();
                        info.setImGroupId(groupId);
                        info.setId(id);
                        info.setIsJoin(isJoin);
                        // Joining or entering is left to FansGroupPresenter, which reports back
                        // through the group callback set up in the constructor.
                        associationHelper.joinOrEnterGroup(info, teacherId, FansGroupStatistics.teacherType);
                    }
                }));
        adapter.register(LoadMoreState.class,
                new LoadMoreViewBinder(this));
        recyclerView.setAdapter(adapter);
        // Full redraw of whatever the client's list holds at this point.
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the first topic row whose id matches the given model and notifies that position; if
     * no row matches, nothing changes. Ids are compared with equals, so the row ids must be
     * non-null.
     */
    void removeTopic(TopicAllItemModel model) {
        if (user == null || adapter == null) {
            return;
        }
        List items = adapter.getItems();
        Iterator iterator = items.iterator();
        int position = -1;
        while (iterator.hasNext()) {
            Object object = iterator.next();
            if (object instanceof TopicAllItemModel && ((TopicAllItemModel) object).getId().equals(model.getId())) {
                position = items.indexOf(object);
                break;
            }
        }
        if (position == -1) {
            return;
        }
        items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showRankEntry(NewYearRankModel model) {
        rankLayout.setVisibility(View.VISIBLE);
        ImageLoader2.getInstance().loadImage(getActivity(), model.getCover(), rankIcon, 0);

        int rank = model.getRank();
        if (model.isStar()) {
            StringBuilder text = new StringBuilder();
            text.append("第").append(rank).append("名");
            rankText.setText(text.toString());
            rankText.setVisibility(View.VISIBLE);
        } else {
            rankText.setVisibility(View.GONE);
        }

        rankLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (homeService != null) {
                    // The action content is passed as its toString form, so it must be non-null.
                    homeService.handleAction(model.getAction(), model.getActionContent().toString());
                }
            }
        });
    }

    /**
     * Only topics created by this teacher are added. The new topic goes before the first existing
     * topic row so it appears at the top of the topic section. For example, in [User, Credentials,
     * title, topicA] it is inserted at index 3. With no topic row there is no anchor position, so
     * the whole page is reloaded instead.
     */
    void insertTopic(TopicAllItemModel model) {
        if (user == null || adapter == null) {
            return;
        }
        if (!model.getUser().getId().equals(user.getId())) {
            // 如果创建话题的人不等于老师
            return;
        }
        List items = adapter.getItems();
        Iterator iterator = items.iterator();
        int position = -1;
        while (iterator.hasNext()) {
            Object object = iterator.next();
            if (object instanceof TopicAllItemModel) {
                position = items.indexOf(object);
                break;
            }
        }
        if (position == -1) {
            requestTeacherInfo();
        } else {
            items.add(position, model);
            adapter.notifyItemInserted(position);
        }
    }

    /**
     * Passes activity results on to the reward drawer, if it exists, and always to ShareHelper, so
     * payment and share flows started from this page get their results.
     */
    void onActivityResultHandled(int requestCode, int resultCode, Intent data) {
        if (rewardDrawer != null) {
            rewardDrawer.onActivityResult(requestCode, resultCode, data);
        }
        ShareHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void forwardLiveBundle(Bundle bundle) {
        if (liveService != null) {
            liveService.openLiveFromBundle(bundle);
        }
    }

    @Override
    public void onFollowClick(final User target) {
        if (target == null) {
            return;
        }
        if (mineService != null) {
            mineService.requestFollowTeachers(getActivity(), TAG, Collections.singletonList(target.getId()),
                    !target.isFollow(),
                    new BaseCallback<HttpModel<List<FollowTeaRrequestModel>>>() {
                        @Override
                        public void onResult(HttpModel<List<FollowTeaRrequestModel>> o) {
                            if (BaseClient.checkSuccess(o)) {
                                Intent intent = new Intent();
                                intent.putExtra("extra_user_id", target.getId());
                                if(target.isFollow()) {
                                    intent.putExtra("extra_user_is_follow", false);
                                    ToastUtils.showShortToastResId(getActivity(), R.string.ucenter_user_cancel_follow_tip_success);
                                } else {
                                    NotificationDialogHelper.showIfNeeded(getActivity());
                                    intent.putExtra("extra_user_is_follow", true);
                                    LoginTracker.trackFollowUser(UserFollowSourceEnum.UCENTER, target.getId());
                                    ToastUtils.showShortToastResId(getActivity(), R.string.ucenter_user_follow_tip_success);
                                }
                                // The broadcast lets other screens update the follow state for
                                // this user id.
                                BroadcastUtils.sendBroadcastWithAction("action_modify_follow_user_state", intent);
                                target.setFollow(!target.isFollow());
                                refreshTeacherItem(target);
                            } else {
                                // Any response that fails checkSuccess leaves the follow state
                                // unchanged and only shows the network error toast.
                                ToastUtils.showShortToastResId(getAppContext() ,R.string.base_net_error);
                            }
                        }
                    });
        }
    }

    @Override
    public void onHomeRefresh() {
        // Clears the fragment's status view once home data has arrived.
        if (fragment != null) {
            fragment.dismissStatus();
        }
    }

    /**
     * Despite the name, this only refreshes the reward drawer's coin balance, if a drawer exists.
     */
    public void pauseReward() {
        if (rewardDrawer != null) {
            rewardDrawer.refreshBalance();
        }
    }

    public void updateRewardCoin(IMUserRewardCoinModel model) {
        if (rewardDrawer != null) {
            rewardDrawer.setSelectedReward(model);
        }
    }

    /**
     * Uses the same page key as trackPageEnd, so the two calls must be made in pairs.
     */
    public void trackPageStart() {
        StatisticsReporter.reportPageStart("问大师模块-老师主页-uv");
    }

    public void trackPageEnd() {
        StatisticsReporter.reportPageEnd("问大师模块-老师主页-uv");
    }

    @Override
    public void onUserLoaded(User u) {
        if (u == null) {
            return;
        }
        headerPresenter.bindUser(recyclerView, topView, u);
        showTeacherStatusDialog(u);
        updateBottomActions(u);
        initRewardDrawer();
        bindAskListeners(u);
    }

    @Override
    public void onRetry() {
        if (teaCenterClient == null) {
            return;
        }
        teaCenterClient.loadMoreTopics(getAppContext(), TAG, userId);
    }

    @Override
    public void onLoadMore() {
        if (teaCenterClient == null) {
            return;
        }
        teaCenterClient.loadMoreTopics(getAppContext(), TAG, userId);
    }


    public void releaseAssociation() {
        // Unregisters the IM listener held by the fans group presenter; it has nothing to do when
        // the constructor returned early.
        if (associationHelper != null) {
            associationHelper.unregisterImListener();
        }
    }

    @Override
    public void onPositionChanged(int position) {
        if (teaCenterClient == null) {
            return;
        }

        if (position > teaCenterClient.getInfoEndPosition()) {
            if (scrollToTopView.getVisibility() == View.GONE) {
                if (!firstScrollShown) {
                    scrollToTopView.setVisibility(View.VISIBLE);
                } else {
                    firstScrollShown = false;
                }
            }
        } else {
            if (scrollToTopView.getVisibility() == View.VISIBLE) {
                scrollToTopView.setVisibility(View.GONE);
            }
        }

    }

    public void registerReceiver() {
        // The registry is tied to the lifecycle owner. The request that follows is the page's
        // first data load.
        new BroadcastRegistry(getLifecycleOwner())
                .register(refreshReceiver, "action_refresh_teacher_info");
        requestTeacherInfo();
    }

    public void subscribePlayer() {
        if (mediaPlayer != null) {
            // stop() returns a stream that is subscribed with an empty observer, so its result is
            // ignored.
            mediaPlayer.stop().subscribe(RxUtils.emptyObserver());
        }
    }

    @Override
    public void onListRefresh() {
        // Ends the pull-to-refresh animation started in onRefresh and redraws every row from the
        // client's updated list.
        refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLiveRoomClick() {
        UcenterEventTracker.trackTeacherCenterLiveRoomClick(getAppContext(), userId);
        openLiveInfo();
    }

    private FragmentActivity getActivity() {
        return this.activity;
    }
    
    private LifecycleOwner getLifecycleOwner(){
        return lifecycleOwner;
    }


    private void onSeeMoreClick(View view) {
        // Only records the click; opening more evaluations is not done here.
        UcenterEventTracker.trackTeacherCenterCommentMore(getActivity(), userId);
    }

    private void registerCredentialBinder(RAdapter adapter) {
        // Registers the single-credential binder on the given adapter.
        adapter.register(CredentialModel.class, new CredentialViewBinder(getLifecycleOwner(), getActivity()));

    }

    @Override
    public boolean redirectToLoginIfNeeded() {
        return BaseLingJiFragment.redirectToLoginIfNeeded();
    }

    @Override
    public void onItemChangedAt(int position) {
        adapter.notifyItemChanged(position);
    }

    boolean hasRewardDrawer() {
        // Returns whether the reward drawer consumed a back press; it is false when no drawer has
        // been created.
        return rewardDrawer != null && rewardDrawer.handleBackPress();
    }

    @Override
    public void onRewardClick() {
        // Opens the drawer for rewarding this teacher, tagged with the teacher-page reward click
        // source.
        if (rewardDrawer != null) {
            rewardDrawer.openDrawer(new StatisticsourceModel("v154_teacher_center_reward_click", "老师主页-打赏-点击"), userId, null, 0);
        }
    }

    @Override
    public void onRewardListClick(Bundle extras) {
        // Reward list taps are forwarded as a live bundle to liveService.
        forwardLiveBundle(extras);
    }

    @Override
    public void onRewardSuccess() {
        // Opens the drawer again after a successful reward, tagged with the after-live reward
        // success source.
        rewardDrawer.openDrawer(new StatisticsourceModel("V140_live_room_over_reward_succ", "直播间-直播结束-打赏成功"), userId, null, 0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout footer) {
        // Pull-to-refresh reloads the whole teacher page; onListRefresh then finishes the refresh
        // header.
        requestTeacherInfo();
    }

}

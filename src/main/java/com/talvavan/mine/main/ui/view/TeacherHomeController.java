/*
 * Drives a teacher's home page. It inflates the page layout into the host frame and binds the
 * header, both tab bars, the pre-sales card, the price panel and the bottom contact buttons, then
 * fills a RecyclerView from the item list of a TeaCenterClient that reports back through the
 * TeacherCenterPresenter callbacks. The constructor runs setupView, which creates the views,
 * client and adapter, before loadInitialData, so the client already exists when loadTeacherData
 * asks it to fetch; results come back through onUserLoaded and onListRefresh. After each refresh
 * the scroll offsets of the service, comment and dynamic sections are measured from the list's
 * child views, and onScrollChanged and the tab click listener share those offsets and
 * currentTabIndex to keep both tab bars and the sliding indicator in step. Selecting a service
 * card, showing its price, creating the order and receiving the payment result through
 * handleActivityResult make up the purchase path.
 */
package com.talvavan.mine.main.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.association_enter.FansGroupPresenter;
import com.lanvovo.dashi.association_enter.FansGroupStatistics;
import com.lanvovo.dashi.association_enter.GroupCallbacks;
import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.consultservice.model.ServiceIntroModel;
import com.lanvovo.dashi.dailyactivity.model.NewYearRankModel;
import com.lanvovo.dashi.livestream.model.GroupInfo;
import com.lanvovo.dashi.livestream.model.GroupUser;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.mediaplayer.AndroidMediaPlayer;
import com.lanvovo.dashi.mediaplayer.AndroidPlayerProvider;
import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.reward.ConfigOption;
import com.lanvovo.dashi.reward.drawer.RewardDrawerPresenter;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.BindOrderTypeEnum;
import com.lanvovo.dashi.service.answer.CancelConsultOrderEnum;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.association.AssociationService;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.home.HomeTypeEnum;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.lanvovo.dashi.service.login.LoginTracker;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.UserFollowSourceEnum;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.mine.model.FollowTeaRrequestModel;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.UCenterApi;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicPostViewBinder;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicRepostViewBinder;
import com.lanvovo.dashi.ucenter.service.item.ServiceIntroTipsViewBinder;
import com.lanvovo.dashi.ucenter.service.model.PreSales;
import com.lanvovo.dashi.ucenter.service.model.TeacherFansTrackModel;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.lanvovo.dashi.ucenter.tcenter.item.AdvancedServicesViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.ConsulateServiceViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.CredentialsItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.CustomServicesViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.FmViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.ImpressionViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.PhoneServiceViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.RewardListItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.StatusItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.TFansGroupItemViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.TeaIntroductionItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserEvaluationViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicAnswerViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.title.BaseTitleItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.title.DynamicTitleItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.model.AdvancedServicesModel;
import com.lanvovo.dashi.ucenter.tcenter.model.ConsulateServiceModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CredentialsModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CustomServicesModel;
import com.lanvovo.dashi.ucenter.tcenter.model.ImpressionModel;
import com.lanvovo.dashi.ucenter.tcenter.model.PhoneServiceModel;
import com.lanvovo.dashi.ucenter.tcenter.model.RewardListModel;
import com.lanvovo.dashi.ucenter.tcenter.model.TeaIntroductionModel;
import com.lanvovo.dashi.ucenter.tcenter.model.UserEvaluationModel;
import com.lanvovo.dashi.ucenter.tcenter.model.title.DynamicTitleModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseTitleModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.http.rx.LoadingObserver;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.loadmore.LoadMoreState;
import com.talvavan.lingjidashi.base.lib.list.loadmore.LoadMoreViewBinder;
import com.talvavan.lingjidashi.base.lib.list.loadmore.OnLoadMoreListener;
import com.talvavan.lingjidashi.base.lib.list.refresh.LRefreshHeader;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.DialogUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.CustomViewFlipper;
import com.talvavan.lingjidashi.base.lib.view.DraggableView;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleDialog;
import com.talvavan.lingjidashi.base.lib.view.dialog.NotificationDialogHelper;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;
import com.talvavan.mine.R;
import com.talvavan.mine.main.client.TeaCenterClient;
import com.talvavan.mine.main.item.TopicItemActionBinder;
import com.talvavan.mine.main.ui.fragment.UserHomePageFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import presenter.TeacherCenterPresenter;

import status.StatusModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.Unit;

import livejump.LiveRouter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import mmc.image.ImageLoader2;

import oms.mmc.util.ThrottledClickListener;

import io.reactivex.functions.Consumer;

import app.network.BaseCallback;

import app.callback.ValueListener;

import listener.ClickListener;

/**
 * Implements the presenter callbacks that TeaCenterClient calls, the retry and load-more callbacks
 * of the list footer, and SmartRefreshLayout's pull-to-refresh listener; all three reload paths
 * end in a call on the client.
 */
public class TeacherHomeController implements TeacherCenterPresenter, LoadMoreViewBinder.RetryCallback, OnLoadMoreListener.LoadMoreCallback, OnRefreshListener {
    /**
     * Tag passed to the network calls made here, including fans track, pre-sales, follow, detail,
     * next page, card selection and order creation.
     */
    private static final String logTag = "UCenterTeacherHelper";
    /**
     * Text colour of the clickable part of the protocol line built in bindViews, where
     * updateDrawState also removes the underline.
     */
    private static final int linkColor = 0xFFFF720B;
    /**
     * Number of tab slots across the screen width; moveTabIndicator moves the indicator in steps
     * of screenWidth divided by this value.
     */
    private static final int visibleTabCount = 4;

    public static final String EDIT_DATA_ACTION = "android.intent.action.EditDataReceiver";
    public static final String TEACHER_MODIFY_ACTION = "android.intent.action.TeacherModifyDataModel";
    public static final String CHOICE_PHOTO_ACTION = "android.intent.action.choicePhoto";
    public static final String AUTO_REPLY_ACTION = "android.intent.action.autoReplyContent";
    public static final String RECORD_FILE_PATH_EXTRA = "android.intent.intent_recordFilePath";
    public static final String RECORD_FILE_DURATION_EXTRA = "android.intent.intent_recordFileDuration";
    public static final String TEACHER_MODIFY_EXTRA = "android.intent.intent_teacherModifyDataModel";
    public static final String CHOICE_PHOTO_EXTRA_ACTION = "android.intent.intent.choicePhoto";
    public static final String AUTO_REPLY_EXTRA_ACTION = "android.intent.intent.autoReplyContent";
    private boolean shouldRefresh = true;
    /**
     * Reloads the teacher detail whenever the refresh broadcast registered in loadInitialData
     * arrives; loadTeacherData returns early if the client has not been created.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadTeacherData();
        }
    };
    private User user;
    private String teacherId;
    private boolean previewMode;
    private FragmentActivity activity;
    private LifecycleOwner lifecycleOwner;
    private RAdapter adapter;
    private FansGroupPresenter associationHelper;
    private View rootView;
    private ConstraintLayout headerLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView leftActionText;
    private LinearLayout contactLayout;
    private TextView contactPriceText;
    private TextView goLiveRoomText;
    private ImageView scrollToTopButton;
    private ImageView blurAvatarView;
    private android.widget.ImageView topBackImage;
    private FrameLayout preSalesContainer;
    private DraggableView<FrameLayout> preSalesViewHolder;
    private FrameLayout preSalesView;
    private TextView preSalesTitle;
    private ImageView preSalesImage;
    private ImageLoader2 imageLoader;
    private LinearLayout preSalesContent;
    private ImageView preSalesClose;
    private TextView payConfirmButton;
    private ConstraintLayout priceLayout;
    private LinearLayout editTeacherLayout;
    private TextView editRightText;
    private TextView editLeftText;
    private RCImageView teacherAvatar;
    private TextView teacherNameText;
    private TextView followButton;
    private TextView fansCountText;
    private LinearLayout teacherInfoLayout;
    private TextView himServiceText;
    private FrameLayout trackLayout;
    private ImageView impressionExpandIcon;
    private ConstraintLayout normalTabLayout;
    private TextView normalTabIntroduction;
    private TextView normalTabService;
    private TextView normalTabEvaluate;
    private TextView normalTabDynamic;
    private TextView normalTabIndicator;
    private TextView expandToggleText;
    private ConstraintLayout expandLayout;
    private LinearLayout showMoreLayout;
    private LinearLayout hideMoreLayout;
    private View topLayoutBg;
    private ConstraintLayout headerInfoLayout;
    private ConstraintLayout topTabLayout;
    private TextView topTabIntroduction;
    private TextView topTabService;
    private TextView topTabEvaluate;
    private TextView topTabDynamic;
    private TextView topTabIndicator;
    private LinearLayout rvContainer;
    private CustomViewFlipper trackFlipper;
    private NestedScrollView scrollView;
    private FrameLayout rankLayout;
    private ImageView rankIcon;
    private TextView rankText;
    private TextView protocolText;
    private View callTipArrow;
    private TextView callFreeTip;
    private TextView vipLevelText;
    private TextView finalPriceText;
    private TextView couponText;
    private TextView originPriceText;
    private ImageView contactPic;
    private TeaCenterClient client;
    private PlayerWrapper audioPlayer;

    /**
     * Header presenter built in bindTeacherInfo; bindSeniority and releaseInfoPresenter forward to
     * it, and only releaseInfoPresenter checks it for null.
     */
    private TeacherHomeHeader infoPresenter;
    /**
     * Created lazily by initRewardDrawer, which onUserLoaded and onRewardClick call;
     * isRewardDrawerVisible, pauseRewardDrawer, handleActivityResult and onRewardCoinReceived
     * check it for null before forwarding.
     */
    private RewardDrawerPresenter rewardDrawer;

    /**
     * Top bar helper that holds the follow button state. setupContent builds it after initPlayer
     * because it receives audioPlayer, and updateFollowState skips the update while it is still
     * null.
     */
    private TeacherTopBarHelper followPresenter;

    /**
     * 是否处于审核状态
     */
    private boolean reviewMode;


    private AssociationService associationService;
    private MineService mineService;
    private AnswerService answerService;
    private UCenterService uCenterService;
    private LiveService liveService;
    private HomeService homeService;
    private FMService fmService;


    /**
     * Scroll Y targets inside scrollView for the service, comment and dynamic sections.
     * calculateScrollOffset measures them after a list refresh, the scroll listener switches tabs
     * 100 px before each one, and the tab clicks scroll straight to them.
     */
    private int serviceTabOffset;
    private int commentTabOffset;
    private int dynamicTabOffset;
    /**
     * Indicator slot, from 1 for introduction to 4 for dynamic once moveTabIndicator has run; the
     * starting value 0 makes the first animation begin one step to the left of the first slot.
     */
    private int currentTabIndex = 0;
    private int screenWidth;
    private int horizontalPadding;
    private AdvancedServicesViewBinder advancedServicesBinder;
    private UserEvaluationViewBinder evaluationBinder;
    /**
     * Whether the advanced services are fully expanded. toggleMoreServices flips it and stores
     * topicPosition and savedScrollY on expand so that the collapse can restore both.
     */
    private boolean moreServicesExpanded;
    private int topicPosition;
    private int savedScrollY;
    /**
     * setDetailExpanded and setPriceVisible show or hide the free-call tip views only while this
     * count is positive.
     */
    private int freeCallTipCount;

    /**
     * Running sum that calculateScrollOffset resets to zero at the start of each call.
     */
    private int accumulatedHeight;

    /**
     * entrySource is handed to the top bar helper and the consult service binder; sourceTag goes
     * with each detail load in loadTeacherData.
     */
    private String entrySource;
    private String sourceTag;

    /**
     * Shared by all eight tab views. Each branch reports its event, moves the indicator to the
     * tab's 1-based slot and smooth-scrolls to the matching offset from calculateAnchorOffsets;
     * the introduction branch scrolls to the very top instead.
     */
    private ClickListener tabClickListener = new ClickListener() {
        @Override
        public void onViewClick(View view) {
            updateTabSelection(view);
            if (isIntroductionTab(view)) {
                StatisticsReporter.reportDefaultEvent("teacher_center_screen_introduce", "老师主页_筛选栏_介绍");
                scrollView.smoothScrollTo(0, 0);
            } else if (isServiceTab(view)) {
                StatisticsReporter.reportDefaultEvent("teacher_center_screen_service", "老师主页_筛选栏_服务");
                moveTabIndicator(2);
                scrollView.smoothScrollTo(0, serviceTabOffset);
            } else if (isEvaluateTab(view)) {
                StatisticsReporter.reportDefaultEvent("teacher_center_screen_comment", "老师主页_筛选栏_评价");
                moveTabIndicator(3);
                scrollView.smoothScrollTo(0, commentTabOffset);
            } else if (isDynamicTab(view)) {
                StatisticsReporter.reportDefaultEvent("teacher_center_screen_dynamic", "老师主页_筛选栏_动态");
                moveTabIndicator(4);
                scrollView.smoothScrollTo(0, dynamicTabOffset);
            }
        }
    };

    private UserHomePageFragment homePageFragment;

    /**
     * isday becomes previewMode. The services are looked up by router path and may be null, so
     * each later use checks them. An empty teacher id returns before inflation, which leaves the
     * views, client and fans-group presenter unset; the client null checks then turn later loads
     * into no-ops.
     */
    public TeacherHomeController(boolean isday, FragmentActivity activity, UserHomePageFragment homePageFragment, FrameLayout frameLayout, User user, String entrySource, String sourceTag, AssociationService associationService, LifecycleOwner lifecycleOwner) {
        previewMode = isday;
        this.activity = activity;
        this.homePageFragment = homePageFragment;
        this.user = user;
        this.teacherId = user.getId();
        this.entrySource = entrySource;
        this.sourceTag = sourceTag;
        this.associationService = associationService;
        this.mineService = (MineService) RouterUtils.getService("/mines/main");
        this.answerService = (AnswerService) RouterUtils.getService("/answers/main");
        this.uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
        this.liveService = (LiveService) RouterUtils.getService("/lives/main");
        this.homeService = (HomeService) RouterUtils.getService("/homes/main");
        this.fmService = (FMService) RouterUtils.getService("/fms/main");
        this.lifecycleOwner = lifecycleOwner;

        // Screen width in pixels, used later to divide the tab bar into visibleTabCount slots for
        // the indicator.
        this.screenWidth = DensityUtils.getScreenWidth(this.activity);
        this.horizontalPadding = DensityUtils.dpToPx(this.activity, 20.0F);
        if (TextUtils.isEmpty(teacherId)) {
            return;
        }

        // Inflating with a non-null root attaches the layout to frameLayout and returns that
        // frame, so rootView is the host frame and findViewById searches the inflated children.
        rootView = LayoutInflater.from(activity).inflate(R.layout.mine_ucenter_teacher_home_page_view_layout, frameLayout);
        // setupView must come before loadInitialData. It creates the client that loadTeacherData
        // needs and binds the pre-sales container that loadInitialData may hide.
        this.setupView(rootView);
        this.loadInitialData();

        /*=============================建立粉丝群======================================*/
        associationHelper = new FansGroupPresenter(rootView, homePageFragment,
                new FansGroupPresenter.GroupCallback() {
                    @Override
                    public void onGroupJoined(String landUId, String fansGroupName) {
                        // Opens the fan-group chat only while the page fragment is visible to the
                        // user, so a join that completes after the user has left does not open a
                        // chat over another screen.
                        if (TeacherHomeController.this.associationService != null && TeacherHomeController.this.homePageFragment.isVisibleToUser()) {
                            TeacherHomeController.this.associationService.startChat(landUId, fansGroupName);
                        }
                    }

                    @Override
                    public void onGroupQuit() {
                        GroupCallbacks.bind(this);
                    }
                }, associationService);
        /*=============================建立粉丝群======================================*/
    }

    /**
     * Stops the audio player that is shared with the header and the top bar, and discards the
     * result of the stop stream through an empty observer. Before setupContent has created the
     * player it does nothing.
     */
    public void subscribePlayerEvents() {
        if (audioPlayer != null) {
            audioPlayer.stop().subscribe(RxUtils.emptyObserver());
        }
    }

    /**
     * True only when a reward drawer exists and its handleBackPress reports the back press as
     * handled, so the host can let back close the drawer first.
     */
    public boolean isRewardDrawerVisible() {
        return rewardDrawer != null && rewardDrawer.handleBackPress();
    }

    /**
     * Asks an existing reward drawer to reload its balance; before the drawer is first created
     * nothing happens.
     */
    public void pauseRewardDrawer() {
        RewardDrawerPresenter presenter = rewardDrawer;
        if (presenter != null) {
            presenter.refreshBalance();
        }
    }

    /**
     * Unregisters the IM listener of the fans-group presenter. The presenter is null when the
     * constructor returned early for an empty teacher id.
     */
    public void hideConsultPanel() {
        FansGroupPresenter streamHelper = this.associationHelper;
        if (streamHelper != null) {
            streamHelper.unregisterImListener();
        }
    }

    /**
     * Passes the result to the reward drawer, the share helper and the payment helper in turn; a
     * payment result reaches onPaySuccess through PayParams.handleResult.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (rewardDrawer != null) {
            rewardDrawer.onActivityResult(requestCode, resultCode, data);
        }
        ShareHelper.onActivityResult(requestCode, resultCode, data);
        PayParams.handleResult(requestCode, resultCode, data, this::onPaySuccess);
    }

    /**
     * Shows the edit bar in one of three modes. When isday is true, review mode is set and the
     * right button only toasts the review text. Otherwise, in preview mode the left button
     * finishes the activity and the right button saves through saveListener. Otherwise the right
     * button opens the homepage editor. The review branch leaves editLeftText's visibility
     * unchanged.
     */
    public void setEditMode(boolean isday) {
        reviewMode = isday;
        if (isday) {
            editTeacherLayout.setVisibility(View.VISIBLE);
            editRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShortToast(activity, activity.getString(R.string.mine_review));
                }
            });
            editRightText.setText(getActivity().getString(R.string.mine_review));
        } else if (previewMode) {
            editTeacherLayout.setVisibility(View.VISIBLE);
            editLeftText.setVisibility(View.VISIBLE);
            editRightText.setVisibility(View.VISIBLE);
            editLeftText.setText(getActivity().getString(R.string.mine_modify_cotent));
            editRightText.setText(R.string.mine_save_and_review);
            editLeftText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
            editRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // saveListener may never have been set, in which case the save click is
                    // ignored.
                    if (saveListener != null) {
                        saveListener.onSave();
                    }
                }
            });
        } else {
            editTeacherLayout.setVisibility(View.VISIBLE);
            editLeftText.setVisibility(View.GONE);
            editRightText.setVisibility(View.VISIBLE);
            editRightText.setText(R.string.mine_edit_homepage);
            editRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the homepage editor, passing the teacher id and the whole user object
                    // as a serializable extra.
                    ARouter.getInstance().build("/teacher_mine/edit_homepage_data")
                            .withString("id", teacherId)
                            .withSerializable("user", user).navigation();
                }
            });
        }

    }

    /**
     * Set by the host through setSaveListener and read only when the preview save button is
     * clicked, so it may be set at any time before that click.
     */
    private SaveListener saveListener;

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public interface SaveListener {
        public void onSave();
    }

    /**
     * View
     *
     * @param view rootView
     */
    private void setupView(View view) {
        if (TextUtils.isEmpty(teacherId)) {
            view.setVisibility(View.GONE);
            return;
        }
        StatisticsReporter.reportDefaultEvent("teacher_center_uv", "老师主页_uv");
        // bindViews, setupContent and then bindClickListeners: the listeners come last because
        // their handlers use views and the client that the first two create.
        bindViews(view);
        setupContent();
        bindClickListeners();
    }

    private void loadPreSales() {
        // Fetches the pre-sales data on the IO scheduler, tied to the lifecycle owner through
        // RxLifecycleUtils. Only a response accepted by HttpModel.dataSuccess shows the card, and
        // errors are only printed.
        UCenterApi.getPreSalesList(getActivity(), logTag, user.getId()).compose(SchedulerUtils.io()).as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner())).subscribe(new Consumer<HttpModel<PreSales>>() {
            @Override
            public void accept(HttpModel<PreSales> httpModel) throws Exception {
                if (HttpModel.dataSuccess(httpModel)) {
                    showPreSales(httpModel.getData());
                }
            }
        }, RxUtils.printErrorConsumer());
    }

    /**
     * Shows the container and lets DraggableView attach the card inside it. The close button hides
     * only the content section, not the card. Tapping the card opens a consult room with the
     * teacher.
     */
    private void showPreSales(PreSales preSale) {
        preSalesContainer.setVisibility(View.VISIBLE);
        preSalesViewHolder.attachTo(preSalesContainer, preSalesView);
        preSalesClose.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                preSalesContent.setVisibility(View.GONE);
            }
        });
        // Title and subtitle are joined with a newline so they appear on two lines.
        preSalesTitle.setText(preSale.getTitle() + "\n" + preSale.getSubtitle());
        imageLoader.display(getActivity(), preSale.getImages(), preSalesImage, 0);
        ClickListener preSaleClick = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (answerService != null) {
                    String cardId = null;
                    // The consult room gets the selected service card's id, or null when no card
                    // is selected.
                    if (client.getSelectedServerCard() != null)
                        cardId = client.getSelectedServerCard().getId();

                    answerService.navigateToRoomWithTeacher(getLifecycleOwner(), CancelConsultOrderEnum.HOMEP_AGE.getSource(), user.getId(), cardId);
                }
            }
        };
        preSalesView.setOnClickListener(preSaleClick);
    }

    /**
     * Handler for the phone service list item; it returns null where the Kotlin callback expects
     * Unit. Teachers get a not-allowed toast. Anyone else is tracked and sent to
     * LiveRouter.openLiveIfLoggedIn with the teacher id, the same path the bottom contact button
     * takes.
     */
    private Unit onPhoneConsultClick() {
        if (UserStore.isTeacher()) {
            ToastUtils.showShortToastResId(activity, R.string.base_no_operate);
            return null;
        }
        UcenterEventTracker.trackTeacherCall(activity, user.getId());
        LiveRouter.openLiveIfLoggedIn(activity, user.getId());
        return null;
    }


    /**
     * Chooses among the binders passed to the topic registration in setupContent, in their order:
     * 0 topic, 1 viewpoint answer, 2 dynamic post, 3 dynamic repost. Any other funcType falls back
     * to 0, and position is ignored.
     */
    private static int resolveTopicViewType(int position, TopicAllItemModel model) {
        if ("publish_topic".equals(model.getFuncType())) {
            return 0;
        }
        if ("publish_viewpoint".equals(model.getFuncType())) {
            return 1;
        }
        if ("dynamic_publish".equals(model.getFuncType())) {
            return 2;
        }
        if ("dynamic_repost".equals(model.getFuncType())) {
            return 3;
        }
        return 0;
    }

    private void calculateAnchorOffsets() {
        // The service offset is measured up to the end of the introduction and pulled up by 25 dp;
        // the comment and dynamic offsets are measured up to the start and end of the evaluations
        // and pushed down by 34 dp. It must run after layout because it reads child view heights.
        serviceTabOffset = calculateScrollOffset(client.getIntroEndIndex(), -DensityUtils.dpToPx(activity, 25.0F));
        commentTabOffset = calculateScrollOffset(client.getEvaluateStartIndex(), DensityUtils.dpToPx(activity, 34.0F));
        dynamicTabOffset = calculateScrollOffset(client.getEvaluateEndIndex(), DensityUtils.dpToPx(activity, 34.0F));
    }

    /**
     * Each tab test matches either bar, because the floating top bar and the in-page bar are two
     * copies of the same four tabs that share one listener.
     */
    private boolean isDynamicTab(View view) {
        return view == topTabDynamic || view == normalTabDynamic;
    }

    private boolean isEvaluateTab(View view) {
        return view == topTabEvaluate || view == normalTabEvaluate;
    }

    private boolean isServiceTab(View view) {
        return view == topTabService || view == normalTabService;
    }

    private boolean isIntroductionTab(View view) {
        return view == topTabIntroduction || view == normalTabIntroduction;
    }

    /**
     * Sets the selection of both copies of every tab, so the bars agree whether the change came
     * from a tap on either bar or from the scroll listener.
     */
    private void updateTabSelection(View view) {
        topTabIntroduction.setSelected(isIntroductionTab(view));
        normalTabIntroduction.setSelected(isIntroductionTab(view));
        topTabService.setSelected(isServiceTab(view));
        normalTabService.setSelected(isServiceTab(view));
        topTabEvaluate.setSelected(isEvaluateTab(view));
        normalTabEvaluate.setSelected(isEvaluateTab(view));
        topTabDynamic.setSelected(isDynamicTab(view));
        normalTabDynamic.setSelected(isDynamicTab(view));
    }

    private void onPaySuccess(PayResultInfo info) {
        // Only a non-null result whose getResult equals 1 shows the success toast and opens the
        // service detail; every other result is ignored here.
        if (info != null && info.getResult() == 1) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.base_pay_success));
            if (answerService != null) {
                answerService.navigateToServiceDetail(this.lifecycleOwner, user.getId(), null);
            }
        }
    }

    /**
     * Wraps the shared media player instance in a PlayerWrapper. It must run before the top bar
     * helper and the header presenter are built, because both receive audioPlayer.
     */
    private void initPlayer() {
        AndroidMediaPlayer mediaPlayer = AndroidPlayerProvider.getInstance(getActivity());
        this.audioPlayer = new PlayerWrapper(mediaPlayer);
    }

    /**
     * Builds the drawer once and keeps it on later calls. The options turn on the single gift tab
     * and turn off the other two flags, and the drawer is tied to this teacher's id without any
     * live information.
     */
    private void initRewardDrawer() {
        if (rewardDrawer == null) {
            ConfigOption generateOption = new ConfigOption();
            generateOption.setGiftSingleTab(true)
                    .setNeedFreeConntect(false)
                    .setNeedPb(false);

            rewardDrawer = new RewardDrawerPresenter(rootView, generateOption, homePageFragment);
            rewardDrawer.setLiveInfo(teacherId, null, null);
        }
    }


    /**
     * Refreshes the follow button from the user's follow flag; it does nothing when the user is
     * null or the top bar helper does not exist yet.
     */
    private void updateFollowState(User user) {
        if (user == null) {
            return;
        }
        if (followPresenter == null) {
            return;
        }
        followPresenter.updateFollowState(user.isFollow(), followButton);
    }

    /**
     * Sends the opposite of the current follow flag to the follow API. On success it updates the
     * fans count and toast from the old flag, broadcasts the new state with the user id, and only
     * then flips the flag and redraws the button. On failure it only shows a network error toast,
     * and nothing is requested when the mine service is missing.
     */
    @Override
    public void onFollowClick(final User user) {
        if (user == null) {
            return;
        }

        if (mineService != null) {
            mineService.requestFollowTeachers(getActivity(), logTag, Collections.singletonList(user.getId()), !user.isFollow(), new BaseCallback<HttpModel<List<FollowTeaRrequestModel>>>() {
                @Override
                public void onResult(HttpModel<List<FollowTeaRrequestModel>> model) {
                    if (BaseClient.checkSuccess(model)) {
                        Intent intent = new Intent();
                        intent.putExtra("extra_user_id", user.getId());
                        int fansCount = user.getFansCount();
                        // Branches on the flag before the request: a user who was followed is now
                        // unfollowed, so 10 fans become 9 and the broadcast carries false; an
                        // unfollowed user goes from 10 to 11 and may get the notification prompt.
                        if (user.isFollow()) {
                            intent.putExtra("extra_user_is_follow", false);
                            ToastUtils.showShortToastResId(getActivity(), R.string.ucenter_user_cancel_follow_tip_success);
                            user.setFansCount(fansCount - 1);
                        } else {
                            NotificationDialogHelper.showIfNeeded(getActivity());
                            intent.putExtra("extra_user_is_follow", true);
                            LoginTracker.trackFollowUser(UserFollowSourceEnum.UCENTER, user.getId());
                            ToastUtils.showShortToastResId(getActivity(), R.string.ucenter_user_follow_tip_success);
                            user.setFansCount(fansCount + 1);
                        }
                        fansCountText.setText(TimeUtils.formatCount(user.getFansCount()));
                        BroadcastUtils.sendBroadcastWithAction("action_modify_follow_user_state", intent);
                        // The flag is flipped last because the count, the toast and the broadcast
                        // above all read the old value.
                        user.setFollow(!user.isFollow());
                        updateFollowState(user);
                    } else {
                        ToastUtils.showShortToastResId(getAppContext(), R.string.base_net_error);
                    }

                }
            });
        }


    }


    /**
     * Shows the avatar and nickname, then builds the header presenter with the shared audio player
     * and binds it into headerInfoLayout. The header's tag click opens that service's detail, and
     * its fans click calls setFollowState with false plus the given source and tag. The show-more
     * and hide-more toggles open or close the detail view and hide the edit bar while the detail
     * is open.
     */
    public void bindTeacherInfo() {
        ImageLoader2.getInstance().display(getActivity(), user.getAvatar(), teacherAvatar, -1);
        teacherNameText.setText(user.getNickname());


        infoPresenter = new TeacherHomeHeader(lifecycleOwner, activity, new TeacherHomeHeader.HeaderListener() {
            @Override
            public void onTagClick(String serviceId) {
                if (answerService != null) {
                    answerService.navigateToServiceDetail(lifecycleOwner, serviceId, null);
                }
            }

            @Override
            public void onFansClick(boolean isFollow, String followSource, String tag) {
                if (mineService != null) {
                    mineService.setFollowState(false, followSource, tag);
                }
            }

            @Override
            public void onVoicePlay() {
            }

            @Override
            public void onShowMoreClick() {

            }
        }, audioPlayer, homeService);
        infoPresenter.bind(user, null, headerInfoLayout);

        showMoreLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                StatisticsReporter.reportDefaultEvent("teacher_center_information", "老师主页_详细资料");
                setDetailExpanded(true);
                editTeacherLayout.setVisibility(View.GONE);

            }
        });

        hideMoreLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                setDetailExpanded(false);
                editTeacherLayout.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Switches between the detailed profile and the normal page. Pull-to-refresh is off while the
     * detail is open, the pre-sales card follows the detail state only for teacher assistants, the
     * list container and the expand section swap, and the toggle label switches between close and
     * expand.
     */
    private void setDetailExpanded(boolean expanded) {
        refreshLayout.setEnableRefresh(!expanded);
        if (freeCallTipCount > 0) {
            callTipArrow.setVisibility(expanded ? View.GONE : View.VISIBLE);
            callFreeTip.setVisibility(expanded ? View.GONE : View.VISIBLE);
        }

        if (user.isTeacherAssistant()) {
            preSalesContainer.setVisibility(expanded ? View.GONE : View.VISIBLE);
        }

        hideMoreLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        showMoreLayout.setVisibility(expanded ? View.GONE : View.VISIBLE);
        expandLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        rvContainer.setVisibility(expanded ? View.GONE : View.VISIBLE);
        String closeText = activity.getResources().getString(R.string.ucenter_close);
        String expandText = activity.getResources().getString(R.string.ucenter_expand2);
        expandToggleText.setText(expanded ? closeText : expandText);
        // While expanded, the blurred avatar takes the top image height at double scale; when
        // collapsed it goes back to zero height at normal scale.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) blurAvatarView.getLayoutParams();
        if (expanded) {
            UcenterEventTracker.trackSeniorityOpen(activity, user.getId());
            layoutParams.height = DensityUtils.getTopImageHeight(activity);
            blurAvatarView.setScaleX(2f);
            blurAvatarView.setScaleY(2f);
        } else {
            UcenterEventTracker.trackSeniorityClose(activity, user.getId());
            layoutParams.height = 0;
            blurAvatarView.setScaleX(1f);
            blurAvatarView.setScaleY(1f);
        }
        blurAvatarView.setLayoutParams(layoutParams);
    }


    public void trackUvStart() {
        // Starts page timing under the same label that trackUvEnd closes.
        StatisticsReporter.reportPageStart("问大师模块-老师主页-uv");
    }

    public void trackUvEnd() {
        StatisticsReporter.reportPageEnd("问大师模块-老师主页-uv");
    }

    /**
     * Releases the header presenter if bindTeacherInfo has created it.
     */
    public void releaseInfoPresenter() {
        if (infoPresenter != null) {
            infoPresenter.release();
        }
    }

    /**
     * Looks up every view the controller uses and builds the pre-sales DraggableView and the
     * protocol text; it has to run before anything that touches these fields.
     */
    private void bindViews(View view) {
        topBackImage = view.findViewById(R.id.uc_tea_center_top_back);
        headerLayout = view.findViewById(R.id.uc_tea_center_top_view);
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        rvContainer = view.findViewById(R.id.ll_rv_container);
        recyclerView = view.findViewById(R.id.uc_tea_center_rv);
        scrollToTopButton = view.findViewById(R.id.uc_tea_center_scroll_to_top);
        leftActionText = view.findViewById(R.id.uc_tea_center_bottom_action_left);
        goLiveRoomText = view.findViewById(R.id.uc_tea_center_bottom_action_go_live_room);
        contactPriceText = view.findViewById(R.id.uc_tea_center_bottom_action_contact_txt2);
        contactLayout = view.findViewById(R.id.uc_tea_center_bottom_action_contact_layout);
        rankIcon = view.findViewById(R.id.teacher_rank_icon);
        rankText = view.findViewById(R.id.teacher_rank_text);
        rankLayout = view.findViewById(R.id.teacher_rank_layout);
        callTipArrow = view.findViewById(R.id.call_tip_arrow);
        callFreeTip = view.findViewById(R.id.call_free_tip);
        vipLevelText = view.findViewById(R.id.bottom_vip_level);
        preSalesViewHolder = new DraggableView<>(getActivity());
        imageLoader = ImageLoader2.getInstance();
        preSalesContainer = view.findViewById(R.id.pre_sales_container);
        preSalesView = view.findViewById(R.id.pre_sales);
        preSalesContent = view.findViewById(R.id.pre_sales_content);
        preSalesClose = view.findViewById(R.id.pre_sales_close);
        preSalesTitle = view.findViewById(R.id.pre_sales_title);
        preSalesImage = view.findViewById(R.id.pre_sales_image);
        followButton = view.findViewById(R.id.uc_tea_info_banner_action_follow);
        fansCountText = view.findViewById(R.id.uc_tea_info_banner_fans);
        contactPic = view.findViewById(R.id.uc_tea_center_bottom_contact_pic);
        headerInfoLayout = view.findViewById(R.id.uc_tea_basic_info);
        trackLayout = view.findViewById(R.id.flTrack);
        trackFlipper = view.findViewById(R.id.viewFlipper);
        showMoreLayout = view.findViewById(R.id.llShowMore);
        blurAvatarView = view.findViewById(R.id.uc_tea_info_banner_blur_avatar);
        impressionExpandIcon = view.findViewById(R.id.uc_tea_center_impression_show_allow);
        expandToggleText = view.findViewById(R.id.uc_tea_center_show_txt);
        expandLayout = view.findViewById(R.id.expand_layout);
        hideMoreLayout = view.findViewById(R.id.llHideMore);
        scrollView = view.findViewById(R.id.scrollView);
        topLayoutBg = view.findViewById(R.id.top_layout_bg);
        priceLayout = view.findViewById(R.id.price_layout);
        protocolText = view.findViewById(R.id.protocol);
        finalPriceText = view.findViewById(R.id.pay_price_final);
        couponText = view.findViewById(R.id.pay_coupon);
        originPriceText = view.findViewById(R.id.pay_price_origin);
        payConfirmButton = view.findViewById(R.id.pay_confirm);
        himServiceText = view.findViewById(R.id.tv_him_service);
        teacherInfoLayout = view.findViewById(R.id.ll_teacher_info);
        teacherNameText = view.findViewById(R.id.tv_teacher_name);
        teacherAvatar = view.findViewById(R.id.iv_teacher_avatar);
        topTabLayout = view.findViewById(R.id.cl_hovering_function_tab);
        // The tab views are looked up inside their own bar because both bars reuse the same ids; a
        // search from the root would return the same copy for both fields.
        topTabIntroduction = topTabLayout.findViewById(R.id.tv_tab_introduction);
        topTabService = topTabLayout.findViewById(R.id.tv_tab_service);
        topTabEvaluate = topTabLayout.findViewById(R.id.tv_tab_evaluate);
        topTabDynamic = topTabLayout.findViewById(R.id.tv_tab_dynamic);
        topTabIndicator = topTabLayout.findViewById(R.id.tv_indicator);

        normalTabLayout = view.findViewById(R.id.cl_normal_function_tab);
        normalTabIntroduction = normalTabLayout.findViewById(R.id.tv_tab_introduction);
        normalTabService = normalTabLayout.findViewById(R.id.tv_tab_service);
        normalTabEvaluate = normalTabLayout.findViewById(R.id.tv_tab_evaluate);
        normalTabDynamic = normalTabLayout.findViewById(R.id.tv_tab_dynamic);
        normalTabIndicator = normalTabLayout.findViewById(R.id.tv_indicator);
        editTeacherLayout = view.findViewById(R.id.ll_edit_teacher);
        editLeftText = view.findViewById(R.id.tv_edit_left);
        editRightText = view.findViewById(R.id.tv_edit_right);

        // The protocol line is plain text followed by a clickable part that opens the call service
        // tip dialog. LinkMovementMethod is needed for the ClickableSpan to receive taps.
        SpanBuilder spanBuilder = new SpanBuilder(activity.getString(R.string.base_call_setmeal_protocol));
        spanBuilder.appendSpan(activity.getString(R.string.base_call_setmeal_protocol2), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                DialogUtils.showCallServerTip(getActivity(), getLifecycleOwner());
            }
        });
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setText(spanBuilder);

        // Tints the contact icon with the primary text colour read from the application context.
        contactPic.setColorFilter(getAppContext().getResources().getColor(R.color.base_text_color_primary));

    }

    private void bindClickListeners() {
        // Most buttons here use ThrottledClickListener, so repeated taps are handled through
        // onSafeClick rather than onClick.
        leftActionText.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                StatisticsReporter.reportDefaultEvent("teacher_center_chat", "老师主页_私聊");
                if (answerService != null) {
                    answerService.navigateToServiceDetail(lifecycleOwner, teacherId, null);
                }
            }
        });
        goLiveRoomText.setOnClickListener(this::onLiveRoomClick);
        contactLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (UserStore.isTeacher()) {
                    ToastUtils.showShortToastResId(getAppContext(), R.string.base_no_operate);
                    return;
                }
                // Same path as the phone service list item: teachers get a toast, and everyone
                // else is tracked and sent to LiveRouter with the teacher id.
                UcenterEventTracker.trackTeacherCall(getAppContext(), teacherId);
                LiveRouter.openLiveIfLoggedIn(getActivity(), teacherId);
            }
        });
        scrollToTopButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Scrolls to the top and hides the button straight away; the scroll listener shows
                // it again only once y reaches serviceTabOffset.
                scrollView.smoothScrollTo(0, 0);
                scrollToTopButton.setVisibility(View.GONE);
            }
        });
        payConfirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                IMServerCardModel model = client.getSelectedServerCard();
                // The ask-now event is tracked with the card id only when a card is selected;
                // order creation starts either way.
                if (model != null) {
                    UcenterEventTracker.trackServiceAskQuestionNow(getActivity(), teacherId, model.getId());
                }
                createServiceOrder();
            }
        });
        // The cast chooses the NestedScrollView listener type for the method reference, which
        // passes the new and old scroll positions to onScrollChanged.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        himServiceText.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                StatisticsReporter.reportDefaultEvent("teacher_center_ta_serve", "老师主页_TA的服务");
                // Scrolls to the end of the introduction with no extra offset, unlike the service
                // tab's offset, which is pulled up by 25 dp.
                scrollToOffset(client.getIntroEndIndex(), 0);
            }
        });
        topTabIntroduction.setOnClickListener(tabClickListener);
        topTabService.setOnClickListener(tabClickListener);
        topTabEvaluate.setOnClickListener(tabClickListener);
        topTabDynamic.setOnClickListener(tabClickListener);
        normalTabIntroduction.setOnClickListener(tabClickListener);
        normalTabService.setOnClickListener(tabClickListener);
        normalTabEvaluate.setOnClickListener(tabClickListener);
        normalTabDynamic.setOnClickListener(tabClickListener);
    }

    /**
     * 加载数据
     */
    public void loadInitialData() {
        // Registers the refresh receiver through a BroadcastRegistry built on the lifecycle owner,
        // then starts the fans track request and the teacher detail load in parallel.
        BroadcastRegistry broadcastRegistry = new BroadcastRegistry(getLifecycleOwner());
        broadcastRegistry.register(refreshReceiver, "action_refresh_teacher_info");

        UCenterApi.getTeacherFansTrack(getActivity(), logTag, this.teacherId)
                .compose(SchedulerUtils.io())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(this::onFansTrackLoaded, RxUtils.printErrorConsumer());

        loadTeacherData();
        // Pre-sales data is requested only for teacher assistants; for any other user the
        // container stays hidden.
        if (user.isTeacherAssistant()) {
            loadPreSales();
        } else {
            preSalesContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Recomputes only the comment and dynamic offsets after the service list grows or shrinks. The
     * service offset is measured up to the end of the introduction, which lies above the services,
     * so it does not change.
     */
    private void refreshBottomAnchors() {
        commentTabOffset = calculateScrollOffset(client.getEvaluateStartIndex(), DensityUtils.dpToPx(activity, 34.0F));
        dynamicTabOffset = calculateScrollOffset(client.getEvaluateEndIndex(), DensityUtils.dpToPx(activity, 34.0F));
    }

    private void setupContent() {
        if (getActivity() == null) {
            return;
        }

        // The edit bar appears only when the signed-in uid equals this page's teacher id; its two
        // modes mirror the preview and normal branches of setEditMode.
        if (UserStore.getUid().equals(teacherId)) {
            editTeacherLayout.setVisibility(View.VISIBLE);

            if (previewMode) {
                editLeftText.setVisibility(View.VISIBLE);
                editRightText.setVisibility(View.VISIBLE);
                editLeftText.setText(activity.getString(R.string.mine_modify_cotent));
                editRightText.setText(R.string.mine_save_and_review);
                editLeftText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });
                editRightText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (saveListener != null) {
                            saveListener.onSave();
                        }
                    }
                });
            } else {
                editLeftText.setVisibility(View.GONE);
                editRightText.setVisibility(View.VISIBLE);
                editRightText.setText(R.string.mine_edit_homepage);
                editRightText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/teacher_mine/edit_homepage_data")
                                .withString("id", teacherId)
                                .withSerializable("user", user).navigation();
                    }
                });
            }
        }

        // Order matters: the client is needed by the adapter, the player by the top bar helper and
        // the header, and the top bar helper by initView below.
        client = new TeaCenterClient(this, getLifecycleOwner());
        this.initPlayer();
        followPresenter = new TeacherTopBarHelper(getActivity(),
                audioPlayer,
                entrySource,
                answerService,
                uCenterService,
                homeService,
                this,
                getLifecycleOwner());
        bindTeacherInfo();

        // The refresh layout handles only pull-to-refresh. Its own load-more is off because paging
        // comes from the OnLoadMoreListener attached to the RecyclerView.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new LRefreshHeader(getAppContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        followPresenter.initView(headerLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        recyclerView.addOnScrollListener(new OnLoadMoreListener(this));
        // Nested scrolling is turned off so that scrollView does all the scrolling; the offsets
        // and the scroll listener both work in scrollView's coordinates.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter shares the client's item list, so changes the client or toggleMoreServices
        // make to that list must be followed by the matching notify call here.
        adapter = new RAdapter(client.getItems());
        adapter.register(StatusModel.class, new StatusItemBinder(this::onRefreshTeacher));
        adapter.register(BaseTitleModel.class, new BaseTitleItemBinder());
        adapter.register(TeaIntroductionModel.class, new TeaIntroductionItemBinder());
        adapter.register(CredentialsModel.class, new CredentialsItemBinder(getLifecycleOwner(), getActivity()));
        adapter.register(User.FMModel.class, new FmViewBinder(getActivity(), getLifecycleOwner()));
        adapter.register(ImpressionModel.class, new ImpressionViewBinder(getActivity()));
        adapter.register(ConsulateServiceModel.class, new ConsulateServiceViewBinder(getActivity(), entrySource, user));
        adapter.register(ServiceIntroModel.class, new ServiceIntroTipsViewBinder(getActivity()));
        // Custom and advanced service cards both send card taps to toggleServiceSelection; the
        // advanced binder also sends its more toggle to toggleMoreServices and is kept for later
        // position updates.
        adapter.register(CustomServicesModel.class, new CustomServicesViewBinder(user.getId(), this::toggleServiceSelection));
        advancedServicesBinder = new AdvancedServicesViewBinder(user.getId(), this::toggleServiceSelection, this::toggleMoreServices);
        adapter.register(AdvancedServicesModel.class, advancedServicesBinder);
        adapter.register(PhoneServiceModel.class, new PhoneServiceViewBinder(this::onPhoneConsultClick));

        evaluationBinder = new UserEvaluationViewBinder(getActivity());
        adapter.register(UserEvaluationModel.class, evaluationBinder);
        adapter.register(DynamicTitleModel.class, new DynamicTitleItemBinder());
        adapter.register(RewardListModel.class, new RewardListItemBinder(getActivity(), this));

        // 注册TopicModel
        adapter.register(TopicAllItemModel.class)
                .to(new UserTopicViewBinder(activity),
                        new UserTopicAnswerViewBinder(activity),
                        new DynamicPostViewBinder(R.layout.topic_dynamic_item_post, activity, new TopicItemActionBinder(false, FansGroupStatistics.teacherType, uCenterService, activity), false, false),
                        new DynamicRepostViewBinder(R.layout.topic_dynamic_item_repost, activity, new TopicItemActionBinder(false, FansGroupStatistics.teacherType, uCenterService, activity), false, false))
                .withLinker((position, item) -> resolveTopicViewType(position, item));
        // 粉群
        adapter.register(IMRoomInfoModel.class, new TFansGroupItemViewBinder(getActivity(), new ValueListener<IMRoomInfoModel>() {
            @Override
            public void onValue(IMRoomInfoModel item) {
                UcenterEventTracker.trackTeacherFans(getAppContext(), item.getUid());
                GroupUser group = item.getGroupUserInfo();
                // The user counts as joined only when the group's user info exists and its uid
                // equals the signed-in uid; otherwise the join flag is sent as 0.
                boolean isJoin = group != null && group.getuId().equals(UserStore.getUid());
                String fansGroupId = item.getImGroupId();
                String fansGroupRoomId = item.getId();
                String uid = item.getUid();
                // 构造数据
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setImGroupId(fansGroupId);
                groupInfo.setId(fansGroupRoomId);
                groupInfo.setIsJoin(isJoin ? 1 : 0);
                // associationHelper is created at the end of the constructor, after this binder is
                // registered, but it exists by the time a user can tap a fans group item.
                associationHelper.joinOrEnterGroup(groupInfo, uid, FansGroupStatistics.teacherType);
            }
        }));
        adapter.register(LoadMoreState.class, new LoadMoreViewBinder(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The introduction tab starts selected in both bars, matching the initial scroll position
        // of 0.
        topTabIntroduction.setSelected(true);
        normalTabIntroduction.setSelected(true);
    }

    // 滚过头部资料后显示悬浮标签栏，并按滚动位置切换选中标签
    private void onScrollChanged(NestedScrollView v, int x, int y, int ox, int oy) {
        int originHeight = headerInfoLayout.getHeight();
        // The floating bar takes over 54 dp before the header scrolls away. For example, with a
        // 900 px header and 162 px for 54 dp, the threshold is 738 px.
        int threhold = originHeight - DensityUtils.dpToPx(activity, 54.0F);
        if (y >= threhold) {
            topLayoutBg.setAlpha(1);
            teacherInfoLayout.setAlpha(1);
            topBackImage.setImageResource(R.drawable.base_topview_back_black_deep);
            StatusBarUtils.applyStatusBarLightMode(activity);
            StatusBarUtils.isStatusBarLightMode(activity);

            topTabLayout.setVisibility(View.VISIBLE);
            scrollToTopButton.setVisibility(y >= serviceTabOffset ? View.VISIBLE : View.GONE);

            // Each section is selected 100 px before its offset. With serviceTabOffset at 1500 and
            // commentTabOffset at 2500, y = 1400 selects service and y = 2400 selects evaluate.
            if (y < serviceTabOffset - 100) {
                updateTabSelection(normalTabIntroduction);
                moveTabIndicator(1);

            } else if (y >= serviceTabOffset - 100 && y < commentTabOffset - 100) {
                updateTabSelection(normalTabService);
                moveTabIndicator(2);
            } else if (y >= commentTabOffset - 100 && y < dynamicTabOffset - 100) {
                updateTabSelection(normalTabEvaluate);
                moveTabIndicator(3);
            } else if (y >= dynamicTabOffset - 100) {
                updateTabSelection(normalTabDynamic);
                moveTabIndicator(4);
            }
        } else {
            // Below the threshold the top background and the info row fade in with scroll, for
            // example y = 450 with a 900 px header gives alpha 0.5.
            topLayoutBg.setAlpha((float) y * 1f / originHeight);
            teacherInfoLayout.setAlpha((float) y * 1f / originHeight);
            StatusBarUtils.applyStatusBarLightMode(activity);
            StatusBarUtils.isStatusBarTranslucentSupported(activity);
            topBackImage.setImageResource(R.drawable.base_topview_back);

            topTabLayout.setVisibility(View.GONE);
        }
    }

    private void moveTabIndicator(int index) {
        // Slides both indicators from the current slot to the new one. With a 1080 px screen each
        // step is 270 px, so moving from slot 1 to slot 3 translates the indicator from 0 to 540.
        int step = screenWidth / visibleTabCount;
        int padding = (step - horizontalPadding) / 2;

        int fromStartX = (currentTabIndex - 1) * step;
        int toStartX = (index - 1) * step;
        Animation animation = new TranslateAnimation(fromStartX, toStartX, 0, 0);
        animation.setInterpolator(new LinearInterpolator());
        // Fill-after keeps the indicators at the end position after the animation; both bars play
        // the same animation object so they stay aligned.
        animation.setFillAfter(true);
        topTabIndicator.startAnimation(animation);
        normalTabIndicator.startAnimation(animation);
        // Updating currentTabIndex last makes the next animation start from where this one ended.
        currentTabIndex = index;
    }


    /**
     * 把老师新发的动态插到列表中第一条动态之前
     */
    public void insertTopicItem(TopicAllItemModel topicItemModel) {
        if (user == null || adapter == null) {
            return;
        }
        // Only topics posted by this page's teacher are inserted; anyone else's topic is ignored.
        if (!topicItemModel.getUser().getId().equals(user.getId())) {
            return;
        }
        // The new topic goes in front of the first topic item, which puts it at the top of the
        // dynamic section.
        int position = -1;
        List items = adapter.getItems();
        for (Object item : items) {
            if (item instanceof TopicAllItemModel) {
                position = items.indexOf(item);
                break;
            }
        }
        // With no topic item in the list there is no insertion point, so the whole page is
        // reloaded instead.
        if (position == -1) {
            loadTeacherData();
            return;
        }
        items.add(position, topicItemModel);
        adapter.notifyItemInserted(position);
    }

    /**
     * 从列表中移除对应的动态
     */
    public void removeTopicItem(TopicAllItemModel topicItemModel) {
        if (user == null || adapter == null) {
            return;
        }
        // Finds the first topic item whose id matches; when none matches, the list stays
        // unchanged.
        int position = -1;
        List items = adapter.getItems();
        for (Object item : items) {
            if (item instanceof TopicAllItemModel && ((TopicAllItemModel) item).getId().equals(topicItemModel.getId())) {
                position = items.indexOf(item);
                break;
            }
        }
        if (position == -1) {
            return;
        }
        items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    /**
     * Used by the footer's retry button; it asks the client for the next page and is skipped when
     * the client was never created.
     */
    @Override
    public void onRetry() {
        if (client == null) {
            return;
        }
        client.loadNextPage(getAppContext(), logTag, teacherId);
    }

    /**
     * Called by the RecyclerView's OnLoadMoreListener when the list nears its end; it takes the
     * same next-page path as onRetry.
     */
    @Override
    public void onLoadMore() {
        if (client == null) {
            return;
        }
        client.loadNextPage(getAppContext(), logTag, teacherId);
    }

    /**
     * Opens a live room from a bundle; this is also the target of onRewardListClick.
     */
    @Override
    public void forwardLiveBundle(Bundle bundle) {
        if (liveService != null) {
            liveService.openLiveFromBundle(bundle);
        }
    }

    /**
     * Retry action of the status item: it sets the client's header state to 1 and then reloads the
     * teacher detail.
     */
    private void onRefreshTeacher() {
        client.setHeaderState(1);
        loadTeacherData();
    }

    /**
     * Ends the refresh animation and redraws the list. The anchor offsets are measured 800 ms
     * later so that calculateScrollOffset reads the heights of the new children instead of stale
     * ones.
     */
    @Override
    public void onListRefresh() {
        refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();

        recyclerView.postDelayed(this::calculateAnchorOffsets, 800);
    }

    @Override
    public boolean redirectToLoginIfNeeded() {
        return BaseLingJiFragment.redirectToLoginIfNeeded();
    }

    @Override
    public void onItemChangedAt(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Reopens the drawer with a different statistics source. It relies on onUserLoaded having
     * already created the drawer.
     */
    @Override
    public void onRewardSuccess() {
        rewardDrawer
                .openDrawer(new StatisticsourceModel("V140_live_room_over_reward_succ", "直播间-直播结束-打赏成功"), teacherId, null, 0);
    }

    @Override
    public void onRewardClick() {
        // Creates the drawer first if needed, so a reward tap works even before onUserLoaded has
        // run.
        initRewardDrawer();
        rewardDrawer.openDrawer(new StatisticsourceModel("v154_teacher_center_reward_click", "老师主页-打赏-点击"), teacherId, null, 0);
    }

    @Override
    public void onRewardListClick(Bundle extras) {
        forwardLiveBundle(extras);
    }


    @Override
    public void onHomeRefresh() {
        if (homePageFragment != null) {
            this.homePageFragment.clearErrorState();
        }
    }

    /**
     * Called when the client has loaded the teacher. It binds the top bar, shows the status dialog
     * for a teacher who is not enabled, chooses the bottom contact buttons and makes sure the
     * reward drawer exists. A null user leaves everything unchanged.
     */
    @Override
    public void onUserLoaded(User user) {
        if (user == null) {
            return;
        }
        followPresenter.bind(recyclerView, headerLayout, user);
        checkTeacherStatus(user);
        // 根据返回情况显示隐藏打电话
        updateContactButtons(user);
        // 打赏礼物
        initRewardDrawer();
    }

    /**
     * Shows the rank badge with its cover image; the "第N名" text appears only for a starred entry,
     * and tapping the badge passes the model's action and its content string to the home service.
     */
    @Override
    public void showRankEntry(NewYearRankModel model) {
        rankLayout.setVisibility(View.VISIBLE);
        ImageLoader2.getInstance().display(getActivity(), model.getCover(), rankIcon, 0);
        int rank = model.getRank();
        if (model.isStar()) {
            String str = "第" + rank + "名";
            rankText.setText(str);
            rankText.setVisibility(View.VISIBLE);
        } else {
            rankText.setVisibility(View.GONE);
        }
        rankLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (homeService != null) {
                    homeService.openAction(model.getAction(), model.getActionContent().toString());
                }
            }
        });
    }

    /**
     * Presenter entry for opening the live room; it tracks the click through UcenterEventTracker,
     * while the bottom button's view overload reports a different event before taking the same
     * openLiveRoom path.
     */
    @Override
    public void onLiveRoomClick() {
        UcenterEventTracker.trackTeacherCenterLiveRoomClick(getAppContext(), teacherId);
        openLiveRoom();
    }

    /**
     * Pull-to-refresh reloads the detail; onListRefresh later ends the refresh animation.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadTeacherData();
    }

    @Override
    public void onPositionChanged(int i) {
    }

    /**
     * 显示隐藏打电话
     *
     * @param user 老师
     */
    private void updateContactButtons(User user) {
        // The service shortcut text appears only when the teacher is neither live nor callable.
        // Being live takes priority, and then the live button replaces the contact button.
        himServiceText.setVisibility(user.isLiving() || user.isEnableCall() ? View.GONE : View.VISIBLE);
        if (user.isLiving()) {
            goLiveRoomText.setVisibility(View.VISIBLE);
            contactLayout.setVisibility(View.GONE);
        } else {
            // A callable teacher shows the contact button with the per-minute price, and teachers
            // viewing the page have the free-call tip hidden.
            if (user.isEnableCall()) {
                hideCallTipIfNeeded();
                goLiveRoomText.setVisibility(View.GONE);
                contactLayout.setVisibility(View.VISIBLE);
                contactPriceText.setText(getActivity().getResources().getString(R.string.ucenter_contact_price, user.getVocMinutePrice()));
            } else {
                goLiveRoomText.setVisibility(View.GONE);
                contactLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载更多服务
     *
     * @param topicPosition Topic标题 position
     */
    private void toggleMoreServices(int topicPosition) {
        // The expand branch replaces the single collapsed entry at topicPosition with all advanced
        // services. With topicPosition 5 and 4 services, the services fill 5 to 8, the expand end
        // becomes 9, and the evaluation indices become 10 and 11.
        moreServicesExpanded = !moreServicesExpanded;
        if (moreServicesExpanded) {
            this.topicPosition = topicPosition;
            savedScrollY = scrollView.getScrollY();
            StatisticsReporter.reportDefaultEvent("teacher_center_serve_more", "老师主页_服务_更多服务");
            client.getItems().remove(topicPosition);
            client.getItems().addAll(topicPosition, client.getAdvancedServices());
            advancedServicesBinder.setExpandEndPosition(topicPosition + client.getAdvancedServices().size());
            adapter.notifyItemChanged(topicPosition);
            // The entry at topicPosition is redrawn in place, so only the remaining size - 1 items
            // count as inserted.
            adapter.notifyItemRangeInserted(topicPosition + 1, client.getAdvancedServices().size() - 1);

            // 展开后评价、动态的位置后移
            client.setEvaluateStartIndex(client.getAdvancedServices().size() + topicPosition + 1);
            client.setEvaluateEndIndex(topicPosition + client.getAdvancedServices().size() + 2);
        } else {
            // Collapsing removes every advanced service and puts only the first one back at the
            // stored position. With topicPosition 5, the evaluation indices become 7 and 8, and
            // the view scrolls back to the saved Y over 500 ms.
            client.getItems().removeAll(client.getAdvancedServices());
            client.getItems().addAll(this.topicPosition, client.getAdvancedServices().subList(0, 1));
            advancedServicesBinder.setExpandEndPosition(0);
            adapter.notifyItemChanged(this.topicPosition);
            adapter.notifyItemRangeRemoved(this.topicPosition + 1, client.getAdvancedServices().size() - 1);
            scrollView.smoothScrollTo(0, savedScrollY, 500);

            // 收起后只保留一个服务项
            client.setEvaluateStartIndex(this.topicPosition + 2);
            client.setEvaluateEndIndex(this.topicPosition + 3);
        }

        // The offsets are measured again after 800 ms so that they use the layout with the new
        // item count.
        recyclerView.postDelayed(() -> refreshBottomAnchors(), 800);
    }

    /**
     * 选中服务卡
     *
     * @param srcCard 服务卡
     */
    private void toggleServiceSelection(IMServerCardModel srcCard) {
        // In preview mode cards cannot be selected. Tapping the card that is already selected only
        // toggles its select flag and the price panel locally; any other card is passed to the
        // client for selection.
        if (previewMode) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.mine_preview_no_use_function));
            return;
        }
        if (client.getSelectedServerCard() != null && client.getSelectedServerCard().getId().equals(srcCard.getId())) {
            srcCard.setSelect(!srcCard.isSelect());
            setPriceVisible(srcCard.isSelect());
            adapter.notifyDataSetChanged();
            return;
        }

        StatisticsReporter.reportDefaultEvent("teacher_center_serve_Check", "老师主页_服务_勾选");
        client.selectServerCard(srcCard, logTag);
    }

    private void onAllCommentClick(View view) {
        StatisticsReporter.reportDefaultEvent("teacher_center_all_comment", "老师主页_查看全部评论");
    }

    /**
     * Bound to the bottom live room button. It reports its own event and then takes the same
     * openLiveRoom path as the presenter callback.
     */
    private void onLiveRoomClick(View view) {
        StatisticsReporter.reportDefaultEvent("teacher_center_live_room", "老师主页_进入直播间");
        openLiveRoom();
    }

    /**
     * Reads the teacher from the client rather than the constructor's user. Without a loaded
     * teacher or live room info it does nothing; otherwise it copies the room fields into a
     * LiveInfoModel and starts the room.
     */
    private void openLiveRoom() {
        User localTeacher = client.getUser();
        if (localTeacher == null) {
            return;
        }

        User.LiveRoominfoModel roomInfoModel = localTeacher.getLiveRoominfo();
        if (roomInfoModel != null) {
            LiveInfoModel liveInfoModel = new LiveInfoModel();
            liveInfoModel.setStatus(localTeacher.getStatus());
            liveInfoModel.setUid(roomInfoModel.getUid());
            liveInfoModel.setId(roomInfoModel.getId());
            liveInfoModel.setLiveId(roomInfoModel.getLiveId());
            liveInfoModel.setImGroupId(roomInfoModel.getImGroupId());
            if (liveService != null) {
                liveService.startLiveRoom(getActivity(), liveInfoModel);
            }
        }
    }

    /**
     * The free-call tip and the price panel take turns: when the price is shown the tip is hidden,
     * as long as the tip count is positive.
     */
    private void setPriceVisible(boolean visible) {
        priceLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (freeCallTipCount > 0) {
            callTipArrow.setVisibility(visible ? View.GONE : View.VISIBLE);
            callFreeTip.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 滚到到Position
     */
    private int scrollToOffset(int position, int top) {
        // Measures the offset to position, scrolls there and returns the offset it used.
        int offset = calculateScrollOffset(position, top);
        scrollView.smoothScrollTo(0, offset);
        return offset;
    }

    /**
     * Adds the heights of the attached list children from the introduction title index up to
     * position - 1, then adds top and the header height. For example, heights 100, 200 and 300
     * with top -75 and a 900 px header give 1425. Children that are not attached add nothing.
     */
    private int calculateScrollOffset(int position, int top) {
        accumulatedHeight = 0;
        int topBarHeight = headerInfoLayout.getHeight();
        for (int index = client.getIntroTitleIndex(); index < position; index++) {
            View view = recyclerView.getChildAt(index);
            if (view != null) {
                String log = "calculateViewHeight index = " + index + " childHeight= " + view.getHeight() + " top = " +
                        view.getTop();
                accumulatedHeight += view.getHeight();
            }
        }
        return accumulatedHeight + top + topBarHeight;
    }

    private void finishActivity() {
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    /**
     * Creates a set-meal order for the selected card. On success it broadcasts the third-party
     * order id and then starts payment with the card, the free flag and the teacher id. The result
     * comes back through handleActivityResult.
     */
    private void createServiceOrder() {
        if (answerService == null) {
            return;
        }
        // An empty VIP id is sent when the selected card has no VIP model.
        String highServiceVipId = client.getSelectedServerCard().getVipModel() != null
                ? client.getSelectedServerCard().getVipModel().getHighServiceVipId() : "";
        answerService.createSetmealOrder(getActivity(), logTag, user.getId(), client.getSelectedServerCard().getId(),
                OrderSourceEnum.LJDS_SETMEAL_SERVICE.getSource(), null, null, highServiceVipId)
                .compose(SchedulerUtils.io())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new LoadingObserver<HttpModel<PayConsultRoomServerModel>>(getActivity(), getLifecycleOwner()) {
                    @Override
                    public void onNext(HttpModel<PayConsultRoomServerModel> model) {
                        super.onNext(model);
                        // Only a successful response continues; a failed one adds nothing here
                        // beyond what the LoadingObserver superclass does in onNext.
                        if (BaseClient.checkSuccess(model)) {
                            PayConsultRoomServerModel data = model.getData();
                            String thirdOrderId = data.getThirdOrderId();
                            Intent intent = new Intent();
                            intent.putExtra("ext_data", thirdOrderId);
                            intent.putExtra("appsource", BindOrderTypeEnum.CONSULT_SERVER);
                            BroadcastUtils.sendBroadcastWithAction("action_setmeal_order_service", intent);
                            PayParams params = PayParams.genPayParams(thirdOrderId, 3)
                                    .setServerCardParams(client.getSelectedServerCard())
                                    .setFree(data.isFree())
                                    .setTeacherUid(user.getId());
                            PayParams.startPay(getActivity(), params);
                        }
                    }
                });
    }


    public void onRewardCoinReceived(IMUserRewardCoinModel rewardCoinModel) {
        if (rewardDrawer == null) {
            return;
        }
        rewardDrawer.setSelectedReward(rewardCoinModel);
    }

    /**
     * Asks the client to load the teacher detail, passing previewMode and sourceTag. Before
     * setupContent has created the client it does nothing.
     */
    private void loadTeacherData() {
        if (client == null) {
            return;
        }
        client.loadTeacherDetail(previewMode, getAppContext(), logTag, this.user, sourceTag);
    }

    /**
     * An enabled teacher needs nothing. Otherwise a single-button dialog explains the pause or
     * freeze, and confirming it leaves the page. If the teacher is neither paused nor frozen, no
     * title is set.
     */
    private void checkTeacherStatus(User user) {
        if (user.isTeacherEnable()) {
            return;
        }
        ConfirmSingleDialog dialog = new ConfirmSingleDialog(getActivity(), getLifecycleOwner());
        String fillTeaName = user.getNickname();
        if (user.isTeacherPause()) {
            dialog.setTitleText(getActivity().getResources().getString(R.string.ucenter_teacher_pause, fillTeaName, fillTeaName));
        } else if (user.isTeacherFreeze()) {
            dialog.setTitleText(getActivity().getResources().getString(R.string.ucenter_teacher_freeze, fillTeaName));
        }
        dialog.setConfirmText(getActivity().getResources().getString(R.string.base_my_know_the));
        dialog.setConfirmListener(this::finishOrGoHome);
        dialog.show();
    }

    /**
     * When the app-wide share setting is on, only this activity is finished; otherwise the home
     * service switches to the home tab.
     */
    private void finishOrGoHome() {
        if (AppSettings.getInstance().isShareEnabled()) {
            this.activity.finish();
        } else {
            if (homeService != null) {
                homeService.switchTab(HomeTypeEnum.HOME_TAB, null);
            }
        }
    }

    /**
     * Shows the price panel with the final price. A discount strictly between 0 and 10 takes
     * priority over a coupon, and a coupon is shown only when its amount is non-empty. The
     * original price is struck through and is hidden when its formatted text equals the final
     * price.
     */
    public void showPriceInfo(TeacherServerPriceModel model) {
        setPriceVisible(true); // 展示价格
        String finalPrice = NumberFormatUtils.formatFloat(model.getFinalPrice());
        String originalPrice = NumberFormatUtils.formatFloat(model.getOrderAmount());
        finalPriceText.setText(finalPrice);

        if (model.getDiscount() > 0 && model.getDiscount() < 10) {
            couponText.setText(activity.getString(R.string.answer_ask_fast_test_ask_need_discount, TimeUtils.formatFloat(model.getDiscount())));
            couponText.setVisibility(View.VISIBLE);
        } else {
            TeacherServerPriceModel.Coupon coupon = model.getCoupon();
            if (coupon != null && !TextUtils.isEmpty(coupon.getCouponAmount())) {
                couponText.setVisibility(View.VISIBLE);
                couponText.setText(activity.getString(R.string.consultservice_prize_tip,
                        NumberFormatUtils.formatFloat(coupon.getMininum()),
                        NumberFormatUtils.formatFloat(coupon.getCouponAmount())));
            } else {
                couponText.setVisibility(View.GONE);
            }
        }

        SpanBuilder spanBuilder = new SpanBuilder();
        spanBuilder.append(activity.getString(R.string.base_call_setmeal_origin));
        spanBuilder.append(originalPrice);
        originPriceText.setText(spanBuilder);
        // The strike-through flag is combined with the paint's existing flags, so its other flags
        // are kept.
        originPriceText.getPaint().setFlags(originPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The comparison uses the formatted strings, so 99 and 99 hide the original price while 99
        // and 129 show both.
        if (finalPrice.equals(originalPrice)) {
            originPriceText.setVisibility(View.GONE);
        } else {
            originPriceText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 老师身份时隐藏免费通话提示
     */
    private void hideCallTipIfNeeded() {
        if (UserStore.isTeacher()) {
            callTipArrow.setVisibility(View.GONE);
            callFreeTip.setVisibility(View.GONE);
        }
    }

    /**
     * Requires bindTeacherInfo to have created the header presenter, because infoPresenter is used
     * without a null check.
     */
    public void bindSeniority(TeacherSeniorityModel seniorityModel) {
        infoPresenter.bindSeniority(seniorityModel);
    }

    /**
     * Collects the text of each fans track entry into the flipper. An empty or null list makes the
     * area INVISIBLE rather than GONE, so the space it takes in the layout is kept.
     */
    private void onFansTrackLoaded(HttpModel model) throws Exception {
        List<TeacherFansTrackModel> fansTrackModels = (List<TeacherFansTrackModel>) model.getData();
        if (!ListUtils.isNullOrEmpty(fansTrackModels)) {
            trackLayout.setVisibility(View.VISIBLE);
            List<String> trackContents = new ArrayList<>();
            for (TeacherFansTrackModel fansTrackModel : fansTrackModels) {
                trackContents.add(fansTrackModel.getText());
            }
            trackFlipper.setData(trackContents);
        } else {
            trackLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns null when there is no activity; callers pass this context on directly.
     */
    private Context getAppContext() {
        if (activity == null) {
            return null;
        }
        return activity.getApplicationContext();
    }

    private FragmentActivity getActivity() {
        return activity;
    }

    private LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Lets the host reach the advanced services binder; it is null until setupContent has run.
     */
    public AdvancedServicesViewBinder getAdvancedServicesBinder() {
        return advancedServicesBinder;
    }
}

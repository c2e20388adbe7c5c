/*
 * Drives a teacher's home page: it inflates the page layout, binds its views, and builds a
 * sectioned RecyclerView over the item list owned by TeaCenterClient. That client is given this
 * helper as its TeacherCenterPresenter, so loaded data comes back through the overridden callbacks
 * such as onUserLoaded, onListRefresh and onItemChangedAt. The section start positions kept by the
 * client are shared by the hover tabs, the in-list filter bar, the scroll listener and the
 * more-services toggle. Buying a service passes the agreement check, asks the answer service for
 * an order, then starts payment; the result returns through onActivityResultHandled. The
 * constructor must run setupView before initBroadcasts, because the first teacher load needs the
 * client and views that setupView creates.
 */
package com.lanvovo.dashi.ucenter.tcenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lanvovo.dashi.service.AdvStartTeacherView;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.BindOrderTypeEnum;
import com.lanvovo.dashi.service.answer.CancelConsultOrderEnum;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.association.AssociationService;
import com.lanvovo.dashi.service.dialog.OpenSVIPDialog;
import com.lanvovo.dashi.service.dialog.SVIPSuperWelfareDialog;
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
import com.lanvovo.dashi.service.ucenter.SVIPInfoModel;
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UCenterApi;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicArticleViewBinder;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicItemActionHandler;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicPostViewBinder;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicRepostViewBinder;
import com.lanvovo.dashi.ucenter.service.item.ServiceIntroTipsViewBinder;
import com.lanvovo.dashi.ucenter.service.model.PreSales;
import com.lanvovo.dashi.ucenter.service.model.TeacherFansTrackModel;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.lanvovo.dashi.ucenter.tcenter.client.TeaCenterClient;
import com.lanvovo.dashi.ucenter.tcenter.item.AdvancedServicesViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.BasicInfoViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.ConsulateServiceViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.CredentialsItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.CustomServicesViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.FmViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.ImpressionViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.PhoneServiceViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.StatusItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.TFansGroupItemViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.TeaIntroductionItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserEvaluationViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicAnswerViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.title.BaseTitleItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.title.DynamicTitleItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.model.AdvancedServicesModel;
import com.lanvovo.dashi.ucenter.tcenter.model.BasicInfoModel;
import com.lanvovo.dashi.ucenter.tcenter.model.ConsulateServiceModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CredentialsModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CustomServicesModel;
import com.lanvovo.dashi.ucenter.tcenter.model.ImpressionModel;
import com.lanvovo.dashi.ucenter.tcenter.model.PhoneServiceModel;
import com.lanvovo.dashi.ucenter.tcenter.model.TeaIntroductionModel;
import com.lanvovo.dashi.ucenter.tcenter.model.UserEvaluationModel;
import com.lanvovo.dashi.ucenter.tcenter.model.title.DynamicTitleModel;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseTitleModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.http.rx.LoadingObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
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
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.CustomViewFlipper;
import com.talvavan.lingjidashi.base.lib.view.DraggableView;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleDialog;
import com.talvavan.lingjidashi.base.lib.view.dialog.NotificationDialogHelper;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback.ValueListener;

import presenter.TeacherCenterPresenter;

import listener.ClickListener;
import listener.DebouncedClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import livejump.LiveRouter;

import mmc.image.ImageLoader2;

import app.network.BaseCallback;


import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import status.StatusModel;

/**
 * Helper for Teacher Center
 */
public class TeacherCenterHelper implements TeacherCenterPresenter,
    LoadMoreViewBinder.RetryCallback, OnLoadMoreListener.LoadMoreCallback, OnRefreshListener {

  /**
   * Tag passed with every request this helper makes: source submission, pre-sales, teacher detail,
   * service selection, consult order and topic paging.
   */
  private static final String LOG_TAG = "UCenterTeacherHelper";
  /** 协议链接文字颜色 */
  private static final int LINK_COLOR = 0xFFFF720B;
  /**
   * Divides the screen width into equal indicator slots; on a 1080 px screen each tab slot is 270
   * px wide.
   */
  private static final int TAB_COUNT = 4;

  private UserHomePageFragment homeFragment;
  private RewardDrawerPresenter rewardDrawer;
  private FragmentActivity activity;
  /**
   * The teacher passed in at construction; teacherId, the header, pre-sales, follow and pay
   * requests read from it, while openLiveRoom reads the freshly loaded user from the client
   * instead.
   */
  private User user;
  /**
   * Set from setSvipInfo; when false, requestPay adds the SVIP saving amount to the payment
   * parameters.
   */
  private boolean svipOpen;
  /**
   * Copied from user at construction; when empty the constructor returns before inflating
   * anything, so every view, the client and the adapter stay null.
   */
  private String teacherId;
  private String sourceTag;
  /**
   * Only the value "downcount" starts the browse-task countdown in bindViews.
   */
  private String countdownFlag;
  private String origin;
  private TeacherCenterInfoView basicInfoPresenter;
  /**
   * PlayerWrapper over the shared AndroidMediaPlayer; the same instance is handed to
   * TeacherTopBarPresenter and TeacherCenterInfoView, and loadPlayerData stops it.
   */
  private PlayerWrapper requestClient;
  private FansGroupPresenter associationHelper;
  private AdvStartTeacherView advStartView;
  /**
   * Becomes true after any service is checked and never resets here; collapsing the detail panel
   * shows the SVIP card only when it is true.
   */
  private boolean serveChecked;
  /**
   * Gates the call-tip arrow and text in updatePriceLayout and toggleInfoExpand; those views
   * change only while it is positive.
   */
  private int serviceCount;

  private LifecycleOwner lifecycleOwner;
  private AssociationService associationService;
  private TeaCenterClient teaCenterClient;
  private MineService mineService;
  private AnswerService answerService;
  private UCenterService ucenterService;
  /**
   * Needed by the SVIP card click and by requestPay's success path, which reads its SVIP bean
   * directly.
   */
  private TeacherServerPriceModel teacherPriceModel;
  /**
   * Null until setSvipInfo; while null the contact and TA-service actions only show a no-operation
   * toast.
   */
  private SVIPInfoModel svipInfo;
  private TeacherTopBarPresenter followHelper;
  /**
   * The last card passed to onServiceChecked; onPayResult uses its id to find and clear the
   * matching advanced service's selection.
   */
  private IMServerCardModel selectedServiceCard;
  private LiveService liveService;
  private ImageLoader2 imageLoader;
  private HomeService homeService;
  private FMService fmService;

  private View rootView;
  private DraggableView<FrameLayout> preSalesAnimator;
  private FrameLayout preSalesContainer;
  private LinearLayout preSalesContent;
  private FrameLayout preSalesView;
  private ImageView preSalesCloseButton;
  private TextView preSalesTitle;
  private ImageView preSalesImage;

  private ImageView blurAvatar;
  private TextView fansCountText;
  private TextView followButton;
  private ImageView contactPic;
  private ConstraintLayout basicInfoLayout;
  private LinearLayout teacherInfoLayout;
  private TextView teacherNameText;
  private RCImageView teacherAvatar;

  private CustomViewFlipper trackFlipper;
  private FrameLayout trackLayout;
  private LinearLayout showMoreLayout;
  private LinearLayout hideMoreLayout;
  private ConstraintLayout expandLayout;
  private TextView expandText;
  private ImageView impressionExpandIcon;
  private View topBackground;
  private ImageView topBackIcon;

  private ConstraintLayout bottomLayout;
  private ConstraintLayout hoverTabLayout;
  private TextView introductionTab;
  private TextView serviceTab;
  private TextView evaluateTab;
  private TextView dynamicTab;
  private TextView tabIndicator;

  private ConstraintLayout topLayout;
  private SmartRefreshLayout refreshLayout;
  private RecyclerView recyclerView;

  private ImageView scrollToTopButton;
  private ConstraintLayout priceLayout;
  private CheckBox agreementCheckBox;
  private TextView protocolText;
  private TextView couponText;
  private ConstraintLayout svipCard;
  private TextView ingotText;
  private TextView svipDescText;
  private TextView buySvipButton;
  private ImageView svipLabelIcon;
  private LinearLayout priceContainer;
  private TextView svipPriceText;
  private TextView originPriceText;
  private TextView finalPriceText;
  private TextView payConfirmButton;
  private TextView postButton;

  private LinearLayout browseProgressLayout;
  private ProgressBar progressBar;
  private TextView taskTipText;
  /**
   * Browse-task timer; release cancels it so onFinish cannot submit after the page is gone.
   */
  private CountDownTimer taskTimer;
  /**
   * Counts timer ticks; each tick raises the progress bar by one.
   */
  private int progressValue = 0;
  private AdvancedServicesViewBinder advancedServicesBinder;
  private UserEvaluationViewBinder evaluationBinder;
  /**
   * Adapter position reported when the list was expanded; collapsing reinserts the preview
   * relative to it and derives the evaluation positions from it.
   */
  private int serveMoreIndex;
  /**
   * Flipped on each toggleMoreServices call; true while the full advanced-service list is in the
   * items.
   */
  private boolean serveExpanded;
  private int scrollOffsetBeforeMore;
  /**
   * Tab number (1 to 4) the indicator last moved to; it starts at 0, so the first animation starts
   * one slot to the left of the first tab.
   */
  private int currentTab = 0;
  private LinearLayoutManager layoutManager;
  private boolean isFirstLoad = true;
  private BasicInfoViewBinder basicInfoBinder;
  private RAdapter adapter;

  private TextView hisServiceButton;
  private LinearLayout contactLayout;
  private TextView contactText;
  private TextView liveRoomButton;
  private TextView chatButton;
  private ImageView rankIcon;
  private TextView rankText;
  private TextView callFreeTipText;
  private View callTipArrow;
  private TextView vipLevelText;
  /**
   * Used together with dp20Px for the indicator geometry; both are computed in the constructor
   * before the teacherId check.
   */
  private int screenWidth;
  private int dp20Px;

  /** 点赞的广播 */
  private BroadcastReceiver likeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (null == intent) {
        return;
      }
      String id = intent.getStringExtra("extra_topic_answer_id");
      // A broadcast without a count sets the like count to 0.
      int count = intent.getIntExtra("extra_like_count", 0);
      // Positions are taken from this list and handed to the adapter, so this list and the
      // adapter's items must index alike.
      List<?> items = teaCenterClient.getItems();

      for (Object item : items) {
        if (item instanceof TopicAllItemModel) {
          TopicAllItemModel model = (TopicAllItemModel) item;
          // Only articles are matched; an answer or post with the same id is skipped.
          if (null == model || !"publish_article".equals(model.getFuncType())) {
            continue;
          }
          if (id.equals(model.getId())) {
            int position = items.indexOf(model);
            model.setLikeCount(count);
            adapter.notifyItemChanged(position);
            // Stops at the first match, so a duplicate article id later in the list keeps its old
            // count.
            break;
          }
        }
      }
    }
  };

  /**
   * Shared by the four hover tabs: it refuses empty sections with a toast, marks the tapped tab,
   * reports the event, moves the indicator and smooth-scrolls to the section start the client
   * keeps.
   */
  private ClickListener tabClickListener = new ClickListener() {
    @Override public void onViewClick(View view) {
      // Evaluation is refused only when the evaluation model exists with an empty list; a null
      // model lets the scroll go ahead.
      if(isTabEvaluate(view) && teaCenterClient.getUserEvaluation() != null
          && ListUtils.isNullOrEmpty(teaCenterClient.getUserEvaluation().getTeacherEvaluateModelList()))
      {
        ToastUtils.showShortToast(activity, "暂无此分类内容");
        return;
      }
      // Dynamic is refused when the topic list is null or empty.
      if (isTabDynamic(view) && ListUtils.isNullOrEmpty(teaCenterClient.getTopics())){
        ToastUtils.showShortToast(activity, "暂无此分类内容");
        return;
      }
      updateTabSelection(view);
      if(isTabIntroduction(view)) {
        StatisticsReporter.reportDefaultEvent("teacher_center_screen_introduce", "老师主页_筛选栏_介绍");
        // Scrolling back to the top makes the scroll listener hide the hover tab bar, so this
        // branch does not move the indicator itself.
        recyclerView.smoothScrollToPosition(0);
      } else if (isTabService(view)) {
        StatisticsReporter.reportDefaultEvent("teacher_center_screen_service", "老师主页_筛选栏_服务");
        moveTabIndicator(2);
        // The service section starts where the basic info section ends; the evaluation and dynamic
        // tabs use the client's later markers the same way.
        scrollToPosition(teaCenterClient.getInfoEndPosition());
      } else if (isTabEvaluate(view)) {
        StatisticsReporter.reportDefaultEvent("teacher_center_screen_comment", "老师主页_筛选栏_评价");
        moveTabIndicator(3);
        scrollToPosition(teaCenterClient.getEvaluationPosition());
      } else if (isTabDynamic(view)) {
        StatisticsReporter.reportDefaultEvent("teacher_center_screen_dynamic", "老师主页_筛选栏_动态");
        moveTabIndicator(4);
        scrollToPosition(teaCenterClient.getEvaluationEndPosition());
      }
    }
  };

  /**
   * Debounced so repeated taps do not start several orders; the tapped view's tag tells onBuyClick
   * whether SVIP is bought as well.
   */
  private View.OnClickListener bottomClickListener = new DebouncedClickListener() {
    @Override
    public void onDebouncedClick(View view) {
      onBuyClick(view);
    }
  };

  /**
   * 初始化
   */
  TeacherCenterHelper(FragmentActivity activity, UserHomePageFragment homeFragment,
      FrameLayout layout,
      User user, String sourceTag,
      String countdownFlag, String origin,
      AssociationService associationService, LifecycleOwner lifecycleOwner)
  {
    this.activity = activity;
    this.homeFragment = homeFragment;
    this.user = user;
    teacherId = user.getId();
    this.sourceTag = sourceTag;
    this.countdownFlag = countdownFlag;
    this.origin = origin;
    this.associationService = associationService;
    // Each service is looked up by router path and may be null, which is why every use below
    // checks it first.
    this.mineService = (MineService) RouterUtils.getService("/mines/main");
    this.answerService = (AnswerService) RouterUtils.getService("/answers/main");
    this.ucenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
    this.liveService =  (LiveService) RouterUtils.getService("/lives/main");
    this.homeService = (HomeService) RouterUtils.getService("/homes/main");
    this.fmService = (FMService) RouterUtils.getService("/fms/main");

    this.lifecycleOwner = lifecycleOwner;
    //获取屏幕宽度和20dp对应的像素
    screenWidth = DensityUtils.getScreenWidth(this.activity);
    dp20Px = DensityUtils.dp2px(this.activity, 20.0F);
    if (TextUtils.isEmpty(teacherId)){
      return;
    }

    // Passing the frame as parent attaches the inflated page to it; rootView is the frame returned
    // by inflate.
    rootView = LayoutInflater.from(activity)
        .inflate(R.layout.ucenter_teacher_home_page_view_layout, layout);
    // Must precede initBroadcasts: refreshTeacherInfo needs the client built in initAdapter, and
    // the pre-sales branch needs views found in bindViews.
    setupView(rootView);
    initBroadcasts();

    // Fans-group handling uses the same root view; a joined group opens the chat only while the
    // association service exists and the page is visible.
    associationHelper = new FansGroupPresenter(rootView, homeFragment,
        new FansGroupPresenter.GroupCallback() {
          @Override public void onGroupJoined(String uid, String origin) {
            if (TeacherCenterHelper.this.associationService != null
                && TeacherCenterHelper.this.homeFragment.isPageVisible()) {
              TeacherCenterHelper.this.associationService.startChat(uid, origin);
            }
          }

          @Override public void onGroupQuit() {
            GroupCallbacks.bind(this);
          }
        },  associationService);
  }

  /**
   * Reports the page visit with visitor mode, teacher uid, user grade and a new-user flag, then
   * binds views, builds the adapter and wires listeners. Each step relies on the previous one:
   * initAdapter uses views from bindViews, and bindClickListeners uses the layout manager and
   * client made in initAdapter.
   */
  private void setupView(View userHomeLayout) {
    if (TextUtils.isEmpty(teacherId)) {
      userHomeLayout.setVisibility(View.GONE);
      return;
    }
    HashMap<String, String> map = new HashMap<>(1);
    final String mmcTrue = "true";
    if (UserStore.isVisitorMode()) {
      map.put("visitor_mode", mmcTrue);
    } else {
      map.put("visitor_mode", "false");
    }
    map.put("t_uid", teacherId);
    map.put("grade", String.valueOf(UserStore.getUserLevel()));
    // Sent as "1" for a new user and "0" otherwise.
    map.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
    final String eventId = "teacher_center_uv";
    StatisticsReporter.reportEventWithParams(eventId, "老师主页_uv", map);
    bindViews(userHomeLayout);
    initAdapter();
    bindClickListeners();
  }

  /**
   * Shows or hides the price bar. The SVIP card shows only when the bar shows, the user is not
   * already SVIP, is not a teacher and the app is not in dark mode. The call tips take the
   * opposite visibility to the bar while serviceCount is positive.
   */
  private void updatePriceLayout(boolean show) {
    priceLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    boolean vip = AppPrefs.isOpenSvip();
    svipCard.setVisibility((vip || UserStore.isTeacher() || !show) || AppSettings.getInstance().isDarkMode() ? View.GONE : View.VISIBLE);
    if(serviceCount > 0) {
      callTipArrow.setVisibility(show ? View.GONE : View.VISIBLE);
      callFreeTipText.setVisibility(show ? View.GONE : View.VISIBLE);
    }

  }

  /**
   * 展示售前卡片
   */
  private void showPreSales(PreSales preSales) {

    preSalesContainer.setVisibility(View.VISIBLE);
    // Lets the user drag the card within its container.
    preSalesAnimator.attachTo(preSalesContainer, preSalesView);

    preSalesCloseButton.setOnClickListener(new ClickListener() {
      @Override public void onViewClick(View view) {
        // Closing hides only the inner content; the container and draggable card stay attached.
        preSalesContent.setVisibility(View.GONE);
      }
    });

    // Title and subtitle share one text view, split by a newline.
    preSalesTitle.setText(preSales.getTitle() + "\n" + preSales.getSubtitle());
    imageLoader.loadImage(getActivity(), preSales.getImages(), preSalesImage, 0);

    ClickListener navigateListener = new ClickListener() {
      @Override public void onViewClick(View view) {
        if (answerService != null) {
          // Sends the currently selected server's id, or null when none is selected.
          answerService.openPreSalesConsult(getLifecycleOwner(), CancelConsultOrderEnum.HOMEP_AGE.getSource(),
              user.getId(), teaCenterClient.getSelectedServer() == null ? null
                  : teaCenterClient.getSelectedServer().getId());
        }
      }
    };
    preSalesView.setOnClickListener(navigateListener);

  }

  /**
   * Enabled teachers show nothing. A paused teacher's message inserts the nickname twice, a frozen
   * one's once; any other disabled state keeps the dialog's default title. Confirming leaves the
   * page through onBackOrHome.
   */
  private void showTeacherStatusDialog(User teacher) {
    boolean isTeacherEnable = teacher.isTeacherEnable();
    if (isTeacherEnable) {
      return;
    }

    ConfirmSingleDialog dialog =
        new ConfirmSingleDialog(getActivity(), getLifecycleOwner());
    String teacherName = teacher.getNickname();
    if (teacher.isTeacherPause()) {
      String message = getActivity().getResources()
          .getString(R.string.ucenter_teacher_pause, teacherName,
              teacherName);
      dialog.setTitleText(message);
    } else if (teacher.isTeacherFreeze()) {
      String alertMessage = getActivity().getResources()
          .getString(R.string.ucenter_teacher_freeze, teacherName);
      dialog.setTitleText(alertMessage);
    }
    dialog.setConfirmText(
        getActivity().getResources().getString(R.string.base_my_know_the));
    dialog.setConfirmListener(() -> onBackOrHome());
    dialog.show();
  }

  /**
   * Slides the indicator from the current tab's slot to the target slot with a linear animation.
   * With 270 px slots, going from tab 1 to tab 3 moves it from 0 to 540 px. fillAfter keeps it at
   * the destination, and currentTab is saved so the next move starts from there.
   */
  private void moveTabIndicator(int itemPosition) {

    int indicatorWidth = screenWidth / TAB_COUNT;

    int translateOffset = (indicatorWidth - dp20Px) / 2;

    int currentLeft = (currentTab - 1) * indicatorWidth;
    int destLeft = (itemPosition - 1) * indicatorWidth;

    TranslateAnimation animation = new TranslateAnimation(
        currentLeft, destLeft, 0, 0);
    animation.setInterpolator(new LinearInterpolator());
    animation.setFillAfter(true);
    tabIndicator.startAnimation(animation);

    currentTab = itemPosition;
  }

  /**
   * The statistics map is built once here, so grade and new-user values are those of bind time for
   * every later chat or live click.
   */
  private void bindClickListeners()
  {
    HashMap<String, String> statisticsParams = new HashMap<>();
    statisticsParams.put("grade", String.valueOf(UserStore.getUserLevel()));
    statisticsParams.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));

    chatButton.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View view) {
        StatisticsReporter.reportEventWithParams("teacher_center_chat", "老师主页_私聊",
            statisticsParams);
        // Opens the teacher's service detail when the answer service exists.
        if (answerService != null){
          answerService.navigateToServiceDetail(lifecycleOwner, teacherId, null);
        }
      }
    });

    liveRoomButton.setOnClickListener(view -> onLiveClick(statisticsParams, view));

    // Teachers and users without SVIP info get a toast. If SVIP is open and the user is VIP today
    // with the SVIP-info flag set, the live dialog shows once and the flag clears. If SVIP is not
    // open and the user is VIP today with the center flag set, the open-SVIP dialog shows instead.
    // Any other case tracks the call and opens the teacher's live entry after the login check.
    contactLayout.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View view) {
        if (UserStore.isTeacher() || svipInfo == null) {
          ToastUtils.showShortToastResId(getAppContext(), R.string.base_no_operate);
          return;
        }

        if (AppPrefs.isOpenSvip()) {
          if (svipInfo.isVipToday() && AppPrefs.isSvipInfoDialogShown()) {
            liveService.showLiveDialog(activity, false);
            AppPrefs.setSvipInfoDialogShown(false);
            return;
          }
        }
        else {
          if (svipInfo.isVipToday() && AppPrefs.isUcenterSvipDialogShown()) {
            OpenSVIPDialog.show(activity, svipInfo);
            return;
          }
        }

        UcenterEventTracker.trackTeacherCall(getAppContext(), teacherId);
        LiveRouter.openLiveIfLoggedIn(getActivity(), teacherId);
      }
    });

    // The button hides itself at once; the scroll listener shows it again once the offset passes
    // the header threshold.
    scrollToTopButton.setOnClickListener(new ClickListener() {
      @Override public void onViewClick(View view) {
        recyclerView.smoothScrollToPosition(0);
        scrollToTopButton.setVisibility(View.GONE);
      }
    });

    // A TRUE tag marks a purchase that includes SVIP; the pay button has no tag, so onBuyClick
    // treats it as a plain purchase.
    buySvipButton.setTag(Boolean.TRUE);
    buySvipButton.setOnClickListener(bottomClickListener);
    payConfirmButton.setOnClickListener(bottomClickListener);

    // Requires the price model. Confirming in the welfare dialog tags the card TRUE and runs the
    // same buy path as the bottom buttons; the callback returns null to satisfy its Kotlin Unit
    // type.
    svipCard.setOnClickListener(new ClickListener() {
      @Override public void onViewClick(View view) {
        if (teacherPriceModel == null) {
          return;
        }
        StatisticsReporter.reportDefaultEvent("teacher_center_SVIP_card", "老师主页_SVIP悬浮卡片点击");
        SVIPSuperWelfareDialog.show(activity, teacherPriceModel, () -> {
          StatisticsReporter.reportDefaultEvent("teacher_center_rebate_windows_go", "老师主页_超值福利弹窗_开通并购买");
          svipCard.setTag(Boolean.TRUE);
          onBuyClick(svipCard);
          return null;
        });
      }
    });

    // Links scroll position to the top bar. Once the offset is within 54 dp of the header's
    // bottom, the bar turns opaque, the hover tabs and scroll-to-top show, and the tab matching
    // the first fully visible item is selected. Above that, the bar fades in proportion to the
    // offset.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull @org.jetbrains.annotations.NotNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int headerHeight = basicInfoLayout.getHeight();
        int scrollOffset = TeacherCenterHelper.this.recyclerView.computeVerticalScrollOffset();
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        int firstFullyVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
        // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible; taking
        // the max with the first visible position keeps a usable index.
        firstFullyVisiblePos = Math.max(firstFullyVisiblePos, firstVisiblePos);

        // Each section's tab takes over one item before its start marker. With markers 5, 12 and
        // 14, positions up to 3 select introduction, 4 to 10 service, 11 and 12 evaluation, and 13
        // on dynamic.
        int serviceTopPos = teaCenterClient.getInfoEndPosition() - 1;
        int evaluateTopPos = teaCenterClient.getEvaluationPosition() - 1;
        int dynamicTopPos = teaCenterClient.getEvaluationEndPosition() - 1;
        // With a 600 px header and 3x density, 54 dp is 162 px, so the opaque state begins at an
        // offset of 438 px.
        if (scrollOffset >= headerHeight - DensityUtils.dp2px(activity, 54.0F)) {
          topBackground.setAlpha(1.0f);
          teacherInfoLayout.setAlpha(1.0f);
          topBackIcon.setImageResource(R.drawable.base_topview_back_black_deep);
          StatusBarUtils.applyStatusBarLightMode(activity);
          StatusBarUtils.isStatusBarLightMode(activity);
          hoverTabLayout.setVisibility(View.VISIBLE);
          scrollToTopButton.setVisibility(View.VISIBLE);

          if (firstFullyVisiblePos < serviceTopPos) {
            updateTabSelection(introductionTab);
            moveTabIndicator(1);
          } else if (firstFullyVisiblePos >= serviceTopPos && firstFullyVisiblePos < evaluateTopPos) {
            updateTabSelection(serviceTab);
            moveTabIndicator(2);
          } else if (firstFullyVisiblePos >= evaluateTopPos && firstFullyVisiblePos < dynamicTopPos) {
            updateTabSelection(evaluateTab);
            moveTabIndicator(3);
          }else if (firstFullyVisiblePos >= dynamicTopPos) {
            updateTabSelection(dynamicTab);
            moveTabIndicator(4);
          }

        } else {
            // A 600 px header at an offset of 150 px gives alpha 0.25. A zero header height always
            // takes the first branch, so this division never runs with zero.
            topBackground.setAlpha(scrollOffset * 1.0f / headerHeight);
            teacherInfoLayout.setAlpha(scrollOffset * 1.0f / headerHeight);

            StatusBarUtils.applyStatusBarLightMode(activity);
            StatusBarUtils.isStatusBarTranslucentSupported(activity);
            topBackIcon.setImageResource(R.drawable.base_topview_back);
            hoverTabLayout.setVisibility(View.GONE);
            scrollToTopButton.setVisibility(View.GONE);
        }
      }

      @Override
      public void onScrollStateChanged(@NonNull @org.jetbrains.annotations.NotNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }
    });

    // Jumps straight to the service section's start marker.
    hisServiceButton.setOnClickListener(new ClickListener(){
      @Override
      public void onViewClick(View v){
        StatisticsReporter.reportDefaultEvent("teacher_center_ta_serve", "老师主页_TA的服务");
        scrollToPosition(teaCenterClient.getInfoEndPosition());
      }
    });

    introductionTab.setOnClickListener(tabClickListener);
    serviceTab.setOnClickListener(tabClickListener);
    evaluateTab.setOnClickListener(tabClickListener);
    dynamicTab.setOnClickListener(tabClickListener);
  }


  /**
   * Creates the client, player wrapper, top bar presenter and header, configures pull-to-refresh,
   * and registers one binder per model type on an adapter over the client's items. Own-page
   * visitors also get the publish button.
   */
  private void initAdapter() {
    if (this.getActivity() == null) {
      return;
    }

    // The publish button appears only when the logged-in uid equals the page's teacher id.
    if (UserStore.getUid().equals(teacherId)) {
      postButton.setVisibility(View.VISIBLE);
      postButton.setOnClickListener(new ClickListener() {
        @Override
        public void onViewClick(View view) {
          UcenterEventTracker.trackDynamicPublishClick();
          if (ucenterService != null) {
            ucenterService.openDynamicPublish();
          }
        }
      });
    } else {
      postButton.setVisibility(View.GONE);
    }

    // Built before the adapter because the adapter wraps this client's item list, and before the
    // top bar because later callbacks reach the client.
    teaCenterClient = new TeaCenterClient(this, getLifecycleOwner());

    // Must run before TeacherTopBarPresenter and initTeacherHeader, which both take requestClient.
    initRequestClient();

    followHelper = new TeacherTopBarPresenter(getActivity(), requestClient,
        sourceTag, answerService, ucenterService,  homeService,this, getLifecycleOwner());
    initTeacherHeader();

    refreshLayout.setEnableRefresh(true);
    refreshLayout.setRefreshHeader(new LRefreshHeader(getAppContext()));
    refreshLayout.setOnRefreshListener(this);
    // Loading more is driven by the OnLoadMoreListener scroll listener below, not by the refresh
    // layout.
    refreshLayout.setEnableLoadMore(false);

    followHelper.initViews(topLayout);
    // Overrides smooth scrolling so every smoothScrollToPosition call here (tabs, filter bar,
    // scroll-to-top, collapse) goes through CustomSmoothScroller.
    layoutManager = new LinearLayoutManager(getAppContext()) {
      @Override public void smoothScrollToPosition(
          RecyclerView recyclerView, RecyclerView.State state,
          int position) {
        new StringBuilder().append("smoothScrollToPosition position = ").append(position);
        RecyclerView.SmoothScroller smoothScroller =
            new CustomSmoothScroller(getAppContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
      }
    };
    recyclerView.setLayoutManager(layoutManager);

    recyclerView.addOnScrollListener(new OnLoadMoreListener(this));

    adapter = new RAdapter(teaCenterClient.getItems());
    // The basic info row can open the detail panel and can drive the same section jumps as the
    // hover tabs through onScreenTabSelected.
    basicInfoBinder = new BasicInfoViewBinder(getActivity(), () -> {
      toggleInfoExpand(true);

      return null;
    }, (type) -> onScreenTabSelected(type));

    adapter.register(BasicInfoModel.class, basicInfoBinder);
    // The status row's reload action triggers a full teacher reload.
    adapter.register(StatusModel.class, new StatusItemBinder(() -> {
      onReloadSignal();
    }));

    adapter.register(BaseTitleModel.class, new BaseTitleItemBinder());
    adapter.register(TeaIntroductionModel.class, new TeaIntroductionItemBinder());
    adapter.register(CredentialsModel.class, new CredentialsItemBinder(getLifecycleOwner(), getActivity()));
    adapter.register(User.FMModel.class, new FmViewBinder(getActivity(), getLifecycleOwner()));
    adapter.register(ImpressionModel.class, new ImpressionViewBinder(getActivity()));
    adapter.register(ConsulateServiceModel.class, new ConsulateServiceViewBinder(getActivity(), sourceTag, user));
    adapter.register(ServiceIntroModel.class, new ServiceIntroTipsViewBinder(getActivity()));

    // Custom and advanced service rows both report their checked card through onServiceChecked.
    adapter.register(CustomServicesModel.class, new CustomServicesViewBinder(user.getId(), model -> {
      onServiceChecked(model);
    }));

    advancedServicesBinder = new AdvancedServicesViewBinder(user.getId(),
        new AdvancedServicesViewBinder.ServiceCheckListener() {
          @Override public void onServiceChecked(@org.jetbrains.annotations.Nullable IMServerCardModel model) {
            TeacherCenterHelper.this.onServiceChecked(model);
          }
        }, position -> toggleMoreServices(position));
    adapter.register(AdvancedServicesModel.class, advancedServicesBinder);

    // The phone service row runs the same gated call flow as the TA-service action.
    adapter.register(PhoneServiceModel.class, new PhoneServiceViewBinder(() -> {
      onHisServiceClick();
      return null;
    }));

    evaluationBinder = new UserEvaluationViewBinder(getActivity());
    adapter.register(UserEvaluationModel.class, evaluationBinder);
    adapter.register(DynamicTitleModel.class, new DynamicTitleItemBinder());
    // One model class maps to five binders; topicItemType picks the binder index in the order they
    // are listed here.
    adapter.register(TopicAllItemModel.class)
        .to(new UserTopicViewBinder(activity),
            new UserTopicAnswerViewBinder(activity),
            new DynamicPostViewBinder(R.layout.topic_dynamic_item_post,
                activity, new DynamicItemActionHandler(FansGroupStatistics.teacherType, ucenterService, activity), false, false),
            new DynamicRepostViewBinder(R.layout.topic_dynamic_item_repost,
                activity, new DynamicItemActionHandler(FansGroupStatistics.teacherType, ucenterService, activity), false, false),
            new DynamicArticleViewBinder()
        ).withLinker((index, data) -> {
      return topicItemType(index, data);
    });

    // Membership is decided by comparing the group's user id with the current uid; join or enter
    // follows from that flag.
    adapter.register(IMRoomInfoModel.class, new TFansGroupItemViewBinder(getActivity(),
        new ValueListener<IMRoomInfoModel>() {
          @Override public void onValue(IMRoomInfoModel data) {
            UcenterEventTracker.trackTeacherFans(getAppContext(), data.getUid());
            GroupUser groupUser = data.getGroupUserInfo();
            boolean isMember =
                groupUser != null && groupUser.getuId().equals(UserStore.getUid());
            String union_id = data.getImGroupId();
            String room_id = data.getId();
            String fansOwner = data.getUid();
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setImGroupId(union_id);
            groupInfo.setId(room_id);
            groupInfo.setIsJoin(isMember ? 1 : 0);
            associationHelper.joinOrEnterGroup(groupInfo, fansOwner,
                FansGroupStatistics.teacherType);
          }
        }));

    // The load-more footer's retry button calls onRetry.
    adapter.register(LoadMoreState.class, new LoadMoreViewBinder(this));

    recyclerView.setAdapter(adapter);

    adapter.notifyDataSetChanged();

    // The introduction tab starts selected to match the list's initial top position.
    introductionTab.setSelected(true);
  }

  private void finishActivity() {
    if (activity == null) {
      return;
    }
    activity.finish();
  }

  /**
   * 购买所选服务，未同意协议时先弹出协议提示
   */
  private void onBuyClick(View view) {
    if(!agreementCheckBox.isChecked()) {
      DialogUtils.showCallServerTip(getActivity(), getLifecycleOwner());
      return;
    }

    IMServerCardModel serviceCard = teaCenterClient.getSelectedServer();
    if (serviceCard != null) {
      // Tracks the order request for the selected server when one is selected.
      UcenterEventTracker.trackServeGetOrder(getActivity(), serviceCard.getId());
    }
    boolean buySvip = false;
    if(view.getTag() != null) {
      buySvip = (boolean) view.getTag();
      StatisticsReporter.reportDefaultEvent("teacher_center_SVIP_buy", "老师主页_开卡购买");
    }
    requestPay(buySvip);
  }

  /**
   * Requests a consult room order for the teacher and the selected server, with the server's
   * high-service VIP id or an empty string. On success it broadcasts the order id, builds payment
   * parameters and starts payment. A selected server is required, since its id is read directly,
   * and the success path reads teacherPriceModel as well.
   */
  private void requestPay(boolean orderBuySVIP) {
    if (answerService == null) {
      return;
    }
    String vipId ="";
    String orderSource = OrderSourceEnum.LJDS_SETMEAL_SERVICE.getSource();
    if(teaCenterClient.getSelectedServer() != null
        && teaCenterClient.getSelectedServer().getVipModel() != null) {
      vipId=teaCenterClient.getSelectedServer().getVipModel().getHighServiceVipId();
    }
    // Copied into an effectively final local so the anonymous observer can read it.
    String finalVipId = vipId;
    answerService
        .requestFreeConsultRoom(getActivity(), LOG_TAG, user.getId(),
            teaCenterClient.getSelectedServer().getId(),
            orderSource, null, null, finalVipId, false)
        .compose(SchedulerUtils.ioToMain())
        .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
        .subscribe(new LoadingObserver<HttpModel<PayConsultRoomServerModel>>(getActivity(),
            getLifecycleOwner()) {
          @Override public void onNext(HttpModel<PayConsultRoomServerModel> result) {
            super.onNext(result);
            // An unsuccessful response ends here without starting payment.
            if (BaseClient.checkSuccess(result)) {
              final PayConsultRoomServerModel payModel = result.getData();
              final String order_submit_id = payModel.getThirdOrderId();

              // Announces the new order to other listeners before payment begins.
              Intent intent = new Intent();
              intent.putExtra("ext_data", order_submit_id);
              intent.putExtra("appsource", BindOrderTypeEnum.CONSULT_SERVER);
              BroadcastUtils.sendBroadcastWithAction("action_setmeal_order_service",
                  intent);

              PayParams payParams = PayParams.genPayParams(order_submit_id, 3)
                  .setOrderBuySVIP(orderBuySVIP)
                  .setServerCardParams(teaCenterClient.getSelectedServer())
                  .setFree(payModel.isFree())
                  .setTeacherUid(user.getId())
                  .setVipPriceModelJson(GsonUtils.toJson(teacherPriceModel));

              payParams.setVipId(finalVipId);
              payParams.setServiceId(teaCenterClient.getSelectedServer().getId());
              payParams.setTeacherServerPriceModel(teacherPriceModel);
              // The SVIP saving amount is passed only when the price model has an SVIP bean and
              // SVIP is not already open.
              if(teacherPriceModel.getsVipServiceBean() != null && !svipOpen) {
                payParams.setVipSavePrice(teacherPriceModel.getsVipServiceBean().getSaveAmount());
              }
              payParams.setWxPayData(payModel.getPayUrl());
              payParams.setAlipayData(payModel.getAliPayData());
              PayParams.startPay(getActivity(), payParams);
            }
          }
        });
  }

  /**
   * Submits the page's source tag for this teacher; used when the browse countdown finishes.
   * Network errors are only printed.
   */
  private void loadTeacherStatus() {
    UCenterApi.submitSourceIdent(getActivity(), LOG_TAG, sourceTag, user.getId())
        .compose(SchedulerUtils.ioToMain())
        .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
        .subscribe(model -> {
          showRequestError(model);
        }, RxUtils.printErrorConsumer());
  }

  /**
   * Returns null when no activity is held.
   */
  private Context getAppContext() {
    if (activity == null) {
      return null;
    }
    return activity.getApplicationContext();
  }

  /**
   * Does nothing until initAdapter has built the client; otherwise it reloads the teacher detail,
   * which comes back through this helper's presenter callbacks.
   */
  private void refreshTeacherInfo() {
    if (teaCenterClient == null) {
      return;
    }
    teaCenterClient.loadTeacherDetail(getAppContext(), LOG_TAG, user, origin);
  }

  /**
   * Looks up every view of the page and also starts work that needs them. The festival icon
   * request is sent, the protocol text is built with a clickable span, the contact picture is
   * tinted, and the browse countdown starts when requested.
   */
  private void bindViews(View userHomeLayout) {

    topBackIcon = userHomeLayout.findViewById(R.id.uc_tea_center_top_back);
    topLayout = userHomeLayout.findViewById(R.id.uc_tea_center_top_view);
    refreshLayout = userHomeLayout.findViewById(R.id.base_refresh_layout);
    recyclerView = userHomeLayout.findViewById(R.id.uc_tea_center_rv);
    scrollToTopButton = userHomeLayout.findViewById(R.id.uc_tea_center_scroll_to_top);

    //联系大师相关按钮
    chatButton = userHomeLayout.findViewById(R.id.uc_tea_center_bottom_action_left);
    liveRoomButton = userHomeLayout.findViewById(R.id.uc_tea_center_bottom_action_go_live_room);
    contactText = userHomeLayout.findViewById(R.id.uc_tea_center_bottom_action_contact_txt2);
    contactLayout = userHomeLayout.findViewById(R.id.uc_tea_center_bottom_action_contact_layout);
    rankIcon = userHomeLayout.findViewById(R.id.teacher_rank_icon);
    rankText = userHomeLayout.findViewById(R.id.teacher_rank_text);
    callTipArrow = userHomeLayout.findViewById(R.id.call_tip_arrow);
    callFreeTipText = userHomeLayout.findViewById(R.id.call_free_tip);
    vipLevelText = userHomeLayout.findViewById(R.id.bottom_vip_level);

    postButton = userHomeLayout.findViewById(R.id.post);

    preSalesAnimator = new DraggableView<>(getActivity());
    imageLoader = ImageLoader2.getInstance();
    preSalesContainer = userHomeLayout.findViewById(R.id.pre_sales_container);
    preSalesView = userHomeLayout.findViewById(R.id.pre_sales);
    preSalesContent = userHomeLayout.findViewById(R.id.pre_sales_content);
    preSalesCloseButton = userHomeLayout.findViewById(R.id.pre_sales_close);
    preSalesTitle = userHomeLayout.findViewById(R.id.pre_sales_title);
    preSalesImage = userHomeLayout.findViewById(R.id.pre_sales_image);

    followButton = userHomeLayout.findViewById(R.id.uc_tea_info_banner_action_follow);
    fansCountText = userHomeLayout.findViewById(R.id.uc_tea_info_banner_fans);
    contactPic = userHomeLayout.findViewById(R.id.uc_tea_center_bottom_contact_pic);
    basicInfoLayout = userHomeLayout.findViewById(R.id.uc_tea_basic_info);

    trackLayout = userHomeLayout.findViewById(R.id.flTrack);
    trackFlipper = userHomeLayout.findViewById(R.id.viewFlipper);
    showMoreLayout = userHomeLayout.findViewById(R.id.llShowMore);
    blurAvatar = userHomeLayout.findViewById(R.id.uc_tea_info_banner_blur_avatar);
    impressionExpandIcon = userHomeLayout.findViewById(R.id.uc_tea_center_impression_show_allow);
    expandText = userHomeLayout.findViewById(R.id.uc_tea_center_show_txt);
    expandLayout = userHomeLayout.findViewById(R.id.expand_layout);
    hideMoreLayout = userHomeLayout.findViewById(R.id.llHideMore);

    topBackground = userHomeLayout.findViewById(R.id.top_layout_bg);
    bottomLayout = userHomeLayout.findViewById(R.id.bottom_layout);
    priceLayout = userHomeLayout.findViewById(R.id.price_layout);
    agreementCheckBox = userHomeLayout.findViewById(R.id.cb_agreement);
    protocolText = userHomeLayout.findViewById(R.id.protocol);
    finalPriceText = userHomeLayout.findViewById(R.id.pay_price_final);
    couponText = userHomeLayout.findViewById(R.id.pay_coupon);
    originPriceText = userHomeLayout.findViewById(R.id.pay_price_origin);
    payConfirmButton = userHomeLayout.findViewById(R.id.pay_confirm);

    hisServiceButton = userHomeLayout.findViewById(R.id.tv_him_service);
    teacherInfoLayout = userHomeLayout.findViewById(R.id.ll_teacher_info);
    teacherNameText = userHomeLayout.findViewById(R.id.tv_teacher_name);
    teacherAvatar = userHomeLayout.findViewById(R.id.iv_teacher_avatar);

    hoverTabLayout = userHomeLayout.findViewById(R.id.cl_hovering_function_tab);
    // The tabs and indicator are looked up inside the hover bar, not the whole page.
    introductionTab = hoverTabLayout.findViewById(R.id.tv_tab_introduction);
    serviceTab = hoverTabLayout.findViewById(R.id.tv_tab_service);
    evaluateTab = hoverTabLayout.findViewById(R.id.tv_tab_evaluate);
    dynamicTab = hoverTabLayout.findViewById(R.id.tv_tab_dynamic);
    tabIndicator = hoverTabLayout.findViewById(R.id.tv_indicator);

    browseProgressLayout = userHomeLayout.findViewById(R.id.ll_browse_progress);
    progressBar = userHomeLayout.findViewById(R.id.progress_bar);
    taskTipText = userHomeLayout.findViewById(R.id.tv_task_tip);

    advStartView =userHomeLayout.findViewById(R.id.advStartTeacherView);
    // The festival icon loads for this teacher; a tap reports the event and hands type and link to
    // the home service.
    advStartView.requestData(user.getId(), activity, (festival_type, jump_url) -> {
      onFestivalIconClick(festival_type,jump_url);
    });

    svipCard = userHomeLayout.findViewById(R.id.cl_svip);
    ingotText = userHomeLayout.findViewById(R.id.tv_ingot);
    svipDescText = userHomeLayout.findViewById(R.id.tv_desc);
    buySvipButton = userHomeLayout.findViewById(R.id.tv_buy_svip);
    svipLabelIcon = userHomeLayout.findViewById(R.id.iv_svip_label);
    priceContainer = userHomeLayout.findViewById(R.id.ll_price);
    svipPriceText = userHomeLayout.findViewById(R.id.tv_svip_price);

    SpanBuilder spanBuilder = new SpanBuilder(activity.getString(R.string.base_call_setmeal_protocol));
    spanBuilder.appendSpan(activity.getString(R.string.base_call_setmeal_protocol2), new ClickableSpan() {
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        //去掉文本的下划线
        ds.setColor(LINK_COLOR);
        ds.setUnderlineText(false);
      }

      @Override
      public void onClick(@NonNull View widget) {
        DialogUtils.showCallServerTip(getActivity(), getLifecycleOwner());
      }
    });
    // Without LinkMovementMethod the ClickableSpan would draw but not receive taps.
    protocolText.setMovementMethod(LinkMovementMethod.getInstance());
    protocolText.setText(spanBuilder);

    colorFilterHelper();

    // Only the "downcount" flag starts the fifteen-second browse task.
    if ("downcount".equals(countdownFlag)) {
      startProgressTimer();
    }
  }

  /**
   * Tints the contact picture with the primary text color so it follows the theme.
   */
  private void colorFilterHelper() {
    int color = getAppContext().getResources().getColor(R.color.base_text_color_primary);
    contactPic.setColorFilter(color);
  }

  /**
   * Picks one contact action. A living teacher gets the live room button, even if calls are
   * enabled. A callable teacher gets the contact layout with the per-minute price. Otherwise both
   * are hidden and the TA-service button shows. An in-seat setting then makes the contact layout
   * invisible while keeping its space.
   */
  private void updateContactButtons(User teacher) {
    hisServiceButton.setVisibility(!teacher.isLiving() && !teacher.isEnableCall() ?
        View.VISIBLE : View.GONE);

    if (teacher.isLiving()) {
      liveRoomButton.setVisibility(View.VISIBLE);
      contactLayout.setVisibility(View.GONE);
    } else if (teacher.isEnableCall()) {
      hideCallTips();
      liveRoomButton.setVisibility(View.GONE);
      contactLayout.setVisibility(View.VISIBLE);
      contactText.setText(getActivity().getResources()
          .getString(R.string.ucenter_contact_price, teacher.getVocMinutePrice()));
    } else {
      liveRoomButton.setVisibility(View.GONE);
      contactLayout.setVisibility(View.GONE);
    }

    if(AppSettings.getInstance().isInSeat()){
      contactLayout.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Ignores a null user or a top bar not built yet.
   */
  private void updateFollowState(User user) {
    if (user == null) {
      return;
    }
    if(followHelper == null){
      return;
    }
    followHelper.updateFollowState(user.isFollow(), followButton);
  }

  /**
   * Only teacher accounts have the call tips hidden here; other users keep them.
   */
  private void hideCallTips() {
    if (!UserStore.isTeacher()) {
      return;
    }
    callTipArrow.setVisibility(View.GONE);
    callFreeTipText.setVisibility(View.GONE);
  }

  /**
   * Loaded only for teacher-assistant pages; a successful response shows the pre-sales card, and
   * errors are only printed.
   */
  private void loadPreSales() {
    UCenterApi.getPreSalesList(getActivity(), LOG_TAG, user.getId())
        .compose(SchedulerUtils.ioToMain())
        .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
        .subscribe(new io.reactivex.functions.Consumer<HttpModel<PreSales>>() {
          @Override public void accept(HttpModel<PreSales> model) throws Exception {
            if (HttpModel.dataSuccess(model)) {
              showPreSales(model.getData());
            }
          }
        }, RxUtils.printErrorConsumer());
  }

  /**
   * 打开直播间
   */
  private void openLiveRoom() {
    User springCampTeacher = teaCenterClient.getUser();
    if (springCampTeacher == null) {
      return;
    }

    User.LiveRoominfoModel liveRoomInfo = springCampTeacher.getLiveRoominfo();
    if(liveRoomInfo != null){
      LiveInfoModel liveInfoModel = new LiveInfoModel();
      liveInfoModel.setStatus(springCampTeacher.getStatus());
      liveInfoModel.setUid(liveRoomInfo.getUid());
      liveInfoModel.setId(liveRoomInfo.getId());
      liveInfoModel.setLiveId(liveRoomInfo.getLiveId());
      liveInfoModel.setImGroupId(liveRoomInfo.getImGroupId());
      if(liveService != null) {
        liveService.startLiveRoom(getActivity(), liveInfoModel);
      }
    }
  }

  /**
   * May receive null from the advanced binder; it is stored and forwarded as is. serveChecked
   * stays true afterward for the SVIP card rule.
   */
  private void onServiceChecked(IMServerCardModel model) {
    selectedServiceCard = model;
    serveChecked = true;
    StatisticsReporter.reportDefaultEvent("teacher_center_serve_Check", "老师主页_服务_勾选");
    teaCenterClient.selectServer(model,LOG_TAG);
  }

  /**
   * Reports the live click with the shared statistics map, then opens the room.
   */
  private void onLiveClick(HashMap statisticsParams, View v) {
    StatisticsReporter.reportEventWithParams("teacher_center_live_room", "老师主页_进入直播间",
        statisticsParams);
    openLiveRoom();
  }

  /**
   * Filter-bar version of the hover tab jumps: types 1 to 4 scroll to the same positions. The
   * indicator moves for any type. Returns null as Kotlin Unit.
   */
  private Unit onScreenTabSelected(Integer type) {
    if(type == 1){
      StatisticsReporter.reportDefaultEvent("teacher_center_screen_introduce", "老师主页_筛选栏_介绍");
      recyclerView.smoothScrollToPosition(0);
    } else if (type == 2) {
      StatisticsReporter.reportDefaultEvent("teacher_center_screen_service", "老师主页_筛选栏_服务");
      scrollToPosition(teaCenterClient.getInfoEndPosition());
    } else if (type == 3) {
      StatisticsReporter.reportDefaultEvent("teacher_center_screen_comment", "老师主页_筛选栏_评价");
      scrollToPosition(teaCenterClient.getEvaluationPosition());
    } else if (type == 4) {
      StatisticsReporter.reportDefaultEvent("teacher_center_screen_dynamic", "老师主页_筛选栏_动态");
      scrollToPosition(teaCenterClient.getEvaluationEndPosition());
    }
    moveTabIndicator(type);
    return null;
  }

  /**
   * Same gate as the contact layout's click: teachers or missing SVIP info get a toast, then the
   * once-only live dialog or the open-SVIP dialog, else the call is tracked and the live entry
   * opens for the constructor's teacher.
   */
  private Unit onHisServiceClick() {
    if (UserStore.isTeacher() || svipInfo == null) {
      ToastUtils.showShortToastResId(activity, R.string.base_no_operate);
      return null;
    }

    if (AppPrefs.isOpenSvip()) {
      if (svipInfo.isVipToday() && AppPrefs.isSvipInfoDialogShown()) {
        liveService.showLiveDialog(activity, false);
        AppPrefs.setSvipInfoDialogShown(false);
        return null;
      }
    }
    else {
      if (svipInfo.isVipToday() && AppPrefs.isUcenterSvipDialogShown()) {
        OpenSVIPDialog.show(activity, svipInfo);
        return null;
      }
    }

    UcenterEventTracker.trackTeacherCall(activity, user.getId());
    LiveRouter.openLiveIfLoggedIn(activity, user.getId());

    return null;
  }

  /**
   * Maps a topic's function type to the binder order registered in initAdapter: topic 0, viewpoint
   * 1, dynamic post 2, repost 3, article 4. An unknown type falls back to 0.
   */
  private static int topicItemType(int i, TopicAllItemModel data) {
    if ("publish_topic".equals(data.getFuncType())) {
      return 0;
    }
    else if ("publish_viewpoint".equals(data.getFuncType())) {
      return 1;
    }
    else if ("dynamic_publish".equals(data.getFuncType())) {
      return 2;
    }
    else if ("dynamic_repost".equals(data.getFuncType())) {
      return 3;
    }
    else if ("publish_article".equals(data.getFuncType())) {
      return 4;
    }
    return 0;
  }

  /**
   * Reports the festival icon tap before delegating the jump; without a home service only the
   * report happens.
   */
  private void onFestivalIconClick(String festivalType, String kid) {
    StatisticsReporter.reportDefaultEvent("teacher_center_annual_festival_icon",
        "老师主页_年度盛典icon");
    if (homeService != null) {
      homeService.handleFestivalJump(festivalType, kid);
    }
  }

  /**
   * Marks the passed tab selected and the other three not; a view that is none of the tabs clears
   * all four.
   */
  private void updateTabSelection(View tabView) {
    introductionTab.setSelected(isTabIntroduction(tabView));
    serviceTab.setSelected(isTabService(tabView));
    evaluateTab.setSelected(isTabEvaluate(tabView));
    dynamicTab.setSelected(isTabDynamic(tabView));
  }

  /**
   * Result 1 toasts success and opens the service detail; result 2 toasts failure; other codes
   * show nothing. For any non-null result, the advanced service matching selectedServiceCard is
   * then unselected, and the list refreshes once, at the first match.
   */
  private void onPayResult(PayResultInfo resultInfo) {
    if(resultInfo != null) {
        if (resultInfo.getResult() == 1) {
          ToastUtils.showShortToast(activity, activity.getString(R.string.base_pay_success));
          if (answerService != null) {
            answerService.navigateToServiceDetail(lifecycleOwner, user.getId(), null);
          }
        } else if(resultInfo.getResult() == 2) {
          ToastUtils.showShortToastResId(activity, R.string.base_pay_fail);
        }

      // 取消已购买服务的勾选状态
      List<?> items = teaCenterClient.getItems();
      for (Object item : items) {
        if (item instanceof AdvancedServicesModel) {
          AdvancedServicesModel serviceModel = (AdvancedServicesModel) item;
          List<IMServerCardModel> services = serviceModel.getAdvancedServiceList();
          for (IMServerCardModel service : services) {
            if (selectedServiceCard != null && service.getId().equals(selectedServiceCard.getId())) {
              service.setSelect(false);
              onListRefresh();
              return;
            }
          }
        }
      }
    }
  }

  /**
   * The player is a shared instance from AndroidPlayerProvider; the wrapper is what other
   * presenters receive.
   */
  private void initRequestClient() {
    AndroidMediaPlayer miniPlayer = AndroidPlayerProvider
        .getInstance(getActivity());
    requestClient = new PlayerWrapper(miniPlayer);
  }

  /**
   * An unsuccessful response shows its message as a toast; a successful one shows nothing.
   */
  private void showRequestError(HttpModel model ) throws Exception {
    if(model == null || !model.success() ) {
      ToastUtils.showShortToast(getActivity(), model.getMsg());
      return;
    }

  }

  /**
   * 初始化打赏抽屉
   */
  private void initRewardDrawer() {
    if (rewardDrawer == null) {
      ConfigOption option = new ConfigOption();
      option.setGiftSingleTab(true).setNeedFreeConntect(false).setNeedPb(false);
      rewardDrawer = new RewardDrawerPresenter(rootView, option, homeFragment);
      rewardDrawer.setLiveInfo(teacherId, null, null);
    }
  }

  /**
   * Finishes the activity when settings ask for it; otherwise switches the home screen to its
   * service tab.
   */
  private void onBackOrHome() {
    if (AppSettings.getInstance().shouldFinishOnExit()) {
      activity.finish();
    } else {
      if (homeService != null) {
        homeService.switchTab(HomeTypeEnum.SERVICE_TAB, null);
      }
    }
  }

  /**
   * 浏览任务倒计时，结束后提交浏览记录
   */
  private void startProgressTimer() {
    // Reset so a restarted countdown begins from an empty bar.
    progressValue = 0;
    browseProgressLayout.setVisibility(View.VISIBLE);
    taskTimer = new CountDownTimer(15000L, 1000L) {
      @Override
      public void onFinish() {
        taskTipText.setText("已完成");
        loadTeacherStatus();
      }

      @Override
      public void onTick(long millisUntilFinished) {
        progressBar.setProgress(++progressValue);
      }
    };
    taskTimer.start();
  }

  /**
   * 展开或收起更多服务，并同步评价、动态的位置
   */
  private void toggleMoreServices(int position) {
    // The assignment flips the flag and the branch tests the new value.
    if (serveExpanded = !serveExpanded) {
      serveMoreIndex = position;
      scrollOffsetBeforeMore = recyclerView.computeVerticalScrollOffset();
      StatisticsReporter.reportDefaultEvent("teacher_center_serve_more", "老师主页_服务_更多服务");
      // removeAll drops every item equal to a preview entry, so the preview objects must not also
      // appear elsewhere in the list.
      teaCenterClient.getItems().removeAll(teaCenterClient.getAdvancedServicePreview());
      teaCenterClient.getItems().addAll(position - teaCenterClient.getAdvancedGroupCount(),
          teaCenterClient.getAdvancedServices());
      advancedServicesBinder.setExpandEndPosition(position - teaCenterClient.getAdvancedGroupCount()
          + teaCenterClient.getAdvancedServices().size());
      adapter.notifyDataSetChanged();
      teaCenterClient.setEvaluationPosition(position - teaCenterClient.getAdvancedGroupCount()
          + teaCenterClient.getAdvancedServices().size() + 1);
      teaCenterClient.setEvaluationEndPosition(position - teaCenterClient.getAdvancedGroupCount()
          + teaCenterClient.getAdvancedServices().size() + 2);
    } else {
      teaCenterClient.getItems().removeAll(teaCenterClient.getAdvancedServices());
      teaCenterClient.getItems().addAll(serveMoreIndex - teaCenterClient.getAdvancedGroupCount(),
          teaCenterClient.getAdvancedServicePreview());
      advancedServicesBinder.setExpandEndPosition(0);
      adapter.notifyDataSetChanged();
      teaCenterClient.setEvaluationPosition(serveMoreIndex + 2);
      teaCenterClient.setEvaluationEndPosition(serveMoreIndex + 3);
      recyclerView.smoothScrollToPosition(teaCenterClient.getInfoEndPosition());
    }
  }

  /**
   * 展开或收起老师详细资料
   */
  private void toggleInfoExpand(boolean expand) {
    refreshLayout.setEnableRefresh(!expand);
    if (serviceCount > 0) {
      callTipArrow.setVisibility(expand ? View.GONE : View.VISIBLE);
      callFreeTipText.setVisibility(expand ? View.GONE : View.VISIBLE);
    }
    if (user.isTeacherAssistant()) {
      preSalesContainer.setVisibility(expand ? View.GONE : View.VISIBLE);
    }
    hideMoreLayout.setVisibility(expand ? View.VISIBLE : View.GONE);
    showMoreLayout.setVisibility(expand ? View.GONE : View.VISIBLE);
    expandLayout.setVisibility(expand ? View.VISIBLE : View.GONE);
    bottomLayout.setVisibility(expand ? View.GONE : View.VISIBLE);
    refreshLayout.setVisibility(expand ? View.GONE : View.VISIBLE);
    String closeText = activity.getResources().getString(R.string.ucenter_close);
    String expandTextValue = activity.getResources().getString(R.string.ucenter_expand2);
    expandText.setText(!expand ? expandTextValue : closeText);
    // The cast requires the avatar's parent to be a ConstraintLayout.
    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) blurAvatar.getLayoutParams();
    if (expand) {
      svipCard.setVisibility(View.GONE);
      UcenterEventTracker.trackSeniorityOpen(activity, user.getId());
      layoutParams.height = DensityUtils.getScreenHeight(activity);
      blurAvatar.setScaleX(2.0F);
      blurAvatar.setScaleY(2.0F);
    } else {
      boolean vip = AppPrefs.isOpenSvip();
      svipCard.setVisibility(!vip && !UserStore.isTeacher() && serveChecked
          && !AppSettings.getInstance().isDarkMode() ? View.VISIBLE : View.GONE);
      UcenterEventTracker.trackSeniorityClose(activity, user.getId());
      // A height of 0 lets the avatar's constraints size it again.
      layoutParams.height = 0;
      blurAvatar.setScaleX(1.0F);
      blurAvatar.setScaleY(1.0F);
    }
    blurAvatar.setLayoutParams(layoutParams);
  }

  /**
   * Stops the shared player; the result of the stop is ignored.
   */
  public void loadPlayerData() {
    if (requestClient != null) {
      requestClient.stop().subscribe(RxUtils.emptyObserver());
    }
  }

  /**
   * Cancels the browse timer and unregisters the like receiver; the refresh receiver is bound to
   * the lifecycle through BroadcastRegistry and is not touched here.
   */
  public void release() {
    if(taskTimer != null) {
      taskTimer.cancel();
      taskTimer = null;
    }
    BroadcastUtils.unregisterReceiver(likeReceiver);
  }

  /**
   * Refreshes the reward drawer's balance if one has been created.
   */
  public void releaseRewardDrawer() {
    if (rewardDrawer != null) {
      rewardDrawer.refreshBalance();
    }
  }

  /**
   * Hands the bundle to the live service when it exists.
   */
  @Override
  public void forwardLiveBundle(Bundle map) {
    if (liveService != null ){
      liveService.openLiveFromBundle(map);
    }
  }

  /**
   * 显示打赏金额信息
   * @param coinModel 打赏金额
   */
  public void showRewardCoin(IMUserRewardCoinModel coinModel) {
    if (rewardDrawer != null) {
      rewardDrawer.setSelectedReward(coinModel);
    }
  }

  /**
   * Starts the page timing event; trackPageExit ends the same event name.
   */
  public void trackPageEnter() {
    String event = "问大师模块-老师主页-uv";
    StatisticsReporter.reportPageStart(event);
  }

  /**
   * Requests the opposite of the user's current follow state. On success the fan count moves by
   * one from the old count, the broadcast carries the new state, and only then is the follow flag
   * flipped and the button redrawn. For example, 99 fans while following become 98 with a false
   * extra. A failed response only shows a network toast.
   */
  @Override
  public void onFollowClick(User followUser) {
    if (followUser == null) {
      return;
    }
    if (mineService != null) {
      mineService.followTeachers(getActivity(), LOG_TAG, Collections.singletonList(followUser.getId()),
          !followUser.isFollow(), new BaseCallback<HttpModel<List<FollowTeaRrequestModel>>>() {
            @Override
            public void onResult(HttpModel<List<FollowTeaRrequestModel>> model) {
              if (BaseClient.checkSuccess(model)) {
                Intent intent = new Intent();
                intent.putExtra("extra_user_id", followUser.getId());
                int fansCount = followUser.getFansCount();
                if (followUser.isFollow()) {
                  intent.putExtra("extra_user_is_follow", false);
                  ToastUtils.showShortToastResId(getActivity(), R.string.ucenter_user_cancel_follow_tip_success);
                  followUser.setFansCount(fansCount - 1);
                } else {
                  NotificationDialogHelper.showIfNeeded(getActivity());
                  intent.putExtra("extra_user_is_follow", true);
                  LoginTracker.trackFollow(UserFollowSourceEnum.UCENTER, followUser.getId());
                  ToastUtils.showShortToastResId(getActivity(), R.string.ucenter_user_follow_tip_success);
                  followUser.setFansCount(fansCount + 1);
                }
                fansCountText.setText(NumberFormatUtils.formatCompactNumber(String.valueOf(followUser.getFansCount())));
                BroadcastUtils.sendBroadcastWithAction("action_modify_follow_user_state", intent);
                followUser.setFollow(!followUser.isFollow());
                updateFollowState(followUser);
              } else {
                ToastUtils.showShortToastResId(getAppContext(), R.string.base_net_error);
              }
            }
          });
    }
  }

  /**
   * Clears the host fragment's status overlay.
   */
  @Override
  public void onHomeRefresh() {
    if (homeFragment != null) {
      homeFragment.dismissStatus();
    }
  }

  public void trackPageExit() {
    String event = "问大师模块-老师主页-uv";
    StatisticsReporter.reportPageEnd(event);
  }

  @Override
  public void onPositionChanged(int position) {
  }

  /**
   * 打赏抽屉是否正在显示
   *
   * @return 是否显示
   */
  boolean isRewardShowing() {
    return rewardDrawer != null && rewardDrawer.handleBackPress();
  }

  /**
   * 删除动态条目
   *
   * @param data 删除数据
   */
  void removeTopicItem(TopicAllItemModel data) {
    if (null == user) {
      return;
    }
    if (null != adapter) {
      List<?> items = adapter.getItems();
      int indexPos = -1;
      for (Object item : items) {
        if (!(item instanceof TopicAllItemModel) || !((TopicAllItemModel) item).getId().equals(
            data.getId())) {
          continue;
        }
        indexPos = items.indexOf(item);
        break;
      }
      if (indexPos == -1) {
        return;
      }
      items.remove(indexPos);
      adapter.notifyItemRemoved(indexPos);
    }
  }

  /**
   * Runs once per teacher load: binds the top bar, shows the status dialog for disabled teachers,
   * picks the contact action and makes sure the reward drawer exists.
   */
  @Override public void onUserLoaded(User teacher) {
    if (teacher == null) {
      return;
    }

    followHelper.bindUser(recyclerView, topLayout, teacher);
    showTeacherStatusDialog(teacher);
    updateContactButtons(teacher);
    initRewardDrawer();
  }

  /**
   * 插入动态条目
   *
   * @param data 插入数据
   */
  void insertTopicItem(TopicAllItemModel data) {
    if (null == user || adapter == null) {
      return;
    }
    String uid = data.getUser().getId();
    if (!uid.equals(user.getId())) {
      return;
    }
    List items = adapter.getItems();
    int indexPos = -1;
    for (Object item : items) {
      if (!(item instanceof TopicAllItemModel)) {
        continue;
      }
      indexPos = items.indexOf(item);
      break;
    }
    // 列表中还没有动态时重新请求老师信息
    if (indexPos == -1) {
      refreshTeacherInfo();
      return;
    }
    items.add(indexPos, data);
    adapter.notifyItemInserted(indexPos);
  }

  /**
   * Removes the fans-group IM listener when a fans-group helper exists.
   */
  public void refreshAssociation() {
    if (associationHelper != null) {
      associationHelper.unregisterImListener();
    }
  }

  /**
   * Retry repeats the same paging request as onLoadMore.
   */
  @Override public void onRetry() {
    if(teaCenterClient == null) {
      return;
    }
    teaCenterClient.loadMoreTopics(getAppContext(), LOG_TAG, teacherId);
  }

  @Override
  public void onLoadMore() {
    if(teaCenterClient == null) {
      return;
    }
    teaCenterClient.loadMoreTopics(getAppContext(), LOG_TAG, teacherId);
  }

  /**
   * Fills the collapsed top bar with avatar and name, binds the banner from the constructor's
   * user, and wires the show-more and hide-more controls to the detail panel. basicInfoPresenter
   * is created here and later used by updateSeniority.
   */
  public void initTeacherHeader() {
    ImageLoader2.getInstance().loadImage(getActivity(), user.getAvatar(), teacherAvatar, -1);
    teacherNameText.setText(user.getNickname());

    basicInfoPresenter = new TeacherCenterInfoView(lifecycleOwner, activity, new TeacherCenterInfoView.TeacherInfoListener() {
      @Override public void onTagSelected(String labelId) {
        if(answerService != null) {
          answerService.navigateToServiceDetail(lifecycleOwner, labelId, null);
        }
      }
      @Override public void onFansClick(boolean followedTab, String fansCount, String uid) {
        if (mineService != null) {
          mineService.setFollowState(false, fansCount,uid);
        }
      }

      @Override public void onVoicePlaying() {
      }

      @Override
      public void onDataRefresh() {
      }
    }, requestClient, homeService);
    basicInfoPresenter.bindBanner(user, null, basicInfoLayout);

    showMoreLayout.setOnClickListener(new ClickListener() {
      @Override public void onViewClick(View v) {
        StatisticsReporter.reportDefaultEvent("teacher_center_information", "老师主页_详细资料");
        toggleInfoExpand(true);
      }
    });

    hideMoreLayout.setOnClickListener(new ClickListener() {
      @Override public void onViewClick(View v) {
        toggleInfoExpand(false);
      }
    });
  }

  /**
   * The refresh receiver is bound to the lifecycle, but the like receiver is registered directly
   * and stays until release. The first teacher load then starts, and pre-sales load only on
   * assistant pages.
   */
  public void initBroadcasts() {
    new BroadcastRegistry(getLifecycleOwner())
        .register(new BroadcastReceiver() {
          @Override public void onReceive(Context context, Intent intent) {
            refreshTeacherInfo();
          }
        }, "action_refresh_teacher_info");
    BroadcastUtils.registerReceiverForActions(likeReceiver,
        "action_topic_answer_like_success");
    // The teacher request runs on each refresh.
    refreshTeacherInfo();
    if(user.isTeacherAssistant()) {
      loadPreSales();
    } else {
      preSalesContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Stores the SVIP info. When the user is not VIP today, both dialog flags are set, which the
   * contact and TA-service gates later read. The price bar is then hidden through
   * updatePriceLayout(false).
   */
  public void setSvipInfo(SVIPInfoModel info) {
    svipInfo = info;
    if(info != null && !svipInfo.isVipToday()) {
      AppPrefs.setSvipInfoDialogShown(true);
      AppPrefs.setUcenterSvipDialogShown(true);
    }
    svipOpen = info != null && info.isOpen();
    updatePriceLayout(false);
  }

  /**
   * Storing the price model immediately starts a plain (non-SVIP) order, so a service must already
   * be selected.
   */
  public void setTeacherPriceModel (TeacherServerPriceModel model) {
    teacherPriceModel = model;
    requestPay(false);
  }

  /**
   * Collects each track's text into the flipper; a null or empty list hides the track area.
   */
  public void showTrackList(List<TeacherFansTrackModel> list) {
    boolean showTrackLayout = !ListUtils.isNullOrEmpty(list);
    trackLayout.setVisibility(showTrackLayout ? View.VISIBLE : View.GONE);
    if (showTrackLayout) {
      trackLayout.setVisibility(View.VISIBLE);
      List<String> trackList = new ArrayList<>();
      for(TeacherFansTrackModel track : list) {
        trackList.add(track.getText());
      }
      trackFlipper.setData(trackList);
    }
  }

  /**
   * Requires initTeacherHeader to have created basicInfoPresenter.
   */
  public void updateSeniority(TeacherSeniorityModel model) {
    basicInfoPresenter.bindLists(model);
  }

  /**
   * Opens the drawer for this teacher once it exists.
   */
  @Override public void onRewardClick() {
    if (rewardDrawer != null) {
      rewardDrawer.openDrawer(new StatisticsourceModel("v154_teacher_center_reward_click", "老师主页-打赏-点击"), teacherId, null, 0);
    }
  }

  @Override public void onRewardListClick(Bundle extras) {
    forwardLiveBundle(extras);
  }

  @Override public void onRewardSuccess() {
    // rewardDrawer is created only in onUserLoaded, so this must not run before a teacher has
    // loaded.
    rewardDrawer.openDrawer(new StatisticsourceModel("V140_live_room_over_reward_succ", "直播间-直播结束-打赏成功"), teacherId, null, 0);
  }

  /**
   * Pull-to-refresh reloads the whole teacher detail.
   */
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshHandle) {
    refreshTeacherInfo();
  }

  /**
   * Ends the pull-to-refresh animation and redraws every row, since the client may have changed
   * any part of the list.
   */
  @Override public void onListRefresh() {
    refreshLayout.finishRefresh();
    adapter.notifyDataSetChanged();
  }

  @Override public void onItemChangedAt(int position) {
    adapter.notifyItemChanged(position);
  }

  @Override public void onLiveRoomClick() {
    UcenterEventTracker.trackTeacherCenterLiveRoomClick(getAppContext(), teacherId);
    openLiveRoom();
  }

  /**
   * Forwards the result to the reward drawer, the share helper and the payment handler; pay
   * results continue in onPayResult.
   */
  void onActivityResultHandled(int requestCode, int resultCode, Intent data)
  {
    if (rewardDrawer != null) {
      rewardDrawer.onActivityResult(requestCode, resultCode, data);
    }
    ShareHelper.onActivityResult(requestCode, resultCode, data);

    PayParams.handleResult(requestCode, resultCode, data, (resultInfo) -> {
      onPayResult(resultInfo);
    });
  }

  @Override public void showRankEntry(NewYearRankModel rank) {

  }


  /**
   * Reload requested from the status row.
   */
  private void onReloadSignal() {
    refreshTeacherInfo();
  }


  private FragmentActivity getActivity() {
    return activity;
  }

  private LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  /**
   * True for a non-empty string parsing above zero: "0.5" gives true and "0" false. Text that is
   * not a number throws from Double.parseDouble.
   */
  private boolean isPositiveNumber(String numberStr) {
    return !TextUtils.isEmpty(numberStr) && Double.parseDouble(numberStr) > 0;
  }

  @Override public boolean redirectToLoginIfNeeded() {
    return BaseLingJiFragment.redirectToLoginIfNeeded();
  }

  /**
   * Tabs are identified by reference to the bound views, not by id.
   */
  private boolean isTabIntroduction(View v) {
    return v == introductionTab;
  }

  private boolean isTabService(View v) {
    return v == serviceTab;
  }

  private boolean isTabEvaluate(View v) {
    return v == evaluateTab;
  }

  private boolean isTabDynamic(View v) {
    return v == dynamicTab;
  }


  /**
   * 滚动到对应的位置
   * @param position 位置
   */
  private void scrollToPosition(int position) {
    recyclerView.smoothScrollToPosition(position);
  }

  /**
   * Exposes the advanced-service binder created in initAdapter; it is null before then.
   */
  public AdvancedServicesViewBinder getAdvancedBinder() {
    return advancedServicesBinder;
  }
}

/*
 * Builds and runs a teacher's home page inside a given container. It inflates one layout, binds
 * its views, and registers a multi-type list adapter directly over the client's item list.
 * TeaCenterClient loads the data and reports back through the TeacherCenterPresenter callbacks;
 * onUserLoaded and onListRefresh then rebind the header and bottom bar and recompute the scroll
 * offsets of the tabs. Scrolling the NestedScrollView fades in the top bar and keeps two identical
 * tab bars and their indicators in step. Tab clicks scroll to those computed offsets. Choosing a
 * service shows the price panel, and paying creates an order whose result comes back through
 * onActivityResult. When the user id is empty the constructor stops before inflating, so the
 * views, client and adapter stay unset.
 */
package com.lanvovo.dashi.ucenter.dashi;

import android.app.Activity;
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
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UCenterApi;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicItemActionHandler;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicPostViewBinder;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicRepostViewBinder;
import com.lanvovo.dashi.ucenter.service.item.ServiceIntroTipsViewBinder;
import com.lanvovo.dashi.ucenter.service.model.PreSales;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.lanvovo.dashi.ucenter.tcenter.TeacherCenterInfoView;
import com.lanvovo.dashi.ucenter.tcenter.UserHomePageFragment;
import com.lanvovo.dashi.ucenter.tcenter.client.TeaCenterClient;
import com.lanvovo.dashi.ucenter.tcenter.item.AdvancedServicesViewBinder;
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
import com.lanvovo.dashi.ucenter.tcenter.model.ConsulateServiceModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CredentialsModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CustomServicesModel;
import com.lanvovo.dashi.ucenter.tcenter.model.ImpressionModel;
import com.lanvovo.dashi.ucenter.tcenter.model.PhoneServiceModel;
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
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.CustomViewFlipper;
import com.talvavan.lingjidashi.base.lib.view.DraggableView;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleDialog;
import com.talvavan.lingjidashi.base.lib.view.dialog.NotificationDialogHelper;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import presenter.TeacherCenterPresenter;

import status.StatusModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.Unit;

import livejump.LiveRouter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.drakeet.multitype.MultiTypeAdapter;

import mmc.image.ImageLoader2;

import listener.ClickListener;

import app.callback.ValueListener;
import io.reactivex.functions.Consumer;
import app.network.BaseCallback;
import listener.DebouncedClickListener;

/**
 * Serves as the presenter callback target handed to TeaCenterClient, and also as the retry,
 * load-more and pull-to-refresh listener, so reloads from any of these paths go through the same
 * client and report back here.
 */
public class TeacherHomePageHelper implements TeacherCenterPresenter, LoadMoreViewBinder.RetryCallback,
        OnLoadMoreListener.LoadMoreCallback, OnRefreshListener {

    /**
     * Passed as the request tag to the client and API calls, and as the source argument of
     * selectServer.
     */
    private static final String TAG = "UCenterTeacherHelper";

    private ImageView impressionAllowImage;

    private CustomViewFlipper viewFlipper;

    private LinearLayout serviceListContainer;

    private TextView callFreeTip;

    private View callTipArrow;

    /**
     * True while the advanced-service list is expanded; toggleMoreServices flips it on each click
     * and picks the expand or collapse branch from the new value.
     */
    private boolean tabExpanded;

    /**
     * The call-tip arrow and label change in setDetailExpanded and setPriceVisible only when this
     * is above zero.
     */
    private int callTipState;

    /**
     * List position reported by the expand click, kept so that collapsing can reinsert the preview
     * items at the same place.
     */
    private int moreServicesTarget;

    /**
     * Scroll position taken when the services were expanded; collapsing scrolls back to it.
     */
    private int savedScrollY;

    private PlayerWrapper playerHelper;

    private LinearLayout contactLayout;

    private ImageView shareImage;

    private TextView contactText;

    private RCImageView avatarImage;

    private ImageView contactPicImage;

    private TextView chatAction;

    private ImageView followImage;

    private TextView postText;

    private TextView liveRoomAction;

    private DraggableView<FrameLayout> preSalesSwitcher;

    private TextView vipLevelText;

    private View topLayoutBg;

    private LifecycleOwner lifecycleOwner;

    private TextView fansCountText;

    private TextView showToggleText;

    private TextView payPriceFinalText;

    private RecyclerView recyclerView;

    private TextView couponText;

    private FansGroupPresenter associationPanel;

    private ImageView scrollTopImage;

    private TextView originPriceText;

    private ImageLoader2 imageLoader;

    private TextView protocolText;

    private LinearLayout showMoreLayout;

    private LinearLayout teacherInfoLayout;

    private TextView teacherNameText;

    private String sourceId;

    private ImageView backImage;

    private TextView payConfirmText;

    private ConstraintLayout priceLayout;

    private ImageView rankIcon;

    private TextView rankText;

    private ConstraintLayout normalTabLayout;

    private TextView himServiceText;

    private ConstraintLayout bottomLayout;

    private TextView normalIntroTab;

    private TextView normalServiceTab;

    private TextView normalEvaluateTab;

    private TextView normalDynamicTab;

    private TextView normalIndicator;

    private AdvancedServicesViewBinder advancedServicesBinder;

    private UserEvaluationViewBinder evaluationBinder;

    private TeacherCenterInfoView seniorityPresenter;

    private String sourceTag;

    private LinearLayout hideMoreLayout;

    private UserHomePageFragment homePageFragment;

    /**
     * Scroll Y at which the service section starts. Tab clicks scroll here, and onPageScrolled
     * uses it, less 100px, as the boundary where the selected tab changes.
     */
    private int serviceTabOffset;

    /**
     * Scroll Y of the evaluation section, computed from the client's evaluation position plus
     * 34dp; recomputed after the list changes.
     */
    private int commentTabOffset;

    /**
     * Scroll Y of the dynamic section, computed from the client's evaluation end position plus
     * 34dp.
     */
    private int dynamicTabOffset;

    private ConstraintLayout functionTabLayout;

    /**
     * Full screen width in pixels; animateIndicatorTo divides it by the tab count to get one tab's
     * width.
     */
    private int screenWidth;

    private int indicatorMargin;

    private TextView indicatorText;

    private TextView introTab;

    private TextView serviceTab;

    private TextView evaluateTab;

    private TextView dynamicTab;

    /**
     * 1-based index of the tab the indicator was last moved to. It is 0 before the first move, so
     * the first animation starts one tab width to the left of the first tab.
     */
    private int currentTab;

    private ConstraintLayout expandLayout;

    private FrameLayout preSalesContainer;

    private LinearLayout preSalesContent;

    private ImageView preSalesCloseImage;

    private TextView preSalesTitle;

    private ImageView preSalesImage;

    private FrameLayout preSalesView;

    private MineService mineService;

    private AssociationService associationService;

    private LiveService liveService;

    private HomeService homeService;

    private FMService fmService;

    private FragmentActivity activity;

    private View rootView;

    private RAdapter adapter;

    private TeaCenterClient client;

    private TeacherCenterHeader teacherPresenter;

    private RewardDrawerPresenter rewardDrawer;

    private String userId;

    private SmartRefreshLayout refreshLayout;

    private User user;

    private NestedScrollView scrollView;

    private ConstraintLayout basicInfoLayout;

    private ConstraintLayout topView;

    private AnswerService answerService;

    private boolean isFirstLoad = true;

    private UCenterService ucenterService;

    /**
     * Opaque ARGB color used to draw the clickable part of the protocol text.
     */
    private static final int PROTOCOL_LINK_COLOR = 0xFFFF720B;

    /**
     * Tab count in normal mode. Simple mode uses 3 because bindViews hides the dynamic tab there.
     */
    private static final int TAB_COUNT = 4;

    /**
     * Looks up each service once by route path, measures the screen, and then, only for a
     * non-empty user id, inflates the layout, binds the views, starts loading and builds the
     * fans-group panel. The user must be non-null because its id is read at once. The sourceTag
     * field is filled from the tabTag argument.
     */
    public TeacherHomePageHelper(FragmentActivity activity,
                                 UserHomePageFragment homePageFragment,
                                 FrameLayout teacherContainer,
                                 User user,
                                 String sourceId,
                                 String sourceTag,
                                 String tabTag,
                                 AssociationService associationService,
                                 LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.homePageFragment = homePageFragment;
        this.user = user;
        this.userId = user.getId();
        this.sourceId = sourceId;
        this.sourceTag = tabTag;
        this.associationService = associationService;
        this.mineService = (MineService) RouterUtils.getService("/mines/main");
        this.answerService = (AnswerService) RouterUtils.getService("/answers/main");
        this.ucenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
        this.liveService = (LiveService) RouterUtils.getService("/lives/main");
        this.homeService = (HomeService) RouterUtils.getService("/homes/main");
        this.fmService = (FMService) RouterUtils.getService("/fms/main");
        this.lifecycleOwner = lifecycleOwner;
        // Computed before the empty-id check, so these two values are set even when the page is
        // never built.
        screenWidth = DensityUtils.getScreenWidth(this.activity);
        indicatorMargin = DensityUtils.dp2px(this.activity, 20f);
        // Returning here leaves rootView, every bound view, client and adapter null. Later entry
        // points such as refreshTeacherData check client for that reason.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // With a non-null root this inflate attaches the layout to teacherContainer and returns
        // the container itself, so rootView is the container.
        rootView = LayoutInflater.from(activity).inflate(R.layout.ucenter_dashi_teacher_home_page_layout,
                teacherContainer);
        // initView must run before initData: initData reads preSalesContainer, which bindViews
        // sets, and reloads through the client, which initAdapter creates.
        initView(rootView);
        initData();
        // Built after initView because the fans-group item click created in initAdapter forwards
        // to this panel, and the panel needs the inflated root.
        associationPanel = new FansGroupPresenter(rootView, this.homePageFragment, new FansGroupPresenter.GroupCallback() {
            @Override
            public void onGroupJoined(String groupId, String uid) {
                // A joined group opens a chat only when the association service exists and the
                // hosting page is still visible, so a join that finishes off-screen does not jump
                // into a chat.
                if (associationService == null) {
                    return;
                }
                if (!homePageFragment.isPageVisible()) {
                    return;
                }
                associationService.startChat(groupId, uid);
            }

            @Override
            public void onGroupQuit() {
                // Here this is the anonymous GroupCallback, not the helper, so the callback object
                // itself is passed to GroupCallbacks.bind.
                GroupCallbacks.bind(this);
            }
        }, associationService);
    }

    /**
     * 勾选或取消服务
     *
     * @param item 服务model
     */
    private void toggleServiceCard(IMServerCardModel item) {
        // If the tapped card is already the client's selected server, its check state is flipped
        // locally, the price panel follows the new state, and the list is redrawn. Any other card
        // is reported and handed to client.selectServer; this method does not show a price for
        // that case.
        if (client.getSelectedServer() != null
                && client.getSelectedServer().getId().equals(item.getId())) {
            boolean selected = !item.isSelect();
            item.setSelect(selected);
            setPriceVisible(selected);
            adapter.notifyDataSetChanged();
        } else {
            StatisticsReporter.onEvent("teacher_center_serve_Check", "老师主页_服务_勾选");
            client.selectServer(item, TAG);
        }
    }

    /**
     * 进入直播间
     */
    private void onLiveRoomClicked(View v) {
        StatisticsReporter.onEvent("teacher_center_live_room", "老师主页_进入直播间");
        // Kept separate from onLiveRoomClick so that the bottom-bar button and the presenter
        // callback record different events before sharing enterLiveRoom.
        enterLiveRoom();
    }

    /**
     * 滚动监听
     *
     * @param v         scrollView
     * @param scrollX   scrollX
     * @param scrollY   scrollY
     * @param oldScrollX oldScrollX
     * @param oldScrollY oldScrollY
     */
    private void onPageScrolled(NestedScrollView v,
                                int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The fade ends 54dp before the bottom of the basic-info header. Example: header 800px,
        // 54dp at density 3 is 162px, so the threshold is 638px.
        int basicInfoViewHeight = basicInfoLayout.getHeight();
        int maxAlphaHeight = basicInfoViewHeight - DensityUtils.dp2px(activity, 54f);
        // Past the threshold the top bar is opaque, uses dark icons and a light status bar, and
        // shows the hovering tab bar. The selected tab is then chosen from the section offsets.
        if (scrollY >= maxAlphaHeight) {
            topLayoutBg.setAlpha(1f);
            teacherInfoLayout.setAlpha(1f);
            backImage.setImageResource(R.drawable.base_topview_back_black_deep);
            shareImage.setImageResource(R.drawable.base_black_share_icon);
            followImage.setImageResource(user.isFollow() ? R.drawable.ucenter_top_concerned_icon
                    : R.drawable.ucenter_top_un_concern_icon);
            followImage.setSelected(true);
            QMUIStatusBarHelper.translucent(activity);
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
            functionTabLayout.setVisibility(View.VISIBLE);
            // The scroll-to-top button appears only once the service section has been reached.
            scrollTopImage.setVisibility(scrollY >= serviceTabOffset ? View.VISIBLE : View.GONE);
            // Each band starts 100px before its section so the tab switches slightly early.
            // Example: offsets 1200, 2000 and 2600 give bands from 1100, 1900 and 2500; scrollY
            // 1150 selects the service tab. The indicator animation restarts on every scroll
            // event, even when the tab stays the same.
            if (scrollY < serviceTabOffset - 100) {
                updateTabSelection(normalIntroTab);
                animateIndicatorTo(1);
            } else if (scrollY >= serviceTabOffset - 100
                    && scrollY < commentTabOffset - 100) {
                updateTabSelection(normalServiceTab);
                animateIndicatorTo(2);
            } else if (scrollY >= commentTabOffset - 100
                    && scrollY < dynamicTabOffset - 100) {
                updateTabSelection(normalEvaluateTab);
                animateIndicatorTo(3);
            } else if (scrollY >= dynamicTabOffset - 100) {
                updateTabSelection(normalDynamicTab);
                animateIndicatorTo(4);
            }

        } else {
            // Below the threshold, alpha grows with scroll over the full header height, not the
            // threshold. At 319px of 800 it is about 0.4, and it jumps from about 0.8 to 1 when
            // the threshold is crossed.
            topLayoutBg.setAlpha(scrollY * 1f / basicInfoViewHeight);
            teacherInfoLayout.setAlpha(scrollY * 1f / basicInfoViewHeight);
            QMUIStatusBarHelper.translucent(activity);
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
            backImage.setImageResource(R.drawable.base_topview_back);
            shareImage.setImageResource(R.drawable.base_white_share_icon);
            followImage.setImageResource(user.isFollow() ? R.drawable.ucenter_concerned_icon
                    : R.drawable.ucenter_un_concern_icon);
            followImage.setSelected(false);
            functionTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 更新Tab栏选中状态
     */
    private void updateTabSelection(View v) {
        // Both tab bars get the same state. A view that is not one of the eight tabs leaves every
        // tab unselected.
        introTab.setSelected(isIntroTab(v));
        normalIntroTab.setSelected(isIntroTab(v));
        serviceTab.setSelected(isServiceTab(v));
        normalServiceTab.setSelected(isServiceTab(v));
        evaluateTab.setSelected(isEvaluateTab(v));
        normalEvaluateTab.setSelected(isEvaluateTab(v));
        dynamicTab.setSelected(isDynamicTab(v));
        normalDynamicTab.setSelected(isDynamicTab(v));
    }

    /**
     * 拨打电话
     */
    private Unit onPhoneServiceClicked() {
        // Returns null where the binder's callback expects a Kotlin Unit. Blocked operation shows
        // a toast; otherwise it records the contact click and opens the teacher's page through
        // LiveRouter.
        if (UserStore.isOperationDisabled()) {
            ToastUtils.showShortToastResId(activity, R.string.base_no_operate);
            return null;
        }
        UcenterEventTracker.trackTeacherCenterContact(activity, user.getId());
        LiveRouter.open(activity, user.getId());
        return null;
    }

    private void initPlayer() {
        // The wrapper created here is shared by the header presenter and the seniority view, so
        // initPlayer must run before both are built.
        AndroidMediaPlayer mediaPlayer = AndroidPlayerProvider.getInstance(getActivity());
        playerHelper = new PlayerWrapper(mediaPlayer);
    }

    /**
     * The returned value indexes the four binders registered for TopicAllItemModel in initAdapter,
     * in order: 0 topic, 1 topic answer, 2 post, 3 repost. Any other function type falls back to
     * 0; position is not used.
     */
    private static int getDynamicViewType(int position, TopicAllItemModel item) {
        //0 话题, 1 观点帖, 2 动态, 3 转发
        if ("publish_topic".equals(item.getFuncType())) {
            return 0;
        }
        if ("publish_viewpoint".equals(item.getFuncType())) {
            return 1;
        }
        if ("dynamic_publish".equals(item.getFuncType())) {
            return 2;
        }
        if ("dynamic_repost".equals(item.getFuncType())) {
            return 3;
        }
        return 0;
    }


    /**
     * Created at most once. Because onUserLoaded calls this on every load, later refreshes reuse
     * the same drawer. It is set up for a single gift tab and given only the teacher id as live
     * info.
     */
    private void initRewardDrawer() {
        if (rewardDrawer == null) {
            ConfigOption option = new ConfigOption();
            option.setGiftSingleTab(true)
                    .setNeedFreeConntect(false)
                    .setNeedPb(false);
            rewardDrawer = new RewardDrawerPresenter(rootView, option, homePageFragment);
            rewardDrawer.setLiveInfo(userId, null, null);
        }
    }

    /**
     * 计算ITEM的offset
     */
    private void updateTabOffsets() {
        // Sums the heights of laid-out rows, so this is run 800ms after a list refresh. The
        // service target sits 25dp above the end of the intro rows; the other two sit 34dp below
        // their rows.
        serviceTabOffset = calculateScrollOffset(client.getInfoEndPosition(), -DensityUtils.dp2px(activity, 25f));
        commentTabOffset = calculateScrollOffset(client.getEvaluationPosition(), DensityUtils.dp2px(activity, 34f));
        dynamicTabOffset = calculateScrollOffset(client.getEvaluationEndPosition(), DensityUtils.dp2px(activity, 34f));
    }

    /**
     * 选择服务支付结果
     */
    private void onPayResult(PayResultInfo item) {
        // Only a result of 1 counts as paid. It then shows a toast and opens the chat with this
        // teacher; any other result is ignored.
        if (item != null && item.getResult() == 1) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.base_pay_success));
            if (answerService != null) {
                answerService.openChat(lifecycleOwner, user.getId(), null);
            }
        }
    }

    private void toggleMoreServices(int position) {
        // The flag is flipped first, so the branch below acts on the new state.
        tabExpanded = !tabExpanded;
        if (tabExpanded) {
            moreServicesTarget = position;
            savedScrollY = scrollView.getScrollY();
            StatisticsReporter.onEvent("teacher_center_serve_more", "老师主页_服务_更多服务");
            // Swaps the preview rows for the full advanced list, inserting at position minus the
            // group count. Example: position 10, group count 2, five services gives insertion at
            // 8, expand end 13, evaluation 14 and evaluation end 15.
            client.getItems().removeAll(client.getAdvancedServicePreview());
            client.getItems().addAll(position - client.getAdvancedGroupCount(),
                    client.getAdvancedServices());
            advancedServicesBinder.setExpandEndPosition(position
                    - client.getAdvancedGroupCount() + client.getAdvancedServices().size());
            adapter.notifyDataSetChanged();
            client.setEvaluationPosition(position - client.getAdvancedGroupCount()
                    + client.getAdvancedServices().size() + 1);
            client.setEvaluationEndPosition(position - client.getAdvancedGroupCount()
                    + client.getAdvancedServices().size() + 2);
        } else {
            // Collapsing reverses the swap at the saved target and scrolls back to the saved Y
            // over 500ms. The evaluation positions are set relative to the saved target, at
            // target+2 and target+3.
            client.getItems().removeAll(client.getAdvancedServices());
            client.getItems().addAll(moreServicesTarget - client.getAdvancedGroupCount(),
                    client.getAdvancedServicePreview());
            advancedServicesBinder.setExpandEndPosition(0);
            adapter.notifyDataSetChanged();
            scrollView.smoothScrollTo(0, savedScrollY, 500);
            client.setEvaluationPosition(moreServicesTarget + 2);
            client.setEvaluationEndPosition(moreServicesTarget + 3);
        }
        // Only the evaluation and dynamic offsets change, since the rows above the services keep
        // their height. The delay lets the new rows lay out before their heights are summed.
        recyclerView.postDelayed(() -> refreshTabOffsets(), 800);
    }

    private void showErrorIfFailed(HttpModel model) throws Exception {
        // A missing or failed response shows the server message as a toast; a successful one does
        // nothing.
        if (model == null || !model.success()) {
            ToastUtils.showShortToast(getActivity(), model.getMsg());
        }
    }

    /**
     * 点击底部展开详细资料
     */
    private void setDetailExpanded(boolean opened) {
        // Pull-to-refresh is turned off while the details are open. The bottom bar, service list
        // and pre-sales entry are hidden so the expanded section stands alone, and the toggle text
        // switches between close and expand.
        refreshLayout.setEnableRefresh(!opened);
        if (callTipState > 0) {
            callTipArrow.setVisibility(opened ? View.GONE : View.VISIBLE);
            callFreeTip.setVisibility(opened ? View.GONE : View.VISIBLE);
        }
        if (user.isTeacherAssistant()) {
            preSalesContainer.setVisibility(opened ? View.GONE : View.VISIBLE);
        }
        hideMoreLayout.setVisibility(opened ? View.VISIBLE : View.GONE);
        showMoreLayout.setVisibility(opened ? View.GONE : View.VISIBLE);
        expandLayout.setVisibility(opened ? View.VISIBLE : View.GONE);
        bottomLayout.setVisibility(opened ? View.GONE : View.VISIBLE);
        serviceListContainer.setVisibility(opened ? View.GONE : View.VISIBLE);
        String showTxtClose = getActivity().getResources().getString(R.string.ucenter_close);
        String showTxtExpand = getActivity().getResources().getString(R.string.ucenter_expand2);
        showToggleText.setText(opened ? showTxtClose : showTxtExpand);
    }

    /**
     * 跟新Tab栏的offset
     */
    private void refreshTabOffsets() {
        // Same sums as updateTabOffsets but without the service offset, which expanding or
        // collapsing services does not move.
        commentTabOffset = calculateScrollOffset(client.getEvaluationPosition(), DensityUtils.dp2px(activity, 34f));
        dynamicTabOffset = calculateScrollOffset(client.getEvaluationEndPosition(), DensityUtils.dp2px(activity, 34f));
    }

    /**
     * 更底部服务选中 选择价格和底部间距
     *
     * @param selected 选中状态
     */
    private void setPriceVisible(boolean selected) {
        // The call tip and the price panel share the space above the bottom bar, so showing one
        // hides the other when a tip is active.
        priceLayout.setVisibility(selected ? View.VISIBLE : View.GONE);
        if (callTipState > 0) {
            callTipArrow.setVisibility(selected ? View.GONE : View.VISIBLE);
            callFreeTip.setVisibility(selected ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示PreSales节点
     */
    private void showPreSales(PreSales preSales) {
        // The draggable switcher places preSalesView inside the container. The close button hides
        // only the content, so the draggable entry stays on screen.
        preSalesContainer.setVisibility(View.VISIBLE);
        preSalesSwitcher.attachTo(preSalesContainer, preSalesView);
        preSalesCloseImage.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                preSalesContent.setVisibility(View.GONE);
            }
        });
        preSalesTitle.setText(preSales.getTitle() + "\n" +
                preSales.getSubtitle());
        imageLoader.displayImage(getActivity(),
                preSales.getImages(), preSalesImage, 0);
        ClickListener clickListener = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Opens the pre-sales consult with the currently selected service id, or null when
                // nothing is selected.
                if (answerService != null) {
                    answerService.openPreSalesConsult(getLifecycleOwner(),
                            CancelConsultOrderEnum.HOMEP_AGE.getSource(),
                            user.getId(),
                            client.getSelectedServer() == null ? null : client.getSelectedServer().getId());
                }

            }
        };
        preSalesView.setOnClickListener(clickListener);
    }

    /**
     * 显示老师暂停或冻结的弹窗
     */
    private void showTeacherPauseDialog(User user) {
        // Enabled teachers get no dialog. The pause text takes the name twice and the freeze text
        // once. Any other disabled state shows the dialog without a title. Confirming leaves
        // through exitToServiceTab.
        if (user.isTeacherEnable()) {
            return;
        }
        ConfirmSingleDialog dialog = new ConfirmSingleDialog(getActivity(), getLifecycleOwner());
        String name = user.getNickname();
        if (user.isTeacherPause()) {
            dialog.setTitleText(getActivity().getResources().getString(R.string.ucenter_teacher_pause,
                    name, name));
        } else if (user.isTeacherFreeze()) {
            dialog.setTitleText(getActivity().getResources().getString(R.string.ucenter_teacher_freeze, name));
        }
        dialog.setConfirmText(getActivity().getResources().getString(R.string.base_my_know_the));
        dialog.setConfirmListener(() -> exitToServiceTab());
        dialog.show();
    }

    private void initView(View rootView) {
        // Reached only with a non-empty id from the constructor. The check hides the root as well,
        // in case initView is called another way.
        if (TextUtils.isEmpty(userId)) {
            rootView.setVisibility(View.GONE);
            return;
        }
        HashMap<String, String> map = new HashMap<>(1);
        // Reports one page view tagged with visitor mode and the teacher id.
        map.put("visitor_mode", UserStore.isVisitor() ? "true" : "false");
        map.put("t_uid", userId);
        StatisticsReporter.onEventWithParams("teacher_center_uv", "老师主页_uv", map);
        // Order matters: the adapter setup uses the bound views, and the bottom actions read the
        // client that initAdapter creates.
        bindViews(rootView);
        initAdapter();
        bindBottomActions();
    }

    private void animateIndicatorTo(int tab) {
        // One tab's width decides the step. Example: 1080px over 4 tabs is 270px, so moving from
        // tab 2 to tab 3 translates from 270 to 540; in simple mode each step is 360px.
        int tabSize = UserStore.isSimpleMode() ? 3 : TAB_COUNT;
        int itemWidth = screenWidth / tabSize;
        int margin = (itemWidth - indicatorMargin) / 2;
        int fromMargin = (currentTab - 1) * itemWidth;
        int power = tab - 1;
        Animation animation = new TranslateAnimation(fromMargin,
                itemWidth * power, 0, 0);
        animation.setInterpolator(new LinearInterpolator());
        // Fill-after keeps the indicator at the end position. The same Animation object drives
        // both indicators, so they move together.
        animation.setFillAfter(true);
        indicatorText.startAnimation(animation);
        normalIndicator.startAnimation(animation);
        currentTab = tab;
    }

    private void refreshServiceList() {
        // Sets the client's placeholder state (3 in simple mode, 1 otherwise) and reloads. The
        // status row's retry uses this.
        client.setPlaceholderState(UserStore.isSimpleMode() ? 3 : 1);
        refreshTeacherData();
    }

    private void bindBottomActions() {
        // Chat and contact use debounced clicks so a double tap does not open two screens.
        chatAction.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                StatisticsReporter.onEvent("teacher_center_chat", "老师主页_私聊");
                if (answerService != null) {
                    answerService.openChat(lifecycleOwner, userId, null);
                }
            }
        });
        liveRoomAction.setOnClickListener(this::onLiveRoomClicked);
        contactLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Blocked operation shows a toast instead of opening the contact page.
                if (UserStore.isOperationDisabled()) {
                    ToastUtils.showShortToastResId(getAppContext(), R.string.base_no_operate);
                    return;
                }
                UcenterEventTracker.trackTeacherCenterContact(getAppContext(), userId);
                LiveRouter.open(getActivity(), userId);
            }
        });
        scrollTopImage.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                scrollView.smoothScrollTo(0, 0);
                scrollTopImage.setVisibility(View.GONE);
            }
        });
        payConfirmText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The click is tracked only when a service is selected, but startServicePay runs
                // either way and reads the selected server directly.
                IMServerCardModel model = client.getSelectedServer();
                if (model != null) {
                    UcenterEventTracker.trackServiceAskQuestionNow(getActivity(), userId, model.getId());
                }
                startServicePay();
            }
        });
        // The cast picks the NestedScrollView listener type for the method reference.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onPageScrolled);

        himServiceText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                StatisticsReporter.onEvent("teacher_center_ta_serve", "老师主页_TA的服务");
                // Scrolls to the end of the intro rows with no extra padding, unlike the tab's
                // 25dp lift.
                scrollToOffset(client.getInfoEndPosition(), 0);
            }
        });

        // One shared listener serves both tab bars. Field initializers run before the constructor
        // body, so tabClickListener is already set even though it is declared at the end of the
        // class.
        introTab.setOnClickListener(tabClickListener);
        serviceTab.setOnClickListener(tabClickListener);
        evaluateTab.setOnClickListener(tabClickListener);
        dynamicTab.setOnClickListener(tabClickListener);
        normalIntroTab.setOnClickListener(tabClickListener);
        normalServiceTab.setOnClickListener(tabClickListener);
        normalEvaluateTab.setOnClickListener(tabClickListener);
        normalDynamicTab.setOnClickListener(tabClickListener);
    }

    private void initAdapter() {
        FragmentActivity context = getActivity();
        if (context == null) {
            return;
        }
        // Only the teacher viewing their own page sees the post button, which opens the publish
        // page.
        if (UserStore.getUid().equals(userId)) {
            postText.setVisibility(View.VISIBLE);
            postText.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    UcenterEventTracker.trackDynamicPublishClick();
                    if (ucenterService != null) {
                        ucenterService.openPublishPage();
                    }
                }
            });
        } else {
            postText.setVisibility(View.GONE);
        }
        // The client takes this helper as its presenter, so its load results come back to
        // onUserLoaded, onListRefresh and onItemChangedAt.
        client = new TeaCenterClient(this, getLifecycleOwner());
        initPlayer();
        teacherPresenter = new TeacherCenterHeader(getActivity(),
                playerHelper,
                sourceId,
                answerService,
                ucenterService,
                homeService,
                this,
                getLifecycleOwner());
        initTeacherInfo();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new LRefreshHeader(getAppContext()));
        refreshLayout.setOnRefreshListener(this);
        // Paging of topics is driven by the RecyclerView scroll listener below, not by the refresh
        // layout's load-more.
        refreshLayout.setEnableLoadMore(false);
        teacherPresenter.initViews(topView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        recyclerView.addOnScrollListener(new OnLoadMoreListener(this));
        // The adapter wraps the client's item list itself. Client-side inserts and removals, such
        // as in toggleMoreServices, show up after a notify call with no copying.
        adapter = new RAdapter(client.getItems());
        adapter.register(StatusModel.class, new StatusItemBinder(() -> refreshServiceList()));
        adapter.register(BaseTitleModel.class, new BaseTitleItemBinder());
        adapter.register(TeaIntroductionModel.class,
                new TeaIntroductionItemBinder());
        adapter.register(CredentialsModel.class,
                new CredentialsItemBinder(getLifecycleOwner(),
                        getActivity()));
        adapter.register(User.FMModel.class, new FmViewBinder(getActivity(), getLifecycleOwner()));
        adapter.register(ImpressionModel.class,
                new ImpressionViewBinder(getActivity()));
        adapter.register(ConsulateServiceModel.class,
                new ConsulateServiceViewBinder(getActivity(),
                        sourceId, user
                ));
        adapter.register(ServiceIntroModel.class,
                new ServiceIntroTipsViewBinder(getActivity()));
        adapter.register(CustomServicesModel.class,
                new CustomServicesViewBinder(
                        user.getId(),
                        (v) ->
                                toggleServiceCard(v)
                ));
        // Kept in a field so toggleMoreServices can set its expand end position, and so
        // getAdvancedServicesBinder can expose it.
        advancedServicesBinder = new AdvancedServicesViewBinder(user.getId(),
                (v) ->
                        toggleServiceCard(v),
                (v) ->
                        toggleMoreServices(v));

        adapter.register(AdvancedServicesModel.class,
                advancedServicesBinder);
        adapter.register(PhoneServiceModel.class,
                new PhoneServiceViewBinder(this::onPhoneServiceClicked));
        evaluationBinder = new UserEvaluationViewBinder(getActivity());
        adapter.register(UserEvaluationModel.class,
                evaluationBinder);
        adapter.register(DynamicTitleModel.class,
                new DynamicTitleItemBinder());
        // One model class maps to four binders, chosen per item by getDynamicViewType in the order
        // listed here.
        adapter.register(TopicAllItemModel.class)
                .to(new UserTopicViewBinder(activity),
                        new UserTopicAnswerViewBinder(activity),
                        new DynamicPostViewBinder(R.layout.topic_dynamic_item_post,
                                activity,
                                new DynamicItemActionHandler(FansGroupStatistics.teacherType,
                                        ucenterService,
                                        activity),
                                false,
                                false),
                        new DynamicRepostViewBinder(R.layout.topic_dynamic_item_repost,
                                activity,
                                new DynamicItemActionHandler(FansGroupStatistics.teacherType,
                                        ucenterService,
                                        activity),
                                false,
                                false)
                )
                .withLinker((position, item) ->
                        getDynamicViewType(position, item));
        adapter.register(IMRoomInfoModel.class,
                new TFansGroupItemViewBinder(getActivity(), new ValueListener<IMRoomInfoModel>() {
                    @Override
                    public void onValue(IMRoomInfoModel value) {
                        UcenterEventTracker.trackTeacherFans(getAppContext(), value.getUid());
                        // The user counts as joined when the group's user record has the current
                        // uid. The GroupInfo built from the room model carries that as 1 or 0, and
                        // joinOrEnterGroup decides from it.
                        GroupUser groupUser = value.getGroupUserInfo();
                        boolean isJoined = groupUser != null
                                && groupUser.getuId().equals(UserStore.getUid());
                        String imGroupId = value.getImGroupId();
                        String id = value.getId();
                        String uid = value.getUid();
                        GroupInfo item = new GroupInfo();
                        item.setImGroupId(imGroupId);
                        item.setId(id);
                        item.setIsJoin(isJoined ? 1 : 0);
                        associationPanel.joinOrEnterGroup(item, uid, FansGroupStatistics.teacherType);
                    }
                }));
        adapter.register(LoadMoreState.class, new LoadMoreViewBinder(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The intro tab starts selected in both bars before any scroll event sets the state.
        introTab.setSelected(true);
        normalIntroTab.setSelected(true);
    }

    /**
     * Adds the heights of the RecyclerView children from the intro title index up to
     * itemPosition-1, then the padding and the header height. Children are fetched by index and a
     * missing one adds nothing. Example: heights 300, 200 and 400, padding -75 and header 800 give
     * 1625.
     */
    private int calculateScrollOffset(int itemPosition, int padding) {
        int offset = 0;
        int viewHeight = basicInfoLayout.getHeight();
        for (int i = client.getIntroTitlePosition(); i < itemPosition; i++) {
            View item = recyclerView.getChildAt(i);

            if (item != null) {
                offset += item.getHeight();
            }
        }
        return offset + padding + viewHeight;
    }

    private void startServicePay() {
        if (answerService == null) {
            return;
        }
        // The VIP service id is sent only when the selected service has a VIP model; otherwise an
        // empty id goes with the order.
        String id = "";
        if (client.getSelectedServer().getVipModel() != null) {
            id = client.getSelectedServer().getVipModel().getHighServiceVipId();
        }
        answerService
                .createServerOrder(getActivity(),
                        TAG,
                        user.getId(),
                        client.getSelectedServer().getId(),
                        OrderSourceEnum.LJDS_SETMEAL_SERVICE.getSource(), null, null,
                        id)
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new LoadingObserver<HttpModel<PayConsultRoomServerModel>>(getActivity(), getLifecycleOwner()) {
                    @Override
                    public void onNext(HttpModel<PayConsultRoomServerModel> s) {
                        super.onNext(s);
                        // On success the third-party order id is broadcast to order listeners.
                        // Payment then starts with type 3 and the service, free flag and channel
                        // data; its result comes back through onActivityResult and onPayResult.
                        if (BaseClient.checkSuccess(s)) {
                            PayConsultRoomServerModel serverModel = s.getData();
                            String orderId = serverModel.getThirdOrderId();
                            Intent intent = new Intent();
                            intent.putExtra("ext_data", orderId);
                            intent.putExtra("appsource", BindOrderTypeEnum.CONSULT_SERVER);
                            BroadcastUtils.sendBroadcastWithAction("action_setmeal_order_service", intent);
                            PayParams params = PayParams.genPayParams(orderId, 3)
                                    .setServerCardParams(client.getSelectedServer())
                                    .setFree(serverModel.isFree())
                                    .setWxPayData(serverModel.getPayUrl())
                                    .setAlipayData(serverModel.getAliPayData())
                                    .setTeacherUid(user.getId());
                            PayParams.startPay(getActivity(), params);
                        }
                    }
                });
    }

    private void finishActivity() {
        Activity context = this.activity;
        if (context == null) {
            return;
        }
        context.finish();
    }

    private void loadTeacherInfo() {
        // Reports the page's source id for this teacher. Failure shows the message; stream errors
        // are only printed.
        UCenterApi.submitSourceIdent(getActivity(), TAG, sourceId, user.getId()).compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(
                        (res) -> showErrorIfFailed(res),
                        RxUtils.printErrorConsumer());
    }

    /**
     * 刷新列表
     */
    private void refreshTeacherData() {
        // Broadcasts and pull-to-refresh can arrive when the page was never built, which leaves
        // client null; the check makes those calls do nothing.
        if (client == null) {
            return;
        }
        client.loadTeacherDetail(getAppContext(), TAG, user, sourceTag);
    }

    /**
     * Null once no activity is held. Callers pass the result on without checking it.
     */
    private Context getAppContext() {
        if (activity == null) {
            return null;
        }
        return activity.getApplicationContext();
    }

    private void bindViews(View view) {
        backImage = view.findViewById(R.id.uc_tea_center_top_back);
        topView = view.findViewById(R.id.uc_tea_center_top_view);
        viewFlipper = view.findViewById(R.id.viewFlipper);
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        serviceListContainer = view.findViewById(R.id.ll_rv_container);
        recyclerView = view.findViewById(R.id.uc_tea_center_rv);
        scrollTopImage = view.findViewById(R.id.uc_tea_center_scroll_to_top);
        chatAction = view.findViewById(R.id.uc_tea_center_bottom_action_left);
        liveRoomAction = view.findViewById(R.id.uc_tea_center_bottom_action_go_live_room);
        contactText = view.findViewById(R.id.uc_tea_center_bottom_action_contact_txt2);
        contactLayout = view.findViewById(R.id.uc_tea_center_bottom_action_contact_layout);
        rankIcon = view.findViewById(R.id.teacher_rank_icon);
        rankText = view.findViewById(R.id.teacher_rank_text);
        callTipArrow = view.findViewById(R.id.call_tip_arrow);
        callFreeTip = view.findViewById(R.id.call_free_tip);
        vipLevelText = view.findViewById(R.id.bottom_vip_level);
        postText = view.findViewById(R.id.post);
        preSalesSwitcher = new DraggableView<>(getActivity());
        imageLoader = ImageLoader2.getInstance();
        preSalesContainer = view.findViewById(R.id.pre_sales_container);
        preSalesView = view.findViewById(R.id.pre_sales);
        preSalesContent = view.findViewById(R.id.pre_sales_content);
        preSalesCloseImage = view.findViewById(R.id.pre_sales_close);
        preSalesTitle = view.findViewById(R.id.pre_sales_title);
        preSalesImage = view.findViewById(R.id.pre_sales_image);
        followImage = view.findViewById(R.id.iv_follow);
        shareImage = view.findViewById(R.id.iv_share);
        fansCountText = view.findViewById(R.id.uc_tea_info_banner_fans);
        contactPicImage = view.findViewById(R.id.uc_tea_center_bottom_contact_pic);
        basicInfoLayout = view.findViewById(R.id.uc_tea_basic_info);
        showMoreLayout = view.findViewById(R.id.llShowMore);
        impressionAllowImage = view.findViewById(R.id.uc_tea_center_impression_show_allow);
        showToggleText = view.findViewById(R.id.uc_tea_center_show_txt);
        expandLayout = view.findViewById(R.id.expand_layout);
        hideMoreLayout = view.findViewById(R.id.llHideMore);
        scrollView = view.findViewById(R.id.scrollView);
        topLayoutBg = view.findViewById(R.id.top_layout_bg);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        priceLayout = view.findViewById(R.id.price_layout);
        protocolText = view.findViewById(R.id.protocol);
        payPriceFinalText = view.findViewById(R.id.pay_price_final);
        couponText = view.findViewById(R.id.pay_coupon);
        originPriceText = view.findViewById(R.id.pay_price_origin);
        payConfirmText = view.findViewById(R.id.pay_confirm);
        himServiceText = view.findViewById(R.id.tv_him_service);
        teacherInfoLayout = view.findViewById(R.id.ll_teacher_info);
        teacherNameText = view.findViewById(R.id.tv_teacher_name);
        avatarImage = view.findViewById(R.id.iv_teacher_avatar);
        functionTabLayout = view.findViewById(R.id.cl_hovering_function_tab);
        // Both tab bars use the same child ids, so each tab is looked up inside its own parent to
        // get separate views.
        introTab = functionTabLayout.findViewById(R.id.tv_tab_introduction);
        serviceTab = functionTabLayout.findViewById(R.id.tv_tab_service);
        evaluateTab = functionTabLayout.findViewById(R.id.tv_tab_evaluate);
        dynamicTab = functionTabLayout.findViewById(R.id.tv_tab_dynamic);
        indicatorText = functionTabLayout.findViewById(R.id.tv_indicator);

        normalTabLayout = view.findViewById(R.id.cl_normal_function_tab);
        normalIntroTab = normalTabLayout.findViewById(R.id.tv_tab_introduction);
        normalServiceTab = normalTabLayout.findViewById(R.id.tv_tab_service);
        normalEvaluateTab = normalTabLayout.findViewById(R.id.tv_tab_evaluate);
        normalDynamicTab = normalTabLayout.findViewById(R.id.tv_tab_dynamic);
        normalIndicator = normalTabLayout.findViewById(R.id.tv_indicator);

        // Only the appended second string is clickable. It is drawn in the link color without
        // underline and opens the call-service tip dialog; LinkMovementMethod is what sends taps
        // to the span.
        SpanBuilder protocol = new SpanBuilder(activity.getString(R.string.base_call_setmeal_protocol));
        protocol.appendSpan(activity.getString(R.string.base_call_setmeal_protocol2), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(PROTOCOL_LINK_COLOR);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                DialogUtils.showCallServerTip(getActivity(), getLifecycleOwner());
            }
        });
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setText(protocol);
        contactPicImage.setColorFilter(getAppContext().getResources().getColor(R.color.base_text_color_primary));

        // Hiding the dynamic tab in simple mode matches the three-tab width in animateIndicatorTo
        // and the skipped topic paging.
        normalDynamicTab.setVisibility(UserStore.isSimpleMode() ? View.GONE : View.VISIBLE);
        dynamicTab.setVisibility(UserStore.isSimpleMode() ? View.GONE : View.VISIBLE);
    }

    private void updateBottomActions(User user) {
        // && binds tighter than ||, so the service link is hidden when the teacher is live outside
        // simple mode, or when calls are enabled.
        himServiceText.setVisibility(user.isLiving() && !UserStore.isSimpleMode()
                || user.isEnableCall() ? View.GONE : View.VISIBLE);
        // Live room wins over calling, and calling wins over neither. The call branch shows the
        // per-minute voice price in the contact label.
        if (user.isLiving() && !UserStore.isSimpleMode()) {
            liveRoomAction.setVisibility(View.VISIBLE);
            contactLayout.setVisibility(View.GONE);
        } else if (user.isEnableCall()) {
            hideCallTips();
            liveRoomAction.setVisibility(View.GONE);
            contactLayout.setVisibility(View.VISIBLE);
            contactText.setText(getActivity()
                    .getResources()
                    .getString(R.string.ucenter_contact_price,
                            user.getVocMinutePrice()));
        } else {
            liveRoomAction.setVisibility(View.GONE);
            contactLayout.setVisibility(View.GONE);
        }
    }

    private void updateFollowState(User user) {
        if (user == null) {
            return;
        }
        // The header presenter owns the follow icon's drawables, so nothing is updated before
        // initAdapter has built it.
        if (teacherPresenter == null) {
            return;
        }
        teacherPresenter.updateFollowIcon(user.isFollow(), followImage);
    }

    private void hideCallTips() {
        // Removes the call tip only when operations are blocked; otherwise its visibility is left
        // to the other methods.
        if (UserStore.isOperationDisabled()) {
            callTipArrow.setVisibility(View.GONE);
            callFreeTip.setVisibility(View.GONE);
        }
    }

    private void loadPreSales() {
        UCenterApi
                .getPreSalesInfo(getActivity(), TAG, user.getId()).compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(
                        new Consumer<HttpModel<PreSales>>() {
                            @Override
                            public void accept(HttpModel<PreSales> res) throws Exception {
                                // The pre-sales entry stays hidden or as it was unless the
                                // response has data.
                                if (HttpModel.dataSuccess(res)) {
                                    showPreSales(res.getData());
                                }
                            }

                        },
                        RxUtils.printErrorConsumer());
    }

    private void enterLiveRoom() {
        // Uses the user the client loaded rather than the constructor's user, so it does nothing
        // until the first load finishes. It also does nothing in simple mode or without a live
        // room record.
        User user = client.getUser();
        if (user == null || UserStore.isSimpleMode()) {
            return;
        }
        User.LiveRoominfoModel model = user.getLiveRoominfo();
        if (model == null) {
            return;
        }
        LiveInfoModel liveInfo = new LiveInfoModel();
        liveInfo.setStatus(user.getStatus());
        liveInfo.setUid(userId);
        liveInfo.setId(model.getId());
        liveInfo.setLiveId(model.getLiveId());
        liveInfo.setImGroupId(model.getImGroupId());
        if (liveService != null) {
            liveService.startLiveRoom(getActivity(), liveInfo);
        }
    }

    /**
     * 平滑滚动
     *
     * @param itemPosition itemPosition
     * @param padding      padding
     * @return int
     */
    private int scrollToOffset(int itemPosition, int padding) {
        // Returns the computed target so callers can reuse it; the scroll itself is animated.
        int offset = calculateScrollOffset(itemPosition, padding);
        scrollView.smoothScrollTo(0, offset);
        return offset;
    }


    /**
     * True for the intro tab of either bar; the three checks below follow the same rule for their
     * tabs.
     */
    private boolean isIntroTab(View v) {
        return v == introTab || v == normalIntroTab;
    }

    private boolean isServiceTab(View v) {
        return v == serviceTab || v == normalServiceTab;
    }

    private boolean isEvaluateTab(View v) {
        return v == evaluateTab || v == normalEvaluateTab;
    }

    private boolean isDynamicTab(View v) {
        return v == dynamicTab || v == normalDynamicTab;
    }

    private FragmentActivity getActivity() {
        return activity;
    }

    private LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Shows the avatar and name from the constructor's user and binds the header banner. Voice and
     * refresh callbacks are left empty. Tag taps open a chat; fan taps open the fan list.
     */
    public void initTeacherInfo() {
        ImageLoader2.getInstance().displayImage(getActivity(), user.getAvatar(), avatarImage, -1);
        teacherNameText.setText(user.getNickname());
        seniorityPresenter = new TeacherCenterInfoView(lifecycleOwner, activity,
                new TeacherCenterInfoView.TeacherInfoListener() {
                    @Override
                    public void onTagSelected(String teacherId) {
                        if (answerService != null) {
                            answerService.openChat(lifecycleOwner, teacherId, null);
                        }
                    }

                    @Override
                    public void onFansClick(boolean isFansPage, String teacherUid, String place) {
                        if (mineService != null) {
                            mineService.openFansList(false, teacherUid, place);
                        }
                    }

                    @Override
                    public void onVoicePlaying() {
                    }

                    @Override
                    public void onDataRefresh() {
                    }

                }, playerHelper, homeService);
        seniorityPresenter.bindBanner(user, null, basicInfoLayout);

        showMoreLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.onEvent("teacher_center_information", "老师主页_详细资料");
                setDetailExpanded(true);
            }
        });

        hideMoreLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                setDetailExpanded(false);
            }
        });
    }

    /**
     * Any broadcast with the refresh action reloads the whole page through the client.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshTeacherData();
        }
    };

    public void initData() {
        // The receiver is registered with a registry built on the page's lifecycle owner, and the
        // first load starts right after.
        new BroadcastRegistry(getLifecycleOwner())
                .register(refreshReceiver, "action_refresh_teacher_info");
        refreshTeacherData();
        // Pre-sales data is fetched only for teacher assistants; for everyone else the entry is
        // hidden.
        if (user.isTeacherAssistant()) {
            loadPreSales();
        } else {
            preSalesContainer.setVisibility(View.GONE);
        }
    }

    public void showPrice(TeacherServerPriceModel model) {
        setPriceVisible(true);
        String price = NumberFormatUtils.formatFloat(model.getFinalPrice());
        String origin = NumberFormatUtils.formatFloat(model.getOrderAmount());
        payPriceFinalText.setText(price);
        // A discount strictly between 0 and 10 is shown as the discount label. Otherwise the
        // coupon label shows when a coupon amount exists and is hidden when it does not.
        if (model.getDiscount() > 0 && model.getDiscount() < 10) {
            couponText.setText(activity.getString(R.string.answer_ask_fast_test_ask_need_discount, TimeUtils.formatFloat(model.getDiscount())));
            couponText.setVisibility(View.VISIBLE);
        } else {
            TeacherServerPriceModel.Coupon coupon = model.getCoupon();
            if (coupon == null || TextUtils.isEmpty(coupon.getCouponAmount())) {
                couponText.setVisibility(View.GONE);
            } else {
                couponText.setVisibility(View.VISIBLE);
                couponText.setText(activity.getString(R.string.consultservice_prize_tip,
                        NumberFormatUtils.formatFloat(coupon.getMininum()),
                        NumberFormatUtils.formatFloat(coupon.getCouponAmount())
                ));
            }
        }

        SpanBuilder builder = new SpanBuilder();
        builder.append(activity.getString(R.string.base_call_setmeal_origin));
        builder.append(origin);
        originPriceText.setText(builder);
        // Strike-through is added to the paint's existing flags. The original price is hidden when
        // its formatted text equals the final price. Example: 9.9 and 19.9 show both; 19.9 and
        // 19.9 show one.
        originPriceText.getPaint().setFlags(originPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (price.equals(origin)) {
            originPriceText.setVisibility(View.GONE);
        } else {
            originPriceText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void forwardLiveBundle(Bundle bundle) {
        if (liveService != null) {
            liveService.openLiveFromBundle(bundle);
        }
    }

    @Override
    public void onFollowClick(final User teacher) {
        if (teacher == null) {
            return;
        }
        if (mineService == null) {
            return;
        }
        // Sends the opposite of the current follow state for this one teacher id.
        mineService.requestFollowTeachers(getActivity(), TAG, Collections.singletonList(teacher.getId()),
                !teacher.isFollow(), new BaseCallback<HttpModel<List<FollowTeaRrequestModel>>>() {
                    @Override
                    public void onResult(HttpModel<List<FollowTeaRrequestModel>> model) {
                        if (BaseClient.checkSuccess(model)) {
                            Intent intent = new Intent();
                            intent.putExtra("extra_user_id", teacher.getId());
                            int fansCount = teacher.getFansCount();
                            // The branch reads the state from before the request: unfollowing
                            // lowers the fan count by 1, following raises it by 1. Example: 100
                            // fans, not followed, becomes 101 and followed.
                            if (teacher.isFollow()) {
                                intent.putExtra("extra_user_is_follow", false);
                                ToastUtils.showShortToastResId(getActivity(), R.string.ucenter_user_cancel_follow_tip_success);
                                teacher.setFansCount(fansCount - 1);
                            } else {
                                NotificationDialogHelper.showIfNeeded(getActivity());
                                intent.putExtra("extra_user_is_follow", true);
                                LoginTracker.trackFollow(UserFollowSourceEnum.UCENTER,
                                        teacher.getId());
                                ToastUtils.showShortToastResId(getActivity(), R.string.ucenter_user_follow_tip_success);
                                teacher.setFansCount(fansCount + 1);
                            }
                            fansCountText.setText(TimeUtils.formatCount(teacher.getFansCount()));
                            BroadcastUtils.sendBroadcastWithAction("action_modify_follow_user_state", intent);
                            // Flipped only after the branch and the broadcast, which both depend
                            // on the old value. The icon is then redrawn from the new state.
                            teacher.setFollow(!teacher.isFollow());
                            updateFollowState(teacher);
                        } else {
                            ToastUtils.showShortToastResId(getAppContext(), R.string.base_net_error);
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshTeacherData();
    }

    @Override
    public void onHomeRefresh() {
        if (this.homePageFragment != null) {
            this.homePageFragment.dismissStatus();
        }
    }

    /**
     * Sends every result to the reward drawer, the share helper and the payment handler; each
     * decides by request code whether it applies.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (rewardDrawer != null) {
            rewardDrawer.onActivityResult(requestCode, resultCode, data);
        }
        ShareHelper.onActivityResult(requestCode, resultCode, data);
        PayParams.handleResult(requestCode, resultCode, data, (res) -> onPayResult(res));
    }

    @Override
    public void onUserLoaded(User user) {
        if (user == null) {
            return;
        }
        // Each user load rebinds the header, may show the pause dialog, updates the bottom
        // actions, and creates the reward drawer on the first load only.
        teacherPresenter.bindTeacher(recyclerView, topView, user);
        showTeacherPauseDialog(user);
        updateBottomActions(user);
        initRewardDrawer();
    }

    @Override
    public void showRankEntry(NewYearRankModel rank) {
    }

    @Override
    public boolean redirectToLoginIfNeeded() {
        return BaseLingJiFragment.redirectToLoginIfNeeded();
    }

    public void resumePlayer() {
        if (playerHelper != null) {
            // Subscribes with an empty observer to the stream returned by the wrapper's stop.
            playerHelper.stop().subscribe(RxUtils.emptyObserver());
        }
    }

    @Override
    public void onRetry() {
        // Topic paging is skipped in simple mode, where the dynamic section is hidden. onLoadMore
        // below follows the same rule.
        if (client == null || UserStore.isSimpleMode()) {
            return;
        }
        client.loadMoreTopics(getAppContext(), TAG, userId);
    }

    public void pauseRewardDrawer() {
        if (rewardDrawer != null) {
            // Only refreshes the drawer's balance; the drawer itself stays as it is.
            rewardDrawer.refreshBalance();
        }
    }

    @Override
    public void onLoadMore() {
        if (client == null || UserStore.isSimpleMode()) {
            return;
        }
        client.loadMoreTopics(getAppContext(), TAG, userId);
    }

    public void onRewardCoin(IMUserRewardCoinModel coin) {
        if (rewardDrawer != null) {
            rewardDrawer.setSelectedReward(coin);
        }
    }

    public void trackUvStart() {
        StatisticsReporter.onPageStart("问大师模块-老师主页-uv");
    }

    public void trackUvEnd() {
        StatisticsReporter.onPageEnd("问大师模块-老师主页-uv");
    }

    @Override
    public void onItemChangedAt(int position) {
        adapter.notifyItemChanged(position);
    }

    public void removeTopicItem(TopicAllItemModel item) {
        if (user == null) {
            return;
        }
        MultiTypeAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        // The adapter's list is the client's item list. The first topic with a matching id is
        // removed and only that row is notified.
        List<?> list = adapter.getItems();
        int position = -1;
        for (Object obj : list) {
            if (obj instanceof TopicAllItemModel) {
                TopicAllItemModel model = (TopicAllItemModel) obj;
                if (model.getId().equals(item.getId())) {
                    position = list.indexOf(obj);
                    break;
                }
            }
        }
        if (position == -1) {
            return;
        }
        list.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onRewardClick() {
        if (rewardDrawer != null) {
            // Opens the drawer for this teacher with the reward-click statistics source.
            rewardDrawer.openDrawer(new StatisticsourceModel("v154_teacher_center_reward_click", "老师主页-打赏-点击"), userId, null, 0);
        }
    }

    @Override
    public void onRewardListClick(Bundle extras) {
        forwardLiveBundle(extras);
    }

    @Override
    public void onRewardSuccess() {
        // After a successful reward the drawer opens again with a different statistics source.
        rewardDrawer.openDrawer(new StatisticsourceModel(
                        "V140_live_room_over_reward_succ",
                        "直播间-直播结束-打赏成功"),
                userId,
                null,
                0);
    }

    public boolean isRewardShowing() {
        // True when the drawer exists and handled the back press.
        return rewardDrawer != null && rewardDrawer.handleBackPress();
    }

    public void refreshAssociation() {
        if (associationPanel != null) {
            // Only unregisters the panel's IM listener; nothing is reloaded.
            associationPanel.unregisterImListener();
        }
    }

    public void insertTopicItem(TopicAllItemModel item) {
        if (user == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // Only topics posted by this page's teacher are added.
        if (!item.getUser().getId().equals(user.getId())) {
            return;
        }
        // The new topic goes in front of the first existing topic, which puts it at the top of the
        // dynamic section.
        List list = adapter.getItems();
        int position = -1;
        for (Object obj : list) {
            if (obj instanceof TopicAllItemModel) {
                position = list.indexOf(obj);
                break;
            }
        }

        // With no topic row to use as an anchor, the whole page is reloaded instead.
        if (position == -1) {
            refreshTeacherData();
            return;
        }
        list.add(position, item);
        adapter.notifyItemInserted(position);
    }

    public AdvancedServicesViewBinder getAdvancedServicesBinder() {
        return advancedServicesBinder;
    }

    public void updateSeniority(TeacherSeniorityModel model) {
        seniorityPresenter.bindLists(model);
    }

    @Override
    public void onListRefresh() {
        // Stops the refresh animation and redraws. All three tab offsets are recomputed after
        // 800ms so the rows have time to lay out first.
        refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
        recyclerView.postDelayed(() -> updateTabOffsets(), 800);
    }

    @Override
    public void onPositionChanged(int position) {
    }

    @Override
    public void onLiveRoomClick() {
        UcenterEventTracker.trackTeacherCenterLiveRoomClick(getAppContext(), userId);
        enterLiveRoom();
    }

    private void exitToServiceTab() {
        // With sharing enabled the activity simply finishes. Otherwise the app switches to the
        // home service tab, if the home service exists.
        if (AppSettings.getInstance().isShareEnabled()) {
            getActivity().finish();
        } else {
            if (homeService == null) {
                return;
            }
            homeService.switchToTab(HomeTypeEnum.SERVICE_TAB, null);
        }
    }

    private ClickListener tabClickListener = new ClickListener() {
        @Override
        public void onViewClick(View v) {
            // && binds tighter than ||. Evaluate is blocked only when evaluations are loaded with
            // an empty list; dynamic is blocked when there are no topics. Either case shows a
            // toast and does not scroll.
            if (isEvaluateTab(v)
                    && client.getUserEvaluation() != null
                    && ListUtils.isNullOrEmpty(client.getUserEvaluation().getTeacherEvaluateModelList())
                    ||
                    isDynamicTab(v)
                            && ListUtils.isNullOrEmpty(client.getTopics())) {
                ToastUtils.showShortToast(activity, "暂无此分类内容");
                return;
            }
            updateTabSelection(v);
            // The intro branch scrolls to the top without moving the indicator here. The other
            // branches move the indicator and then scroll to their stored offsets.
            if (isIntroTab(v)) {
                StatisticsReporter.onEvent("teacher_center_screen_introduce", "老师主页_筛选栏_介绍");
                scrollView.smoothScrollTo(0, 0);
            } else if (isServiceTab(v)) {
                StatisticsReporter.onEvent("teacher_center_screen_service", "老师主页_筛选栏_服务");
                animateIndicatorTo(2);

                scrollView.smoothScrollTo(0, serviceTabOffset);
            } else if (isEvaluateTab(v)) {
                StatisticsReporter.onEvent("teacher_center_screen_comment", "老师主页_筛选栏_评价");
                animateIndicatorTo(3);
                scrollView.smoothScrollTo(0, commentTabOffset);
            } else if (isDynamicTab(v)) {
                StatisticsReporter.onEvent("teacher_center_screen_dynamic", "老师主页_筛选栏_动态");
                animateIndicatorTo(4);
                scrollView.smoothScrollTo(0, dynamicTabOffset);
            }
        }
    };

}

/*
 * Drives a user's home page by inflating the page layout into the given container, binding its
 * views and filling one RecyclerView from a shared items list whose first entry is the User
 * header, followed by a fans-group section and a section of topics and dynamics. The first page
 * comes from UCenterClient.loadTeacherDetail, which returns fans groups and posts together, and
 * onDataLoaded rebuilds the list from them. Later pages are requested with loadUserTopics, and the
 * client callback hands them to onTopicLoaded, which appends them. A separate int status field,
 * fetched through UCenterApi, decides the text of the invite and follow buttons and when a
 * countdown timer runs. Broadcast receivers keep the follow state and that status in sync with
 * other screens.
 */
package com.lanvovo.dashi.ucenter.tcenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import com.lanvovo.dashi.association_enter.FansGroupPresenter;
import com.lanvovo.dashi.association_enter.FansGroupStatistics;
import com.lanvovo.dashi.association_enter.item.FansGroupItemViewBinder;
import com.lanvovo.dashi.association_enter.model.FansGroupItemModel;
import com.lanvovo.dashi.livestream.model.GroupInfo;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.service.association.AssociationService;
import com.lanvovo.dashi.service.login.LoginTracker;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.UserFollowSourceEnum;
import com.lanvovo.dashi.service.login.UserInfoReceiver;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UCenterApi;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicItemActionHandler;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicPostViewBinder;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicRepostViewBinder;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.tcenter.client.UCenterClient;
import com.lanvovo.dashi.ucenter.tcenter.item.StatusItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserInfoItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicAnswerViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.title.UserTitleItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.model.InviteAlloyPlateModel;
import com.lanvovo.dashi.ucenter.tcenter.model.UserPageAlloyStatusModel;
import com.lanvovo.dashi.ucenter.tcenter.model.title.UCenterUserTitleModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerBottomBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerTopBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardBottomModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardTopModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import status.StatusModel;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import me.drakeet.multitype.Items;

import mmc.image.ImageLoader2;

import listener.ClickListener;

import services.ServiceProvider;

/**
 * Registered on the SmartRefreshLayout in initViews, so pull-to-refresh reaches onRefresh and
 * scrolling to the end reaches onLoadMore.
 */
public class UserCenterHelper implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Passed as the request tag to every UCenterApi and UCenterClient call made here.
     */
    private static final String TAG = "UCenterUserHelper";

    private static final int FIRST_PAGE_INDEX = 1; // 首页请求的页数为1

    private UserHomePageFragment homeFragment;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private StatusView statusView;

    /**
     * Backs the adapter directly through setItems, so every change here must be followed by a
     * notify call. Several steps assume the User header sits at index 0 and the StatusModel, when
     * present, at index 1.
     */
    private Items items = new Items();
    private RAdapter adapter;
    /**
     * One shared footer instance that is reused rather than recreated. Code here sets its status
     * to 1, 2 or 3, and it is only ever added right after the header.
     */
    private StatusModel loadMoreItem = new StatusModel();

    /**
     * Set from the server pager when one is returned. onLoadMore increments it before requesting,
     * handleTopicPage decrements it on failure, and reloadList resets it to FIRST_PAGE_INDEX.
     */
    private int currentPage = FIRST_PAGE_INDEX;
    private int totalPage = FIRST_PAGE_INDEX;
    /**
     * Updated only when onDataLoaded shows real content, so a first load that fails or comes back
     * empty does not start the 10 s refresh throttle in onRefresh.
     */
    private long lastRefreshTime = 0;

    private TopBar topBar;
    private View topView;
    private ImageView backView;
    private ImageView avatarView;
    private TextView nameView;
    private LinearLayout bottomButtons;
    private TextView concernView;
    private TextView inviteView;
    private boolean isMine;
    private User user;
    /**
     * Used instead of the nickname in page titles when the page belongs to the signed-in user. The
     * title linker in setupAdapter builds the same string, so the two must stay in step.
     */
    private String selfLabel = "我";

    // 合盘状态：-1 未加载，0 邀请合盘，1 与ta合盘，2 已邀请（倒计时中），3 查看合盘，4 私聊
    private int status = -1;
    /**
     * Filled by the status request and the invite response. It is sent as the "alloyPlateId" extra
     * to the detail and message routes and stays null until one of those responses carries it.
     */
    private String alloyPlateId;

    private MineService mineService;
    private UCenterService uCenterService;
    private AssociationService associationService;

    private LifecycleOwner lifecycleOwner;
    private FragmentActivity activity;
    private UCenterClient client;
    /**
     * Created only when status becomes 2. An existing timer is cancelled before it is replaced,
     * and exit cancels it as well.
     */
    private CompoundCountDownTimer countDownTimer;
    private FansGroupPresenter fansGroupHelper;

    private View rootView;

    /**
     * The order of steps matters. The client callback is set before anything can load, initViews
     * must bind the views before setupAdapter uses them, and setupAdapter starts the first load.
     * inflate with a non-null root attaches the layout, so rootView is the container itself.
     */
    UserCenterHelper(UCenterService uCenterService,
                     AssociationService associationService,
                     FragmentActivity activity,
                     UserHomePageFragment fragment,
                     FrameLayout container,
                     User user,
                     LifecycleOwner owner) {
        this.activity = activity;
        this.homeFragment = fragment;
        this.user = user;
        this.uCenterService = uCenterService;
        this.associationService = associationService;
        this.lifecycleOwner = owner;
        client = new UCenterClient(owner);
        // Receives the pages that the client delivers through this callback, which are the ones
        // loadNextPage requests.
        client.setCallback(httpListModelHttpModel -> onTopicLoaded(httpListModelHttpModel));
        mineService = ServiceProvider.getMineService();

        rootView = LayoutInflater.from(activity).inflate(R.layout.ucenter_user_view, container);
        initViews(rootView);
        setupAdapter();
        // After joining a group, the chat opens only while the fragment reports that the page is
        // visible. Quitting a group reloads the whole list without showing the loading view, so
        // the fans-group section is rebuilt.
        fansGroupHelper = new FansGroupPresenter(rootView, fragment, new FansGroupPresenter.GroupCallback() {
            @Override
            public void onGroupJoined(String imGroupId, String inGroupIdTip) {
                if (associationService != null && homeFragment.isPageVisible()) {
                    associationService.startChat(imGroupId, inGroupIdTip);
                }
            }

            @Override
            public void onGroupQuit() {
                reloadList(false);
            }
        }, this.associationService);
    }

    /**
     * Returns true only when both responses lack a list altogether, whether the model, its data or
     * the list is null. Empty but present lists return false and fall to the second branch of
     * onDataLoaded.
     */
    private boolean hasNoData(HttpModel<HttpListModel<TopicAllItemModel>> topic, HttpModel<HttpListModel<FansGroupItemModel>> fansGroup) {
        return (topic == null || topic.getData() == null || topic.getData().getList() == null)
                && (fansGroup == null || fansGroup.getData() == null || fansGroup.getData().getList() == null);
    }

    /**
     * The activity is finished first and then the timer is cancelled.
     * CompoundCountDownTimer.onTick also cancels itself once isFinishing is true.
     */
    private void exit() {
        if (activity != null) {
            activity.finish();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * The current isFollow value is sent unchanged, and onFollowResult flips the local flag only
     * after a successful response. The tracking event fires even when mineService is null and no
     * request is made.
     */
    private void toggleFollow(User user) {
        UcenterEventTracker.trackUserPageFollow();
        if (mineService != null) {
            mineService.requestFollowTeachers(activity,
                    getClass().getName(),
                    Collections.singletonList(user.getId()), user.isFollow(),
                    (httpModel) -> {
                        onFollowResult(user, httpModel);
                    });
        }
    }

    /**
     * Bound to the activity lifecycle. It runs once from setupAdapter and again each time
     * compoundStateReceiver fires. Errors only show a toast, so status keeps its previous value.
     */
    private void requestUserStatus() {
        UCenterApi.getUserPageAlloyStatus(activity, TAG, user.getId())
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe((model) -> onUserStatusLoaded(model), (e) -> onRequestError(e));
    }

    /**
     * The cast requires statusView to sit inside a FrameLayout. On the user's own page the buttons
     * are hidden and the bottom margin is cleared. A teacher's page also hides the buttons but
     * keeps the margin.
     */
    private void updateBottomBar(User user) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) statusView.getLayoutParams();
        if (user.isMine()) {
            bottomButtons.setVisibility(View.GONE);
            layoutParams.bottomMargin = 0;
        } else {
            bottomButtons.setVisibility(user.isTeacher() ? View.GONE : View.VISIBLE);
            updateFollowButton(user.isFollow());
        }
    }

    private void updateTitle(User user) {
        // isMine is set here, before the adapter is built, because onDataLoaded and the title
        // linker read it to choose between selfLabel and the nickname.
        isMine = user.isMine();
        if (isMine) {
            String value = activity.getString(R.string.ucenter_main_title, selfLabel);
            // The edit button is added only on the user's own page and opens the information edit
            // route.
            topBar.addRightImageButton(R.drawable.base_topview_more_black, R.id.ucenter_topbar_item_right_edit).setOnClickListener(v -> {
                openEditInfo(v);
            });
            topBar.setTitle(value);
            nameView.setText(value);
        } else {
            topBar.setTitle(activity.getString(R.string.ucenter_main_title, user.getNickname()));
            nameView.setText(this.user.getNickname());
        }
        ImageLoader2.getInstance().loadImage(activity, this.user.getAvatar(), avatarView, -1);
    }

    /**
     * Sent when the invite button is tapped while status is 0 or 1. The outcome is handled by
     * onInviteLoaded.
     */
    private void requestInvite() {
        UCenterApi.inviteAlloyPlate(activity, TAG, user.getId())
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe((model) -> onInviteLoaded(model), (e) -> onRequestError(e));

    }

    /**
     * The user's isFollow still holds the value from before the request, so it selects the
     * direction. For example, a followed user with 10 fans gets a broadcast with false and a fans
     * count of 9, and only then is the flag flipped. The broadcast also reaches followReceiver
     * here, which sets the button to the same value again.
     */
    private void onFollowResult(User user, HttpModel httpModel) {
        if (BaseClient.checkSuccess(httpModel)) {
            Intent intent = new Intent();
            intent.putExtra("extra_user_id", user.getId());
            int followCount = user.getFansCount();
            if (user.isFollow()) {
                intent.putExtra("extra_user_is_follow", false);
                ToastUtils.showShortToastResId(activity, R.string.ucenter_user_cancel_follow_tip_success);
                user.setFansCount(followCount - 1);
            } else {
                intent.putExtra("extra_user_is_follow", true);
                LoginTracker.trackFollowUser(UserFollowSourceEnum.UCENTER, user.getId());
                ToastUtils.showShortToastResId(activity, R.string.ucenter_user_follow_tip_success);
                user.setFansCount(followCount + 1);
            }
            BroadcastUtils.sendBroadcastWithAction("action_modify_follow_user_state", intent);
            user.setFollow(!user.isFollow());
            // The parameter can be the header item rather than this.user, so the page's own copy
            // is synced explicitly.
            this.user.setFollow(user.isFollow());
            updateFollowButton(this.user.isFollow());
            // Rebinds only the header at position 0 so that the new fans count shows.
            adapter.notifyItemRangeChanged(0, 1);
        } else {
            ToastUtils.showShortToastResId(activity, R.string.base_net_error);
        }

    }


    /**
     * A null, failed or data-less response is ignored, which leaves status at -1, and the invite
     * button then keeps its layout text.
     */
    private void onUserStatusLoaded(HttpModel model) throws Exception {
        if (model != null) {
            if (model.success() && model.getData() != null) {
                UserPageAlloyStatusModel data = (UserPageAlloyStatusModel) model.getData();
                status = data.getStatus();
                alloyPlateId = data.getAlloyPlateId();
                updateInviteState(data.getCountdown());
            }
        }
    }

    private static void openEditInfo(View v) {
        RouterUtils.openPath("/login/user/information/edit");
    }

    /**
     * A non-empty alloyPlateId means a plate already exists. Server status 4 becomes local status
     * 4 and any other value becomes status 3, and in both cases the detail page opens at once. An
     * empty id means the invite was sent, so status becomes 2 and the countdown starts.
     */
    private void onInviteLoaded(HttpModel model) throws Exception {
        if (model != null && model.success() && model.getData() != null) {
            if (!TextUtils.isEmpty(((InviteAlloyPlateModel) model.getData()).getAlloyPlateId())) {
                int compound_status = ((InviteAlloyPlateModel) model.getData()).getStatus();
                alloyPlateId = ((InviteAlloyPlateModel) model.getData()).getAlloyPlateId();
                if (compound_status == 4) {
                    setInviteText(activity.getResources().getString(R.string.base_private_consult_txt));
                    concernView.setText(activity.getResources().getString(R.string.ucenter_check_composition_detail));
                    status = 4;
                    openCompositionDetail();
                } else {
                    setInviteText(activity.getResources().getString(R.string.ucenter_check_composition_detail));
                    status = 3;
                    openCompositionDetail();
                }
            } else {
                ToastUtils.showShortToastResId(activity, R.string.ucenter_invite_success_txt);
                status = 2;
                updateInviteState(((InviteAlloyPlateModel) model.getData()).getCountdown());
            }
        } else {
            ToastUtils.showShortToast(activity, model.getMsg());
        }


    }

    private void loadMoreClick() {
        // The footer at index 1 is marked before the reload, but reloadList clears items straight
        // afterwards.
        loadMoreItem.setStatus(1);
        adapter.notifyItemChanged(1);
        reloadList(false);
    }

    /**
     * Copies the group fields into a GroupInfo and passes it with the teacher uid to
     * FansGroupPresenter, which decides from isJoin whether to join or enter the group.
     */
    private void onFansGroupJoin(FansGroupItemModel model) {
        String imGroupId = model.getImGroupId();
        String id = model.getId();
        String teacherUid = model.getTeacher().getUid();
        int isJoin = model.join();
        GroupInfo h5Model = new GroupInfo();
        h5Model.setImGroupId(imGroupId);
        h5Model.setId(id);
        h5Model.setIsJoin(isJoin);
        fansGroupHelper.joinOrEnterGroup(h5Model, teacherUid, FansGroupStatistics.userType);
        UcenterEventTracker.trackUserPageGroupClick(id);
    }

    /**
     * The returned index selects a binder in the order given to to(...) in setupAdapter: 0 is the
     * topic binder, 1 the answer binder, 2 the post binder and 3 the repost binder. An unknown or
     * null funcType falls back to 0. position is not used.
     */
    private static int getTopicViewType(int position, TopicAllItemModel item) {
        if ("publish_topic".equals(item.getFuncType())) {
            return 0;
        } else if ("publish_viewpoint".equals(item.getFuncType())) {
            return 1;
        } else if ("dynamic_publish".equals(item.getFuncType())) {
            return 2;
        } else if ("dynamic_repost".equals(item.getFuncType())) {
            return 3;
        }
        return 0;
    }

    /**
     * The loop does not break, so it finds the last User in the list. That item is replaced with
     * the new object through a remove and an insert notification. If the list has no User, the
     * update is ignored.
     */
    private void onUserUpdated(User user) {
        int userIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            Object obj = items.get(i);
            if (obj instanceof User) {
                userIndex = i;
            }
        }
        if (userIndex != -1) {
            items.remove(userIndex);
            adapter.notifyItemRemoved(userIndex);
            items.add(userIndex, user);
            adapter.notifyItemInserted(userIndex);
        }
    }

    private void refreshHomeFragment() {
        if (homeFragment != null) {
            homeFragment.dismissStatus();
        }
    }

    private void initViews(View view) {
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = view.findViewById(R.id.base_refresh_list);
        statusView = view.findViewById(R.id.base_state_container);
        topBar = view.findViewById(R.id.top_bar);
        topView = view.findViewById(R.id.top_view);
        // backView, avatarView and nameView belong to topView, the compact header that the scroll
        // listener shows once the list header has scrolled away.
        backView = topView.findViewById(R.id.back);
        backView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                exit();
            }
        });
        avatarView = topView.findViewById(R.id.avatar);
        nameView = topView.findViewById(R.id.name);
        bottomButtons = view.findViewById(R.id.ll_btn);
        concernView = view.findViewById(R.id.tv_concern);
        inviteView = view.findViewById(R.id.tv_invite);
        // Retry reloads with the loading view shown, which is the same path the first load takes.
        statusView.setOnRetryClickListener((v) -> onRetry(v));
        // 15 dp of vertical padding is set first, and applyStatusBarPadding then adds the status
        // bar inset to it.
        topBar.setPadding(0, DensityUtils.dp2px(activity, 15), 0, DensityUtils.dp2px(activity, 15));
        StatusBarUtils.applyStatusBarPadding(activity, topBar);
        StatusBarUtils.applyStatusBarPadding(activity, topView);
        inviteView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Status 0 and 1 both send an invite and differ only in the event that is
                // reported. Status 2 (counting down), status -1 and any other value ignore the
                // tap.
                switch (status) {
                    case 0:
                        StatisticsReporter.reportDefaultEvent("user_center_invite_synastry", "用户主页_邀请合盘");
                        requestInvite();
                        break;
                    case 1:
                        StatisticsReporter.reportDefaultEvent("user_center_synastry", "用户主页_与ta合盘");
                        requestInvite();
                        break;
                    case 3:
                        StatisticsReporter.reportDefaultEvent("user_center_check_synastry", "用户主页_查看合盘");
                        openCompositionDetail();
                        break;
                    case 4:
                        StatisticsReporter.reportDefaultEvent("user_center_chat", "用户主页_私聊");
                        openCompositionChat();
                        break;
                }
            }
        });

        concernView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // While status is 4 the follow button shows the detail text, so it opens the
                // detail page instead of toggling the follow.
                if (status == 4) {
                    openCompositionDetail();
                } else {
                    StatisticsReporter.reportDefaultEvent("user_center_follow", "用户主页_关注");
                    toggleFollow(user);
                }
            }
        });

    }


    private void onTopicLoaded(HttpModel<HttpListModel<TopicAllItemModel>> model) {
        // Dismisses the fragment's status view before the page is appended.
        refreshHomeFragment();
        handleTopicPage(model);
    }

    /**
     * The header is always re-added at index 0, and paging restarts at page 1.
     */
    private void reloadList(boolean needAnim) {
        // Clearing the list and re-adding the header before the request means the header shows at
        // once. onDataLoaded then relies on the list not being empty when it reads the last item.
        items.clear();
        if (needAnim) {
            statusView.showLoadingView();
        }
        currentPage = FIRST_PAGE_INDEX;
        items.add(user);
        adapter.notifyDataSetChanged();
        loadFirstPage();
    }

    /**
     * Ids are compared as strings because the extra may arrive as any type. A missing extra
     * becomes "null" and is skipped. Only the button is updated, not user.isFollow.
     */
    private BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            Bundle extras = intent.getExtras();
            if (extras == null || !String.valueOf(user.getId()).equals(String.valueOf(extras.get("extra_user_id")))) {
                return;
            }
            boolean isFollow = intent.getBooleanExtra("extra_user_is_follow", false);
            updateFollowButton(isFollow);

        }
    };
    /**
     * Any non-null intent with this action triggers a new status request. The intent's extras are
     * not read.
     */
    private BroadcastReceiver compoundStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            requestUserStatus();
        }
    };

    /**
     * Called once, from setupAdapter, each time with a new BroadcastRegistry created for the
     * activity.
     */
    private void registerReceivers() {
        BroadcastRegistry registry = new BroadcastRegistry(activity);
        registry.register(followReceiver, "action_modify_follow_user_state");
        registry.register(compoundStateReceiver, "action_compound_state");
    }


    /**
     * Sends alloyPlateId even when it is still null.
     */
    private void openCompositionDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("alloyPlateId", alloyPlateId);
        RouterUtils.openPathWithBundle("/home/composition/detail", bundle);
    }

    private void openCompositionChat() {
        Bundle bundle = new Bundle();
        bundle.putString("alloyPlateId", alloyPlateId);
        RouterUtils.openPathWithBundle("/home/composition/message", bundle);
    }

    /**
     * Sets the follow or unfollowed text first. Status 4 then overwrites it with the
     * composition-detail text, the same text updateInviteState and onInviteLoaded put there for
     * that status.
     */
    private void updateFollowButton(boolean isFollow) {
        Resources res = activity.getResources();
        concernView.setSelected(isFollow);
        concernView.setText(res.getString(isFollow ? R.string.topic_follow_already : R.string.ucenter_user_go_follow_text));
        if (status == 4) {
            concernView.setText(activity.getResources().getString(R.string.ucenter_check_composition_detail));
        }
    }

    /**
     * Sets the invite button text from status. A countdown given in seconds is multiplied by 1000,
     * so 90 starts a 90000 ms timer that ticks every 1000 ms. Status -1 and any unlisted value
     * leave the button text blank.
     */
    private void updateInviteState(long countDown) {
        String text = "";
        switch (status) {
            case 0:
                text = activity.getResources().getString(R.string.ucenter_invite_to_compound_txt);
                break;
            case 1:
                text = activity.getResources().getString(R.string.ucenter_compount_him_txt);
                break;
            case 2:
                text = activity.getResources().getString(R.string.ucenter_invite_to_compound_txt);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CompoundCountDownTimer(countDown * 1000, 1000);
                countDownTimer.start();
                break;
            case 3:
                text = activity.getResources().getString(R.string.ucenter_check_composition_detail);
                break;
            case 4:
                concernView.setText(activity.getResources().getString(R.string.ucenter_check_composition_detail));
                text = activity.getResources().getString(R.string.base_private_consult_txt);
                break;
        }
        setInviteText(text);
    }

    /**
     * Status 0 gets the filled background and primary text color, and every other status gets the
     * bordered style with the accent color.
     */
    private void setInviteText(String text) {
        Resources res = activity.getResources();
        inviteView.setText(text);
        inviteView.setBackgroundResource(status == 0 ? R.drawable.base_bg_21corner_ffb30b : R.drawable.base_bg_18corner_with_ffb30b_1border);
        inviteView.setTextColor(res.getColor(status == 0 ? R.color.base_text_color_primary : R.color.base_color_ffb30b));
    }

    private void onDataLoaded(HttpModel<HttpListModel<TopicAllItemModel>> topicModel, HttpModel<HttpListModel<FansGroupItemModel>> fansGroup) {
        // The content view is shown and the refresh is finished in every branch, including the
        // empty ones.
        statusView.showContent();
        refreshLayout.finishRefresh();
        // Safe only because reloadList has already added the header. lastObject tells whether the
        // footer is present yet.
        Object lastObject = items.get(items.size() - 1);
        // Sets footer status 2 when neither response has a list. If only the header is present the
        // footer is appended at index 1, otherwise the existing footer at index 1 is rebound.
        if (hasNoData(topicModel, fansGroup)) {
            if (lastObject instanceof User) {
                loadMoreItem.setStatus(2);
                items.add(loadMoreItem);
                adapter.notifyDataSetChanged();
            } else if (lastObject instanceof StatusModel) {
                loadMoreItem.setStatus(2);
                adapter.notifyItemChanged(1);
            }
        } else if ((topicModel == null || topicModel.getData() == null || ListUtils.isNullOrEmpty(topicModel.getData().getList()))
                && (fansGroup == null || fansGroup.getData() == null || ListUtils.isNullOrEmpty(fansGroup.getData().getList()))) {
            if (lastObject instanceof User) {
                loadMoreItem.setStatus(3);
                items.add(loadMoreItem);
                adapter.notifyDataSetChanged();
            } else if (lastObject instanceof StatusModel) {
                loadMoreItem.setStatus(3);
                adapter.notifyItemChanged(1);
            }
        } else {
            // Paging comes only from the topics response. Without a pager, totalPage is set to
            // currentPage, so load-more ends with no more data.
            HttpListModel<TopicAllItemModel> pageList = topicModel == null ? null : topicModel.getData();
            Pager pager = pageList == null ? null : pageList.getPager();
            if (pager == null) {
                totalPage = currentPage;
            } else {
                currentPage = pager.getCurrentPage();
                totalPage = pager.getTotalPage();
            }
            // Everything after the header is dropped, including any footer left by an earlier
            // empty load.
            if (items.size() > 1) {
                items.subList(1, items.size()).clear();
            }
            if (fansGroup != null && fansGroup.getData() != null) {
                List<FansGroupItemModel> groupList = fansGroup.getData().getList();
                if (!ListUtils.isNullOrEmpty(groupList)) {
                    // The fans-group section is a title, then a top card corner, the groups and a
                    // bottom card corner, all placed before the dynamics.
                    String strFansUser = activity.getString(R.string.ucenter_fans_group_user, isMine ? selfLabel : user.getNickname());
                    items.add(new UCenterUserTitleModel(strFansUser));
                    items.add(new BaseCardTopModel());
                    items.addAll(groupList);
                    items.add(new BaseCardBottomModel());
                }
            }
            List<TopicAllItemModel> list = pageList == null ? null : pageList.getList();
            if (!ListUtils.isNullOrEmpty(list)) {
                // This string must match the one built in the title linker in setupAdapter, which
                // uses it to give this title the dynamics layout.
                String strDynamic = activity.getString(R.string.ucenter_dynamic_user, isMine ? selfLabel : user.getNickname());
                items.add(new UCenterUserTitleModel(strDynamic));
                items.addAll(list);
            }
            adapter.notifyDataSetChanged();
            if (totalPage > currentPage) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            lastRefreshTime = System.currentTimeMillis();
        }

    }

    /**
     * Handles the pages that loadNextPage requests. An empty list ends paging. A non-empty list is
     * appended at the current adapter count. A missing model, data or list undoes the increment
     * from onLoadMore, so page 2 of 3 falls back to 1 and the next load-more asks for 2 again.
     */
    private void handleTopicPage(HttpModel<HttpListModel<TopicAllItemModel>> model) {
        if (model != null && model.getData() != null && model.getData().getList() != null) {
            if (model.getData().getList().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                HttpListModel<TopicAllItemModel> listPage = model.getData();
                Pager pager = listPage.getPager();
                if (pager == null) {
                    totalPage = currentPage;
                } else {
                    currentPage = pager.getCurrentPage();
                    totalPage = pager.getTotalPage();
                }
                List<TopicAllItemModel> list = listPage.getList();
                // Matches items.size(), because the adapter was given this same list.
                int preSize = adapter.getItemCount();
                items.addAll(list);
                adapter.notifyItemRangeInserted(preSize, list.size());
                if (totalPage > currentPage) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            currentPage--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Removes the first topic whose id equals the given one. Ids are compared with equals on the
     * list item's id, so that id must not be null. An id that is not found is ignored.
     */
    void removeTopic(TopicAllItemModel topicAllItemModel) {
        if (user == null || items == null || adapter == null) {
            return;
        }
        int position = -1;
        for (Object obj : items) {
            if (obj instanceof TopicAllItemModel && ((TopicAllItemModel) obj).getId().equals(topicAllItemModel.getId())) {
                position = items.indexOf(obj);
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
     * Topics by other users are ignored. A matching topic goes before the first existing topic, so
     * it becomes the newest item. When the list has no topics there is no dynamics title to insert
     * under, so the whole list is reloaded.
     */
    void insertTopic(TopicAllItemModel topicAllItemModel) {
        if (user == null || items == null || adapter == null) {
            return;
        }
        if (!topicAllItemModel.getUser().getId().equals(user.getId())) {
            return;
        }
        int position = -1;
        for (Object obj : items) {
            if (obj instanceof TopicAllItemModel) {
                position = items.indexOf(obj);
                break;
            }
        }
        if (position == -1) {
            reloadList(false);
        } else {
            items.add(position, topicAllItemModel);
            adapter.notifyItemInserted(position);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Full reloads are throttled to one per 10000 ms (10 s). lastRefreshTime starts at 0, so
        // the first call always reloads. Otherwise the layout's finishRefresh is called with 1200 and nothing
        // is requested.
        if (System.currentTimeMillis() - lastRefreshTime > 10000) {
            reloadList(false);
        } else {
            this.refreshLayout.finishRefresh(1200);
        }
    }

    /**
     * The pre-increment is the page to request. With currentPage 3 and totalPage 3 it becomes 4,
     * which exceeds totalPage, so no request is made and currentPage stays at 4 until the next
     * reload resets it.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (++currentPage > totalPage) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        loadNextPage();
    }


    /**
     * Forwards the reward event to FansGroupPresenter when the presenter exists.
     */
    public void onRewardCoin(IMUserRewardCoinModel coinModel) {
        if (fansGroupHelper != null) {
            fansGroupHelper.onRewardCoinReceived(coinModel);
        }
    }

    /**
     * Detaches FansGroupPresenter from IM updates. Nothing in this class registers it again.
     */
    void hideRewardCoin() {
        if (fansGroupHelper != null) {
            fansGroupHelper.unregisterImListener();
        }
    }

    /**
     * Without a user the activity is finished and nothing is built. The status request goes out
     * first, and updateTitle runs before the list is built so that isMine is ready. The adapter is
     * attached before reloadList(true) starts loading, and the broadcast receivers are registered
     * last.
     */
    public void setupAdapter() {
        if (user == null) {
            exit();
            return;
        }
        requestUserStatus();
        topBar.getBackButton().setOnClickListener((view) -> onBackClick(view));
        //个人信息
        updateTitle(user);
        //底部关注和合盘
        updateBottomBar(user);
        adapter = new RAdapter();
        // Tapping the footer sets it to status 1 and reloads the list.
        adapter.register(StatusModel.class, new StatusItemBinder(() -> this.loadMoreClick()));
        adapter.register(User.class, new UserInfoItemBinder(activity, user -> onUserClick(user)));
        // The title model has two layouts. The linker returns 1, the dynamics layout without a
        // click handler, when the title text equals the dynamics title. Every other title, which
        // here means the fans-group title, gets the clickable layout.
        adapter.register(UCenterUserTitleModel.class).to(
                new UserTitleItemBinder(R.layout.ucenter_user_fans_group_title_item, model -> onFansGroupTitleClick(model)),
                new UserTitleItemBinder(R.layout.ucenter_user_dynamic_title_item, null)
        ).withLinker(new me.drakeet.multitype.Linker<UCenterUserTitleModel>() {
            @Override
            public int index(int position, @NonNull UCenterUserTitleModel uCenterUserTitleModel) {
                String strDynamic = activity.getString(R.string.ucenter_dynamic_user, isMine ? selfLabel : user.getNickname());
                return uCenterUserTitleModel.titleString.equals(strDynamic) ? 1 : 0;
            }
        });
        adapter.register(BaseCardTopModel.class, new BaseCardCornerTopBinder());
        adapter.register(BaseCardBottomModel.class, new BaseCardCornerBottomBinder());
        adapter.register(FansGroupItemModel.class, new FansGroupItemViewBinder(activity, model -> onFansGroupJoin(model)));
        // Binder order must match the indexes returned by getTopicViewType. The post and repost
        // binders each get their own DynamicItemActionHandler.
        adapter.register(TopicAllItemModel.class).to(
                new UserTopicViewBinder(activity),
                new UserTopicAnswerViewBinder(activity),
                new DynamicPostViewBinder(R.layout.topic_dynamic_item_post, activity, new DynamicItemActionHandler(FansGroupStatistics.userType, uCenterService, activity), false, false),
                new DynamicRepostViewBinder(R.layout.topic_dynamic_item_repost, activity, new DynamicItemActionHandler(FansGroupStatistics.userType, uCenterService, activity), false, false)
        ).withLinker((position, class1) -> getTopicViewType(position, class1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        // When the first visible position is 1 or higher, the header item is off screen, so the
        // compact topView is shown and topBar is hidden but keeps its space. At position 0 they
        // swap back.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    int position = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    if (position >= 1) {
                        topView.setVisibility(View.VISIBLE);
                        topBar.setVisibility(View.INVISIBLE);
                    } else {
                        topView.setVisibility(View.GONE);
                        topBar.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Tied to the lifecycle owner passed to the constructor. Each update replaces the header
        // item through onUserUpdated.
        UserInfoReceiver.register(lifecycleOwner, (user) -> onUserUpdated(user));

        reloadList(true);
        registerReceivers();
    }


    /**
     * Shows the throwable's message as a toast and leaves the current state as it is.
     */
    private void onRequestError(Throwable error) throws Exception {
        ToastUtils.showShortToast(activity, error.getMessage());
    }

    private void onRetry(View v) {
        reloadList(true);
    }

    private void onBackClick(View v) {
        exit();
    }

    /**
     * Tapping the header toggles the follow for the user the header binder passes in.
     */
    private void onUserClick(User user) {
        toggleFollow(user);
    }

    /**
     * The tapped title is not used. The association detail always opens for the page's user id.
     */
    private void onFansGroupTitleClick(UCenterUserTitleModel titleModel) {
        associationService.openDetail(user.getId());
    }

    /**
     * Expects fans groups at index 0 and posts at index 1, so a non-null list must hold at least
     * two entries. Each entry is cast only after its data is checked to be an HttpListModel, and
     * the element type is not checked. Anything missing reaches onDataLoaded as null.
     */
    private void loadFirstPage() {
        client.loadTeacherDetail(activity, TAG, user.getId(), new UCenterClient.ServiceListCallback() {
            @Override
            public void onListResult(List<HttpModel<? extends HttpListModel<? extends Serializable>>> listModels) {
                HttpModel<HttpListModel<FansGroupItemModel>> fansGroupsModel = null;
                HttpModel<HttpListModel<TopicAllItemModel>> postDynamicsModel = null;
                if (listModels != null) {
                    if (listModels.get(0) != null && listModels.get(0).getData() instanceof HttpListModel<?>) {
                        fansGroupsModel = (HttpModel<HttpListModel<FansGroupItemModel>>) listModels.get(0);
                    }
                    if (listModels.get(1) != null && listModels.get(1).getData() instanceof HttpListModel<?>) {
                        postDynamicsModel = (HttpModel<HttpListModel<TopicAllItemModel>>) listModels.get(1);
                    }
                }
                onDataLoaded(postDynamicsModel, fansGroupsModel);
            }
        });
    }


    /**
     * Requests currentPage, which onLoadMore has already advanced. The result arrives through the
     * client callback set in the constructor.
     */
    private void loadNextPage() {
        client.loadUserTopics(activity, TAG, user.getId(), currentPage);
    }

    /**
     * An inner class, so it reads and writes this helper's status and views. onTick gets the
     * remaining milliseconds and shows them as whole seconds, so 61500 ms is formatted as 61
     * seconds. It cancels itself once the activity is finishing.
     */
    private class CompoundCountDownTimer extends CountDownTimer {

        public CompoundCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            if (activity.isFinishing()) {
                cancel();
                return;
            }
            inviteView.setText(activity.getResources().getString(R.string.ucenter_has_invited_txt,
                    TimeUtils.formatElapsedClock(l / 1000)));
        }

        @Override
        public void onFinish() {
            // When the countdown ends without a new status from the server, the button falls back
            // to status 0 and can send a new invite.
            status = 0;
            setInviteText(activity.getResources().getString(R.string.ucenter_invite_to_compound_txt));
        }
    }
}

/*
 * Shows one user's profile page as a single refreshable list: the user row at index 0, an optional
 * fans-group section, and a paged feed of that user's topics and posts. Page 1 comes from one
 * combined request (fans groups plus the first topic page) handled by handleLoadResult, which
 * rebuilds everything after index 0. Later pages come through the client callback set in the
 * constructor and are appended by handleTopicsPage. The items list, the shared loadMoreModel and
 * the currentPage/totalPage counters are state that both paths read and write, and every change to
 * items is followed by an adapter notify call. Scrolling swaps the full top bar for a compact
 * avatar-and-name bar.
 */
package com.lanvovo.dashi.ucenter.tcenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.UserInfoReceiver;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicItemActionHandler;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicPostViewBinder;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicRepostViewBinder;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.tcenter.client.UCenterClient;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicAnswerViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.StatusItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserInfoItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.title.UserTitleItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.model.title.UCenterUserTitleModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerBottomBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerTopBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardBottomModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardTopModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import status.StatusModel;

import java.io.Serializable;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;

import mmc.image.ImageLoader2;

import listener.ClickListener;

/**
 * 账号帮助类
 *
 */
public class UCenterUserHelper implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Replaces the nickname in page and section titles when the profile belongs to the viewer.
     */
    private final String meText = "我";
    private static final String TAG = "UCenterUserHelper";
    private RAdapter adapter;
    private boolean isMine;
    private FragmentActivity activity;
    private UCenterFragment fragment;
    private FansGroupPresenter fansGroupHelper;

    private LifecycleOwner lifecycleOwner;
    /**
     * The list handed to the adapter in setupRecyclerView, so the adapter renders this same list.
     * Index 0 always holds a User row after loadFirstPage.
     */
    private Items items = new Items();
    /**
     * One status row reused for every load outcome. Only its status value changes: 1 before a
     * retry reload, 2 when neither response has a list, and 3 when both lists are empty.
     */
    private StatusModel loadMoreModel = new StatusModel();
    /**
     * One-based page counters. The server's Pager overwrites them when one is present. Without a
     * Pager, totalPage is set to currentPage so that no further page is requested.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    /**
     * Set only when a combined load produced content. Its initial 0 makes the first
     * pull-to-refresh always reload.
     */
    private long lastRefreshTime = 0;
    /**
     * The status row is appended right after the user row, so it always sits at index 1.
     */
    private static final int STATUS_POSITION = 1;
    private View topView;
    private User user;
    private UCenterClient client;
    private View rootView;
    private RecyclerView recyclerView;
    private UCenterService ucenterService;
    private AssociationService associationService;
    private TopBar topBar;
    private ImageView backView;
    private ImageView avatarView;
    private TextView nameView;
    private SmartRefreshLayout refreshLayout;
    private StatusView statusView;

    /**
     * Views are inflated into frameLayout; inflate with a non-null root attaches the layout and
     * returns that root. initViews must run before setupRecyclerView, because setup uses topBar,
     * refreshLayout and statusView and starts the first load.
     */
    UCenterUserHelper(UCenterService ucenterService,
                      AssociationService associationService,
                      FragmentActivity activity,
                      UCenterFragment fragment,
                      FrameLayout frameLayout,
                      User user,
                      LifecycleOwner lifecycleOwner
    ) {
        this.activity = activity;
        this.fragment = fragment;
        this.user = user;
        this.ucenterService = ucenterService;
        this.associationService = associationService;
        this.lifecycleOwner = lifecycleOwner;
        this.client = new UCenterClient(lifecycleOwner);
        // Registered before any request starts, so every later-page response reaches
        // onTopicsLoaded.
        this.client.setCallback(this::onTopicsLoaded);
        rootView = LayoutInflater.from(activity).inflate(R.layout.ucenter_user_view, frameLayout);
        initViews(rootView);
        setupRecyclerView();
        // Created after setupRecyclerView has already started the first load. Its callbacks open
        // the group chat only while the fragment reports the page as visible, and reload page 1
        // after the user leaves a group.
        fansGroupHelper = new FansGroupPresenter(rootView, fragment, new FansGroupPresenter.GroupCallback() {
            @Override
            public void onGroupJoined(String imgroupId, String uid) {
                if (UCenterUserHelper.this.associationService != null && UCenterUserHelper.this.fragment.isPageVisible()) {
                    UCenterUserHelper.this.associationService.startChat(imgroupId, uid);
                }
            }

            @Override
            public void onGroupQuit() {
                loadFirstPage(false);
            }
        }, associationService);
    }

    /**
     * Handles responses to loadMoreTopics. It first clears the fragment's own status display, then
     * appends the page.
     */
    private void onTopicsLoaded(HttpModel<HttpListModel<TopicAllItemModel>> httpListModel) {
        refreshFragment();
        handleTopicsPage(httpListModel);
    }

    /**
     * Starts over from page 1 with the user row always at index 0.
     */
    private void loadFirstPage(boolean showLoading) {
        // Clearing and re-adding the user keeps index 0 as the user row, so the status row can
        // land at STATUS_POSITION. The fans-group and topic sections are rebuilt later by
        // handleLoadResult.
        items.clear();
        if (showLoading) {
            statusView.showLoadingView();
        }
        currentPage = 1;
        items.add(user);
        adapter.notifyDataSetChanged();
        loadFansGroupAndTopics();
    }

    /**
     * Result of the combined first-page request. The two arguments are the topics response and the
     * fans-group response, and either may be null.
     */
    private void handleLoadResult(HttpModel<HttpListModel<TopicAllItemModel>> httpListModelHttpModel, HttpModel<HttpListModel<FansGroupItemModel>> httpListModelHttpGroupModel) {
        statusView.showContent();
        refreshLayout.finishRefresh();
        // Right after loadFirstPage this is the user row, so the first two branches append the
        // status row. If the status row is already last, they only update its value in place.
        Object model = items.get(items.size() - 1);
        // Both responses lack a list (null model, data or list). Empty lists do not count here;
        // they fall to the next branch.
        if (isBothNull(httpListModelHttpModel, httpListModelHttpGroupModel)) {
            if (model instanceof User) {
                loadMoreModel.setStatus(2);
                items.add(loadMoreModel);
                adapter.notifyDataSetChanged();
            } else if (model instanceof StatusModel) {
                loadMoreModel.setStatus(2);
                adapter.notifyItemChanged(STATUS_POSITION);
            }
        } else if (hasNoItems(httpListModelHttpModel) && hasNoItems(httpListModelHttpGroupModel)) {
            if (model instanceof User) {
                loadMoreModel.setStatus(3);
                items.add(loadMoreModel);
                adapter.notifyDataSetChanged();
            } else if (model instanceof StatusModel) {
                loadMoreModel.setStatus(3);
                adapter.notifyItemChanged(STATUS_POSITION);
            }
        } else {
            HttpListModel<TopicAllItemModel> httpListModel = httpListModelHttpModel != null ? httpListModelHttpModel.getData() : null;
            Pager pager = httpListModel != null ? httpListModel.getPager() : null;
            // The Pager is read only from the topics response; the fans-group list is not paged
            // here.
            if (pager == null) {
                totalPage = currentPage;
            } else {
                currentPage = pager.getCurrentPage();
                totalPage = pager.getTotalPage();
            }
            // Drops every row after the user, including any status row from an earlier failure, so
            // the sections are not duplicated on refresh.
            if (items.size() > 1) {
                items.subList(1, items.size()).clear();
            }
            List<FansGroupItemModel> fansGroups = httpListModelHttpGroupModel != null && httpListModelHttpGroupModel.getData() != null
                    ? httpListModelHttpGroupModel.getData().getList() : null;
            // A section is added only when it has rows. For example, no fans groups but five
            // topics yields user, dynamic title and five topic rows, with no card rows.
            if (!ListUtils.isNullOrEmpty(fansGroups)) {
                String fansGroupTitle = activity.getString(R.string.ucenter_fans_group_user,
                        isMine ? meText : user.getNickname());
                items.add(new UCenterUserTitleModel(fansGroupTitle));
                items.add(new BaseCardTopModel());
                items.addAll(fansGroups);
                items.add(new BaseCardBottomModel());
            }
            List<TopicAllItemModel> topicList = httpListModel != null ? httpListModel.getList() : null;
            if (!ListUtils.isNullOrEmpty(topicList)) {
                String dynamicTitle = activity.getString(R.string.ucenter_dynamic_user,
                        isMine ? meText : user.getNickname());
                items.add(new UCenterUserTitleModel(dynamicTitle));
                items.addAll(topicList);
            }
            adapter.notifyDataSetChanged();
            // Example: a Pager with currentPage 1 and totalPage 3 leaves load-more enabled. A
            // Pager with 3 and 3 marks the end of the list.
            if (totalPage > currentPage) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            lastRefreshTime = System.currentTimeMillis();
        }
    }

    /**
     * Appends one later page. It relies on onLoadMore having already advanced currentPage.
     */
    private void handleTopicsPage(HttpModel<HttpListModel<TopicAllItemModel>> httpListModelHttpModel) {
        if (httpListModelHttpModel == null ||
                httpListModelHttpModel.getData() == null || httpListModelHttpModel.getData().getList() == null) {
            // Undoes the increment made in onLoadMore, so the next pull asks for the same page
            // again.
            currentPage--;
            refreshLayout.finishLoadMore(false);
            return;
        }

        // An empty page ends paging without touching the counters or the list.
        if (httpListModelHttpModel.getData().getList().isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        HttpListModel<TopicAllItemModel> httpListModel = httpListModelHttpModel.getData();
        Pager pager = httpListModel.getPager();
        if (pager == null) {
            totalPage = currentPage;
        } else {
            currentPage = pager.getCurrentPage();
            totalPage = pager.getTotalPage();
        }
        List<TopicAllItemModel> topicList = httpListModel.getList();
        // The old count is the insert position: with 12 rows and a page of 10, rows 12 to 21 are
        // announced.
        int itemCount = adapter.getItemCount();
        items.addAll(topicList);
        adapter.notifyItemRangeInserted(itemCount, topicList.size());
        if (totalPage > currentPage) {
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    /**
     * True only when neither response carries a list. One usable list, even an empty one, makes it
     * false.
     */
    private boolean isBothNull(HttpModel<HttpListModel<TopicAllItemModel>> httpListModelHttpModel, HttpModel<HttpListModel<FansGroupItemModel>> httpListModelHttpGroupModel) {
        return (httpListModelHttpModel == null || httpListModelHttpModel.getData() == null || httpListModelHttpModel.getData().getList() == null) &&
                (httpListModelHttpGroupModel == null || httpListModelHttpGroupModel.getData() == null || httpListModelHttpGroupModel.getData().getList() == null);
    }

    /**
     * Also treats an empty list as having no items, unlike isBothNull.
     */
    private static boolean hasNoItems(HttpModel<? extends HttpListModel<?>> model) {
        return model == null || model.getData() == null || ListUtils.isNullOrEmpty(model.getData().getList());
    }

    private void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * isMine decides the title wording, whether the edit button is added, and which name the
     * section titles use. The nickname and avatar are read from the user field, not from the
     * argument.
     */
    private void bindUserInfo(User user) {
        this.isMine = user.isMine();
        if (isMine) {
            String title = activity.getString(R.string.ucenter_main_title, meText);
            // Only the profile owner gets the right-hand button, which routes to the profile edit
            // screen.
            topBar.addRightImageButton(R.drawable.base_topview_more_black, R.id.ucenter_topbar_item_right_edit).setOnClickListener(UCenterUserHelper::openUserInfoEdit);
            topBar.setTitle(title);
            nameView.setText(title);
        } else {
            topBar.setTitle(activity.getString(R.string.ucenter_main_title, user.getNickname()));
            nameView.setText(this.user.getNickname());
        }
        ImageLoader2.getInstance().displayImage(activity, this.user.getAvatar(), avatarView, -1);
    }

    public void onRewardCoin(IMUserRewardCoinModel model) {
        if (fansGroupHelper != null) {
            fansGroupHelper.onRewardCoinReceived(model);
        }
    }

    /**
     * Despite its name, this only unregisters the presenter's IM listener; it reloads nothing.
     */
    void refreshFansGroup() {
        if (fansGroupHelper != null) {
            fansGroupHelper.unregisterImListener();
        }
    }

    /**
     * topView is the compact header that the scroll listener shows once the user row scrolls away.
     * Both bars get status-bar padding, so either can sit under the status bar.
     */
    private void initViews(View rootView) {
        refreshLayout = rootView.findViewById(R.id.base_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        recyclerView = rootView.findViewById(R.id.base_refresh_list);
        statusView = rootView.findViewById(R.id.base_state_container);
        topBar = rootView.findViewById(R.id.top_bar);
        topView = rootView.findViewById(R.id.top_view);

        backView = topView.findViewById(R.id.back);
        backView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                finishActivity();
            }
        });

        avatarView = topView.findViewById(R.id.avatar);
        nameView = topView.findViewById(R.id.name);

        statusView.setOnRetryClickListener(this::onRetryClick);
        StatusBarUtils.applyStatusBarPadding(activity, topBar);
        StatusBarUtils.applyStatusBarPadding(activity, topView);
    }

    /**
     * Without a user, the activity is finished and no adapter is created. The list-editing methods
     * that check for a null adapter then return early.
     */
    public void setupRecyclerView() {
        if (user == null) {
            finishActivity();
            return;
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        bindUserInfo(user);
        adapter = new RAdapter();
        adapter.register(StatusModel.class, new StatusItemBinder(this::refreshLoadingItem));
        adapter.register(User.class, new UserInfoItemBinder(activity, UCenterUserHelper::onUserClick));
        // Both title kinds share one model class. The linker picks the layout by comparing the
        // title text, so the two titles must produce different strings.
        adapter.register(UCenterUserTitleModel.class)
                .to(new UserTitleItemBinder(R.layout.ucenter_user_fans_group_title_item, this::onFansGroupTitleClick),
                        new UserTitleItemBinder(R.layout.ucenter_user_dynamic_title_item, null))
                .withLinker(new Linker<UCenterUserTitleModel>() {
                    // Recomputes the dynamic title the same way handleLoadResult builds it. A
                    // match picks the second binder (dynamic title, no click); any other title
                    // gets the fans-group title, whose click opens the association detail.
                    @Override
                    public int index(int i, @NonNull UCenterUserTitleModel model) {
                        String dynamicTitle = activity.getString(R.string.ucenter_dynamic_user, isMine ? meText : user.getNickname());
                        if (model.titleString.equals(dynamicTitle)) {
                            return 1;
                        }
                        return 0;
                    }
                });
        adapter.register(BaseCardTopModel.class, new BaseCardCornerTopBinder());
        adapter.register(BaseCardBottomModel.class, new BaseCardCornerBottomBinder());

        adapter.register(FansGroupItemModel.class, new FansGroupItemViewBinder(activity, this::onJoinGroupClick));

        // The binder order here must match the indexes returned by getTopicViewType: 0 topic, 1
        // answer, 2 post and 3 repost.
        adapter.register(TopicAllItemModel.class)
                .to(new UserTopicViewBinder(activity),
                        new UserTopicAnswerViewBinder(activity),
                        new DynamicPostViewBinder(R.layout.topic_dynamic_item_post, activity, new DynamicItemActionHandler(FansGroupStatistics.userType, ucenterService, activity), false, true),
                        new DynamicRepostViewBinder(R.layout.topic_dynamic_item_repost, activity, new DynamicItemActionHandler(FansGroupStatistics.userType, ucenterService, activity), false, false))
                .withLinker(UCenterUserHelper::getTopicViewType);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        // A first visible position of 1 or more means the user row at index 0 is off screen.
        // INVISIBLE keeps the top bar's space, while GONE removes the compact bar from layout.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition >= 1) {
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
        // Profile updates replace only the list row. The user field and the header views keep the
        // earlier object.
        UserInfoReceiver.register(lifecycleOwner, user -> {
            updateUserItem(user);
        });

        loadFirstPage(true);
    }

    /**
     * Triggered from the status row. It shows status 1 on row 1, then reloads page 1 without the
     * full-screen loading view.
     */
    private void refreshLoadingItem() {
        loadMoreModel.setStatus(1);
        adapter.notifyItemChanged(STATUS_POSITION);
        loadFirstPage(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull within 10 seconds (10 * 1000 ms) of the last successful load does not reload.
        // finishRefresh(1200) is called instead.
        if (System.currentTimeMillis() - lastRefreshTime > 10 * 1000) {
            loadFirstPage(false);
        } else {
            this.refreshLayout.finishRefresh(1200);
        }
    }

    /**
     * The counter is advanced before the check and before loadMoreTopics, which sends currentPage
     * as the requested page. Example: with currentPage 3 and totalPage 3 it becomes 4, exceeds the
     * total, and no request is made.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        currentPage++;
        if (currentPage > totalPage) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        loadMoreTopics();
    }

    private void onFansGroupTitleClick(UCenterUserTitleModel aBoolean) {
        associationService.openDetail(user.getId());
    }

    /**
     * The combined response is positional: index 0 must be the fans-group response and index 1 the
     * topics response.
     */
    @SuppressWarnings("unchecked")
    private void loadFansGroupAndTopics() {
        client.loadTeacherDetail(activity, TAG, user.getId(), new UCenterClient.ServiceListCallback() {
            @Override
            public void onListResult(List<HttpModel<? extends HttpListModel<? extends Serializable>>> list) {
                HttpModel<HttpListModel<TopicAllItemModel>> loadTopicsPageModel = null;
                HttpModel<HttpListModel<FansGroupItemModel>> fanGroupPageModel = null;
                // An entry is used only when its data is an HttpListModel. Otherwise it stays null
                // and handleLoadResult treats it as a missing response. A null list passes both as
                // null.
                if (list != null) {
                    Object result = list.get(0) != null ? list.get(0).getData() : null;
                    if (result instanceof HttpListModel) {
                        fanGroupPageModel = (HttpModel<HttpListModel<FansGroupItemModel>>) list.get(0);
                    }
                    result = list.get(1) != null ? list.get(1).getData() : null;
                    if (result instanceof HttpListModel) {
                        loadTopicsPageModel = (HttpModel<HttpListModel<TopicAllItemModel>>) list.get(1);
                    }
                }
                handleLoadResult(loadTopicsPageModel, fanGroupPageModel);
            }
        });
    }

    /**
     * The response arrives through the callback set in the constructor, not through a callback
     * passed here.
     */
    private void loadMoreTopics() {
        client.loadUserTopics(activity, TAG, user.getId(), currentPage);
    }

    private static void openUserInfoEdit(View v) {
        RouterUtils.navigate("/login/user/information/edit");
    }

    private static void onUserClick(User user) {
    }

    /**
     * Copies the group ids and join state into a GroupInfo and passes them to the presenter with
     * the teacher uid and user-page statistics type, then records the click by group id.
     */
    private void onJoinGroupClick(FansGroupItemModel aboolean) {
        String imGroupId = aboolean.getImGroupId();
        String groupId = aboolean.getId();

        String teacherId=aboolean.getTeacher().getUid();
        int isJoin = aboolean.join();
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setImGroupId(imGroupId);
        groupInfo.setId(groupId);
        groupInfo.setIsJoin(isJoin);
        fansGroupHelper.joinOrEnterGroup(groupInfo, teacherId, FansGroupStatistics.userType);
        UcenterEventTracker.trackUserPageGroupClick(groupId);
    }

    /**
     * Matches on topic id rather than on object identity, and removes only the first match.
     */
    void removeTopic(TopicAllItemModel itemModel) {
        if (user == null || items == null || adapter == null) {
            return;
        }
        int position = -1;
        for (Object item : items) {
            if (item instanceof TopicAllItemModel) {
                if (((TopicAllItemModel) item).getId().equals(itemModel.getId())) {
                    position = items.indexOf(item);
                    break;
                }
            }
        }
        if (position == -1) {
            return;
        }
        items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    /**
     * Only topics whose author id equals this profile's user id are inserted.
     */
    void insertTopic(TopicAllItemModel itemModel) {
        if (user == null || items == null || adapter == null) {
            return;
        }
        //先判断是不是自己的动态
        if (!itemModel.getUser().getId().equals(user.getId())) {
            return;
        }
        //获取第一个话题item
        int position = -1;
        // The new topic goes in front of the first topic row, so it appears at the top of the
        // feed, below the dynamic title.
        for (Object item : items) {
            if (item instanceof TopicAllItemModel) {
                position = items.indexOf(item);
                break;
            }
        }
        // No topic row exists yet, so there is no dynamic title either. Reloading page 1 builds
        // the section with its title.
        if (position == -1) {
            loadFirstPage(false);
            return;
        }
        items.add(position, itemModel);
        adapter.notifyItemInserted(position);
    }

    private void updateUserItem(User user) {
        int position = -1;
        // The loop does not break, so the last User row wins. In practice there is only the one at
        // index 0.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof User) {
                position = i;
            }
        }
        if (position == -1) {
            return;
        }
        // Removes and re-inserts the row instead of updating it in place, so the user binder runs
        // again with the new object.
        items.remove(position);
        adapter.notifyItemRemoved(position);
        items.add(position, user);
        adapter.notifyItemInserted(position);
    }

    /**
     * Maps the server funcType to a binder index. Any unmatched or null type falls back to 0, the
     * plain topic layout.
     */
    private static int getTopicViewType(int i, TopicAllItemModel topicAllItemModel) {
        if ("publish_topic".equals(topicAllItemModel.getFuncType())) {
            return 0;
        } else if ("publish_viewpoint".equals(topicAllItemModel.getFuncType())) {
            return 1;
        } else if ("dynamic_publish".equals(topicAllItemModel.getFuncType())) {
            return 2;
        } else if ("dynamic_repost".equals(topicAllItemModel.getFuncType())) {
            return 3;
        }
        return 0;
    }

    /**
     * Clears the status display owned by the fragment, separate from this page's statusView.
     */
    private void refreshFragment() {
        UCenterFragment mainFragment = fragment;
        if (mainFragment != null) {
            mainFragment.dismissStatus();
        }
    }

    /**
     * The retry button reloads page 1 with the full-screen loading view shown.
     */
    private void onRetryClick(View v) {
        loadFirstPage(true);
    }

    private void onBackClick(View v) {
        finishActivity();
    }
}

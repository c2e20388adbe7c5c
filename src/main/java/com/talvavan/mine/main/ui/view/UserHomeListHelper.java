/*
 * Builds and runs a user's home page as one multi-type RecyclerView inside a pull-to-refresh
 * layout. The first item is the User header, followed either by a status row or by a fans-group
 * card section and a dynamics section. reloadData resets the list to the header and calls
 * loadFirstPage, which fetches groups and topics together; applyLoadResult then rebuilds
 * everything after the header. Later topic pages go through onLoadMore, loadNextPage and the
 * client callback into appendTopics, and all of these share the page and totalPage counters. The
 * owner can add or remove topics and forward reward-coin events through the public methods.
 */
package com.talvavan.mine.main.ui.view;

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
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicItemActionHandler;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicPostViewBinder;
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicRepostViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.client.UCenterClient;
import com.lanvovo.dashi.ucenter.tcenter.item.StatusItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserInfoItemBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicAnswerViewBinder;
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicViewBinder;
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
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.mine.main.ui.fragment.UserHomePageFragment;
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

public class UserHomeListHelper implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Passed to every client load call together with the activity.
     */
    private static final String TAG = "UCenterUserHelper";
    /**
     * Status codes written into the shared statusModel; the normal code is only set when the
     * status row's retry is tapped.
     */
    private static final int STATUS_LOAD_NORMAL = 1;
    private static final int STATUS_LOAD_FAIL = 2;
    private static final int STATUS_LOAD_EMPTY = 3;
    private RecyclerView recyclerView;
    private RAdapter adapter;
    /**
     * Backing list handed to the adapter in initList, so each change here must be followed by a
     * matching adapter notify call.
     */
    private Items items = new Items();
    private User user;
    private UCenterService ucenterService;
    private AssociationService associationService;
    private SmartRefreshLayout refreshLayout;
    private StatusView statusView;
    /**
     * One StatusModel is reused; it is only appended directly after the header row, which is why
     * it can be refreshed at STATUS_POSITION.
     */
    private StatusModel statusModel = new StatusModel();
    private FragmentActivity activity;
    private UserHomePageFragment fragment;
    private FansGroupPresenter fansGroupHelper;
    /**
     * onLoadMore increments page before a request, appendTopics decrements it when the response
     * has no list, and it is overwritten from the Pager whenever one is returned.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * The value 0 means the first pull-to-refresh always passes the 10 s check in onRefresh.
     */
    private long lastRefreshTime = 0;

    private TopBar topBar;
    private View topView;
    /**
     * Index of the status row: it always follows the header at index 0.
     */
    private static final int STATUS_POSITION = 1;
    /**
     * Used in titles instead of the nickname when the page belongs to the current user.
     */
    private String meLabel = "我";
    /**
     * Set in bindUserHeader and read when building section titles and when choosing the title
     * binder.
     */
    private boolean mine;
    private LifecycleOwner lifecycleOwner;

    private UCenterClient client;
    private TextView nameView;
    private ImageView backView, avatarView;
    private View rootView;

    /**
     * The client and its callback are created before initList, because initList starts the first
     * load; the fans-group presenter is built afterwards from the inflated root view.
     */
    public UserHomeListHelper(UCenterService ucenterService, AssociationService associationService,
                              FragmentActivity activity, UserHomePageFragment fragment,
                              FrameLayout frameLayout, User user, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.fragment = fragment;
        this.user = user;
        this.ucenterService = ucenterService;
        this.associationService = associationService;
        this.lifecycleOwner = lifecycleOwner;
        client = new UCenterClient(lifecycleOwner);
        // Responses to loadUserTopics, which are the load-more pages, arrive here.
        client.setCallback(model -> UserHomeListHelper.this.onTopicsLoaded(model));
        // Inflating with a non-null root attaches the layout to frameLayout and returns
        // frameLayout itself, so rootView is that container.
        this.rootView = LayoutInflater.from(activity).inflate(R.layout.ucenter_user_view, frameLayout);
        initViews(rootView);
        initList();

        fansGroupHelper = new FansGroupPresenter(rootView, fragment,
                new FansGroupPresenter.GroupCallback() {
                    @Override
                    public void onGroupJoined(String clubId, String clubName) {
                        // A chat is only started when the association service exists and the
                        // fragment is currently visible.
                        if (UserHomeListHelper.this.associationService != null
                                && UserHomeListHelper.this.fragment.isVisibleToUser()) {
                            UserHomeListHelper.this.associationService.startChat(clubId, clubName);
                        }
                    }

                    @Override
                    public void onGroupQuit() {
                        // After leaving a group the list is reloaded without the loading view, so
                        // the group section is rebuilt from fresh data.
                        UserHomeListHelper.this.reloadData(false);
                    }
                }, UserHomeListHelper.this.associationService);
    }

    /**
     * Looks up the refresh layout, list, status view, full top bar and compact top view, and
     * registers this helper as the refresh and load-more listener.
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
            public void onViewClick(View view) {
                finishActivity();
            }
        });

        avatarView = topView.findViewById(R.id.avatar);
        nameView = topView.findViewById(R.id.name);

        // Retry from the full-screen status view reloads with the loading view shown.
        statusView.setOnRetryClickListener(view -> UserHomeListHelper.this.onRetryClick(view));

        // The 15 dp vertical padding is set first; applyStatusBarPadding then adjusts both bars
        // for the status bar.
        topBar.setPadding(0, DensityUtils.dp2px(activity, 15), 0, DensityUtils.dp2px(activity, 15));
        StatusBarUtils.applyStatusBarPadding(activity, topBar);
        StatusBarUtils.applyStatusBarPadding(activity, topView);
    }

    private void onTopicsLoaded(HttpModel<HttpListModel<TopicAllItemModel>> listModelHttpModel) {
        //刷新话题数据时，同时刷新fragment数据
        refreshFragment();
        appendTopics(listModelHttpModel);
    }

    /**
     * Resets the list to the header only and restarts from page 1; totalPage is left as it is
     * until the first page's result overwrites it.
     */
    private void reloadData(boolean showLoadingView) {
        items.clear();
        if (showLoadingView) {
            statusView.showLoadingView();
        }
        page = 1;
        items.add(user);
        adapter.notifyDataSetChanged();
        loadFirstPage();
    }

    /**
     * Turns the combined first-page result into one of three states: failure, empty, or content.
     * Failure and empty append the status row after the header, or update it in place if it is
     * already the last item.
     */
    private void applyLoadResult(HttpModel<HttpListModel<TopicAllItemModel>> topicModel,
                                 HttpModel<HttpListModel<FansGroupItemModel>> groupModel) {
        statusView.showContent();
        refreshLayout.finishRefresh();
        final Object lastItem = items.get(items.size() - 1);
        // Failure means both lists are null, not merely empty. For example, an empty topic list
        // with a null group response is not a failure, but it does match the empty branch below.
        if (isNetworkFailure(topicModel, groupModel)) {
            if (lastItem instanceof User) {
                statusModel.setStatus(STATUS_LOAD_FAIL);
                items.add(statusModel);
                adapter.notifyDataSetChanged();
            } else if (lastItem instanceof StatusModel) {
                statusModel.setStatus(STATUS_LOAD_FAIL);
                adapter.notifyItemChanged(STATUS_POSITION);
            }
        } else if ((topicModel == null || topicModel.getData() == null || ListUtils.isNullOrEmpty(topicModel.getData().getList()))
                && (groupModel == null || groupModel.getData() == null || ListUtils.isNullOrEmpty(groupModel.getData().getList()))) {
            if (lastItem instanceof User) {
                statusModel.setStatus(STATUS_LOAD_EMPTY);
                items.add(statusModel);
                adapter.notifyDataSetChanged();
            } else if (lastItem instanceof StatusModel) {
                statusModel.setStatus(STATUS_LOAD_EMPTY);
                adapter.notifyItemChanged(STATUS_POSITION);
            }
        } else {
            // The paging info comes only from the topic response. When there is no Pager,
            // totalPage is set to page, which disables further loading.
            final HttpListModel<TopicAllItemModel> data = topicModel == null ? null : topicModel.getData();
            final Pager pager = data == null ? null : data.getPager();
            if (pager == null) {
                totalPage = page;
            } else {
                page = pager.getCurrentPage();
                totalPage = pager.getTotalPage();
            }

            // Everything after the header, such as an old status row or old sections, is dropped
            // before the sections are rebuilt.
            if (items.size() > 1) {
                items.subList(1, items.size()).clear();
            }

            // The group section is a title, a top corner card, the groups and a bottom corner
            // card. Its title text must differ from the dynamics title, because the title linker
            // tells the two apart by text.
            final List<FansGroupItemModel> groups = groupModel == null || groupModel.getData() == null ? null : groupModel.getData().getList();
            if (!ListUtils.isNullOrEmpty(groups)) {
                final String grpTitle = activity.getString(R.string.ucenter_fans_group_user,
                        mine ? meLabel : user.getNickname());
                items.add(new UCenterUserTitleModel(grpTitle));
                items.add(new BaseCardTopModel());
                items.addAll(groups);
                items.add(new BaseCardBottomModel());
            }

            final List<TopicAllItemModel> list = data == null ? null : data.getList();
            if (!ListUtils.isNullOrEmpty(list)) {
                final String dynamicTitle = activity.getString(R.string.ucenter_dynamic_user,
                        mine ? meLabel : user.getNickname());
                items.add(new UCenterUserTitleModel(dynamicTitle));
                items.addAll(list);
            }
            adapter.notifyDataSetChanged();

            // Example: with page 1 of 3, finishLoadMore(true) keeps load-more available; with page
            // 3 of 3, it is marked as having no more data.
            if (totalPage > page) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Only set on a successful load, so after a failure or an empty result the next
            // pull-to-refresh skips the 10 s check and reloads at once.
            lastRefreshTime = System.currentTimeMillis();
        }
    }

    /**
     * Handles a load-more page. A null list counts as a failed load, and an empty list means there
     * are no more pages; in that case page stays incremented.
     */
    private void appendTopics(HttpModel<HttpListModel<TopicAllItemModel>> listModelHttpModel) {
        if (listModelHttpModel != null && listModelHttpModel.getData() != null
                && listModelHttpModel.getData().getList() != null) {
            final List<TopicAllItemModel> more = listModelHttpModel.getData().getList();
            if (more.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                final HttpListModel<TopicAllItemModel> data = listModelHttpModel.getData();
                final Pager pager = data.getPager();
                if (pager == null) {
                    totalPage = page;
                } else {
                    page = pager.getCurrentPage();
                    totalPage = pager.getTotalPage();
                }
                final List<TopicAllItemModel> list = data.getList();
                // The adapter holds this same items list, so the count is read before the new
                // topics are added.
                final int curSize = adapter.getItemCount();
                items.addAll(list);
                // Example: with 12 rows and 10 new topics, this notifies an insert of 10 rows
                // starting at position 12.
                adapter.notifyItemRangeInserted(curSize, list.size());

                if (totalPage > page) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        } else {
            // Undoes the increment made in onLoadMore, so the next load-more asks for the same
            // page again.
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }

    private boolean isNetworkFailure(final HttpModel<HttpListModel<TopicAllItemModel>> topicModel,
                                     final HttpModel<HttpListModel<FansGroupItemModel>> groupModel) {
        return (topicModel == null || topicModel.getData() == null || topicModel.getData().getList() == null)
                && (groupModel == null || groupModel.getData() == null || groupModel.getData().getList() == null);
    }

    /**
     * Scans the whole list and keeps the index of the last User, then swaps it for the new one
     * using separate remove and insert notifications; if there is no User, nothing changes.
     */
    private void replaceUserItem(User user) {
        int removePosition = -1;
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof User) {
                removePosition = i;
            }
        }

        if (removePosition != -1) {
            items.remove(removePosition);
            adapter.notifyItemRemoved(removePosition);
            items.add(removePosition, user);
            adapter.notifyItemInserted(removePosition);
        }

    }

    private void refreshFragment() {
        if (fragment != null) {
            fragment.clearErrorState();
        }
    }

    /**
     * The presenter is only null while the constructor is still running, before it is assigned.
     */
    public void onRewardCoinUpdate(IMUserRewardCoinModel event) {
        if (fansGroupHelper != null) {
            fansGroupHelper.onRewardCoinReceived(event);
        }
    }

    /**
     * Only unregisters the presenter's IM listener, when the presenter exists.
     */
    public void refreshGroupInfo() {
        if (fansGroupHelper != null) {
            fansGroupHelper.unregisterImListener();
        }
    }

    /**
     * With no user the activity is finished and the method returns before the adapter is created,
     * so adapter stays null; removeTopic and addTopic check for that.
     */
    public void initList() {
        if (user == null) {
            finishActivity();
            return;
        }

        topBar.getBackView().setOnClickListener(view -> UserHomeListHelper.this.onBackClick(view));

        bindUserHeader(user);

        adapter = new RAdapter();
        // The status row's retry action is onLoadMoreRetry.
        adapter.register(StatusModel.class, new StatusItemBinder(UserHomeListHelper.this::onLoadMoreRetry));

        adapter.register(User.class, new UserInfoItemBinder(activity, (user) -> {
            onUserClick(user);
        }));

        // Title binder 0 is the clickable fans-group title and binder 1 is the dynamics title. The
        // linker rebuilds the dynamics title string and compares it with the item's text; any
        // other title uses binder 0.
        adapter.register(UCenterUserTitleModel.class).to(
                new UserTitleItemBinder(R.layout.ucenter_user_fans_group_title_item, this::onTitleClick),
                new UserTitleItemBinder(R.layout.ucenter_user_dynamic_title_item, null)
        ).withLinker(new Linker<UCenterUserTitleModel>() {
            @Override
            public int index(int position, @NonNull UCenterUserTitleModel item) {
                final String dynamicTitle = activity.getString(R.string.ucenter_dynamic_user,
                        mine ? meLabel : user.getNickname());
                if (item.titleString.equals(dynamicTitle)) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        adapter.register(BaseCardTopModel.class, new BaseCardCornerTopBinder());
        adapter.register(BaseCardBottomModel.class, new BaseCardCornerBottomBinder());
        adapter.register(FansGroupItemModel.class, new FansGroupItemViewBinder(activity, this::joinFansGroup));

        // The binder order here must match the indexes returned by getTopicItemType: topic,
        // answer, post, repost.
        adapter.register(TopicAllItemModel.class).to(
                new UserTopicViewBinder(activity),
                new UserTopicAnswerViewBinder(activity),
                new DynamicPostViewBinder(R.layout.topic_dynamic_item_post, activity,
                        new DynamicItemActionHandler(FansGroupStatistics.userType, ucenterService, activity), false, false),
                new DynamicRepostViewBinder(R.layout.topic_dynamic_item_repost, activity,
                        new DynamicItemActionHandler(FansGroupStatistics.userType, ucenterService, activity), false, false)
        ).withLinker(UserHomeListHelper::getTopicItemType);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given the shared items list before it is attached to the RecyclerView.
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    // Example: when the first visible position is 1 or more, the header row has
                    // scrolled away, so the compact top view with avatar and name is shown and the
                    // top bar is made invisible (it keeps its space). At position 0 the top view
                    // is gone and the top bar is visible again.
                    final int position = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();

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

        // User info broadcasts replace the header row for as long as the lifecycle owner is
        // active.
        UserInfoReceiver.register(lifecycleOwner, this::replaceUserItem);
        // The first load shows the loading view.
        reloadData(true);
    }

    /**
     * On the user's own page the title uses meLabel and an edit button is added that routes to the
     * profile edit screen; on other users' pages the title uses the nickname. The avatar is always
     * loaded into the compact top view.
     */
    private void bindUserHeader(User user) {

        mine = user.isMine();
        if (mine) {
            final String meTitle = activity.getString(R.string.ucenter_main_title, meLabel);
            topBar.addRightImageButton(R.drawable.base_topview_more_black, R.id.ucenter_topbar_item_right_edit)
                    .setOnClickListener(UserHomeListHelper::openUserInfoEdit);
            topBar.setTitle(meTitle);
            nameView.setText(meTitle);
        } else {
            topBar.setTitle(activity.getString(R.string.ucenter_main_title, user.getNickname()));
            nameView.setText(this.user.getNickname());
        }

        ImageLoader2.getInstance().loadImage(activity, this.user.getAvatar(), avatarView, -1);
    }

    private static void openUserInfoEdit(View view) {
        RouterUtils.navigate("/login/user/information/edit");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Throttles refreshes to once per 10 s. Example: if the last successful load was 5 s ago,
        // no request is made and the header closes after 1200 ms.
        if (System.currentTimeMillis() - lastRefreshTime > 10 * 1000) {
            reloadData(false);
        } else {
            this.refreshLayout.finishRefresh(1200);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is incremented before the check. Example: with page 2 and totalPage 2, page becomes
        // 3, which is more than 2, so no-more-data is shown without a request and page stays at 3
        // until the next reload.
        if (++page > totalPage) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            loadNextPage();
        }
    }

    private void onRetryClick(View view) {
        reloadData(true);
    }

    private void onBackClick(View view) {
        finishActivity();
    }

    private static void onUserClick(User user) {
    }

    /**
     * The fans-group title opens the association detail page for the profile user's id.
     */
    private void onTitleClick(UCenterUserTitleModel titleModel) {
        associationService.openDetail(user.getId());
    }

    /**
     * The int returned by model.join() is stored as the join state on a new GroupInfo; the
     * presenter then joins or enters the group, and the click is tracked with the group id.
     */
    private void joinFansGroup(FansGroupItemModel model) {
        final String cid = model.getImGroupId();
        final String id = model.getId();
        final String uid = model.getTeacher().getUid();
        final int statCode = model.join();

        GroupInfo info = new GroupInfo();
        info.setImGroupId(cid);
        info.setId(id);
        info.setIsJoin(statCode);
        fansGroupHelper.joinOrEnterGroup(info, uid, FansGroupStatistics.userType);
        UcenterEventTracker.trackUserPageGroupClick(model.getId());
    }

    /**
     * Maps funcType to a binder index: "publish_topic" to 0, "publish_viewpoint" to 1,
     * "dynamic_publish" to 2, "dynamic_repost" to 3. Any other value falls back to 0.
     */
    private static int getTopicItemType(int position, TopicAllItemModel item) {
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
     * Resets the status row to normal before reloading; reloadData then clears the list anyway.
     */
    private void onLoadMoreRetry() {
        statusModel.setStatus(STATUS_LOAD_NORMAL);
        adapter.notifyItemChanged(STATUS_POSITION);
        reloadData(false);
    }

    private void loadFirstPage() {
        // Group and topic data are requested together.
        client.loadTeacherDetail(activity, TAG, user.getId(), new UCenterClient.ServiceListCallback() {
            @Override
            public void onListResult(List<HttpModel<? extends HttpListModel<? extends Serializable>>> listModels) {
                HttpModel<HttpListModel<FansGroupItemModel>> groupModel = null;
                HttpModel<HttpListModel<TopicAllItemModel>> topicsModel = null;
                // Index 0 is read as the group response and index 1 as the topic response. Each is
                // only used when its data is an HttpListModel; otherwise it stays null and
                // applyLoadResult treats that side as missing.
                if (listModels != null) {
                    if (listModels.get(0) != null && listModels.get(0).getData() instanceof HttpListModel) {
                        groupModel = (HttpModel<HttpListModel<FansGroupItemModel>>) listModels.get(0);
                    }
                    if (listModels.get(1) != null && listModels.get(1).getData() instanceof HttpListModel) {
                        topicsModel = (HttpModel<HttpListModel<TopicAllItemModel>>) listModels.get(1);
                    }
                }

                applyLoadResult(topicsModel, groupModel);
            }
        });
    }

    private void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The response comes back through the callback set in the constructor, in onTopicsLoaded.
     */
    private void loadNextPage() {
        client.loadUserTopics(activity, TAG, user.getId(), page);
    }

    /**
     * Removes the first topic whose id matches mTopic's id; an unknown topic leaves the list
     * unchanged.
     */
    public void removeTopic(TopicAllItemModel mTopic) {
        if (user == null || items == null || adapter == null) {
            return;
        }
        int removePosition = -1;

        for (Object item : items) {
            if (item instanceof TopicAllItemModel) {
                if (((TopicAllItemModel) item).getId().equals(mTopic.getId())) {
                    removePosition = items.indexOf(item);
                    break;
                }
            }
        }
        if (removePosition == -1) {
            return;
        }

        items.remove(removePosition);
        adapter.notifyItemRemoved(removePosition);

    }

    /**
     * Ignores topics by other users. A new topic is inserted before the first existing topic, so
     * it appears at the top of the dynamics section.
     */
    public void addTopic(TopicAllItemModel model) {
        if (user == null || items == null || adapter == null) {
            return;
        }

        if (!model.getUser().getId().equals(user.getId())) {
            return;
        }
        int removePosition = -1;

        for (Object item : items) {
            if (item instanceof TopicAllItemModel) {
                removePosition = items.indexOf(item);
                break;
            }
        }
        // When no topic row exists yet, there is no dynamics title either, so a full reload is
        // done so that the section is built from server data.
        if (removePosition == -1) {
            reloadData(false);
            return;
        }

        items.add(removePosition, model);
        adapter.notifyItemInserted(removePosition);

    }
}

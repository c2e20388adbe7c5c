/*
 * Shows one paged list of users: either the users the current user follows or the user's fans,
 * chosen by the key_like argument. MeClient loads the current page and reports back through
 * onModelLoaded. Page 1 replaces the shared items list and later pages are appended, while
 * pull-to-refresh and load-more set page and totalPage. On the fans list a row's remove button
 * opens RemoveFansDialog, and a confirmed removal sends a request and reloads from page 1 on
 * success. StatusView switches between the loading, empty, error and content states.
 */
package com.lanvovo.dashi.me.follow;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.me.MeClient;
import com.lanvovo.dashi.me.R;
import com.lanvovo.dashi.me.core.MeRequestApi;
import com.lanvovo.dashi.me.dialog.RemoveFansDialog;
import com.lanvovo.dashi.me.follow.item.CallUserAdapter;
import com.lanvovo.dashi.me.follow.item.FollowFansAdapter;
import com.lanvovo.dashi.me.follow.model.FriendTypeEnum;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.drakeet.multitype.Items;

/**
 * <p>
 * Description:  我的关注和我的粉丝分页
 * </p>
 */
public class LikeOrFollowerFragment extends BaseLingJiFragment implements OnRefreshListener, OnLoadMoreListener, MeClient.MeClientListener {

    /**
     * Filled from the fragment arguments in onCreate. selectUser and onlyTeacher choose which row
     * binder initData registers, and extraId is sent with each list request.
     */
    private boolean selectUser;
    private boolean onlyTeacher;
    private String extraId;
    private String extraName;
    private static final String TAG = "LikeOrFollowerFragment";
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private StatusView statusView;
    /**
     * 是否是我的喜欢还是我的粉丝
     * true 表示 我的喜欢
     */
    private boolean isLike = true;
    private TopBar topBar;
    /**
     * Holds the rows the adapter shows. The adapter is given this same list, so each clear or
     * append here must be followed by a notify call.
     */
    private Items items = new Items();
    private RAdapter adapter;
    private MeClient meClient;
    /**
     * page is the 1-based page last requested, set before each request so onModelLoaded can tell a
     * first page from a later one. totalPage is replaced from the server's pager after each
     * non-empty response.
     */
    private int page = 1;
    private int totalPage = 1;

    /**
     * Time of the last successful non-empty first-page load, which onRefresh uses to drop
     * refreshes that come within five seconds of it.
     */
    private long lastRefreshTime = 0;

    public static LikeOrFollowerFragment newInstance(Bundle bundle) {
        LikeOrFollowerFragment likeOrFollowerFragment = new LikeOrFollowerFragment();
        likeOrFollowerFragment.setArguments(bundle);
        return likeOrFollowerFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the check. For example, with totalPage 3 and page 3
        // it becomes 4, which is past the end, so no request is sent and the footer shows no more
        // data.
        page = page + 1;
        if (page > totalPage) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            requestList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull within 5000 ms of lastRefreshTime sends no request and only closes the refresh
        // header after a 1200 ms delay.
        if (System.currentTimeMillis() - lastRefreshTime > 5 * 1000) {
            refreshList();
        } else {
            this.refreshLayout.finishRefresh(1200);
        }

    }

    @Override
    public void initData() {
        // statusView and recyclerView are assigned in onBindView, so onBindView must already have
        // run.
        statusView.showLoadingView();
        adapter = new RAdapter();
        // Exactly one binder is registered for User. The teacher-only list uses CallUserAdapter,
        // which has no remove action, and every other list uses FollowFansAdapter with its remove
        // callback wired to showRemoveDialog.
        if (onlyTeacher) {
            adapter.register(User.class, new CallUserAdapter(getActivity(), isLike, TAG));
        } else {
            FollowFansAdapter followFansAdapter = new FollowFansAdapter(getActivity(), isLike, selectUser, TAG, (userId, avatarUrl) -> showRemoveDialog(userId, avatarUrl));
            adapter.register(User.class, followFansAdapter);
        }

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.base_list_small_divider_shape));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        refreshList();
    }

    private void showRemoveDialog(String userId, String avatarUrl) {
        RemoveFansDialog removeFansDialog = new RemoveFansDialog(getActivity());
        removeFansDialog.setAvatarUrl(avatarUrl);
        removeFansDialog.show();
        removeFansDialog.setConfirmListener(() -> removeFan(userId));
    }

    /**
     * 移除粉丝指定用户，提示是否成功
     */
    private void removeFan(String userId) {
        // Sends MeRequestApi.getUserStatus for the chosen user. A response goes to
        // onRemoveSuccess, and an error goes to RxUtils.requestErrorToast() and leaves the list
        // unchanged.
        MeRequestApi.getUserStatus(getActivity(), TAG, userId)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(httpModel -> onRemoveSuccess(httpModel), RxUtils.requestErrorToast());
    }

    /**
     * 是否成功，成功的话，重新刷新列表
     */
    private void onRemoveSuccess(HttpModel httpModel) throws Exception {
        // A null or unsuccessful response is ignored without notice. Only success shows the toast
        // and reloads from page 1, so the removed fan drops out of the list.
        if (httpModel != null
                && httpModel.success()) {
            ToastUtils.showShortToastResId(getActivity(), R.string.me_remove_fans_success_txt);
            refreshList();
        }
    }

    @Override
    public void onModelLoaded(HttpModel<HttpListModel<User>> model) {
        // page still holds the number that was requested, so page 1 means a first load or a
        // refresh.
        if (page == 1) {
            handleFirstPage(model);
        } else {
            handleNextPage(model);
        }
    }

    /**
     * 处理第一页数据
     */
    private void handleFirstPage(@Nullable HttpModel<HttpListModel<User>> httpModel) {
        // finishRefresh() runs on every first-page response, success or not.
        refreshLayout.finishRefresh();
        if (httpModel != null && httpModel.getData() != null
                && httpModel.getData().getList() != null) {
            // An empty first page switches to the empty view, but items is left as it was and
            // lastRefreshTime is not updated.
            if (httpModel.getData().getList().isEmpty()) {
                statusView.showEmptyView();
            } else {
                HttpListModel<User> data = httpModel.getData();
                final Pager pager = data.getPager();
                if (pager == null) {
                    // Without a pager the current page is taken as the last one, so the next
                    // load-more reports no more data.
                    totalPage = page;
                } else {
                    page = pager.getCurrentPage();
                    totalPage = pager.getTotalPage();
                }
                items.clear();
                items.addAll(data.getList());
                adapter.notifyDataSetChanged();
                // For example, pager 1 of 4 leaves load-more enabled, while 1 of 1 marks the
                // footer as finished.
                if (totalPage > page) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                statusView.showContent();
                lastRefreshTime = System.currentTimeMillis();
            }
        } else {
            // A failed first page shows the error view only when no rows are on screen. Otherwise
            // the existing rows stay visible.
            if (items.size() <= 0) {
                statusView.showErrorView();
            }
        }
    }

    /**
     * 处理分页
     */
    private void handleNextPage(@Nullable HttpModel<HttpListModel<User>> httpModel) {
        if (httpModel != null && httpModel.getData() != null && httpModel.getData().getList() != null) {
            if (httpModel.getData().getList().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                HttpListModel<User> data = httpModel.getData();
                final Pager pager = data.getPager();
                if (pager == null) {
                    totalPage = page;
                } else {
                    page = pager.getCurrentPage();
                    totalPage = pager.getTotalPage();
                }
                // In both the follow list and the fan list the new rows are appended after the
                // last existing row.
                int start = items.size();
                List<User> userList = data.getList();
                if (userList == null) {
                    userList = new ArrayList<>();
                }
                items.addAll(start, userList);
                adapter.notifyItemRangeInserted(start, userList.size());
                if (totalPage > page) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // A failed later page rolls page back to the last loaded one, so the next load-more
            // asks for the same page again.
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }


    @Override
    public void onBindView(View view) {
        // The title depends on isLike, so this relies on onCreate having read the arguments first.
        view.findViewById(R.id.base_container).setBackgroundColor(getResources().getColor(R.color.base_list_divider));
        topBar = view.findViewById(R.id.top_bar);
        topBar.setTitle(getString(isLike ? R.string.me_my_my_like : R.string.me_follow_me_txt));
        topBar.getBackView().setOnClickListener(this::onBackClick);
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = view.findViewById(R.id.base_refresh_list);
        statusView = view.findViewById(R.id.base_state_container);
        statusView.setOnRetryClickListener(retryListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meClient = new MeClient(this);
        meClient.setListener(this);
        // With no arguments the defaults stand: the follow list, no select mode, all users and no
        // extra id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isLike = bundle.getBoolean("key_like", true);
            selectUser = bundle.getBoolean("key_select_user", false);
            onlyTeacher = bundle.getBoolean("key_only_teacher", false);
            extraName = bundle.getString("extra_name");
            extraId = bundle.getString("extra_id");
        }
        if (isLike) {
            StatisticsReporter.reportEventClick("melterio_myfollow", "我的关注");
        } else {
            StatisticsReporter.reportEventClick("melterio_myfans", "我的粉丝");
        }
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_layout_with_top_bar;
    }

    private void refreshList() {
        page = 1;
        requestList();
    }

    /**
     * Asks for the LIKE list when isLike is set and the FANS list otherwise, at the current page.
     * The result comes back through onModelLoaded.
     */
    private void requestList() {
        FriendTypeEnum friendTypeEnum = FriendTypeEnum.FANS;
        if (isLike) {
            friendTypeEnum = FriendTypeEnum.LIKE;
        }
        meClient.loadFriends(TAG, page, friendTypeEnum, extraId, onlyTeacher);
    }


    /**
     * Retry from the error view shows the loading view again and reloads from page 1.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            statusView.showLoadingView();
            refreshList();
        }
    };
}

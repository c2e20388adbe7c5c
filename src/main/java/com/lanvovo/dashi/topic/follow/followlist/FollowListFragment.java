/*
 * Shows the followed-topic feed in one RecyclerView: an optional teacher strip at index 0,
 * followed by paged topic rows. initData calls loadUser, which calls checkCareStatus. That either
 * opens the teacher-picking page when the user follows nobody, or calls reloadAll, which asks
 * FollowClient for teachers and for topic page 1 at the same time. The results arrive in
 * onUsersLoaded and onTopicsLoaded. Both edit the shared items list and send matching adapter
 * notifications. The page and totalPages fields are shared between onLoadMore and the topic
 * handlers. Pull-to-refresh is skipped within 5 seconds of the last successful first page.
 */
package com.lanvovo.dashi.topic.follow.followlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.service.login.LoginService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.persistence.UserViewModel;
import com.lanvovo.dashi.service.login.persistence.UserViewModelFactory;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.follow.FollowClient;
import com.lanvovo.dashi.topic.follow.teacherlist.TeacherListFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.drakeet.multitype.Items;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.live.route.PayHelper;

public class FollowListFragment extends BaseLingJiFragment
        implements FollowClient.TopicListCallback,
        OnRefreshListener,
        OnLoadMoreListener,
        FollowClient.UserListCallback,
        TeacherListBinder.OnTeacherChangeListener {
    /**
     * onFragmentResult reacts only to this code combined with RESULT_OK.
     */
    private static final int TEACHER_REQUEST_CODE = 12345;

    /**
     * Also used as the request tag for FollowClient and UserViewModel, and passed to
     * TeacherListBinder.
     */
    private static final String TAG = "FollowListFragment";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private StatusView statusView;

    private RAdapter adapter;
    private FollowClient followClient;
    private User user;

    /**
     * One shared instance. Non-null data marks that it sits at index 0 of items, and
     * onFragmentResult clears both together to keep that true.
     */
    private TeacherListModel teacherModel = new TeacherListModel();
    private Items items = new Items();
    /**
     * One-based page of the last topic request. onLoadMore increments it before requesting, and
     * the handlers roll it back or overwrite it from the server pager.
     */
    private int page = 1;
    private int totalPages = 1;

    /**
     * 上次拉取数据的时间
     */
    private long lastRefreshTime = 0;

    /**
     * Kept so checkCareStatus can switch the chat flag once the user is known.
     */
    private TopicFollowBinder answerBinder;

    private UserViewModel userViewModel;

    LoginService loginService;

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        // The listeners are registered before initData issues requests, because dispatch drops
        // results when no listener is set.
        followClient = new FollowClient(this);
        followClient.setTopicListener(this);
        followClient.setUserListener(this);
        // 初始化UserViewModel
        userViewModel = ViewModelProviders.of(getSelf(), UserViewModelFactory.getInstance()).get(UserViewModel.class);
    }

    @Override
    public void onBindView(View view) {
        loginService = PayHelper.getLoginService();
        // 拿到布局中的控件
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.base_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.base_refresh_list);
        statusView = (StatusView) view.findViewById(R.id.base_state_container);
        // retryListener is a field initializer, so it is already assigned when this runs.
        statusView.setOnRetryClickListener(retryListener);
    }

    @Override
    public void initData() {
        // 获取数据 逻辑
        // 显示正在加载的状态view
        statusView.showLoadingView();

        adapter = new RAdapter();
        // Passing this as the change listener routes the strip's change button to
        // onChangeTeacherClick.
        adapter.register(TeacherListModel.class, new TeacherListBinder(this.getActivity(), TAG, followClient, this));
        answerBinder = new TopicFollowBinder(this.getActivity(), this);
        // The class linker always returns TopicFollowBinder, so every topic row uses answerBinder.
        adapter.register(TopicAllItemModel.class)
                .to(answerBinder)
                .withClassLinker((position, item) -> selectBinderClass(position, item));

        // 给RecyclerView设置默认的布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        // 设置RecyclerView的adapter
        adapter.setItems(items);
        // The handlers below edit this same items list and must send notifications that match each
        // edit.
        recyclerView.setAdapter(adapter);
        // The first load passes false. Retry, pull-to-refresh and the teacher-page result pass
        // true.
        loadUser(false);
    }

    // 重试视图点击监听
    private View.OnClickListener retryListener = v -> {
        // 显示加载视图
        statusView.showLoadingView();
        // 重新请求数据
        loadUser(true);
    };

    /**
     * Example: with page 2 and totalPages 2, page becomes 3, which is greater than 2, so
     * no-more-data is shown and no request is made.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 加载下一页
        ++page;
        if (page > totalPages) {
            // 已经到底了
            this.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // 请求数据
        requestTopics();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // lastRefreshTime starts at 0, so the first pull always reloads. A pull within 5000 ms of
        // the last good first page only closes the indicator after 1200 ms.
        if ((System.currentTimeMillis() - lastRefreshTime) > 5000) {
            loadUser(true);
        } else {
            this.refreshLayout.finishRefresh(1200);
        }
    }

    // 所有话题条目都使用同一个binder
    private static Class selectBinderClass(int position, TopicAllItemModel item) {
        // position is ignored.
        return TopicFollowBinder.class;
    }

    /**
     * 重新加载用户的关注状态，判断是否显示list
     */
    private void loadUser(boolean isRefresh) {
        // The subscription is bound to the fragment's lifecycle. A null user and an error both end
        // in updateStatusView.
        userViewModel.getUser(TAG, isRefresh)
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(this.getSelf()))
                .subscribe(user -> {
                    if (user == null) {
                        updateStatusView(statusView);
                    } else {
                        this.user = user;
                        checkCareStatus();
                    }
                }, throwable -> {
                    updateStatusView(statusView);
                });
    }

    private void checkCareStatus() {
        // 设置话题下面的按钮点击功能
        answerBinder.setChatEnabled(user.getUserType() == 2);
        // A care count of zero or less opens the teacher page under TEACHER_REQUEST_CODE. Its
        // result comes back in onFragmentResult.
        if (user.getCareCount() <= 0) {
            // 没有关注的老师，打开关注老师的页面
            startWithPopFragment(TeacherListFragment.newInstance(), TEACHER_REQUEST_CODE);
        } else {
            reloadAll();
        }
    }

    /**
     * 关注老师页面返回的结果
     *
     * @param requestCode -
     * @param resultCode  -
     * @param data        - 数据
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Clearing items and the teacher data together
        // makes the next onUsersLoaded insert the strip at 0 again.
        if (requestCode == TEACHER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // 修改关注老师之后，刷新
            items.clear();
            teacherModel.setData(null);
            adapter.notifyDataSetChanged();
            statusView.showLoadingView();
            // Closes any pending refresh indicator before the forced reload.
            refreshLayout.finishRefresh();
            loadUser(true);
        }
    }

    public static FollowListFragment newInstance() {
        return new FollowListFragment();
    }

    /**
     * 请求数据
     */
    private void requestTopics() {
        // The page field is read when the response arrives, and onTopicsLoaded uses it to choose
        // between replacing and appending.
        followClient.loadTopics(TAG, page);
    }

    /**
     * 请求数据
     */
    private void resetAndLoad() {
        // 重置当前的页码
        page = 1;
        // Resetting first makes the response take the first-page path.
        requestTopics();
    }

    /**
     * 重新加载用户关注的老师列表
     * 重新加载使用的页面数据
     */
    private void reloadAll() {
        // Teachers and topics are requested in parallel and can arrive in either order.
        // onUsersLoaded and handleFirstPage both check index 0 to cope with this.
        onChangeTeacherClick();
        resetAndLoad();
    }

    @Override
    public void onTopicsLoaded(HttpModel<HttpListModel<TopicAllItemModel>> model) {
        // Page 1 replaces the topic rows; any other page appends to them.
        if (page == 1) {
            handleFirstPage(model);
        } else {
            handleNextPage(model);
        }
    }


    private void handleFirstPage(HttpModel<HttpListModel<TopicAllItemModel>> model) {
        // 结束刷新
        refreshLayout.finishRefresh();

        // On failure the retry view appears only when items holds nothing but the strip, so rows
        // already shown stay visible after a failed refresh.
        if (model == null || model.getData() == null || model.getData().getList() == null) {
            // 数据获取失败: 显示重试功能
            if (items.size() <= 1) {
                updateStatusView(statusView);
            }
            return;
        }
        // An empty first page shows the empty view and leaves items and paging unchanged.
        if (model.getData().getList().isEmpty()) {
            statusView.showEmptyView();
        } else {
            HttpListModel<TopicAllItemModel> data = model.getData();
            Pager pager = data.getPager();
            // With no pager, the current page is treated as the last one, so load-more reports no
            // more data.
            if (pager == null) {
                totalPages = page;
            } else {
                page = pager.getCurrentPage();
                totalPages = pager.getTotalPage();
            }
            int size = items.size();
            // items.get(0) is safe here: teacher data is non-null only after onUsersLoaded has
            // inserted the strip at index 0.
            if (teacherModel.getData() != null) {
                // Only the rows after the strip are replaced. Example: with 11 rows (the strip
                // plus 10 topics), rows 1 to 10 are removed and the new list is inserted starting
                // at 1.
                if (items.get(0) instanceof TeacherListModel) {
                    items.subList(1, size).clear();
                    adapter.notifyItemRangeRemoved(1, size - 1);
                    items.addAll(data.getList());
                    adapter.notifyItemRangeInserted(1, data.getList().size());
                } else {
                    items.clear();
                    items.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // With no strip yet, the whole list is replaced. A later onUsersLoaded inserts the
                // strip in front.
                items.clear();
                items.addAll(data.getList());
                adapter.notifyDataSetChanged();
            }
            // 如果当前页码还没有达到最大页码，就让刷新组件处于可加载更多的状态
            if (totalPages > page) {
                refreshLayout.finishLoadMore(true);
            } else {
                // 当已经是最后一页的时候，就让RefreshLayou处于没有更多数据状态
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            statusView.showContent();
            // Used by the 5-second refresh throttle and set only after a non-empty first page.
            lastRefreshTime = System.currentTimeMillis();
        }

    }

    private void handleNextPage(HttpModel<HttpListModel<TopicAllItemModel>> model) {
        // Failure undoes the increment from onLoadMore, so the next load-more asks for the same
        // page again.
        if (model == null || model.getData() == null || model.getData().getList() == null) {
            // 获取数据失败: 回退页码
            --page;
            // 数据失败
            refreshLayout.finishLoadMore(false);
            return;
        }

        // An empty page shows no more data, and page stays at the incremented value.
        if (model.getData().getList().isEmpty()) {
            // 他服务器已经没有更多的数据了，就让RefreshLayout提示没有更多数据
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // 说明请求到了数据
            HttpListModel<TopicAllItemModel> data = model.getData();
            // 更新到分页数据
            Pager pager = data.getPager();
            if (pager == null) {
                // With no pager, the current page is treated as the last one.
                totalPages = page;
            } else {
                page = pager.getCurrentPage();
                totalPages = pager.getTotalPage();
            }
            final List<TopicAllItemModel> list = data.getList();
            items.addAll(list);
            // The start is the adapter count minus the number added. Example: 21 rows after adding
            // 10 announces rows 11 to 20.
            final int itemCount = adapter.getItemCount();
            adapter.notifyItemRangeInserted(itemCount - list.size(), list.size());
            // 服务器还有数据，那么就让RefreshLayout处于加载更多状态
            if (totalPages > page) {
                refreshLayout.finishLoadMore(true);
            } else {
                // 当已经是最后一页的时候，就让RefreshLayou处于没有更多数据状态
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
    }

    @Override
    public void onUsersLoaded(HttpModel<List<User>> model) {
        // A failed or empty teacher response leaves any existing strip as it is.
        if (model == null || !model.success() || model.getData() == null || model.getData().isEmpty()) {
            return;
        }

        // The first arrival inserts the strip at 0 and shifts the topic rows down by one. Later
        // arrivals only swap the data and rebind row 0.
        if (teacherModel.getData() == null) {
            teacherModel.setData(model.getData());
            items.add(0, teacherModel);
            adapter.notifyItemInserted(0);
        } else {
            teacherModel.setData(model.getData());
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_layout;
    }

    @Override
    public void onChangeTeacherClick() {
        // Each click requests teachers again. The result replaces the strip's data through
        // onUsersLoaded.
        followClient.loadUsers(TAG, 4);
    }
}

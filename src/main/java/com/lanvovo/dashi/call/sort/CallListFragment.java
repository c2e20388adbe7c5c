/*
 * Shows a paged, pull-to-refresh list of teachers that can be re-sorted from a SortBarView. Each
 * load goes through loadTeachers, which calls CallApi with the current page, order and sort codes
 * on an IO thread and delivers the result on the main thread, bound to the fragment lifecycle.
 * onLoadSuccess and onLoadError then reconcile the shared page/totalPage counters, the items list,
 * the adapter, the refresh and load-more states and the StatusView. A sort change, a retry, a
 * pull-to-refresh and reload all restart from page 1, and load-more asks for the next page.
 */
package com.lanvovo.dashi.call.sort;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.call.CallApi;
import com.lanvovo.dashi.call.CallHelper;
import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvavan.service.answer.enums.SortEnum;
import com.talvavan.service.base.OrderEnum;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.drakeet.multitype.Items;

public class CallListFragment extends BaseLingJiFragment implements CallListView {
    private final static String TAG = CallListFragment.class.getSimpleName();

    private StatusView stateView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SortBarView sortBarView;

    private RAdapter adapter;
    private Items items;
    private WaitLoadingController waitLoadingController;

    /**
     * page is the last page asked for, or the last one the server confirmed; totalPage comes from
     * the server's pager and, compared with page, decides whether more pages can be loaded.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * These defaults match the first item that SortBarView builds, SYNTHESIZE with DESC, so the
     * first load and the highlighted tab agree.
     */
    private SortEnum sortEnum = SortEnum.SYNTHESIZE;
    private OrderEnum orderEnum = OrderEnum.DESC;

    /**
     * Filled by CallListFragment$$ARouter$$Autowired.inject from the same path; it may be null,
     * which submitSearch allows for.
     */
    @Autowired(name = "/ucenters/main")
    UCenterService ucenterService;

    public static CallListFragment newInstance() {
        return new CallListFragment();
    }

    private void refresh() {
        page = 1;
        // 刷新
        loadTeachers(1);
    }

    /**
     * The counter moves forward before the request; onLoadSuccess and onLoadError step it back
     * when that page fails or comes back empty, so the next load-more asks for the same page
     * again.
     */
    private void loadNextPage() {
        page++;

        loadTeachers(page);
    }

    private void loadTeachers(int page) {
        CallApi.getTeacherList(getContext(), TAG, page, orderEnum.getCode(), sortEnum.getCode())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(new DisposableObserver<HttpModel<HttpListModel<CallTeacherModel>>>() {
                    @Override
                    public void onNext(HttpModel<HttpListModel<CallTeacherModel>> model) {
                        // A response the server marks as unsuccessful is turned into an error, so
                        // it takes the same rollback path as a network failure.
                        if (model.isSuccess()) {
                            onLoadSuccess(model);
                        } else {
                            onError(new IllegalArgumentException());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initListeners() {
        stateView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateView.showLoadingView();
                refresh();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });

        items = new Items();
        adapter = new RAdapter(items);
        // Tapping a keyword in a teacher row goes to submitSearch; the binder's false flag is
        // passed as it stands.
        adapter.register(CallTeacherModel.class, new CallTeacherViewBinder(getActivity(), false, keyword -> submitSearch(keyword)));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        sortBarView.setOnSelectChangeCallback(new SortBarView.OnSelectChangeListener() {
            @Override
            public void onSelectChange(SortEnum sortType, OrderEnum orderType) {
                CallListFragment.this.sortEnum = sortType;
                CallListFragment.this.orderEnum = orderType;

                // The waiting dialog is dismissed in both onLoadSuccess and onLoadError, so each
                // sort change shows it until its refresh finishes.
                waitLoadingController.show();
                // 设置参数，重新拉取数据
                refresh();
            }
        });
        // The list starts in its loading state until the first response swaps it for content,
        // empty or error.
        stateView.showLoadingView();
    }

    private void submitSearch(final String keyword) {
        // The filter drops the keyword when no user-center service was injected, so nothing is
        // logged or shown in that case; otherwise the click is logged first and then the keyword
        // is handed to the service.
        Observable.just(keyword)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String content) throws Exception {
                        return ucenterService != null;
                    }
                })
                .as(LifecycleTransformer.<String>bind(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CallHelper.logKeywordClick(keyword);
                        ucenterService.showKeyword(keyword);
                    }
                });
    }


    private void initViews(View view) {
        stateView = view.findViewById(R.id.base_state_container);
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        recyclerView = view.findViewById(R.id.base_refresh_list);

        sortBarView = view.findViewById(R.id.sort_bar);

    }

    @Override
    public int getLayoutId() {
        return R.layout.call_sort_teacher_list;
    }

    @Override
    public void onBindView(@NonNull View view) {
        // The order matters: initListeners uses both the views found by initViews and
        // waitLoadingController, so both must exist first, and refresh runs last once the adapter
        // and listeners are in place.
        waitLoadingController = new WaitLoadingController(getActivity(), getLifecycleOwner());
        initViews(view);
        initListeners();
        // 加载第一页
        refresh();
    }

    @Override
    public void reload() {
        refresh();
    }

    @Override
    public void onLoadSuccess(HttpModel<HttpListModel<CallTeacherModel>> data) {
        waitLoadingController.dismiss();

        // A null body is treated as a failed page: on page 1 the error view is shown, and on a
        // later page the counter steps back.
        boolean isEmpty = data == null || data.getData() == null;
        // pageIsFirst is captured before the pager can overwrite page, so it reflects the page
        // that was asked for.
        boolean pageIsFirst = this.page == 1;

        if (isEmpty) {
            if (pageIsFirst) {
                stateView.showErrorView();
                refreshLayout.finishRefresh(false);
            } else {
                // 页面回退
                page--;
                refreshLayout.finishLoadMore(false);
            }
        } else {
            Pager pager = data.getData().getPager();
            // With no pager, totalPage is set equal to page, so this page is treated as the last
            // one and load-more is closed.
            if (pager == null) {
                totalPage = page;
            } else {
                page = pager.getCurrentPage();
                totalPage = pager.getTotalPage();
            }
            List<CallTeacherModel> teacherList = data.getData().getList();

            // An empty list on page 1 clears any old rows and shows the empty view; on a later
            // page it only marks that there is no more data.
            if (teacherList == null || teacherList.isEmpty()) {
                if (pageIsFirst) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    stateView.showEmptyView();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // preCount is taken before any clear so that appended rows are announced at the
                // right position; for example, with 20 rows shown and 20 more arriving on page 2,
                // rows 20 to 39 are reported as inserted.
                int preCount = items.size();

                if (pageIsFirst) {
                    items.clear();
                }
                items.addAll(teacherList);

                if (pageIsFirst) {
                    adapter.notifyDataSetChanged();
                    // Example: with page 2 of 5, load-more stays open; with page 5 of 5, the
                    // layout is told there is no more data.
                    if (totalPage > page) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    adapter.notifyItemRangeInserted(preCount, teacherList.size());
                    if (totalPage > page) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                stateView.showContent();
            }
        }
    }

    @Override
    public void onLoadError(Throwable e) {
        waitLoadingController.dismiss();

        // Undoes the increment made by loadNextPage; page 1 never goes below 1.
        if (page > 1) {
            page--;
        }

        // Rows already shown stay visible when a later request fails; the error view replaces the
        // list only when nothing has loaded.
        if (items.size() == 0) {
            stateView.showErrorView();
        }

        // Both are closed because this handler does not know whether a refresh or a load-more
        // started the request.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
}

/*
 * Shows a paged RecyclerView list with pull-to-refresh, load-more and a StatusView for loading,
 * empty and error states. Once onBindView has found the views, initData builds the adapter through
 * the subclass, calls onEmptyRetry and then reload, which resets to page 1 and calls the
 * subclass's loadData. Results come back through handleListResult or handleFirstPage, which share
 * pageIndex, totalPage and items with the refresh and load-more callbacks. onItemsCleared and
 * onEmptyRetry are hooks that are empty by default.
 */
package com.talvavan.lingjidashi.base.lib.base.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;


import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.drakeet.multitype.Items;

public abstract class BaseRvFragment extends BaseVpLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    protected RAdapter adapter;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView recyclerView;
    protected int pageIndex = 1;
    protected int totalPage = 1;
    protected Items items = new Items();
    /**
     * Only the retry button checks it: when it is empty, retry calls onEmptyRetry first.
     */
    protected Items cachedItems = new Items();
    protected long lastRefreshTime = 0;
    protected SmartRefreshLayout refreshLayout;
    protected StatusView statusView;

    public <T> void handleListResult(HttpModel<HttpListModel<T>> result) {
        boolean isFirstPage = pageIndex == 1 ? true : false;
        boolean isError = result == null || !result.success() || result.getData() == null;

        refreshLayout.finishRefresh();
        if (isError) {
            if (isFirstPage) {
                if (items.size() <= 0) {
                    // An error on page 1 keeps the visible items and hands the empty-list case to
                    // updateStatusView.
                    updateStatusView(statusView);
                }
            } else {
                // Rolls back the page onLoadMore advanced to, so the next load-more repeats it.
                pageIndex--;
                refreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (result.getData().getList() != null && !result.getData().getList().isEmpty()) {
            List<T> dataList = result.getData().getList();
            Pager pager = result.getData().getPager();
            if (pager != null && pager.getTotalPage() > 0) {
                pageIndex = pager.getCurrentPage();
                totalPage = pager.getTotalPage();
            } else {
                // Without usable pager data, the current page is treated as the last.
                totalPage = pageIndex;
            }
            if (isFirstPage) {
                items.clear();
                // Runs after clearing and before the new page is added, so anything the hook puts
                // in items comes before the results.
                onItemsCleared(items);
                items.addAll(dataList);
                lastRefreshTime = System.currentTimeMillis();
                adapter.notifyDataSetChanged();
                statusView.showContent();
            } else {
                int start = items.size();
                items.addAll(dataList);
                adapter.notifyItemRangeInserted(start, dataList.size());
            }
            if (totalPage > pageIndex) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (isFirstPage) {
                if (items.size() <= 0) {
                    statusView.showEmptyView();
                }
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    protected <T> void handleFirstPage(List<T> dataList) {
        // Unlike handleListResult this reads no pager, so totalPage must already be set; it closes
        // the header for every page, and dataList must not be null.
        refreshLayout.finishRefresh();
        if (pageIndex == 1) {
            if (dataList.isEmpty()) {
                statusView.showEmptyView();
                return;
            }
            items.clear();
            onItemsCleared(items);
            items.addAll(dataList);
            adapter.notifyDataSetChanged();
            statusView.showContent();
            // Example: totalPage 3 after page 1 keeps load-more open; totalPage 1 shows no more
            // data.
            if (totalPage > pageIndex) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (!dataList.isEmpty()) {
                int start = adapter.getItemCount();
                items.addAll(dataList);
                adapter.notifyItemRangeInserted(start, dataList.size());
                if (totalPage > pageIndex) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    protected void onItemsCleared(Items items) {
    }

    protected void reload() {
        pageIndex = 1;
        loadData();
    }

    protected abstract void loadData();

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_layout;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshHost) {
        // More than 5000 ms after the last successful first-page load, the overridable
        // onRefreshFailed runs and reloads by default; sooner pulls only close the header after
        // 1200 ms.
        if (System.currentTimeMillis() - lastRefreshTime > 5 * 1000) {
            onRefreshFailed();
        } else {
            refreshLayout.finishRefresh(1200);
        }
    }


    @Override
    public void initData() {
        statusView.showLoadingView();
        adapter = new RAdapter();
        initAdapter(adapter);
        recyclerView.setAdapter(adapter);
        layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        // The adapter renders items directly, so the result handlers' changes show after their
        // notify calls.
        adapter.setItems(items);
        // onEmptyRetry runs once before the first load as well as on retries.
        onEmptyRetry();
        reload();
    }

    protected void onRefreshFailed() {
        reload();
    }

    protected abstract void initAdapter(RAdapter adapter);


    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshHost) {
        pageIndex++;
        // Example: with totalPage 2, the first load-more moves to page 2 and loads, the next moves
        // to 3 and shows no more data; pageIndex stays 3 until reload.
        if (pageIndex > totalPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            loadData();
        }
    }

    /**
     * Page-1 check for subclasses, the same test the result handlers make.
     */
    protected boolean isFirstPage() {
        return pageIndex == 1;
    }

    @Override
    public void onBindView(View view) {
        // The layout from getLayoutId must contain these three ids.
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        refreshLayout.setOnRefreshListener(this);   //添加下拉加载
        refreshLayout.setOnLoadMoreListener(this);  //添加上拉加载
        recyclerView = view.findViewById(R.id.base_refresh_list);
        statusView = view.findViewById(R.id.base_state_container);
        statusView.setOnRetryClickListener(retryListener);

    }

    protected void onEmptyRetry() {

    }

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retry restarts at page 1 with the loading state shown.
            statusView.showLoadingView();
            if (cachedItems.isEmpty()) {
                onEmptyRetry();
            }
            reload();
        }
    };
}

package com.talvavan.teacherbase.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.teacherbase.http.HttpListModel;
import com.talvavan.teacherbase.http.HttpModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvavan.teacherbase.view.list.RAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: a RecyclerView in a pull-to-refresh layout inside a StatusView. Pulling down asks
 * the OnLoadPage listener for page 1, loading more asks for the next page; setData shows what came
 * back, the empty view when page 1 is empty, and ends loading more when a page is empty.
 */
public class BaseListView extends FrameLayout {

    public interface OnLoadPage {
        void onLoadPage(int page);
    }

    private final StatusView statusView;
    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final RAdapter adapter;
    private final List<Object> items = new ArrayList<>();
    private OnLoadPage onLoadPage;
    private String emptyText;
    private int page = 1;

    public BaseListView(@NonNull Context context) {
        this(context, null);
    }

    public BaseListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RAdapter(items);
        recyclerView.setAdapter(adapter);

        refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.setId(View.generateViewId());
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(layout -> loadPage(1));
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(page + 1));

        statusView = new StatusView(context);
        statusView.setContentView(refreshLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void loadPage(int page) {
        this.page = page;
        if (onLoadPage != null) {
            onLoadPage.onLoadPage(page);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void setOnLoadPage(OnLoadPage onLoadPage) {
        this.onLoadPage = onLoadPage;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    /**
     * The items of the page last asked for: page 1 replaces the list, a later page is added to it.
     */
    public void setData(List<?> data) {
        refreshLayout.finishRefresh();
        if (page <= 1) {
            items.clear();
        }
        boolean pageEmpty = data == null || data.isEmpty();
        if (!pageEmpty) {
            items.addAll(data);
        }
        if (page > 1) {
            refreshLayout.finishLoadMore(0, true, pageEmpty);
            if (pageEmpty) {
                page--;
            }
        } else {
            refreshLayout.setNoMoreData(false);
        }
        adapter.notifyDataSetChanged();
        if (items.isEmpty()) {
            if (TextUtils.isEmpty(emptyText)) {
                statusView.showDefaultEmpty();
            } else {
                statusView.showEmptyWithText(emptyText);
            }
        } else {
            statusView.showDefaultContent();
        }
    }

    /**
     * A page answer: its list goes to setData when the answer succeeded, else showLoadError.
     */
    public void showPage(HttpModel<? extends HttpListModel<?>> model) {
        if (model != null && model.success() && model.getData() != null) {
            setData(model.getData().getList());
        } else {
            showLoadError();
        }
    }

    /**
     * A page failed to load: refresh and load-more stop; with nothing shown yet the error view
     * shows, and a later page may be asked for again.
     */
    public void showLoadError() {
        refreshLayout.finishRefresh(false);
        if (page > 1) {
            refreshLayout.finishLoadMore(false);
            page--;
        }
        if (items.isEmpty()) {
            statusView.showDefaultError();
        }
    }

    /**
     * The adapter's list, for callers that group or page the items themselves (then notify).
     */
    public List<Object> getItems() {
        return items;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public StatusView getStatusView() {
        return statusView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RAdapter getAdapter() {
        return adapter;
    }
}

/*
 * Shows one paged list of collected items for a collect type taken from the ext_data argument, or
 * 3 when it is absent. refresh and loadPage ask TopicClient for a page. The reply arrives in
 * onListLoaded, which replaces or appends to the shared items list, updates page and totalPage,
 * and drives the status view and the refresh layout's spinners. Pull-to-refresh restarts at page 1
 * with a 5-second throttle, while load-more advances page first and undoes the advance on failure.
 * topicClient is created in onPageCreate and the views are found in onBindView; initData uses
 * both.
 */
package com.lanvovo.dashi.topic.collect;

import android.os.BaseBundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicClient;
import com.lanvovo.dashi.topic.topiclist.SortTypeEnum;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseVpLazyFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.drakeet.multitype.Items;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CollectFragment extends BaseVpLazyFragment {
    private static final String TAG = "CollectFragment";

    @Autowired(name = "/topics/main")
    TopicService topicService;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private StatusView statusView;
    private TopicClient topicClient;

    private RAdapter adapter;
    /**
     * Overwritten from the ext_data argument; a value of 2 also adds list dividers in initData.
     */
    private int collectType = 3;
    /**
     * The same list object is handed to the adapter, so every change here must be followed by a
     * notify call.
     */
    private Items items = new Items();
    /**
     * 1-based number of the page last requested; page 1 means the next reply replaces the list.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * Time of the last successful first-page load, which onRefresh uses to throttle pulls.
     */
    private long lastRefreshTime = 0;

    private void openTopic(int position, TopicAllItemModel item) {
        if (topicService != null) {
            topicService.openTopicDetail(item.getTopicId());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_layout;
    }

    @Override
    public void onBindView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.base_refresh_layout);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        recyclerView = rootView.findViewById(R.id.base_refresh_list);
        statusView = rootView.findViewById(R.id.base_state_container);
        statusView.setOnRetryClickListener(retryListener);
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        topicClient = new TopicClient(getActivity());
        topicClient.setTopicListCallback(this::onListLoaded);
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            collectType = bundle.getInt("ext_data", 3);
        }
    }

    @Override
    public void initData() {
        statusView.showLoadingView();
        adapter = new RAdapter();

        // All three binders handle the same model class, and bindingClassFor picks one per item.
        adapter.register(TopicAllItemModel.class)
                .to(
                        new CollectAnswerViewBinder(getActivity()),
                        new CollectTopicViewBinder(getActivity(), SortTypeEnum.HOT, this::openTopic),
                        new CollectEmptyViewBinder()
                )
                .withClassLinker(CollectFragment::bindingClassFor);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        if (collectType == 2) {
            DividerItemDecoration divider = new DividerItemDecoration(getActivity(), 1);
            divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.base_list_divider_shape));
            recyclerView.addItemDecoration(divider);
        }
        recyclerView.setLayoutManager(mLayoutManager);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        refresh();
    }

    /**
     * Chooses by global type and function type. Topic with publish_viewpoint, or article with
     * publish_article, gives the answer binder. Topic with publish_topic gives the topic binder.
     * Any other pair, such as topic with an unknown function type, gives the empty placeholder.
     */
    private static Class bindingClassFor(int position, TopicAllItemModel item) {
        if ("topic".equals(item.getGlobalType())) {
            if ("publish_viewpoint".equals(item.getFuncType())) {
                return CollectAnswerViewBinder.class;
            } else if ("publish_topic".equals(item.getFuncType())) {
                return CollectTopicViewBinder.class;
            }
        } else if ("article".equals(item.getGlobalType())
                && "publish_article".equals(item.getFuncType())) {
            return CollectAnswerViewBinder.class;
        }
        return CollectEmptyViewBinder.class;
    }

    // 回调
    private void onListLoaded(HttpModel<HttpListModel<TopicAllItemModel>> result) {
        // Read before page can change below, so it reflects the request that produced this reply.
        boolean refresh = page == 1;
        boolean error = result == null
                || !result.success()
                || result.getData() == null
                || result.getData().getList() == null;
        // Runs for every reply, so a pull-to-refresh spinner never stays open.
        refreshLayout.finishRefresh();
        if (error) {
            if (refresh) {
                // A failed refresh keeps any list already shown and shows the error view only when
                // there is nothing to keep.
                if (items.size() <= 0) statusView.showErrorView();
            } else {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again.
                page--;
                refreshLayout.finishLoadMore(false);
            }
        } else {
            if (result.getData().getList().isEmpty()) {
                if (refresh) {
                    statusView.showEmptyView();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                HttpListModel<TopicAllItemModel> data = result.getData();
                Pager pager = data.getPager();
                if (pager == null) {
                    // Without pager info, the current page is treated as the last one.
                    totalPage = page;
                } else {
                    // The server's page numbers replace the local ones.
                    page = pager.getCurrentPage();
                    totalPage = pager.getTotalPage();
                }
                if (refresh) {
                    items.clear();
                    items.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                    statusView.showContent();
                    lastRefreshTime = System.currentTimeMillis();
                } else {
                    List<TopicAllItemModel> models = data.getList();
                    // Taken before addAll so the inserted range starts where the old list ended,
                    // e.g. 20 rows plus 10 new ones insert positions 20 to 29.
                    int curSize = adapter.getItemCount();
                    items.addAll(models);
                    adapter.notifyItemRangeInserted(curSize, models.size());
                }
                // For example, page 2 of 5 leaves load-more enabled, while page 5 of 5 ends it.
                if (totalPage > page) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    // 加载
    private void refresh() {
        page = 1;
        loadPage();
    }

    private void loadPage() {
        "collectType = ".concat(String.valueOf(collectType));
        topicClient.loadTopicPage(TAG, collectType, page);
    }

    // 刷新接口.
    private void onRefresh(RefreshLayout layout) {
        // A pull within 5000 ms of the last successful refresh sends no request and just closes
        // the spinner after 1200 ms. For example, a pull 3000 ms after the last refresh is
        // skipped, while one at 6000 ms reloads.
        if (System.currentTimeMillis() - lastRefreshTime > 5000) {
            refresh();
        } else {
            refreshLayout.finishRefresh(1200);
        }
    }

    private void onLoadMore(RefreshLayout layout) {
        // Incremented before the check: on page 3 of 3 this becomes 4, which exceeds totalPage, so
        // no request is made.
        page++;
        if (page > totalPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        loadPage();
    }

    /**
     * Created with the instance, so it already exists when onBindView attaches it.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            statusView.showLoadingView();
            refresh();
        }
    };

}

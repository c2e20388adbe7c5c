/*
 * Lists browsing-history entries in a RecyclerView with loading, empty and content states.
 * onPageCreate creates the TopicClient and its history callback, and onBindView finds the views.
 * initData then sets up the adapter and asks the client to load history, and the callback fills
 * the list.
 */
package com.lanvovo.dashi.topic.history;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.service.collect.persistence.HistoryModel;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.drakeet.multitype.Items;

/**
 * Desc: 浏览历史界面
 */
public class HistoryFragment extends BaseLingJiFragment {

    private TopicClient topicClient;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private StatusView statusView;
    private RAdapter adapter;
    private Items items = new Items();

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_layout;
    }

    private void showHistory(List<HistoryModel> historyModels) {
        // A null or empty result shows the empty view and leaves items as it was.
        if (historyModels == null || historyModels.size() <= 0) {
            statusView.showEmptyView();
        } else {
            statusView.showContent();
            // A non-empty result replaces every row. items is the same list handed to the adapter
            // in initData.
            items.clear();
            items.addAll(historyModels);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        statusView.showLoadingView();
        adapter = new RAdapter();
        adapter.register(HistoryModel.class, new HistoryViewBinder(getActivity()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        // Relies on topicClient created in onPageCreate and on the views found in onBindView.
        topicClient.loadHistory();
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        topicClient = new TopicClient(this);
        topicClient.setHistoryCallback(new TopicClient.HistoryCallback() {
            @Override
            public void onHistoryLoaded(List<HistoryModel> historyModels) {
                showHistory(historyModels);
            }
        });
    }

    @Override
    public void onBindView(View view) {
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        // Both pull-to-refresh and load-more are switched off; the layout only wraps the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView = view.findViewById(R.id.base_refresh_list);

        statusView = view.findViewById(R.id.base_state_container);
        // No retry action is set on the status view.
        statusView.setOnRetryClickListener(null);
    }
}

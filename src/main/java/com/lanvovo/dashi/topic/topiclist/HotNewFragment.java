/*
 * Shows one paginated topic list inside a pull-to-refresh layout, sorted hot or new according to
 * the fragment argument. onCreate builds the TopicClient and registers two broadcast receivers.
 * onPageCreate picks sortType and onBindView finds the views, and initData depends on both having
 * run, because it passes sortType to the row binder and uses the recycler view. Refresh, load-more
 * and retry all go through requestTopicList, and every response arrives in onTopicAllLoaded. That
 * method uses currentPage and totalPage to decide between replacing and appending rows and to set
 * the footer state. The single items list behind the adapter is also changed by the publish and
 * delete broadcasts.
 */
package com.lanvovo.dashi.topic.topiclist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicClient;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import me.drakeet.multitype.Items;

public class HotNewFragment extends BaseLingJiFragment implements
        TopicClient.TopicAllCallback, OnRefreshListener,
        OnLoadMoreListener {
    private static final String TAG = "TopicFragment";

    /**
     * Set by the generated ARouter injector; it may be null, so callers check it before use.
     */
    @Autowired(name = "/topics/main")
    TopicService topicService;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private StatusView statusView;
    private RAdapter adapter;
    private SortTypeEnum sortType;
    private TopicClient topicClient;
    /**
     * The same instance is handed to the adapter in initData, so every change to it here must be
     * followed by a matching adapter notify call.
     */
    private Items items = new Items();
    /**
     * One-based page number. onLoadMore raises it before requesting, a failed later page lowers it
     * back, and a response with a pager overwrites it with the server's value.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    /**
     * Together with selectedPosition this records the last row the user tapped, and it is the only
     * topic deleteReceiver will remove.
     */
    private TopicAllItemModel selectedTopic;
    /**
     * Set only when a non-empty first page arrives; onRefresh compares against it to skip rapid
     * reloads.
     */
    private long lastRefreshTime = 0; // 最后一次刷新时间
    /**
     * Starts negative, so deleteReceiver ignores every delete broadcast until some row has been
     * clicked.
     */
    private int selectedPosition = -10000;

    /**
     * Opens the topic's detail only when topicService was injected, but records the clicked topic
     * and position in either case.
     */
    private TopicListItemViewBinder.TopicItemClickListener itemClickListener = (position, topic) -> {
        if (topicService != null) {
            topicService.openTopicDetail(topic.getTopicId());
        }

        selectedTopic = topic;
        selectedPosition = position;
    };

    /**
     * 初始化 Fragment
     */
    public static HotNewFragment newInstance(boolean isHot) {
        HotNewFragment fragment = new HotNewFragment();
        Bundle args = new Bundle();
        // "ext_data" is read back in onPageCreate, where a missing bundle or key counts as hot.
        args.putBoolean("ext_data", isHot);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Going back to page 1 makes onTopicAllLoaded take its first-page branch, which replaces the
     * rows instead of appending to them.
     */
    private void reload() {
        currentPage = 1;
        requestTopicList();
    }

    @Override
    public void onTopicAllLoaded(HttpModel<HttpListModel<TopicAllItemModel>> list) {
        // Captured before a pager can overwrite currentPage, so the branch choice reflects the
        // page that was requested.
        boolean isFirstPage = currentPage == 1;
        boolean isPayloadBad = list == null || !list.success() || list.getData() == null ||
                list.getData().getList() == null;
        // Called for every response, so the refresh header stops even after a load-more or a
        // failed request.
        refreshLayout.finishRefresh();
        if (isPayloadBad) {
            if (isFirstPage) {
                // A failed first page shows the error view only when nothing is listed, so rows
                // from an earlier load stay visible.
                if (items.size() <= 0) {
                    statusView.showErrorView();
                }
            } else {
                // Undoes onLoadMore's increment so the next load-more asks for the same page
                // again; if page 3 fails, currentPage goes back to 2 and the next attempt requests
                // 3.
                currentPage--;
                refreshLayout.finishLoadMore(false);
            }
        } else {
            // An empty later page takes the same finishLoadMoreWithNoMoreData() path as running out of pages.
            if (list.getData().getList().isEmpty()) {
                if (isFirstPage) {
                    statusView.showEmptyView();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                HttpListModel<TopicAllItemModel> listModel =
                        list.getData();
                Pager pager = listModel.getPager();
                if (pager == null) {
                    // Without a pager the current page is treated as the last, so the footer
                    // switches to no-more-data.
                    totalPage = currentPage;
                } else {
                    currentPage = pager.getCurrentPage();
                    totalPage = pager.getTotalPage();
                }
                if (isFirstPage) {
                    // A first page replaces the whole list, so a pull-to-refresh drops previously
                    // appended pages.
                    items.clear();
                    items.addAll(listModel.getList());
                    adapter.notifyDataSetChanged();
                    statusView.showContent();
                    lastRefreshTime = System.currentTimeMillis();
                } else {
                    List<TopicAllItemModel> pageItems =
                            listModel.getList();
                    // The insert range starts at the adapter's count before appending; with 20
                    // rows and a page of 10, this notifies the insertion of 10 items at index 20.
                    int index = adapter.getItemCount();
                    items.addAll(pageItems);
                    adapter.notifyItemRangeInserted(index, pageItems.size());
                }
                // With totalPage 3, page 2 calls finishLoadMore(true) and page 3 calls finishLoadMoreWithNoMoreData().
                if (totalPage > currentPage) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        long cur = System.currentTimeMillis();
        // Reloads only if the last successful first page is over 5000 ms old, otherwise calls
        // finishRefresh(1200) and keeps the rows. lastRefreshTime starts at 0, so the first call always
        // reloads.
        if ((cur - lastRefreshTime) > 5 * 1000) { // 5s以上重新刷新，否则展现缓存
            reload();
        } else {
            this.refreshLayout.finishRefresh(1200);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_layout;
    }

    @Override
    public void initData() {
        // The loading view stays up until the first response shows content, empty or error.
        statusView.showLoadingView();
        adapter = new RAdapter();
        // The binder keeps the sortType it gets here, so onPageCreate must already have set it.
        adapter.register(TopicAllItemModel.class, new TopicListItemViewBinder(getActivity(),
                sortType, itemClickListener));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.base_list_divider_shape));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares the items list rather than copying it; reload then requests page 1.
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is raised before the check, so at page 3 of 3 it becomes 4 and finishLoadMoreWithNoMoreData() runs
        // without a request; reload resets it to 1.
        if (++currentPage > totalPage) { // 如果当前页超出总页数
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            requestTopicList();
        }
    }

    @Override
    public void onPageCreate() {
        Bundle extra = getArguments();
        boolean isHot = extra == null || extra.getBoolean("ext_data", true);
        sortType = isHot ? SortTypeEnum.HOT : SortTypeEnum.NEW;
    }

    @Override
    public void onBindView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.base_refresh_layout);
        // Both refresh gestures come back to this fragment's onRefresh and onLoadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = rootView.findViewById(R.id.base_refresh_list);
        statusView = rootView.findViewById(R.id.base_state_container);
        // Retry is wired to retryListener, which is a field initializer and so is already set by
        // the time this runs.
        statusView.setOnRetryClickListener(retryListener);
    }

    private View.OnClickListener retryListener = v -> {
        // Retry goes back to the loading view and then requests page 1 again.
        statusView.showLoadingView();
        reload();
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Responses come back through onTopicAllLoaded because this fragment registers itself as
        // the callback.
        topicClient = new TopicClient(getActivity());
        topicClient.setTopicAllCallback(this);
        // Both receivers stay registered from here until onDestroy unregisters them.
        BroadcastUtils.registerReceiverForActions(publishReceiver, "action_topic_publish_success");
        BroadcastUtils.registerReceiverForActions(deleteReceiver, "action_topic_delete_success");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastUtils.unregisterReceiver(publishReceiver);
        BroadcastUtils.unregisterReceiver(deleteReceiver);
    }

    private void requestTopicList() {
        // Callers set currentPage before calling, since the request reads it at call time along
        // with sortType.
        topicClient.loadSortedTopics(TAG, sortType, currentPage);
    }

    /**
     * Reacts to a published topic only in the new-sorted list, turns the TopicDetailModel from the
     * "extra_topic_detail" extra into a TopicAllItemModel, adds it at row 0 and scrolls to the
     * top.
     */
    private BroadcastReceiver publishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 只在最新列表下插入话题
            if (sortType == null || sortType == SortTypeEnum.HOT) {
                return;
            }
            try {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    TopicDetailModel topicDetail = (TopicDetailModel) extras.getSerializable("extra_topic_detail");
                    if (topicDetail == null) {
                        return;
                    }
                    // Switching to content first makes the inserted row visible even when the
                    // empty or error view was showing.
                    statusView.showContent();
                    TopicAllItemModel topicItem = new TopicAllItemModel();
                    topicItem.setTopicId(topicDetail.getId());
                    topicItem.setGlobalType("topic");
                    topicItem.setFuncType("publish_topic");
                    topicItem.setTitle(topicDetail.getTitle());
                    if (topicDetail.getImages() != null && !topicDetail.getImages().isEmpty()) {
                        // The cover list holds the image URLs in the same order as the images;
                        // when there are no images, the cover stays unset and the binder hides it.
                        ArrayList<String> topicCover = new ArrayList<>();
                        for (Images image : topicDetail.getImages()) {
                            topicCover.add(image.getImageUrl());
                        }
                        topicItem.setCover(topicCover);
                    }
                    topicItem.setDescription(topicDetail.getDescription());
                    topicItem.setFollowCount(topicDetail.getFollowCount());
                    topicItem.setAnswerCount(topicDetail.getAnswerCount());
                    topicItem.setFollow(topicDetail.isFollow());
                    topicItem.setCreateTime(topicDetail.getCreateTime());
                    topicItem.setUser(topicDetail.getUser());
                    items.add(0, topicItem);
                    adapter.notifyItemInserted(0);
                    recyclerView.scrollToPosition(0);
                }
            } catch (Exception ignored) {
            }
        }
    };

    // 话题被删除后，从列表中移除
    private BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String deleteTopicId = intent.getStringExtra("extra_topic_id");
            if (TextUtils.isEmpty(deleteTopicId) || selectedPosition < 0 || selectedTopic == null) {
                return;
            }
            if (deleteTopicId.equals(selectedTopic.getTopicId())) {
                for (int i = 0; i < items.size(); i++) {
                    Object item = items.get(i);
                    if (item instanceof TopicAllItemModel
                            && deleteTopicId.equals(((TopicAllItemModel) item).getTopicId())) {
                        items.remove(i);
                        adapter.notifyItemRemoved(i);
                        break;
                    }
                }
            }

        }
    };
}

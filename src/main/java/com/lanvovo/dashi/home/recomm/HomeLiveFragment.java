/*
 * Shows a paged two-column staggered list of live rooms with a ranking card mixed in. Each
 * loadData call requests the current live page and the ranking list together and gets both
 * responses back on the main thread as one list. handleCombinedResult writes ranking avatars into
 * the one shared rankingModel, then either replaces the items (page 1) or appends to them. Load
 * errors fall back to a list holding only the ranking card. A follow-state broadcast updates
 * matching rooms' follow flag and fan count in place.
 */
package com.lanvovo.dashi.home.recomm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvovo.dashi.home.R;
import com.lanvovo.dashi.home.HomeEventTracker;
import com.lanvovo.dashi.home.core.HomeApi;
import com.lanvovo.dashi.home.recomm.item.LiveRankingViewBinder;
import com.lanvovo.dashi.home.recomm.item.LiveViewBinder;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.RankingModel;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveFragment extends BaseRvFragment {
    public static String className = "com.lanvovo.dashi.home.recomm.HomeLiveFragment";

    private static final int COLUMN_COUNT = 2;

    /**
     * One instance is reused across loads, and its avatars persist from the last non-empty ranking
     * response. insertRankingCard removes it before re-adding, so it never appears twice.
     */
    private RankingModel rankingModel = new RankingModel();

    /**
     * Every item is checked because one uid can appear in several rooms. The fan count moves by
     * one per call whatever the previous follow flag was. Indices are gathered first and notified
     * after the loop.
     */
    private void updateFollowState(String uid, boolean follow) {
        List<Integer> changedIndexList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Object data = items.get(i);
            if (data instanceof LiveInfoModel) {
                LiveInfoModel infoModel = (LiveInfoModel) data;
                if (infoModel.getUid().equals(uid)) {
                    infoModel.setFollow(follow);
                    int fansCount = infoModel.getFansCount();
                    if (follow) {
                        fansCount++;
                    } else {
                        fansCount--;
                    }
                    infoModel.setFansCount(fansCount);
                    changedIndexList.add(i);
                }
            }
        }
        for (int i = 0; i < changedIndexList.size(); i++) {
            int index = changedIndexList.get(i);
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_live_list_layout;
    }

    @Override
    protected boolean shouldBindView() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new StaggeredGridLayoutManager(COLUMN_COUNT,
                StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * Any list size other than 2 is ignored: items stay unchanged and neither refresh nor
     * load-more is finished. Ranking is handled first so the card already carries fresh avatars
     * when the live page inserts it.
     */
    private void handleCombinedResult(List combinedList) throws Exception {
        if (combinedList.size() == 2) {
            HttpModel<HttpListModel<RankingModel>> rankingListModel = (HttpModel<HttpListModel<RankingModel>>)
                    combinedList.get(1);
            // A failed, null or empty ranking list leaves the previous avatars in place.
            if (rankingListModel.success() &&
                    rankingListModel.getData() != null &&
                    rankingListModel.getData().getList() != null) {
                List<RankingModel> rankingList = rankingListModel.getData()
                        .getList();
                if (!rankingList.isEmpty()) {
                    List<String> avatarList = new ArrayList<>();
                    for (RankingModel model : rankingList) {
                        avatarList.add(model.getAvatar());
                    }
                    rankingModel.setAvatars(avatarList);
                }
            }

            // The Sequence matters
            HttpModel<HttpListModel<LiveInfoModel>> liveListResponse = (HttpModel<HttpListModel<LiveInfoModel>>) combinedList.get(0);
            // pageIndex is the page just requested, so 1 means a refresh.
            if (pageIndex == 1) {
                handleFirstPage(liveListResponse);
            } else {
                handleNextPage(liveListResponse);
            }
        }
    }

    /**
     * Puts the card at index 4, the fifth row. With 10 rooms it goes to index 4 and rooms 4 to 9
     * shift to 5 to 10. With 3 rooms it is appended at index 3, and with exactly 4 rooms it is
     * appended at index 4.
     */
    private void insertRankingCard() {
        items.remove(rankingModel);
        int position = 4;
        if (items.size() > position) {
            items.add(position, rankingModel);
        } else {
            items.add(rankingModel);
        }
        statusView.showContent();
    }

    private void handleFirstPage(HttpModel<HttpListModel<LiveInfoModel>> liveListResponse) {
        refreshLayout.finishRefresh();
        // Null data, including the null passed by onLoadError, and an empty list both leave just
        // the ranking card. Neither path changes pageIndex, totalPage, the load-more state or
        // lastRefreshTime.
        if (liveListResponse == null || liveListResponse.getData() == null || liveListResponse.getData()
                .getList() == null) {
            items.clear();
            items.add(rankingModel);
            adapter.notifyDataSetChanged();
            statusView.showContent();
            return;
        }
        if (liveListResponse.getData().getList().isEmpty()) {
            items.clear();
            items.add(rankingModel);
            adapter.notifyDataSetChanged();
            statusView.showContent();
            return;
        }
        HttpListModel<LiveInfoModel> liveListModel = liveListResponse.getData();
        List<LiveInfoModel> liveInfoModels = liveListModel.getList();
        Pager pager = liveListModel.getPager();
        // Without a pager, the current page counts as the last. With one, pageIndex is reset to 1
        // and totalPage comes from the server.
        if (pager == null) {
            totalPage = pageIndex;
        } else {
            pageIndex = 1;
            totalPage = pager.getTotalPage();
        }
        items.clear();
        items.addAll(liveInfoModels);
        insertRankingCard();
        adapter.notifyDataSetChanged();
        // Example: totalPage 3 and pageIndex 1 keep load-more enabled, while totalPage 1 shows no
        // more data.
        if (totalPage > pageIndex) {
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        statusView.showContent();
        // Updated only when a non-empty first page was shown.
        lastRefreshTime = System.currentTimeMillis();
    }

    private void handleNextPage(HttpModel<HttpListModel<LiveInfoModel>> liveListResponse) {
        if (liveListResponse == null || liveListResponse.getData() == null || liveListResponse.getData()
                .getList() == null) {
            // pageIndex is stepped back by one and load-more reports failure. Rows already shown
            // stay.
            pageIndex--;
            refreshLayout.finishLoadMore(false);
            return;
        }

        // An empty page ends paging without touching pageIndex or totalPage.
        if (liveListResponse.getData().getList().isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        HttpListModel<LiveInfoModel> liveListModel = liveListResponse.getData();
        Pager pager = liveListModel.getPager();
        if (pager == null) {
            totalPage = pageIndex;
        } else {
            // The server's current page replaces the local index, so the next totalPage comparison
            // uses it.
            pageIndex = pager.getCurrentPage();
            totalPage = pager.getTotalPage();
        }
        List<LiveInfoModel> liveInfoModels = liveListModel.getList();
        items.addAll(liveInfoModels);
        // The new rows are the last liveInfoModels.size() the adapter reports. Example: count 21
        // with 10 new rows gives start 11, range 11 to 20.
        int beginIndex = adapter.getItemCount() - liveInfoModels.size();
        adapter.notifyItemRangeInserted(beginIndex, liveInfoModels.size());

        if (totalPage > pageIndex) {
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void loadData() {
        // 获取直播内容列表与榜单，结果按请求顺序合并
        Observable.w0(HomeApi.fetchLiveList(getContext(), className, pageIndex)
                                .subscribeOn(Schedulers.io())
                                .c4(Observable.just(new HttpModel<>())),
                        HomeApi.fetchRankingList(getContext(), "day", 10))
                .subscribeOn(Schedulers.io())
                .c4(Observable.just(new HttpModel<>()))
                .toList()
                .v1()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(combinedResponses -> handleCombinedResult(combinedResponses),
                        throwable -> onLoadError(throwable));
    }

    /**
     * Binders are chosen by item class, so rankingModel and LiveInfoModel rows render differently
     * in one list. Follow-state broadcasts are also registered here against this fragment.
     */
    @Override
    protected void initAdapter(RAdapter adapter) {
        adapter.register(RankingModel.class, new LiveRankingViewBinder());
        adapter.register(LiveInfoModel.class, new LiveViewBinder(getActivity()));

        BroadcastRegistry broadcastRegistry = new BroadcastRegistry(getSelf());
        broadcastRegistry.register(new BroadcastReceiver() {
                                @Override
                                public void onReceive(Context context, Intent intent) {
                                    Bundle bundle = intent.getExtras();
                                    // Broadcasts without extras are ignored, and a missing follow
                                    // flag counts as unfollow.
                                    if (bundle != null) {
                                        String userId = bundle.getString("extra_user_id");
                                        boolean isFollow = bundle.getBoolean("extra_user_is_follow", false);
                                        updateFollowState(userId, isFollow);
                                    }
                                }
                            },
                "action_modify_follow_user_state"
        );
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        StatisticsReporter.reportPageEnd("首页-直播tab-uv");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Views may not exist yet, so reload waits until recyclerView is set.
        if (recyclerView == null) {
            return;
        }
        // Only a list still on its first page is reloaded when the tab becomes visible. Deeper
        // pages already loaded are kept.
        if (isFirstPage()) {
            reload();
        }
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        HomeEventTracker.trackHomeLiveTabUv();
        StatisticsReporter.reportEventClick("melterio_live_tab", "直播tab");
        addScrollListener();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        StatisticsReporter.reportPageStart("首页-直播tab-uv");
    }

    /**
     * Any load error, first page or later, replaces the whole list with the ranking card alone.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        handleFirstPage(null);
    }

    private void addScrollListener() {
        // Posts "idle" or "scroll" under rv_scroll_state at every scroll state change, so dragging
        // and settling both count as scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getInstance().postAction("rv_scroll_state", "idle");
                } else {
                    EventBus.getInstance().postAction("rv_scroll_state", "scroll");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
    }
}

/*
 * Gift tab that fetches the reward list itself and renders it in the base paged grid. loadData
 * requests one or two lists, turns failed requests into empty results, merges the results into one
 * list and passes it to onDataReceived. updateItems then picks which item starts selected and
 * reports it to the parent. An event-bus action removes free gifts from the kept list and
 * re-renders it, and each resume after the first initData fetches again.
 */
package com.lanvovo.dashi.reward.drawer;

import android.view.View;

import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.reward.R;
import com.lanvovo.dashi.reward.RewardApi;
import com.lanvovo.dashi.reward.RewardCoinListener;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RewardListFragment extends BaseRewardListFragment {
    /**
     * Tag passed with both requests.
     */
    private String requestTag = getClass().getName();

    private boolean firstLoad = true;
    private List<IMUserRewardCoinModel> coinList;

    /**
     * needPb and needFreeConnect both come from arguments in onPageCreate: needPb adds a second
     * request, and needFreeConnect keeps a leading apply-call entry.
     */
    private boolean needPb;
    private boolean needFreeConnect;
    static String ARG_NEED_PB = "needPb";
    static String ARG_NEED_FREE_CONNECT = "needFreeConnect";

    private String defaultSelectId = "14";
    /**
     * Id to select on the next updateItems, where "-1" means none; preselectDefault sets it to
     * defaultSelectId, and a match resets it.
     */
    private String pendingSelectId = "-1";

    public void preselectDefault() {
        pendingSelectId = defaultSelectId;
    }

    /**
     * 更新列表数据
     *
     * @param coinList coinList
     */
    private void updateItems(List<IMUserRewardCoinModel> coinList) {
        // 查看数据中是否有免费的
        for (IMUserRewardCoinModel coinModel : coinList) {
            // An activity-flagged item is chosen but the scan goes on, so a later free item still
            // wins; with neither, selectedItem keeps its earlier value.
            if (coinModel.isPbActivity()) {
                selectedItem = coinModel;
                continue;
            }

            if (coinModel.getIsFree()) {
                // 默认选中 免费的
                selectedItem = coinModel;
                break;
            }
        }
        // The chosen item is kept if the list still contains it, by equals. Otherwise the third
        // entry is picked when there are at least three, else the first: 5 items selects index 2,
        // 2 items selects index 0. The list is never empty here, because onDataReceived returns
        // early on empty.
        if (selectedItem != null && coinList.indexOf(selectedItem) != -1) {
            // 如果已经选中过了，则保持之前的选中态
            selectedItem.setSelect(true);
        } else {
            // 计算默认选中项
            int index = 2;
            if (coinList.size() >= index + 1) {
                IMUserRewardCoinModel first = coinList.get(index);
                first.setSelect(true);
                selectedItem = first;
            } else {
                IMUserRewardCoinModel first = coinList.get(0);
                first.setSelect(true);
                selectedItem = first;
            }
        }

        // A pending id overrides the choice above; only the first matching entry applies, since
        // the pending id is reset to "-1" on a match.
        for (IMUserRewardCoinModel coinModel : coinList) {
            if (coinModel.getId().equals(pendingSelectId)) {
                // put select state
                selectedItem.setSelect(false);
                coinModel.setSelect(true);
                selectedItem = coinModel;
                // reset select id to -1
                pendingSelectId = "-1";
            }
        }

        items.clear();
        items.addAll(this.coinList);
        // 根据list计算页数
        int pages = items.size() / (ROW_COUNT * SPAN_COUNT);
        // Pages round up: 10 items over 8 cells a page gives 10 / 8 = 1, plus 1 for the remainder,
        // so 2 dots.
        if (items.size() % (ROW_COUNT * SPAN_COUNT) != 0) {
            pages++;
        }
        adapter.setItems(this.coinList);

        // 设置dot数
        dotLayout.setDotCount(pages);

        // 通知刷新UI显示
        adapter.notifyDataSetChanged();

        // 告知父容器选中的数据
        if (getParentFragment() instanceof RewardCoinListener) {
            ((RewardCoinListener) getParentFragment()).setSelectedReward(selectedItem);
        }
    }

    /**
     * 获取礼物
     */
    @Override
    public void loadData() {
        // 请求失败时用一个空的结果代替
        Function emptyOnError = e -> Observable.just(new HttpModel<>());
        // Each request falls back to an empty HttpModel on error, so a failing source adds nothing
        // instead of failing the merged stream.
        Observable<HttpModel<HttpListModel<IMUserRewardCoinModel>>> ingotSingle = RewardApi.getRewardCoinList(getContext(), requestTag)
                .onErrorResumeNext(emptyOnError);
        Observable<HttpModel<HttpListModel<IMUserRewardCoinModel>>> appointSingle = RewardApi.getRewardCoinListV2(getContext(), requestTag)
                .onErrorResumeNext(emptyOnError);

        // With needPb both requests are merged and toList waits for both to complete; otherwise
        // only the V2 list is requested.
        Observable<HttpModel<HttpListModel<IMUserRewardCoinModel>>> rewardSingle = needPb ? Observable.merge(ingotSingle, appointSingle) : appointSingle;

        (rewardSingle.toList().map(new Function<List<HttpModel<HttpListModel<IMUserRewardCoinModel>>>, List<IMUserRewardCoinModel>>() {
            @Override
            public List<IMUserRewardCoinModel> apply(List<HttpModel<HttpListModel<IMUserRewardCoinModel>>> modelList) throws Exception {
                // 合并数据
                List<IMUserRewardCoinModel> resultList = new ArrayList<>();
                int size = modelList.size();
                // A single response means only the V2 request ran.
                if (size == 1) {
                    HttpModel<HttpListModel<IMUserRewardCoinModel>> rewardCoinList = modelList.get(0);
                    if (HttpModel.dataSuccess(rewardCoinList)) {
                        List<IMUserRewardCoinModel> list = rewardCoinList.getData().getList();
                        if (!ListUtils.isNullOrEmpty(list)) {
                            // When free call-connect is not wanted, a leading apply-call entry is
                            // dropped before the list is added.
                            if (!needFreeConnect && list.get(0).isApplyCall()) {
//              如果不需要免费金币连麦，就不加进去
                                list.remove(0);
                            }
                            resultList.addAll(list);
                        }
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        HttpModel<HttpListModel<IMUserRewardCoinModel>> rewardCoinList = modelList.get(i);
                        if (HttpModel.dataSuccess(rewardCoinList)) {
                            List<IMUserRewardCoinModel> list = rewardCoinList.getData().getList();
                            // Entries of the response at index 0 of the collected list are flagged
                            // as activity items, which updateItems then prefers.
                            if (i == 0 && !ListUtils.isNullOrEmpty(list)) {
                                for (IMUserRewardCoinModel model : list) {
                                    model.setPbActivity(true);
                                }
                            }
                            if (!ListUtils.isNullOrEmpty(list)) {
                                if (!needFreeConnect && list.get(0).isApplyCall()) {
//                      如果不需要免费金币连麦，就不加进去
                                    list.remove(0);
                                }
                                resultList.addAll(list);
                            }
                        }
                    }
                }

                return resultList;
            }
        }).toObservable())
                .compose(SchedulerUtils.io())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new ErrorToastObserver<List<IMUserRewardCoinModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors that still reach here show the error tip through the null path.
                        onDataReceived(null);
                    }

                    @Override
                    public void onNext(List<IMUserRewardCoinModel> coinModels) {
                        onDataReceived(coinModels);
                    }
                });
    }

    private void onDataReceived(List<IMUserRewardCoinModel> coinBean) {
        // Null and empty both show the error tip, which retries on click; this tab has no separate
        // empty view.
        if (coinBean == null || coinBean.isEmpty()) {
            // 隐藏正常页面
            recyclerView.setVisibility(View.INVISIBLE);
            dotLayout.setVisibility(View.INVISIBLE);
            showTip(R.string.base_tip_error, View.VISIBLE);
            return;
        }
        // Keeps the list for removeFreeItems; updateItems reads this field rather than its
        // parameter when filling the adapter.
        coinList = coinBean;
        // 刷新显示
        dotLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        // 设置一个默认值
        showTip(R.string.base_tip_loading, View.GONE);
        updateItems(coinList);
    }

    @Override
    public void initData() {
        loadData();
        // Cleared after the first fetch so that onResume2 fetches on every later resume.
        firstLoad = false;
    }

    @Override
    public void onResume2() {
        super.onResume2();

        if (getActivity() == null) {
            return;
        }
        rewardModel.getLoadingLiveData().setValue(true);

        if (selectedItem != null && getParentFragment() instanceof RewardCoinListener) {
            ((RewardCoinListener) getParentFragment()).setSelectedReward(selectedItem != null ? selectedItem : null);
        }
        if (!firstLoad) {
            loadData();
        }
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        // getArguments must be non-null here; absent keys read as false.
        needPb = getArguments().getBoolean(ARG_NEED_PB);
        needFreeConnect = getArguments().getBoolean(ARG_NEED_FREE_CONNECT);

    }

    @Override
    public void onBindView(View rootView) {
        super.onBindView(rootView);
        // The subscription ends with the lifecycle owner, and errors go to the consumer from
        // RxUtils instead of the subscriber.
        EventBus.getInstance().observeAction("action_remove_free_gift", String.class)
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(this::onFreeGiftRemoved, RxUtils.printErrorConsumer());
    }

    private void onFreeGiftRemoved(String ignore) throws Exception {
        removeFreeItems();
    }

    /**
     * 从本地列表中移除免费赠送
     */
    private void removeFreeItems() {
        if (!ListUtils.isNullOrEmpty(coinList)) {
            // Walks backwards so removing an entry doesn't shift entries not yet checked; if every
            // entry was free the list becomes empty and the error tip shows.
            for (int i = coinList.size() - 1; i >= 0; i--) {
                IMUserRewardCoinModel item = coinList.get(i);
                if (item.getIsFree()) {
                    coinList.remove(i);
                }
            }
            // update ui
            onDataReceived(coinList);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.reward_ingot_middle;
    }

    @Override
    protected boolean shouldBindView() {
        return false;
    }
}

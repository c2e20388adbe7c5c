/*
 * Shows one reward-ranking list inside RewardRankingDialogActivity, and the tab position injected
 * as dataIndex chooses the day, week or month code sent to LiveApi. loadData requests the list,
 * bound to the fragment's lifecycle, then adds the rows to the base class's items and switches the
 * status view to content, empty or error. After a non-empty load, a viewer who is not the host
 * sees a bottom bar inviting them to reward when their uId is absent from the list. Tapping a row
 * finishes the dialog and broadcasts a request to show that user's dialog. Tapping "go reward"
 * posts an EventBus action and also finishes the dialog.
 */
package com.lanvovo.dashi.live.room.reward;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.LiveRoomTracker;
import com.lanvovo.dashi.live.room.reward.model.RewardRankingTypeEnum;
import com.lanvovo.dashi.live.room.reward.viewbinder.RewardRankingViewBinder;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import oms.mmc.util.AppUtil;

import listener.ClickListener;
import listener.DebouncedClickListener;

import app.callback.ValueListener;
import io.reactivex.functions.Consumer;

public class RewardRankingListFragment extends BaseRvFragment {

    /**
     * 0：日榜,1:周榜,2：月榜
     */
    @Autowired(name = "ext_data")
    int dataIndex;
    @Autowired(name = "extra_l_id")
    String lId;
    @Autowired(name = "extra_live_id")
    String liveId;
    @Autowired(name = "extra_u_id")
    String uId;
    @Autowired(name = "extra_t_uid")
    String tUid;
    @Autowired(name = "extra_is_host")
    boolean isHost;
    @Autowired(name = "extra_host_info")
    IMSendUserModel hostInfo;
    /**
     * Unlike the other fields, this one comes from the route path, not from the arguments bundle.
     */
    @Autowired(name = "/homes/main")
    HomeService homeService;

    private LinearLayout bottomBar;
    /**
     * dataIndex is used directly as the array position, for example tab 1 gives WEEK's code; any
     * value outside 0..2 throws ArrayIndexOutOfBoundsException in loadData.
     */
    final String[] rankTypes = new String[]{
            RewardRankingTypeEnum.DAY.getCode(),
            RewardRankingTypeEnum.WEEK.getCode(),
            RewardRankingTypeEnum.MONTH.getCode()
    };

    @Override
    public int getLayoutId() {
        return R.layout.live_room_reward_ranking_list_layout;
    }

    @Override
    public void onBindView(View root) {
        super.onBindView(root);

        StatisticsReporter.reportWindowShow("melterio_live_contribution_list_window", "贡献榜弹窗");

        // Pull-to-refresh and paging are off, so the list is only filled by loadData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        bottomBar = root.findViewById(R.id.reward_ranking_bar_bottom);
        root.findViewById(R.id.reward_ranking_tips).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // hostInfo comes from the "extra_host_info" extra, so these click handlers need it
                // to be non-null.
                LiveRoomTracker.trackContributionIntroClick(getActivity(), liveId, hostInfo.getUid(), lId);
                homeService.openPage(AppSettings.getInstance().getBirthday());
            }
        });
        root.findViewById(R.id.go_reward).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                LiveRoomTracker.trackContributionGoRewardClick(getActivity(), liveId, hostInfo.getUid(), lId);
                // The reward flow itself is left to whatever subscribes to
                // "action_reward_teacher"; this fragment only posts it and closes the dialog.
                EventBus.getInstance().postAction("action_reward_teacher", 0);
                if (!AppUtil.isContextUnusable(getActivity())) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Runs only when hosted by the dialog activity, and compares uId with each row's user id. For
     * example, if uId is "42" and the third row's id is "42", the scan stops and the bar is
     * hidden.
     */
    private void checkUserInRanking() {
        if (AppUtil.isContextUnusable(getActivity())) {
            return;
        }
        if (getActivity() instanceof RewardRankingDialogActivity) {
            boolean isUserInRanking = false;
            // items holds only RewardRankingModel rows here, because that is the only type
            // loadData adds, so the cast holds.
            for (Object rankingModel : items) {
                if (((IMRewardListModel.RewardRankingModel) rankingModel).getUserId().equals(uId)) {
                    isUserInRanking = true;
                    break;
                }
            }
            setBottomBarVisible(isUserInRanking);
        }
    }

    /**
     * The host's bar is never changed; for a viewer, false shows the bar and true hides it.
     */
    private void setBottomBarVisible(boolean isUserInRanking) {
        if (!isHost) {
            bottomBar.setVisibility(isUserInRanking ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {
        String className = "com.lanvovo.dashi.live.room.reward.RewardRankingListFragment";
        // The request carries the room id lId, the ranking code for this tab and the teacher uid
        // tUid.
        LiveApi.requestRewardList(getContext(), className, lId, rankTypes[dataIndex], tUid)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<HttpModel<IMRewardListModel>>() {
                    @Override
                    public void accept(HttpModel<IMRewardListModel> listModelHttpModel) throws Exception {
                        // There are three outcomes: a successful non-empty list shows content, a
                        // successful null or empty list shows the empty text, and a null, failed
                        // or data-less response shows the error view.
                        if (listModelHttpModel != null && listModelHttpModel.success() && listModelHttpModel.getData() != null) {
                            if (listModelHttpModel.getData().getList() != null && !listModelHttpModel.getData().getList().isEmpty()) {
                                // Rows are appended, not replaced, into the list that the adapter
                                // renders.
                                items.addAll(listModelHttpModel.getData().getList());
                                adapter.notifyDataSetChanged();
                                statusView.showContent();
                                // This must run after addAll, because it scans items to decide the
                                // bar.
                                checkUserInRanking();
                            } else {
                                statusView.showEmptyViewWithText(getString(R.string.live_room_reward_ranking_list_tip));
                                // An empty ranking means the user cannot be in it, so a viewer
                                // sees the bar.
                                setBottomBarVisible(false);
                            }
                        } else {
                            statusView.showErrorView();
                        }
                    }
                }, e -> handleLoadError(e));
    }

    /**
     * A stream error shows the same error view as an unsuccessful response.
     */
    private void handleLoadError(Throwable e) throws Exception {
        statusView.showErrorView();
    }

    @Override
    protected void initAdapter(RAdapter mAdapter) {
        // Row taps are routed to this listener by RewardRankingViewBinder.
        mAdapter.register(IMRewardListModel.RewardRankingModel.class, new RewardRankingViewBinder(getActivity(), new ValueListener<IMRewardListModel.RewardRankingModel>() {
            @Override
            public void onValue(IMRewardListModel.RewardRankingModel model) {
                // The avatar action only runs inside the dialog activity, so the same fragment in
                // another host ignores taps.
                if (!AppUtil.isContextUnusable(getActivity()) && getActivity() instanceof RewardRankingDialogActivity) {
                    LiveRoomTracker.trackContributionAvatarClick(getActivity(), liveId, hostInfo.getUid(), lId, model.getUserId());
                    getActivity().finish();
                    Intent intent = new Intent();
                    // The receiver of "action_show_user_operate_dialog" gets the tapped user's id
                    // and secret flag under these keys.
                    intent.putExtra("extra_u_id", model.getUserId());
                    intent.putExtra("extra_is_secret", model.isSecret());
                    BroadcastUtils.sendBroadcastWithAction("action_show_user_operate_dialog", intent);
                }
            }
        }));
    }
}

/*
 * Shared base for the reward grid tabs. onBindView wires an error tip that retries on click, a
 * RecyclerView paged by PagerGridLayoutManager with a dot indicator, and a multitype adapter over
 * one Items list. Subclasses supply loadData, which initData calls, and may override
 * registerViewBinders. The adapter and items exist only after onBindView. rewardModel is the
 * activity-scoped RewardLiveModel, so all tabs in one activity share it.
 */
package com.lanvovo.dashi.reward.drawer;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.reward.R;
import com.lanvovo.dashi.reward.RewardCoinListener;
import com.lanvovo.dashi.reward.item.GiftViewBinder;
import com.lanvovo.dashi.reward.model.RewardLiveModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.view.rvindicator.DotLinearLayout;
import com.talvavan.lingjidashi.base.lib.view.rvindicator.ToolBoxRecyclerView;

import me.drakeet.multitype.Items;

import oms.mmc.util.ThrottledClickListener;

public abstract class BaseRewardListFragment extends BaseLingJiFragment {
    RewardLiveModel rewardModel;

    protected RAdapter adapter;
    protected Items items;
    /**
     * A page holds SPAN_COUNT * ROW_COUNT = 2 * 4 = 8 cells; subclasses use this to count
     * indicator dots.
     */
    static final int SPAN_COUNT = 2;
    static final int ROW_COUNT = 4;

    /**
     * Selection made through the default gift binder; selectItem and subclasses update it.
     */
    IMUserRewardCoinModel selectedItem;

    /**
     * Stays empty unless onPageCreate found arguments; passed into GiftViewBinder when binders are
     * registered.
     */
    private String liveId = "";

    ToolBoxRecyclerView recyclerView;
    DotLinearLayout dotLayout;
    TextView errorText;

    /**
     * 选中某个item
     *
     * @param rewardCoinModel rewardCoinModel
     */
    private void selectItem(IMUserRewardCoinModel rewardCoinModel) {
        // Unflags the old selection before flagging the new one, then redraws and reports the
        // choice to a RewardCoinListener parent if there is one.
        if (selectedItem != null) {
            selectedItem.setSelect(false);
        }
        selectedItem = rewardCoinModel;
        selectedItem.setSelect(true);
        // 通知刷新UI显示
        adapter.notifyDataSetChanged();

        // 告知父容器选中的数据
        if (getParentFragment() instanceof RewardCoinListener) {
            ((RewardCoinListener) getParentFragment()).setSelectedReward(selectedItem);
        }
    }

    /**
     * One TextView serves as both loading and error text; the text is set even when the view is
     * being hidden.
     */
    void showTip(int resId, int visibility) {
        errorText.setText(resId);
        errorText.setVisibility(visibility);
    }

    @Override
    public void onResume2() {
        super.onResume2();
        // Fallback that fetches the shared model when a resume comes before onBindView has set it.
        if (rewardModel == null && getActivity() != null) {
            rewardModel = ViewModelProviders.of(getActivity()).get(RewardLiveModel.class);
        }
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        if (getArguments() != null) {
            liveId = getArguments().getString("extra_live_charge_lid", "");
        }
    }

    @Override
    public void onBindView(View rootView) {
        // The backpack tab binds (and loads) before its first resume, and observes the model here.
        rewardModel = ViewModelProviders.of(requireActivity()).get(RewardLiveModel.class);
        errorText = rootView.findViewById(R.id.error_text);
        // 点击重新拉取数据
        errorText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                //请求数据
                loadData();
            }
        });

        recyclerView = rootView.findViewById(R.id.tool_box_list);
        dotLayout = rootView.findViewById(R.id.dot_parent);
        // 把recyclerView的layoutManager 设置成分页
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(
                SPAN_COUNT, ROW_COUNT, 1);
        pagerGridLayoutManager.setChangeSelectInScrolling(false);
        pagerGridLayoutManager.setAllowContinuousScroll(false);

        // 页面滚动的监听
        pagerGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSelect(int index) {
                // Keeps the dot indicator in step with the page the snap helper settles on.
                dotLayout.updateSelectedDot(index);
            }

            @Override
            public void onPageSizeChanged(int index) {

            }
        });
        recyclerView.setLayoutManager(pagerGridLayoutManager);
        items = new Items();
        adapter = new RAdapter(items);

        // Binders must be registered before the adapter binds items, hence before setAdapter.
        registerViewBinders();

        recyclerView.setAdapter(adapter);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so any
        // existing one is cleared first.
        recyclerView.setOnFlingListener(null);// 先把recyclerView 系统自带的fling效果去掉
        pageSnapHelper.attachToRecyclerView(recyclerView);// 设置页面滚动方式
    }

    /**
     * 获取数据
     */
    abstract void loadData();

    /**
     * 注册adapter binder
     */
    protected void registerViewBinders() {
        GiftViewBinder giftViewBinder = new GiftViewBinder(getActivity(), liveId, model -> selectItem(model));
        adapter.register(IMUserRewardCoinModel.class, giftViewBinder);
    }

    @Override
    public void initData() {
        // The first fetch is left to the subclass's loadData.
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.reward_ingot_middle;
    }
}

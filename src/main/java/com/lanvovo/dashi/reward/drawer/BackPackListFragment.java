/*
 * Shows the user's backpack rewards as a paged grid tab. This class does not fetch directly:
 * loadData asks the activity-shared RewardLiveModel to fetch, and the LiveData observer registered
 * in onBindView hands each result to onDataLoaded. onDataLoaded then shows the error tip, the
 * empty layout or the list. updateList and selectItem keep a selected item flagged and push it to
 * a parent fragment that implements RewardCoinListener.
 */
package com.lanvovo.dashi.reward.drawer;

import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.reward.FansStarGameFragment;
import com.lanvovo.dashi.reward.R;
import com.lanvovo.dashi.reward.RewardCoinListener;
import com.lanvovo.dashi.reward.RewardStatistics;
import com.lanvovo.dashi.reward.item.BackPackItemViewBinder;
import com.lanvovo.dashi.reward.model.BackPackModel;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;

import java.util.List;

import oms.mmc.util.ThrottledClickListener;

public class BackPackListFragment extends BaseRewardListFragment {

    /**
     * Selection for this tab, kept apart from the base class's selectedItem because this tab
     * registers its own binder; it is sent to the parent again on each resume.
     */
    private IMUserRewardCoinModel selectedPackItem;
    /**
     * Starts true and becomes false after the first loadData, so every resume after that triggers
     * another fetch.
     */
    private boolean loaded = true;
    private List<IMUserRewardCoinModel> packageList;

    /**
     * 选中某个item
     *
     * @param rewardCoinModel rewardCoinModel
     */
    private void selectItem(IMUserRewardCoinModel rewardCoinModel) {
        // The old selection is unflagged before the new one is flagged, so the adapter redraw
        // highlights just the tapped cell.
        if (selectedPackItem != null) {
            selectedPackItem.setSelect(false);
        }
        selectedPackItem = rewardCoinModel;
        selectedPackItem.setSelect(true);
        // 通知刷新UI显示
        adapter.notifyDataSetChanged();

        // 告知父容器选中的数据
        if (getParentFragment() instanceof RewardCoinListener) {
            ((RewardCoinListener) getParentFragment()).setSelectedReward(selectedPackItem);
        }
    }

    /**
     * 更新列表数据
     *
     * @param packageList packageList
     */
    private void updateList(List<IMUserRewardCoinModel> packageList) {
        // indexOf uses the model's equals, so a previous selection still present keeps its flag;
        // otherwise the first entry is chosen. The list must be non-empty because get(0) fails on
        // empty, and onDataLoaded only calls here with a non-empty list.
        if (selectedPackItem != null && packageList.indexOf(selectedPackItem) != -1) {
            selectedPackItem.setSelect(true);
        } else {
            // 默认选中 第一个
            IMUserRewardCoinModel first = packageList.get(0);
            first.setSelect(true);
            selectedPackItem = first;
        }
        items.clear();
        // Reads the field, which onDataLoaded sets to the same list just before calling here.
        items.addAll(BackPackListFragment.this.packageList);
        // 根据list计算页数
        int pages = items.size() / 8;
        // Rounds up to whole pages of 8 cells: 17 items gives 17 / 8 = 2, plus 1 for the
        // remainder, so 3 dots.
        if (items.size() % 8 != 0) {
            pages++;
        }
        // 设置新数据到adapter中
        adapter.setItems(BackPackListFragment.this.packageList);

        // 设置dot数
        dotLayout.setDotCount(pages);
        // 通知刷新UI显示
        adapter.notifyDataSetChanged();

        // 告知父容器选中的数据
        if (getParentFragment() instanceof RewardCoinListener) {
            ((RewardCoinListener) getParentFragment()).setSelectedReward(selectedPackItem);
        }
    }

    /**
     * 数据请求完成处理
     *
     * @param packageList packageList
     */
    private void onDataLoaded(List<IMUserRewardCoinModel> packageList) {
        // A null list means the fetch produced no model; grid and dots are hidden and the error
        // tip is shown, and a click on that tip in the base class calls loadData again.
        if (packageList == null) {
            recyclerView.setVisibility(View.INVISIBLE);
            dotLayout.setVisibility(View.INVISIBLE);
            showTip(R.string.base_tip_error, View.VISIBLE);
            return;
        }
        if (!packageList.isEmpty()) {
            BackPackListFragment.this.packageList = packageList;
            updateList(packageList);

            // 刷新显示
            emptyLayout.setVisibility(View.GONE);
            dotLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // 设置一个默认值
            showTip(R.string.base_tip_loading, View.GONE);
            rewardModel.setShow(Boolean.FALSE);
        } else {
            // 显示空白页面
            showTip(R.string.base_tip_loading, View.GONE);
            // An empty backpack shows the empty layout instead of the grid and dots.
            recyclerView.setVisibility(View.GONE);
            dotLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    // 空白页面
    private ConstraintLayout emptyLayout;

    /**
     * Builds the empty-state text with its second part coloured orange, and makes the whole layout
     * open the FansStarGameFragment dialog.
     */
    private void initEmptyTip() {
        TextView emptyTipTextView = emptyLayout.findViewById(R.id.ingot_package_empty_tip);
        SpanBuilder tipSpan = new SpanBuilder();
        tipSpan.append(getString(R.string.reward_package_no_gift));
        int orange = getColorValue(R.color.base_orange);
        tipSpan.appendSpan(getString(R.string.reward_package_no_gift1), new ForegroundColorSpan(orange));
        emptyTipTextView.setText(tipSpan);

        emptyLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The live id key is the same one the base class reads in onPageCreate; both ids
                // are forwarded unchanged to the dialog.
                String mLiveId = getArguments().getString("extra_live_charge_lid");
                String mTuId = getArguments().getString("extra_live_charge_t_uid");
                RewardStatistics.logBackpackExtract();
                FansStarGameFragment.newInstance(mLiveId, mTuId).show(getFragmentManager(), null);
            }
        });
    }

    @Override
    public void onResume2() {
        super.onResume2();

        // Without an activity the shared model may be unset, so nothing else runs.
        if (getActivity() == null) {
            return;
        }
        rewardModel.getLoadingLiveData().setValue(false);

        if (selectedPackItem != null && getParentFragment() instanceof RewardCoinListener) {
            ((RewardCoinListener) getParentFragment()).setSelectedReward(selectedPackItem);
        }
        if (!loaded) {
            loadData();
        }
    }

    @Override
    public void onBindView(View rootView) {
        super.onBindView(rootView);
        emptyLayout = rootView.findViewById(R.id.reward_ingot_package_empty);
        initEmptyTip();

        // The observer is tied to this fragment's lifecycle; a null model is passed on as a null
        // list so the error path shows.
        rewardModel.getBackPackLiveData().observe(this, new Observer<BackPackModel>() {
            @Override
            public void onChanged(BackPackModel rewardCoinResult) {
                if (rewardCoinResult == null) {
                    onDataLoaded(null);
                } else {
                    onDataLoaded(rewardCoinResult.getList());
                }
            }
        });
    }

    @Override
    public void registerViewBinders() {
        // Replaces the base gift binder, so taps reach this class's selectItem rather than the
        // base one.
        BackPackItemViewBinder backPackItemViewBinder = new BackPackItemViewBinder(getActivity(), model -> selectItem(model));
        adapter.register(IMUserRewardCoinModel.class, backPackItemViewBinder);
    }

    @Override
    void loadData() {
        // Results arrive through the observer set up in onBindView, not as a return value.
        rewardModel.fetchBackPack(getActivity(), this);
        loaded = false;
    }
}

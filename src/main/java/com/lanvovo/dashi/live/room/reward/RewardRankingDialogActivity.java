/*
 * Shows a dialog-style activity with three tabs (day, week and month rankings), and each tab is a
 * RewardRankingListFragment. initData builds the tab models and setupTabs creates a fragment per
 * tab. Each fragment gets the launching intent's extras plus its tab position under "ext_data",
 * which the fragment uses to pick its ranking type. Tapping the area above the panel or the close
 * button finishes the activity.
 */
package com.lanvovo.dashi.live.room.reward;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.base.BaseDialogActivity;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerViewPager;
import com.talvavan.teacherbase.view.tab.model.DotStyle;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;
import com.talvavan.teacherbase.view.tab.navigator.TabWithDotNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import oms.mmc.util.AppUtil;

import listener.ClickListener;

/**
 * Dialog showing the reward rankings by day, week and month in tabs.
 */
@Route(path = "/live/live_reward_list_dialog")
public class RewardRankingDialogActivity extends BaseDialogActivity {
    private View topContainer;

    private ControllerTab tabLayout;
    private ControllerViewPager viewPager;
    private BaseFragmentAdapter adapter;

    /**
     * One listener serves both views; finish is skipped when AppUtil reports the activity as
     * unusable.
     */
    private ClickListener closeListener = new ClickListener() {// 点击空白区域的同时,点击关闭按钮
        @Override
        public void onViewClick(View view) {
            if (!AppUtil.isContextUnusable(getActivity())) {
                getActivity().finish();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.live_room_reward_ranking;
    }

    @Override
    public void onBindView(View root) {
        super.onBindView(root);
        topContainer = root.findViewById(R.id.top_container);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        // The top container covers the space outside the ranking panel, so a tap there closes the
        // dialog the same way the close button does.
        topContainer.setOnClickListener(closeListener);
        root.findViewById(R.id.close).setOnClickListener(closeListener);
    }

    @Override
    public void initData() {
        List<TabItemWithDotModel> list = new ArrayList<>();
        // All three tabs use the same fragment class and differ only by position; the order day,
        // week, month must match the fragment's rankTypes array, because position i becomes its
        // ext_data.
        list.add(new TabItemWithDotModel(getString(R.string.live_room_reward_ranking_day), RewardRankingListFragment.class.getName(), "0", DotStyle.SINGLE_DOT));
        list.add(new TabItemWithDotModel(getString(R.string.live_room_reward_ranking_week), RewardRankingListFragment.class.getName(), "0", DotStyle.SINGLE_DOT));
        list.add(new TabItemWithDotModel(getString(R.string.live_room_reward_ranking_month), RewardRankingListFragment.class.getName(), "0", DotStyle.SINGLE_DOT));
        setupTabs(list);
    }

    private void setupTabs(List<TabItemWithDotModel> mDataList) {
        adapter = new BaseFragmentAdapter(getSupportFragmentManager(), getActivity());
        for (int i = 0; i < mDataList.size(); i++) {
            // The tag is built from the tab layout id and the position, giving each of the three
            // fragments a distinct name.
            String tag = BaseFragmentAdapter.makeFragmentName(tabLayout.getId(), i);
            TabItemWithDotModel model = mDataList.get(i);
            // These extras carry the ids and host info that the fragment's injector reads;
            // "ext_data" is added here so each fragment knows its tab.
            Bundle bundle = getIntent().getExtras();
            bundle.putInt("ext_data", i);
            adapter.createTab(tag, model.getSubtitle(), bundle, model.getTitle());
        }
        // A limit equal to the page count keeps all three fragments alive, so swiping between tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        //初始化tabLayout
        TabWithDotNavigator navigator = new TabWithDotNavigator(getActivity());
        navigator.setupWithPager(viewPager, mDataList);
        navigator.setAdjustMode(true);
        tabLayout.setNavigator(navigator);
        // Binding makes the indicator follow page scrolls and selection.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Opens on position 1, the week tab, not on the first tab.
        viewPager.setCurrentItem(1);
    }
}

package com.lanvovo.dashi.live.ranking;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseVpLazyFragment;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.teacherbase.view.tab.model.DotStyle;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;
import com.talvavan.teacherbase.view.tab.navigator.TabWithDotNavigator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * The live ranking page: one RankingChildFragment a range (day, week, month), the range in its "TYPE" argument.
 */
public class RankingFragment extends BaseVpLazyFragment {

    public static RankingFragment newInstance(Bundle bundle) {
        RankingFragment fragment = new RankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_top_tab_bar_layout_with_divider;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBindView(View rootView) {
        TopBar topBar = rootView.findViewById(R.id.top_bar);
        topBar.setTitle(getString(R.string.live_ranking_title));
        topBar.setTitleGravity(Gravity.CENTER);
        topBar.getBackButton().setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        ControllerTab tabLayout = rootView.findViewById(R.id.tab_layout);
        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        List<TabItemWithDotModel> tabs = Arrays.asList(
                new TabItemWithDotModel(getString(R.string.live_ranking_day), RankingChildFragment.dayRange, DotStyle.SINGLE_DOT),
                new TabItemWithDotModel(getString(R.string.live_ranking_week), RankingChildFragment.weekRange, DotStyle.SINGLE_DOT),
                new TabItemWithDotModel(getString(R.string.live_ranking_month), RankingChildFragment.monthRange, DotStyle.SINGLE_DOT));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), getActivity());
        for (int i = 0; i < tabs.size(); i++) {
            Bundle args = new Bundle();
            args.putString(RankingChildFragment.typeKey, tabs.get(i).getSubtitle());
            adapter.createTab(tabs.get(i).getTitle(), RankingChildFragment.class.getName(), args,
                    BaseFragmentAdapter.makeFragmentName(tabLayout.getId(), i));
        }
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        TabWithDotNavigator navigator = new TabWithDotNavigator(getActivity());
        navigator.setupWithPager(viewPager, tabs);
        navigator.setAdjustMode(true);
        tabLayout.setNavigator(navigator);
        ViewPagerHelper.bind(tabLayout, viewPager);
    }
}

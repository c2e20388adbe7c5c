/*
 * Shows coin records in three tabs (recharge, consumption and given) inside a ViewPager driven by
 * a dot-style tab navigator. onPageCreate reads an optional CoinRecordEnum under "ext_data" from
 * the arguments and uses its ordinal as the starting page. onBindView then binds the views, sets
 * up the top bar and builds the tabs. setupTabs selects that page once the adapter and navigator
 * are attached.
 */
package com.lanvovo.dashi.pay.internal.ingot;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanvovo.dashi.consultservice.code.CoinRecordEnum;
import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.ingot.record.ConsumeRecordFragment;
import com.lanvovo.dashi.pay.internal.ingot.record.GivenRecordFragment;
import com.lanvovo.dashi.pay.internal.ingot.record.RechargeRecordFragment;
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

public class IngotRecordFragment extends BaseVpLazyFragment {
    private TopBar topBar;
    private ControllerTab tabLayout;
    private ViewPager viewPager;
    /**
     * Stays 0, the recharge tab, when no enum is supplied.
     */
    private int tabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.base_top_tab_bar_layout_with_divider;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // The ordinal maps directly to a page index, so the enum order must match the tab
            // order in buildTabs; for example, ordinal 2 opens the third tab, the given records.
            final CoinRecordEnum coinRecordEnum = (CoinRecordEnum) bundle.getSerializable("ext_data");
            if (coinRecordEnum != null) {
                tabIndex = coinRecordEnum.ordinal();
            }
        }
    }

    @Override
    public void onBindView(View rootView) {
        bindViews(rootView);

        topBar.setTitle(getString(R.string.pay_cosume_record));
        topBar.setTitleGravity(Gravity.CENTER);
        // Back finishes the whole activity instead of popping the fragment.
        topBar.getBackButton().setOnClickListener(v -> onBackClick(v));

        buildTabs();
    }

    private void bindViews(View rootView) {
        topBar = rootView.findViewById(R.id.top_bar);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public static IngotRecordFragment newInstance(Bundle bundle) {
        IngotRecordFragment fragment = new IngotRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupTabs(List<TabItemWithDotModel> tabs) {
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), getActivity());
        for (int i = 0; i < tabs.size(); ++i) {
            // Each page's fragment name is derived from the tab layout id and the page index.
            String tabName = BaseFragmentAdapter.makeFragmentName(tabLayout.getId(), i);
            TabItemWithDotModel tabItemWithDotModel = tabs.get(i);
            Bundle tabData = new Bundle();
            // Each page gets its own tab model under the "ext_data" key.
            tabData.putParcelable("ext_data", tabItemWithDotModel);
            adapter.createTab(tabName, tabItemWithDotModel.getTitle(), tabData, tabItemWithDotModel.getSubtitle());
        }
        // The offscreen limit equals the tab count, 3 here, so no created page is destroyed while
        // switching tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        final TabWithDotNavigator navigator = new TabWithDotNavigator(getActivity());

        navigator.setupWithPager(viewPager, tabs);
        navigator.setAdjustMode(true);
        tabLayout.setNavigator(navigator);

        // The indicator follows the pager's scroll, and the starting page is selected last;
        // ViewPager clamps an out-of-range index.
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(tabIndex);
    }

    private void buildTabs() {

        // The list order fixes the page indices that tabIndex refers to.
        setupTabs(Arrays.asList(
                new TabItemWithDotModel(getString(R.string.pay_recharge_record), RechargeRecordFragment.class.getName(), "0", DotStyle.SINGLE_DOT),
                new TabItemWithDotModel(getString(R.string.pay_cosume_record), ConsumeRecordFragment.class.getName(), "0", DotStyle.SINGLE_DOT),
                new TabItemWithDotModel(getString(R.string.pay_given_record), GivenRecordFragment.class.getName(), "0", DotStyle.SINGLE_DOT)));

    }
}

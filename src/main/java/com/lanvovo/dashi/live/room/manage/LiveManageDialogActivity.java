/*
 * Shows a dialog-style screen with three tab pages (managers, blacklist and muted users), each
 * backed by the same list fragment. onBindView finds the top area, the tab strip and the pager,
 * and makes a tap on the top area close the screen. initData builds the tab models and passes them
 * to setupTabs, which gives every page its own copy of the intent extras plus a list type, then
 * wires the pager to the tabs. setupTabs reads tabLayout and viewPager, so onBindView must have
 * run first.
 */
package com.lanvovo.dashi.live.room.manage;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.base.BaseDialogActivity;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerViewPager;
import com.talvavan.teacherbase.view.tab.model.DotStyle;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;
import com.talvavan.teacherbase.view.tab.navigator.TabWithDotNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import oms.mmc.util.AppUtil;

/**
 * 观众管理
 *
 */
@Route(path = "/live/manage/list")
public class LiveManageDialogActivity extends BaseDialogActivity {
    private View topContainer;
    private ControllerTab tabLayout;
    private ControllerViewPager viewPager;

    private BaseFragmentAdapter adapter;

    @Override
    public void initData() {
        // All three tabs name the same fragment class. The pages differ only in the list type that
        // setupTabs assigns by position, so this order fixes types 1, 2 and 3.
        List<TabItemWithDotModel> tabs = new ArrayList<>();

        tabs.add(new TabItemWithDotModel(getString(R.string.live_manager_tab_txt), LiveManageListFragment.class.getName(), "0", DotStyle.SINGLE_DOT));
        tabs.add(new TabItemWithDotModel(getString(R.string.live_blacklist_tab_txt), LiveManageListFragment.class.getName(), "0", DotStyle.SINGLE_DOT));
        tabs.add(new TabItemWithDotModel(getString(R.string.live_forbid_tab_txt), LiveManageListFragment.class.getName(), "0", DotStyle.SINGLE_DOT));

        setupTabs(tabs);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        topContainer = view.findViewById(R.id.top_container);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        topContainer.setOnClickListener(closeListener);
    }

    /**
     * Finishes the host activity only when AppUtil reports its context as usable, so a tap on an
     * unusable context does nothing.
     */
    private ClickListener closeListener = new ClickListener() {
        @Override
        public void onViewClick(View view) {
            if (!AppUtil.isContextUnusable(getActivity())) {
                getActivity().finish();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.live_live_manage_dialog_activity;
    }


    private void setupTabs(List<TabItemWithDotModel> tabs) {
        adapter = new BaseFragmentAdapter(getSupportFragmentManager(), getActivity());

        for (int i = 0; i < tabs.size(); i++) {
            // Each page's tag combines the tab layout's id with the page index.
            String tag = BaseFragmentAdapter.makeFragmentName(tabLayout.getId(), i);
            TabItemWithDotModel tab = tabs.get(i);
            // getExtras() is null when the intent carries no extras, so this screen must be opened
            // with them. Each page gets its own copy of them, with its own list type.
            Bundle extra = new Bundle(getIntent().getExtras());
            // list type of the page: 1 manager, 2 blacklist, 3 forbid
            extra.putInt("ext_data", i+1);
            adapter.createTab(tab.getTitle(), tab.getSubtitle(), extra, tag);
        }

        // A limit equal to the page count (3) keeps all three pages alive at once, rather than
        // rebuilding them as the user moves between tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);

        // The navigator draws the tab titles from the same models and follows the pager.
        // ViewPagerHelper.bind then forwards pager scrolling to the tab strip.
        TabWithDotNavigator navigator = new TabWithDotNavigator(getActivity());
        navigator.setupWithPager(viewPager, tabs);
        navigator.setAdjustMode(true);
        tabLayout.setNavigator(navigator);
        ViewPagerHelper.bind(tabLayout, viewPager);

        // Opens on index 1, the blacklist page, rather than on the first tab.
        viewPager.setCurrentItem(1);
    }
}

/*
 * Collection screen with two tabs, each a CollectFragment, paged by a view pager and linked to a
 * tab navigator. The first tab's fragment gets ext_data 1 and the second gets 2. The starting tab
 * comes from the intent extra extra_collect_type, read in onPageCreate, and defaults to
 * CollectEnum.COLLECT's type. setupTabs uses the views found by initViews, so view binding has to
 * happen before initData.
 */
package com.lanvovo.dashi.topic.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.service.topic.enums.CollectEnum;
import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerViewPager;
import com.talvavan.teacherbase.view.tab.model.DotStyle;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;
import com.talvavan.teacherbase.view.tab.navigator.TabWithDotNavigator;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 收藏界面
 *
 */
@Route(path = "/topic/collect")
public class CollectActivity extends BaseLingJiActivity {

    private BaseFragmentAdapter pagerAdapter;
    /**
     * Used as a page index by setCurrentItem, so 0 opens the first tab and 1 the second.
     */
    private int collectType = CollectEnum.COLLECT.getType();

    private ImageButton backButton;
    private ControllerTab tab;
    private ControllerViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.topic_collect_activity;
    }

    private void initViews() {
        backButton = findViewById(R.id.topbar_item_left_back);
        tab = findViewById(R.id.topic_collect_tab);
        viewPager = findViewById(R.id.topic_collect_vp);
        backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Tabs are created in order, and the position passed to makeFragmentName (0 and 1) matches the
     * page each tab lands on.
     */
    private void setupTabs() {
        pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), getActivity());
        TabItemWithDotModel tabItem1 = new TabItemWithDotModel(getString(R.string.topic_collect_collect), CollectFragment.class.getName(), "0", DotStyle.SINGLE_DOT);
        Bundle bundle1 = new Bundle();
        // Becomes the fragment's collectType and is sent with every list request.
        bundle1.putInt("ext_data", 1);
        pagerAdapter.createTab(
                BaseFragmentAdapter.makeFragmentName(tab.getId(), 0L),
                tabItem1.getSubtitle(), bundle1, tabItem1.getTitle()
        );

        TabItemWithDotModel tabItem2 = new TabItemWithDotModel(getString(R.string.topic_collect_follow), CollectFragment.class.getName(), "0", DotStyle.SINGLE_DOT);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("ext_data", 2);
        pagerAdapter.createTab(
                BaseFragmentAdapter.makeFragmentName(tab.getId(), 1L),
                tabItem2.getSubtitle(), bundle2, tabItem2.getTitle()
        );
        // With two pages the limit is 2, so the pager keeps both lists alive and switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        TabWithDotNavigator navigator = new TabWithDotNavigator(getActivity());
        navigator.setupWithPager(
                viewPager, Arrays.asList(tabItem1, tabItem2)
        );
        navigator.setAdjustMode(true);
        tab.setNavigator(navigator);
        // Binds the tab indicator to the pager's scroll and selection events so the two move
        // together.
        ViewPagerHelper.bind(tab, viewPager);
        // false skips the page-switch animation on entry.
        viewPager.setCurrentItem(collectType, false);
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        collectType = getIntent().getIntExtra("extra_collect_type", collectType);
    }

    @Override
    public void initData() {
        setupTabs();
    }

    @Override
    public void onBindView(View rootView) {
        initViews();
    }
}

/*
 * Dialog-style container for the list of guests in a PK: initData loads PKTeacherListFragment with
 * the intent extras, and onBindView wires the outer area and the close icon to one shared closing
 * listener. It also has a helper that builds one tab page per model item and links the tab strip
 * to the pager, giving every page the intent extras plus its own index.
 */
package com.lanvovo.dashi.live.room.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.ui.fragment.PKTeacherListFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseDialogActivity;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerViewPager;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;
import com.talvavan.teacherbase.view.tab.navigator.TabWithDotNavigator;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import oms.mmc.util.AppUtil;

/**
 * 参与PK的嘉宾列表 容器
 *
 */
@Route(path = "/live/pk_teacher_list")
public class PKTeacherListActivity extends BaseDialogActivity {

    private ControllerTab tabLayout;
    private ControllerViewPager viewPager;

    private View outContainer;
    private ImageView closeButton;

    /**
     * Shared by the outer area and the close icon; it finishes only while the activity context is
     * still usable.
     */
    private ClickListener clickListener = new ClickListener() {
        @Override
        public void onViewClick(View v) {
            if (!AppUtil.isContextUnusable(getActivity())) {
                getActivity().finish();
            }
        }
    };

    private BaseFragmentAdapter fragmentAdapter;

    /**
     * Tab names are derived from the tab strip's view id and the position, so the same item
     * position always maps to the same fragment name.
     */
    private void initTabs(List<TabItemWithDotModel> modelList) {
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        for (int i = 0; i < modelList.size(); i++) {
            String name = BaseFragmentAdapter.makeFragmentName(tabLayout.getId(), i);
            TabItemWithDotModel item = modelList.get(i);
            // Intent.getExtras returns a fresh copy on each call, so each page gets its own
            // bundle, and the index written next does not leak between tabs.
            Bundle bundle = getIntent().getExtras();
            // The page's position is stored under ext_data, for example 0 for the first tab and 1
            // for the second, so each page knows which list it shows.
            bundle.putInt("ext_data", i);
            fragmentAdapter.createTab(item.getTitle(), item.getSubtitle(), bundle, name);
        }
        // Keeps every page alive off screen, so switching tabs never recreates a page.
        viewPager.setOffscreenPageLimit(fragmentAdapter.getCount());
        viewPager.setAdapter(fragmentAdapter);

        TabWithDotNavigator commonNavigator = new TabWithDotNavigator(getActivity());
        commonNavigator.setupWithPager(viewPager, modelList);
        // Adjust mode spreads the tabs across the available width of the strip.
        commonNavigator.setAdjustMode(true);
        tabLayout.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the strip
        // follows swipes.
        ViewPagerHelper.bind(tabLayout, viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_pk_teacher_list;
    }

    @Override
    public void initData() {
        // The lookup by class name prevents a duplicate fragment when the activity is recreated.
        if (findFragment(PKTeacherListFragment.class.getName()) == null) {
            Bundle bundle = getIntent().getExtras();
            loadRootFragment(R.id.fl_container, PKTeacherListFragment.newInstance(bundle));
        }
    }

    @Override
    public void onBindView(View rootView) {
        super.onBindView(rootView);
        tabLayout = (ControllerTab) rootView.findViewById(R.id.tab_layout);
        viewPager = (ControllerViewPager) rootView.findViewById(R.id.view_pager);
        outContainer = rootView.findViewById(R.id.out_container);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);

        outContainer.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
    }
}

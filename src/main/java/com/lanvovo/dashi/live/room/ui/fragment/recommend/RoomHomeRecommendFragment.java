package com.lanvovo.dashi.live.room.ui.fragment.recommend;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.ui.fragment.RoomRecommendServerFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;
import com.talvavan.teacherbase.view.tab.navigator.TabWithDotNavigator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * What the host recommends in the room: the services tab (RoomRecommendServerFragment) and the
 * courses tab (RoomRecommendCourseFragment), both with this page's arguments; the chosen item
 * comes back to the room as the activity's result.
 */
public class RoomHomeRecommendFragment extends BaseLingJiFragment {

    public static RoomHomeRecommendFragment newInstance(Bundle bundle) {
        RoomHomeRecommendFragment fragment = new RoomHomeRecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_top_tab_bar_layout_with_divider;
    }

    @Override
    public void onBindView(View rootView) {
        TopBar topBar = rootView.findViewById(R.id.top_bar);
        topBar.setTitle(getString(R.string.live_room_server_recommend));
        topBar.setTitleGravity(Gravity.CENTER);
        topBar.getBackButton().setOnClickListener(v -> getActivity().finish());

        List<TabItemWithDotModel> tabs = Arrays.asList(
                new TabItemWithDotModel(getString(R.string.live_room_recommend_tab_service), RoomRecommendServerFragment.class.getName(), getArguments()),
                new TabItemWithDotModel(getString(R.string.live_room_recommend_tab_course), RoomRecommendCourseFragment.class.getName(), getArguments()));
        ControllerTab tabLayout = rootView.findViewById(R.id.tab_layout);
        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), getActivity());
        for (int i = 0; i < tabs.size(); i++) {
            adapter.createTab(BaseFragmentAdapter.makeFragmentName(tabLayout.getId(), i), tabs.get(i).getFragmentClass(), getArguments(), tabs.get(i).getTitle());
        }
        viewPager.setAdapter(adapter);
        TabWithDotNavigator navigator = new TabWithDotNavigator(getActivity());
        navigator.setupWithPager(viewPager, tabs);
        navigator.setAdjustMode(true);
        tabLayout.setNavigator(navigator);
        ViewPagerHelper.bind(tabLayout, viewPager);
    }
}

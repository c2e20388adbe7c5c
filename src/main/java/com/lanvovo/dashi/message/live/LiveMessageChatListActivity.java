/*
 * Builds a message screen with a pager and tab strip, holding one tab for the message fragment
 * that comes from the current user info. Both the top background and the top bar's close button
 * finish the activity. When sharing is off, or the user info or its message fragment is missing,
 * the tab list stays null and binding stops early, so the pager and tab strip get no adapter or
 * navigator. Otherwise each tab item becomes an adapter page that shares one bundle, and the
 * navigator is built from the same pager and items and then bound to the tab strip so it follows
 * paging.
 */
package com.lanvovo.dashi.message.live;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.message.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.teacherbase.view.tab.model.DotStyle;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;
import com.talvavan.teacherbase.view.tab.navigator.TabWithDotNavigator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import listener.ClickListener;

@Route(path = "/message/live_chat_list")
public class LiveMessageChatListActivity extends BaseLingJiActivity {

    private ControllerTab tabLayout;
    private ViewPager viewPager;
    private TabWithDotNavigator navigator;

    @Override
    public int getLayoutId() {
        return R.layout.message_live_chat_list;
    }

    @Override
    public void onBindView(View view) {
        // Tapping the top background closes the screen the same way as the close button.
        view.findViewById(R.id.top_bg).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                getActivity().finish();
            }
        });
        TopBar topBar = view.findViewById(R.id.top_bar);
        topBar.setTitle(R.string.message_module_name);
        topBar.addLeftImageButton(R.drawable.base_topview_close).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                LiveMessageChatListActivity.this.getActivity().finish();
            }
        });
        tabLayout = (ControllerTab) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        Bundle bundle = new Bundle();
        // This one bundle is passed to every page the adapter creates, so all pages get the same
        // flag.
        bundle.putBoolean("live_chat_list", true);
        // Stays null unless sharing is enabled and both the user info and its message fragment
        // exist. Arrays.asList then gives a fixed-size list of exactly one item.
        List<TabItemWithDotModel> tabItems = null;
        if (AppSettings.getInstance().isShareEnabled()) {
            if (AppSettings.getInstance().getUserInfo() != null && AppSettings.getInstance()
                    .getUserInfo().getMessageFragment() != null) {
                // The item holds the localized title, the runtime class name of the user's message
                // fragment, the string "0" and a dot style with content.
                tabItems = Arrays.asList(new TabItemWithDotModel(getString(
                        R.string.message_list_title_message),
                        AppSettings.getInstance().getUserInfo().getMessageFragment().getClass().getName(), "0", DotStyle.WITH_CONTENT_DOT));
            }
        }
        // Returning here leaves the pager and tabs unconfigured, and the navigator field stays
        // null.
        if (tabItems == null) {
            return;
        }
        BaseFragmentAdapter pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), getActivity());
        for (int i = 0; i < tabItems.size(); i++) {
            // The tag combines the tab layout id with the page index, so each position gets its
            // own tag, for example index 0 for the first page.
            String tag = BaseFragmentAdapter.makeFragmentName(tabLayout.getId(), i);
            TabItemWithDotModel tabItem = tabItems.get(i);

            pagerAdapter.createTab(tag, tabItem.getSubtitle(), bundle, tabItem.getTitle());
        }
        // The limit equals the page count, so every page is kept alive off screen; with the single
        // tab the limit is 1.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        navigator = new TabWithDotNavigator(getActivity());
        // The navigator needs both the pager and the same item list so its tabs match the
        // adapter's pages.
        navigator.setupWithPager(viewPager, tabItems);
        navigator.setAdjustMode(true);
        tabLayout.setNavigator(navigator);
        // Binding after setNavigator lets page scroll and selection events move the indicator.
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

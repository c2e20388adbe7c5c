/*
 * Builds a tab strip for a ViewPager. bindTabs installs an adapter that makes one title view per
 * TabItemModel, switches pages when a title is tapped, and draws a single home-style indicator.
 */
package com.lanvovo.dashi.service.tab;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanvovo.dashi.service.R;
import com.talvavan.teacherbase.view.tab.model.TabItemModel;
import com.talvavan.teacherbase.view.tab.title.TabTitleView;
import com.talvavan.lingjidashi.base.lib.view.tab.home.TabIndicatorHome;


import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import listener.ClickListener;

public class LabelNavigator extends CommonNavigator {

    public LabelNavigator(Context context) {
        super(context);
    }

    public void bindTabs(final ViewPager viewPager, final List<TabItemModel> tabs) {
        setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields a count of zero, so the title callback is never asked for an
                // index and never touches the null list.
                return null == tabs ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTitleView simplePagerTitleView = new TabTitleView(context, R.color.base_color_666666,
                        R.color.base_text_color_33);
                // The index comes from the adapter's range, 0 to size minus one, so get(index)
                // stays in bounds as long as the list is not shrunk after binding.
                simplePagerTitleView.setText(tabs.get(index).getTitle());
                simplePagerTitleView.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        // Posting defers the page change to the ViewPager's message queue, so it
                        // runs after the click handling returns; passing true to setCurrentItem
                        // scrolls smoothly instead of jumping.
                        viewPager.post(() -> selectPage(viewPager, index));
                    }

                    private void selectPage(ViewPager vp, int index) {
                        vp.setCurrentItem(index, true);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new TabIndicatorHome(context, R.color.base_color_ffb30b, 32, 4.0);
            }
        });
    }
}

package com.lanvovo.dashi.service.tab;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanvovo.dashi.service.R;
import com.talvavan.lingjidashi.base.lib.view.tab.TabItemModel;
import com.talvavan.lingjidashi.base.lib.view.tab.home.TabIndicatorHome;

import indicator.NavigatorAdapter;
import indicator.PagerIndicator;
import indicator.PagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import listener.ClickListener;

/**
 * Tab strip that builds one title per TabItemModel and pages the bound ViewPager when a title is
 * tapped.
 */
public class LabelNavigator extends CommonNavigator {

    public LabelNavigator(Context context) {
        super(context);
    }

    public void bindTabs(final ViewPager viewPager, final List<TabItemModel> tabs) {
        setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list counts as zero tabs, so getTitleView is never called with an index
                // into it.
                return null == tabs ? 0 : tabs.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                LabelTabTitle simplePagerTitleView = new LabelTabTitle(context, R.color.base_color_666666,
                        R.color.base_text_color_33);
                simplePagerTitleView.setText(tabs.get(index).getTitle());
                simplePagerTitleView.setOnClickListener(new ClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posting defers the page change until the current touch handling has
                        // finished. The index is this title's own position, captured when the view
                        // is created.
                        viewPager.post(() -> selectPage(viewPager, index));
                    }

                    private void selectPage(ViewPager vp, int index) {
                        vp.setCurrentItem(index, true);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                return new TabIndicatorHome(context, R.color.base_color_ffb30b, 32, 4.0);
            }
        });
    }
}

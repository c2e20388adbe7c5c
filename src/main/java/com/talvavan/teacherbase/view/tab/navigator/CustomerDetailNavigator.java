/*
 * Binds customer-detail tabs to a ViewPager. The adapter creates one ScaleTitleView per
 * TabItemModel at text size 14, in the secondary normal color when idle and the normal text color
 * when selected. Clicking a title sets the pager to that index. The indicator reuses
 * CouponManagerIndicator with a wider 75 by 3 bar in coupon yellow. No listener is attached to the
 * ViewPager here.
 */
package com.talvavan.teacherbase.view.tab.navigator;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.tab.indicator.CouponManagerIndicator;
import com.talvavan.teacherbase.view.tab.model.TabItemModel;
import com.talvavan.teacherbase.view.tab.title.ScaleTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 顾客详情 指示导航
 */
public class CustomerDetailNavigator extends CommonNavigator {

    public CustomerDetailNavigator(Context context) {
        super(context);
    }

    public void bindViewPager(ViewPager viewPager, List<TabItemModel> tabItems) {
        // The 0.15 scroll pivot is the same as in the other navigators.
        setScrollPivotX(0.15f);
        setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ScaleTitleView is used here, while the other navigators use
                // SimplePagerTitleView.
                ScaleTitleView titleView = new ScaleTitleView(context);
                titleView.setText(tabItems.get(index).getTitle());
                titleView.setTextSize(14);
                titleView.setNormalColor(context.getResources().getColor(R.color.base_txt_color_normal_second));
                titleView.setSelectedColor(context.getResources().getColor(R.color.base_txt_color_normal));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index selects the matching page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public int getCount() {
                // A null list gives 0 tabs.
                return tabItems == null ? 0 : tabItems.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The height 3 widens to the double parameter, and both sizes go through dip2px in
                // the indicator.
                return new CouponManagerIndicator(context, R.color.base_coupon_yellow, 75, 3);
            }
        });
    }
}

/*
 * Binds coupon tabs to a ViewPager. The adapter builds a 16-size SimplePagerTitleView per
 * TabItemModel, which changes from the normal color to coupon yellow when selected. Clicking a
 * title switches the pager to its index. The indicator is CouponManagerIndicator with its
 * defaults: a coupon-yellow bar 34 wide and 3 high with rounded corners. Only the click path to
 * the pager is wired here.
 */
package com.talvavan.teacherbase.view.tab.navigator;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.tab.indicator.CouponManagerIndicator;
import com.talvavan.teacherbase.view.tab.model.TabItemModel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 优惠券中心指示导航
 */
public class CouponManagerNavigator extends CommonNavigator {

    public CouponManagerNavigator(Context context) {
        super(context);
    }

    public void bindViewPager(ViewPager viewPager, List<TabItemModel> tabItems) {
        // The scroll pivot of 0.15 matches the other navigators.
        setScrollPivotX(0.15f);
        setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(tabItems.get(index).getTitle());
                // The size is larger than in the other navigators, where none is set or 14 is
                // used.
                titleView.setTextSize(16);
                titleView.setNormalColor(context.getResources().getColor(R.color.base_txt_color_normal));
                titleView.setSelectedColor(context.getResources().getColor(R.color.base_coupon_yellow));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the pager to the tapped title's index.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public int getCount() {
                // With no list the adapter has 0 tabs.
                return tabItems == null ? 0 : tabItems.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The one-argument constructor uses base_coupon_yellow with width 34 and height 3.
                return new CouponManagerIndicator(context);
            }
        });
    }
}

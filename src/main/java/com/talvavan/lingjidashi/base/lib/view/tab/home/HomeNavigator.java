package com.talvavan.lingjidashi.base.lib.view.tab.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A MagicIndicator navigator of icon tabs (HomeItemModel): each title carries its icon, which
 * turns to the selected picture with the title's colour; a tap selects that page of the bound
 * ViewPager. Has no line indicator.
 */
public class HomeNavigator extends CommonNavigator {

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");

    private final List<HomeItemModel> tabs = new ArrayList<>();
    private ViewPager viewPager;

    public HomeNavigator(Context context) {
        super(context);
    }

    public void bindViewPager(ViewPager viewPager, List<HomeItemModel> items) {
        this.viewPager = viewPager;
        tabs.clear();
        if (items != null) {
            tabs.addAll(items);
        }
        setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return new IconTitleView(context, tabs.get(index), index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
    }

    public List<HomeItemModel> getTabs() {
        return tabs;
    }

    private class IconTitleView extends SimplePagerTitleView {

        private final HomeItemModel model;

        IconTitleView(Context context, HomeItemModel model, int index) {
            super(context);
            this.model = model;
            setText(model.getTitle());
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, model.getTextSizeSp());
            setCompoundDrawablePadding(DensityUtils.dp2px(context, model.getIconPaddingDp()));
            setNormalColor(NORMAL_COLOR);
            setSelectedColor(SELECTED_COLOR);
            showIcon(model.getNormalIcon());
            setTextColor(NORMAL_COLOR);
            setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
            });
        }

        @Override
        public void onSelected(int index, int totalCount) {
            super.onSelected(index, totalCount);
            setTextColor(SELECTED_COLOR);
            showIcon(model.getSelectedIcon() != 0 ? model.getSelectedIcon() : model.getNormalIcon());
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            super.onDeselected(index, totalCount);
            setTextColor(NORMAL_COLOR);
            showIcon(model.getNormalIcon());
        }

        private void showIcon(int iconRes) {
            Drawable icon = iconRes == 0 ? null : ContextCompat.getDrawable(getContext(), iconRes);
            int gravity = model.getIconGravity();
            setCompoundDrawablesWithIntrinsicBounds(
                    gravity == Gravity.LEFT || gravity == Gravity.START ? icon : null,
                    gravity == Gravity.TOP ? icon : null,
                    gravity == Gravity.RIGHT || gravity == Gravity.END ? icon : null,
                    gravity == Gravity.BOTTOM ? icon : null);
        }
    }
}

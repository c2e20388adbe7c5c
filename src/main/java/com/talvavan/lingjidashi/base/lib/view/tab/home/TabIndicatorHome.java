package com.talvavan.lingjidashi.base.lib.view.tab.home;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The rounded bar under the selected tab: a fixed width and height in dp, in one colour.
 */
public class TabIndicatorHome extends LinePagerIndicator {

    public TabIndicatorHome(Context context, @ColorRes int colorRes, int lineWidthDp, double lineHeightDp) {
        super(context);
        setMode(MODE_EXACTLY);
        setLineWidth(UIUtil.dip2px(context, lineWidthDp));
        setLineHeight(UIUtil.dip2px(context, lineHeightDp));
        setRoundRadius(UIUtil.dip2px(context, lineHeightDp / 2));
        setColors(ContextCompat.getColor(context, colorRes));
    }
}

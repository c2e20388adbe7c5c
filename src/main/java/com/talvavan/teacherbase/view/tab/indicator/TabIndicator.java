/*
 * Presets the library's line indicator as a rounded bar in indicator yellow or in a given color
 * resource. The corner radius and the bottom offset are both 3, and every dimension passes through
 * UIUtil.dip2px.
 */
package com.talvavan.teacherbase.view.tab.indicator;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.talvavan.teacherbase.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class TabIndicator
        extends net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator {

    public TabIndicator(Context context) {
        this(context, R.color.base_indicator_yellow);
    }

    public TabIndicator(Context context, @ColorRes int color) {
        // Default line is 20 wide and 5 high, passed through UIUtil.dip2px.
        this(context, color, 20, 5D);
    }

    /**
     * The color is a resource id and is resolved before setColors. Width and height are converted
     * like the radius, so a call with 20 and 5D sets the same sizes as the two shorter
     * constructors.
     */
    public TabIndicator(Context context, @ColorRes int color, int width, double height) {
        super(context);
        setMode(2);
        setRoundRadius(UIUtil.dip2px(context, 3.0));
        setColors(ContextCompat.getColor(context, color));
        setLineWidth(UIUtil.dip2px(context, width));
        setLineHeight(UIUtil.dip2px(context, height));
        setYOffset(UIUtil.dip2px(context, 3.0));
    }

}

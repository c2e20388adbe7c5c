package com.talvavan.teacherbase.view.tab.indicator;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.talvavan.teacherbase.R;

import i7.b_2;

/**
 * Same setup as CouponManagerIndicator, but in indicator yellow with a smaller default line.
 */
public class TabIndicator
        extends net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator {

    public TabIndicator(Context context) {
        this(context, R.color.base_indicator_yellow);
    }

    public TabIndicator(Context context, @ColorRes int color) {
        // Default line is 20 wide and 5 high, passed through b_2.a.
        this(context, color, 20, 5D);
    }

    public TabIndicator(Context context, @ColorRes int color, int width, double height) {
        super(context);
        setMode(2);
        setRoundRadius(b_2.a(context, 3.0));
        setColors(ContextCompat.getColor(context, color));
        setLineWidth(b_2.a(context, width));
        setLineHeight(b_2.a(context, height));
        setYOffset(b_2.a(context, 3.0));
    }

}

package com.talvavan.teacherbase.view.tab.indicator;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.talvavan.teacherbase.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Line indicator preset in coupon yellow, with a fixed corner radius and bottom offset of 3, both
 * passed through UIUtil.dip2px.
 */
public class CouponManagerIndicator
        extends net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator {

    public CouponManagerIndicator(Context context) {
        this(context, R.color.base_coupon_yellow);
    }

    public CouponManagerIndicator(Context context, @ColorRes int color) {
        // Default line is 34 wide and 3 high; width and height pass through UIUtil.dip2px like the radius
        // and offset.
        this(context, color, 34, 3D);
    }

    public CouponManagerIndicator(Context context, @ColorRes int color, int width, double height) {
        super(context);
        setMode(2);
        setRoundRadius(UIUtil.dip2px(context, 3.0));
        setColors(ContextCompat.getColor(context, color));
        setLineWidth(UIUtil.dip2px(context, width));
        setLineHeight(UIUtil.dip2px(context, height));
        setYOffset(UIUtil.dip2px(context, 3.0));
    }

}

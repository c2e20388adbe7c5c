/*
 * Fills the library's wrap indicator with a color resource, base_color_fff9ea by default. The
 * resource is resolved to a color int once, through ContextCompat, in the constructor.
 */
package com.talvavan.teacherbase.view.tab.indicator;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.lanvovo.dashi.fm.main.tab.WrapPagerIndicator;
import com.talvavan.teacherbase.R;

public class MineNewIndicator extends WrapPagerIndicator {

    public MineNewIndicator(Context context) {
        this(context, R.color.base_color_fff9ea);
    }

    public MineNewIndicator(Context context, @ColorRes int color) {
        super(context);
        setFillColor(ContextCompat.getColor(context, color));
    }

    /**
     * Only forwards to the parent, so scrolling behaves as in WrapPagerIndicator.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position,positionOffset,positionOffsetPixels);
    }
}

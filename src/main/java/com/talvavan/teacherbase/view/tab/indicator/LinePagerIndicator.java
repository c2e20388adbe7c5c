/*
 * Draws a caller-supplied drawable centered under the current tab, at its intrinsic size and
 * resting on the view's bottom edge. The navigator first hands over tab bounds through
 * onPositionDataProvide. Each onPageScrolled call then blends the centers of the current and next
 * tabs by the scroll offset into centerX and asks for a redraw. onDraw places the drawable around
 * that center.
 */
package com.talvavan.teacherbase.view.tab.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

/**
 * 在当前标签下方居中绘制一个图片的指示器
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * A linear curve makes the drawable move at the same rate as the page offset.
     */
    private Interpolator interpolator = new LinearInterpolator();
    private List<PositionData> pageInfos;
    /**
     * Horizontal center in pixels. It stays 0 until a scroll arrives with position data.
     */
    private float centerX;
    private Drawable drawable;

    public LinePagerIndicator(Context context, Drawable drawable) {
        super(context);
        this.drawable = drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The left edge is centerX minus half the width, using integer halving: centerX 100 with
        // width 31 gives 100 - 15 = 85, so the bounds are 85..116.
        int dx = (int) (centerX - getDrawableWidth() / 2);
        // The top is the view height minus the drawable height, so the drawable rests on the
        // bottom edge.
        int y = getHeight() - getDrawableHeight();
        drawable.setBounds(dx, y, dx + getDrawableWidth(), y + getDrawableHeight());
        drawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scrolls that arrive before onPositionDataProvide, or with no tabs, are ignored.
        if (pageInfos == null || pageInfos.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(pageInfos, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(pageInfos, position + 1);
        float cxCurrent = current.mLeft + (current.mRight - current.mLeft) / 2;
        float cxNext = next.mLeft + (next.mRight - next.mLeft) / 2;
        // For example, centers 100 and 200 at offset 0.25 give 100 + 100 * 0.25 = 125.
        centerX = cxCurrent + (cxNext - cxCurrent) * interpolator.getInterpolation(positionOffset);
        invalidate();
    }

    private int getDrawableHeight() {
        // Without a drawable the size is 0 on both axes.
        return drawable != null ? drawable.getIntrinsicHeight() : 0;
    }

    private int getDrawableWidth() {
        return drawable != null ? drawable.getIntrinsicWidth() : 0;
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> pageInfos) {
        this.pageInfos = pageInfos;
    }
}

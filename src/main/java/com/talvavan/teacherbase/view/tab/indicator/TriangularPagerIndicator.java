/*
 * Draws the base_teacher_tab_arrow drawable centered under the current tab, resting on the view's
 * bottom edge. The drawable is loaded once in the constructor and then reused. The navigator
 * supplies tab bounds through onPositionDataProvide. Each onPageScrolled call then interpolates
 * between the centers of the current and next tabs into centerX and invalidates the view. onDraw
 * reads centerX to set the bounds.
 */
package com.talvavan.teacherbase.view.tab.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.talvavan.teacherbase.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class TriangularPagerIndicator extends View implements IPagerIndicator {

    private Interpolator interpolator = new LinearInterpolator();
    private List<PositionData> pageInfos;
    /**
     * Pixel center of the arrow. It is 0 until a scroll arrives with position data.
     */
    private float centerX;
    private Drawable drawable;

    public TriangularPagerIndicator(Context context) {
        super(context);
        loadArrowDrawable(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arrow is centered on centerX using integer halving: a 20-wide arrow at 60 spans
        // 50..70.
        int dx = (int) (centerX - getDrawableWidth() / 2);
        // The top is the view height minus the arrow height, so the arrow sits at the bottom.
        int y = getHeight() - getDrawableHeight();
        drawable.setBounds(dx, y, dx + getDrawableWidth(), y + getDrawableHeight());
        drawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing moves until position data exists and holds at least one tab.
        if (pageInfos == null || pageInfos.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(pageInfos, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(pageInfos, position + 1);
        // Tab center is left plus half the width; with bounds 40..120 that is 80.
        float cxCurrent = current.mLeft + (current.mRight - current.mLeft) / 2;
        float cxNext = next.mLeft + (next.mRight - next.mLeft) / 2;
        // With centers 80 and 200 at offset 0.5, the arrow center becomes 140.
        centerX = cxCurrent + (cxNext - cxCurrent) * interpolator.getInterpolation(positionOffset);
        invalidate();
    }

    private void loadArrowDrawable(Context context) {
        // The same Drawable object is used by every draw. onDraw resets its bounds each time.
        drawable = context.getResources().getDrawable(R.drawable.base_teacher_tab_arrow);

    }

    private int getDrawableHeight() {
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

package com.talvavan.teacherbase.view.tab.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import j7.c_2;

import java.util.List;

import k7.a_2;

import net.lucode.hackware.magicindicator.b_2;

/**
 * 在当前标签下方居中绘制一个图片的指示器
 */
public class LinePagerIndicator extends View implements c_2 {

    private Interpolator interpolator = new LinearInterpolator();
    private List<a_2> pageInfos;
    private float centerX;
    private Drawable drawable;

    public LinePagerIndicator(Context context, Drawable drawable) {
        super(context);
        this.drawable = drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the drawable on centerX with its bottom on the view's bottom. For example,
        // centerX 100 and width 20 give bounds 90 to 110.
        int dx = (int) (centerX - getDrawableWidth() / 2);
        int y = getHeight() - getDrawableHeight();
        drawable.setBounds(dx, y, dx + getDrawableWidth(), y + getDrawableHeight());
        drawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no page info yet, the last centre is kept.
        if (pageInfos == null || pageInfos.isEmpty()) {
            return;
        }
        a_2 current = b_2.h(pageInfos, position);
        a_2 next = b_2.h(pageInfos, position + 1);
        // Midpoint between a and c. For example, 40 and 120 give 80.
        float cxCurrent = current.a + (current.c - current.a) / 2;
        float cxNext = next.a + (next.c - next.a) / 2;
        // Blends toward the next tab's centre. Centres 80 and 200 at offset 0.5 give 140 with the
        // linear interpolator.
        centerX = cxCurrent + (cxNext - cxCurrent) * interpolator.getInterpolation(positionOffset);
        invalidate();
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
    public void a(List<a_2> pageInfos) {
        // Until this is called, scrolling leaves the indicator where it is.
        this.pageInfos = pageInfos;
    }
}

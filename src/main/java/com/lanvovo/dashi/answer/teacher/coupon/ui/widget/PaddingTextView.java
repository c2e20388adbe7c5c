/*
 * Text view that trims the font's extra space above the ascent and below the descent. onMeasure
 * shrinks the measured height, and onDraw scrolls the content so the glyphs sit inside the smaller
 * box. Both read the same paint font metrics.
 */
package com.lanvovo.dashi.answer.teacher.coupon.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class PaddingTextView extends AppCompatTextView {


    public PaddingTextView(Context context) {
        super(context);
    }

    public PaddingTextView(Context context, AttributeSet attrs) {
        // Only this constructor, used when inflating from XML, adds vertical centering and turns
        // off font padding.
        super(context, attrs);
        setGravity(getGravity() | Gravity.CENTER_VERTICAL);
        setIncludeFontPadding(false);
    }

    public PaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        if (fontMetrics != null) {
            // FontMetrics top lies at or above ascent, and both are negative, so ascent - top is
            // the gap above the ascent; for example, top -30 and ascent -26 give a scroll of 4.
            // The check avoids setting the same value on every draw.
            if (getScrollY() != (int) (fontMetrics.ascent - fontMetrics.top)) {
                setScrollY((int) (fontMetrics.ascent - fontMetrics.top));
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        if (null != fontMetrics) {
            // Space above the ascent plus space below the descent; for example, |-30 - -26| + |8 -
            // 7| = 5.
            int fontHeight = (int) Math.abs(fontMetrics.top - fontMetrics.ascent) +
                    (int) Math.abs(fontMetrics.bottom - fontMetrics.descent);

            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            // Text holding g, y or p loses only fontHeight. Other text also loses a tenth of the
            // text size, so size 40 removes 5 + 4 = 9 pixels.
            if (getText().toString().contains("g") || getText().toString().contains("y") || getText().toString().contains("p")) {
                setMeasuredDimension(measuredWidth, measuredHeight - fontHeight);
            } else {
                setMeasuredDimension(measuredWidth, (measuredHeight - fontHeight) - (int) (getTextSize() * 0.1));
            }
        }
    }
}

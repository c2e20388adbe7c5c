package com.lanvovo.dashi.live.room.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The voice level beside a speaker: bars whose number follows the last level (0..1) set;
 * refresh() redraws.
 */
public class SoundLevelView extends View {

    private static final int BARS = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float level;

    public SoundLevelView(Context context) {
        this(context, null);
    }

    public SoundLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setLevel(float level) {
        this.level = Math.max(0f, Math.min(1f, level));
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int shown = Math.round(level * BARS);
        float barWidth = getWidth() / (BARS * 2f - 1);
        for (int i = 0; i < shown; i++) {
            float barHeight = getHeight() * (i + 1f) / BARS;
            float left = i * barWidth * 2;
            canvas.drawRect(left, getHeight() - barHeight, left + barWidth, getHeight(), paint);
        }
    }
}

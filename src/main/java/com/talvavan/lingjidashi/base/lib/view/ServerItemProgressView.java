package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

/**
 * The sales bar of a service card: a rounded track filled to the part sold. setProgressData takes
 * the server's percentage, either as a fraction (0..1) or in percent (above 1, up to 100).
 */
public class ServerItemProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public ServerItemProgressView(Context context) {
        this(context, null);
    }

    public ServerItemProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServerItemProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#FFE5D9"));
        progressPaint.setColor(Color.parseColor("#F76846"));
    }

    public void setProgressData(float percentage) {
        float fraction = percentage > 1f ? percentage / 100f : percentage;
        progress = Math.max(0f, Math.min(1f, fraction));
        invalidate();
    }

    /**
     * The part filled, 0..1.
     */
    public float getProgress() {
        return progress;
    }

    public void setColors(int trackColor, int progressColor) {
        trackPaint.setColor(trackColor);
        progressPaint.setColor(progressColor);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = DensityUtils.dp2px(getContext(), 6);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0f) {
            rect.set(0, 0, getWidth() * progress, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}

package com.talvavan.lingjidashi.base.lib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

/**
 * The "live now" mark: three bars that rise and fall like a sound level. setSize gives its width
 * and height in dp, startAnim/stopAnim run and stop the bars, reset stops them and lays them flat.
 */
public class BaseLiveRoomAnim extends View {

    private static final int BAR_COUNT = 3;
    private static final long PERIOD_MS = 900L;
    private static final float DEFAULT_SIZE_DP = 12f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private ValueAnimator animator;
    private float phase;

    public BaseLiveRoomAnim(Context context) {
        this(context, null);
    }

    public BaseLiveRoomAnim(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLiveRoomAnim(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Makes the view size x size dp.
     */
    public void setSize(float sizeDp) {
        int px = DensityUtils.dp2px(getContext(), sizeDp);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(px, px);
        } else {
            params.width = px;
            params.height = px;
        }
        setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = DensityUtils.dp2px(getContext(), DEFAULT_SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    public void startAnim() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PERIOD_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void reset() {
        stopAnim();
        phase = 0f;
        invalidate();
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / (BAR_COUNT * 2 - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar is a third of a period behind the one before; its height goes 30% .. 100%.
            float t = (phase + i / (float) BAR_COUNT) % 1f;
            float level = animator == null ? 0.3f : 0.3f + 0.7f * Math.abs(1f - 2f * t);
            float left = getPaddingLeft() + i * 2 * slot;
            float bottom = getPaddingTop() + height;
            bar.set(left, bottom - height * level, left + slot, bottom);
            canvas.drawRoundRect(bar, slot / 2f, slot / 2f, paint);
        }
    }
}

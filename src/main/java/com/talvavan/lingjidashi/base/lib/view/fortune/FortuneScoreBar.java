/*
 * Draws a horizontal score bar: a full-width background line and a progress line whose length is
 * score out of 100, both round-capped and centred vertically. The score comes from a layout
 * attribute or from setScore. startAnimation replays it from 0 up to the current value over one
 * second, and each frame overwrites score and redraws. onDraw reads the width and height that
 * onLayout records.
 */
package com.talvavan.lingjidashi.base.lib.view.fortune;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

/**
 * 福禄仪表
 */
public class FortuneScoreBar extends View {

    private Paint paint;
    /**
     * Set from the layout bounds in onLayout and read by onDraw; both are 0 until the first
     * layout.
     */
    private float barWidth, barHeight;

    private int bgColor;
    private int progressColor;
    private float strokeWidth;

    /**
     * Treated as a percentage by onDraw (score / 100 of the track) and not clamped here. The
     * animator overwrites this field on every frame, so during a run it holds the partly animated
     * value.
     */
    private int score;

    private ValueAnimator animator;

    /**
     * When true, each layout pass calls startAnimation, which ignores the call while the animator
     * is already running.
     */
    private boolean startPending;

    public FortuneScoreBar(Context context) {
        this(context, null);
    }

    public FortuneScoreBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FortuneScoreBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 解析自定义属性
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MeFortuneScoreBar, defStyleAttr, 0);
        try {
            score = attributes.getInteger(R.styleable.MeFortuneScoreBar_me_score_bar_progress, 0);
            // Stroke width is a fixed 10dp rather than an attribute; it sets both the line
            // thickness and the half-stroke inset at each end.
            strokeWidth = dpToPx(10);
            bgColor = attributes.getColor(R.styleable.MeFortuneScoreBar_me_score_bg_color, Color.parseColor("#FFF0D3"));
            progressColor = attributes.getColor(R.styleable.MeFortuneScoreBar_me_score_progress_color, Color.parseColor("#FFDF59"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so the TypedArray is released even when reading an attribute
            // throws.
            attributes.recycle();
        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(bgColor);
        paint.setStrokeWidth(strokeWidth);
        // Round caps extend each line half a stroke past its end points, which is why onDraw
        // insets both ends by strokeWidth / 2.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setDither(true);
        initAnimator();
    }

    private void initAnimator() {
        // The range starts from the score read at construction; startAnimation resets it to the
        // current score before each run.
        animator = ValueAnimator.ofInt(0, score);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                score = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(1000);
    }

    public void startAnimation() {
        // Skipping while running keeps a second call from restarting with a partly animated score
        // as its target.
        if (animator != null && !animator.isRunning() && !animator.isStarted()) {
            animator.setIntValues(0, score);
            animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw bg horizontal line
        paint.setColor(bgColor);
        canvas.drawLine(
                strokeWidth / 2f,
                barHeight / 2f,
                barWidth - strokeWidth / 2f,
                barHeight / 2f,
                paint);
        // draw progress horizontal line
        paint.setColor(progressColor);
        // Multiplying by 1f forces float division, and the track spans barWidth - strokeWidth
        // because of the two half-stroke insets. Example: score 50, barWidth 300 and strokeWidth
        // 30 give 0.5 × 270 = 135, so the line runs from x 15 to 150 and its cap reaches 165.
        float progressWidth = score * 1f / 100 * (barWidth - strokeWidth);
        // Below half a stroke a zero-length line is drawn and only the round cap shows.
        if (progressWidth < strokeWidth / 2f) {
            // For score 0 this leaves a round dot of diameter strokeWidth at the left end.
            canvas.drawLine(
                    strokeWidth / 2f,
                    barHeight / 2,
                    strokeWidth / 2f,
                    barHeight / 2f,
                    paint);
        } else {
            canvas.drawLine(
                    strokeWidth / 2f,
                    barHeight / 2,
                    strokeWidth / 2f + progressWidth,
                    barHeight / 2f,
                    paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        barWidth = right - left;
        barHeight = bottom - top;
        if (startPending) {
            startAnimation();
        }
    }

    private float dpToPx(float dp) {
        return DensityUtils.dp2px(getContext(), dp);
    }

    /**
     * Only redraws and does not start the animator; a later startAnimation runs from 0 to this
     * value.
     */
    public void setScore(int score) {
        this.score = score;
        invalidate();
    }
}

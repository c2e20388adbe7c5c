/*
 * Draws a ring of short radial strokes around the view's centre and shifts their opacities over
 * time to act as a loading spinner. init sets up a round-capped stroke paint and an infinitely
 * repeating linear integer animator that runs from the line count down to 1 each second; each
 * update stores the value and invalidates, so onDraw repaints with new alphas. start and stop
 * drive the animator through the running flag, layout caches the centre, and onMeasure falls back
 * to 30dp per side when a size is not exact.
 */
package com.talvavan.teacherbase.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class AudioLoadingView extends View {

    private Paint paint; //画笔
    private int lineCount; //一共有几条竖线
    private int lineLength; //竖线的长度，单位dp

    private int lineColor;//画笔的颜色

    private int strokeWidth; // 画笔的粗细

    private int centerX; //中心点的x坐标
    private int centerY; //中心点的y坐标

    private long duration; //旋转动画效果的时间

    private ValueAnimator animator; //属性动画

    private int animatedValue; //动态属性值

    /**
     * Set by start and cleared by stop, so a second start while spinning does not restart the
     * animator from the beginning.
     */
    private boolean running;

    public AudioLoadingView(Context context) {
        this(context,null);
    }

    public AudioLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AudioLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }


    private void init(){
        lineCount = 10;
        // 把3dp大小转换为像素大小
        lineLength =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        lineColor = Color.parseColor("#ffffff");
        strokeWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        duration = 1000;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(strokeWidth);

        // Runs 10, 9, …, 1 and then restarts at 10; each step moves the brightest stroke one
        // position forward (see the alpha formula in onDraw).
        animator = ValueAnimator.ofInt(lineCount, 1);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Before the first update this stays 0, so an unstarted view still draws a fixed
                // fade pattern.
                animatedValue = (int)animation.getAnimatedValue();
                invalidate();
            }
        });

    }


    public void start() {
        if (running) return;
        running = true;

        if (animator != null)
            animator.start();
    }

    public void stop() {
        running = false;
        // cancel leaves animatedValue at its last value, so the strokes freeze in place rather
        // than reset.
        if (animator != null && animator.isRunning())
            animator.cancel();
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // Centre in the view's own coordinates, e.g. a 90px-wide view gives centerX 45; both
        // values are 0 until the first layout.
        centerX = (r-l)/2;
        centerY = (b-t)/2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < lineCount; i++) {
            // With lineCount 10 and animatedValue 10, stroke 8 gets (8+1+10)%10=9, so alpha 229,
            // and stroke 9 gets 0; at value 9, stroke 9 gets 229, so the bright stroke advances
            // one index per step.
            paint.setAlpha(((i + 1 + animatedValue) % lineCount) * 255 / lineCount);
            // The stroke starts 4 pixels, not dp, above the centre and extends lineLength upward,
            // leaving a small hole in the middle.
            canvas.drawLine(centerX, centerY-4, centerX, centerY-4 - lineLength, paint);
            // 360/10 is exactly 36 degrees, so ten rotations return the canvas to its starting
            // angle.
            canvas.rotate(360 / lineCount, centerX, centerY);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec); // 获取宽的模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec); // 获取宽的尺寸

        int heightMode = MeasureSpec.getMode(heightMeasureSpec); // 获取高的模式
        int heightSize = MeasureSpec.getSize(heightMeasureSpec); // 获取高的尺寸

        //非EXACTLY模式时，宽高默认都是30dp

        if (widthMode != MeasureSpec.EXACTLY) { // 判断模式是否为EXACTLY(精确值和match_parent)
            // AT_MOST and UNSPECIFIED both get 30dp, even when an AT_MOST limit is smaller.
            widthSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        }

        setMeasuredDimension(widthSize, heightSize); // 必须调用该方法, 否则会抛出IllegalStateException

    }


}

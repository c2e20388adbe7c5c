/*
 * Draws a circular progress ring, with an optional percentage and percent sign in its centre,
 * scaled to 93% around the view centre. The constructors read XML attributes into the colour and
 * width fields before the paints are built from them. onSizeChanged works out the arc bounds,
 * radius and centre that onDraw uses. animateProgress runs a ValueAnimator from a start value up
 * to max; each frame calls setProgress, which stores the value and schedules a redraw. The
 * animating flag, set and cleared by the animator callbacks, controls whether the background and
 * text are drawn. When the animation ends, progress drops back to 0.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.talvavan.lingjidashi.base.R;

public class CircleProgressWithTextView extends View {
    /**
     * 进度条开始角度
     */
    private float startAngle ;
    /**
     * 进度条宽度
     */
    private float borderWidth;
    /**
     * 进度条颜色
     */
    private int progressColor;
    /**
     * 剩余进度条颜色
     */
    private int remainColor;
    /**
     * 背景颜色
     */
    private int bgColor;
    /**
     * 文字颜色
     */
    private int textColor;
    /**
     * 文字是否显示
     */
    private boolean textEnabled ;
    /**
     * 是否需要内圆
     */
    private boolean innerCircleEnabled;

    private final int minValue = 0;
    private final int defaultMax = 100;
    private final int defaultCircleColor = Color.parseColor("#FFFFFF");
    private final int defaultRemainColor = Color.parseColor("#EFEFF0");
    private final int defaultBgColor = Color.parseColor("#00000000");
    private final int defaultTextColor = Color.parseColor("#FFFFFF");
    private final boolean defaultTextEnabled = true;
    private final boolean defaultInnerCircleEnabled  = true;

    private Paint arcPaint;
    /**
     * per100text color
     */
    private Paint textPaint;
    /**
     * percent% color
     */
    private Paint percentPaint;
    private ValueAnimator animator;
    private ProgressListener progressListener;
    private RectF arcBounds;
    /**
     * 圆半径
     */
    private float radius;
    private int width;
    private int height;
    /**
     * 动画是否开始
     */
    private boolean animating;
    /**
     * 当前进度
     */
    private float progress;
    /**
     * 最大进度值
     */
    private int max;

    private int centerX;
    private int centerY;

    public CircleProgressWithTextView(Context context) {
        super(context);
        // Canvas angles run clockwise from three o'clock, so -90 starts the arc at the top of the
        // circle.
        startAngle = -90;
        animating = false;
        initPaints(null);
    }

    public CircleProgressWithTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        startAngle = -90;
        animating = false;
        initPaints(attrs);
    }

    public CircleProgressWithTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startAngle = -90;
        animating = false;
        initPaints(attrs);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public float getMax() {
        return max;
    }

    private void drawBackground(Canvas canvas) {
        if (!animating) {
            return;
        }
        canvas.drawColor(bgColor);
    }

    //绘制进度条
    private void drawProgressArc(Canvas canvas, float currentProgress) {
        // Inner-circle mode draws the whole remaining track as a full circle at radius, then draws
        // the progress arc over it on arcBounds. The other mode draws two arcs that meet end to
        // end. Example: progress 25 of max 100 gives a sweep of 90 degrees from -90 to 0, and a
        // remaining arc of 270 degrees that starts at 0.
        if (innerCircleEnabled) {
            //进度条为内圆
            //绘制剩下的进度条
            arcPaint.setColor(remainColor);
            canvas.drawCircle(centerX, centerY, radius, arcPaint);
            //绘制真正的进度条
            arcPaint.setColor(progressColor);
            float sweepAngle = currentProgress * 1.0f / getMax() * 360;
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
        } else {
            //绘制真正的进度条
            arcPaint.setColor(progressColor);
            float sweepAngle = currentProgress * 1.0f / getMax() * 360;
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
            //绘制剩余的进度条
            arcPaint.setColor(remainColor);
            canvas.drawArc(arcBounds, startAngle + sweepAngle, 360 - sweepAngle, false, arcPaint);
        }

    }

    //绘制进度百分比
    private void drawPercentText(Canvas canvas, String percentText) {
        // The text appears only while an animation runs, so a value set with setProgress alone
        // shows only the arc.
        if (!animating) {
            return;
        }

        // The ascent is negative and the descent is positive, so dis moves the baseline down by
        // half the glyph height and centres the digits on centerY. Half the measured width is
        // subtracted to centre them horizontally.
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float dis = -(fontMetrics.ascent + fontMetrics.descent) / 2;
        float percentTextDis_sub = textPaint.measureText(percentText) / 2;
        canvas.drawText(percentText, centerX - percentTextDis_sub, centerY + dis, textPaint);

        //绘制百分号
        float xx = 0;
        // The percent sign sits 5dp right of centre after one digit and 10dp after two digits,
        // which clears the centred number.
        if (percentText.length() == 1) {//个位
            xx = centerX + dpToPx(getContext(), 5);
        } else if (percentText.length() == 2) {//十位
            xx = centerX + dpToPx(getContext(), 10);
        }
        canvas.drawText("%", xx, centerY + dis, percentPaint);
    }

    /**
     * readAttributes must run first, because the arc and text paints copy progressColor,
     * borderWidth and textColor from the fields it sets. The round cap gives the arc rounded ends.
     */
    private void initPaints(AttributeSet attrs) {
        readAttributes(attrs);
        //画圆弧的画笔
        arcPaint = new Paint();
        arcPaint.setColor(progressColor);
        arcPaint.setStrokeWidth(borderWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setAntiAlias(true);

        //画文字的画笔
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStrokeWidth(dpToPx(getContext(), 1));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(spToPx(getContext(), 17));
        textPaint.setAntiAlias(true);

        //百分号
        percentPaint = new Paint();
        percentPaint.setColor(textColor);
        percentPaint.setStrokeWidth(dpToPx(getContext(), 1));
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setTextSize(spToPx(getContext(), 13));
        percentPaint.setAntiAlias(true);
    }


    /**
     * For each colour, a value that differs from the default is used as is. Otherwise the colour
     * is looked up through the attribute's resource id, falling back to white, or to transparent
     * for the background. When attrs is null, bgColor keeps its int default of 0, which is fully
     * transparent. Example of the default border: at density 2.75, 5dp gives 5 * 2.75 + 0.5 =
     * 14.25, which truncates to 14 pixels.
     */
    private void readAttributes(AttributeSet attrs) {
        final int defaultBorder = dpToPx(getContext(), 5);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.CircleProgressWithTextView);
            progress = typedArray.getInt(R.styleable.CircleProgressWithTextView_cpt_progress, 0);
            max = typedArray.getInt(R.styleable.CircleProgressWithTextView_cpt_max, 100);

            int progressID = R.styleable.CircleProgressWithTextView_cpt_circle_color;
            int progressColorInt = typedArray.getColor(progressID, defaultCircleColor);
            if (progressColorInt != defaultCircleColor) {
                progressColor = progressColorInt;
            } else {
                progressColor = getContext().getResources().getColor(typedArray.getResourceId(progressID, android.R.color.white));
            }

            int remainID = R.styleable.CircleProgressWithTextView_cpt_remain_circle_color;
            int remainCircleInt = typedArray.getColor(remainID, defaultRemainColor);
            if (remainCircleInt != defaultRemainColor) {
                remainColor = remainCircleInt;
            } else {
                remainColor = defaultRemainColor;
            }
            int textID = R.styleable.CircleProgressWithTextView_cpt_text_color;
            int textColorInt = typedArray.getColor(textID, defaultCircleColor);
            if (textColorInt != defaultCircleColor) {
                textColor = textColorInt;
            } else {
                textColor = getContext().getResources().getColor(typedArray.getResourceId(textID, android.R.color.white));
            }

            borderWidth = typedArray.getDimensionPixelSize(R.styleable.CircleProgressWithTextView_cpt_remain_circle_border_width, defaultBorder);
            textEnabled = typedArray.getBoolean(R.styleable.CircleProgressWithTextView_cpt_text_enable, defaultTextEnabled);
            innerCircleEnabled = typedArray.getBoolean(R.styleable.CircleProgressWithTextView_cpt_need_inner_circle, defaultInnerCircleEnabled);

            int bgID = R.styleable.CircleProgressWithTextView_cpt_bg_color;
            int bgColorInt = typedArray.getColor(bgID, defaultBgColor);
            if (bgColorInt != defaultBgColor) {
                bgColor = bgColorInt;
            } else {
                bgColor = getContext().getResources().getColor(typedArray.getResourceId(bgID, android.R.color.transparent));
            }
            typedArray.recycle();
        } else {
            this.progress = 0;
            this.max = 100;
            this.progressColor = defaultCircleColor;
            this.remainColor = defaultRemainColor;
            this.textColor = defaultTextColor;
            this.borderWidth = defaultBorder;
            this.textEnabled = defaultTextEnabled;
            this.innerCircleEnabled = defaultInnerCircleEnabled;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc sits on arcBounds, whose edges touch the padding, and its stroke is centred on
        // that path. Scaling by 0.93 around the centre pulls the stroke inward. The same scale
        // applies to the text.
        super.onDraw(canvas);
        //scale 进度条和百分比文字
        canvas.scale(0.93f, 0.93f, centerX, centerY);

        drawBackground(canvas);

        float currentProgress = getProgress();
        drawProgressArc(canvas, currentProgress);
        if (textEnabled) {
            // The cast drops the fraction, so 42.7 is shown as 42.
            String currentProgressStr = String.valueOf((int) currentProgress);
            drawPercentText(canvas, currentProgressStr);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes from super are replaced: each dimension is recomputed by measureDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = measureDimension(widthMeasureSpec);
        int heightSize = measureDimension(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * EXACTLY uses the given size, AT_MOST uses 55dp capped by the given size, and UNSPECIFIED
     * uses 55dp. For example, wrap_content inside a 40dp parent gives 40dp.
     */
    private int measureDimension(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int minSize = dpToPx(getContext(), 55);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(minSize, size);
        } else {
            result = minSize;
        }
        return result;
    }

    /**
     * Unlike dpToPx this does not add 0.5, so the scaled value is truncated rather than rounded.
     */
    private int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The arc bounds, radius and centre are recomputed here on every size change, and onDraw
        // reads them. Until the first call, arcBounds is null.
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        //相对于view 的 left padding
        int paddingLeft = getPaddingLeft();
        //相对于view 的 right padding
        int paddingRight = getPaddingRight();
        //相对于view 的 top padding
        int paddingTop = getPaddingTop();
        //相对于view 的 bottom padding
        int paddingBottom = getPaddingBottom();

        this.arcBounds = new RectF();
        //left
        this.arcBounds.left = paddingLeft;
        //top
        this.arcBounds.top = paddingTop;
        //right
        this.arcBounds.right = width - paddingRight;
        //bottom
        this.arcBounds.bottom = height - paddingBottom;
        // Only the horizontal padding is subtracted. Example: a 200 by 200 view without padding
        // gives (200 / 2) * 0.98 = 98.
        this.radius = (float) (((Math.min(width, height) - paddingLeft - paddingRight) / 2.0) * 0.98);
        // Integer division, so an odd width of 101 puts the centre at 50.
        this.centerX = width / 2;
        this.centerY = height / 2;
    }

    /**
     * Animates from the given value up to max in time milliseconds with a linear interpolator. The
     * listener is told of every integer frame, the start and the end.
     */
    public void animateProgress(int progress, long time) {
        // The animator is created once and reused. Each call sets the range from progress to max
        // and the duration again.
        if (animator == null) {
            animator = ValueAnimator.ofInt(progress, max);
        }
        animator.setIntValues(progress, max);
        // The listeners are cleared before new ones are added. Without this, repeated calls would
        // stack callbacks, and each frame would report and set progress several times.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(time);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer animatorValue = (Integer) animation.getAnimatedValue();
                setProgress(animatorValue);

                if (progressListener != null) {
                    progressListener.onProgressUpdate(animatorValue);
                }
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
                // Resetting to 0 and clearing animating hides the text and background on the next
                // draw and leaves only the empty track.
                setProgress(0);
                if (progressListener != null) {
                    progressListener.onEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
                if (progressListener != null) {
                    progressListener.onStart();
                }
            }
        });
        animator.start();
    }

    /**
     * postInvalidate schedules the redraw even when called from a non-UI thread. Running
     * animations keep the max they were started with.
     */
    public void setMax(int max) {
        this.max = max;
        postInvalidate();
    }

    /**
     * True from the animator's start callback until its end callback.
     */
    public boolean isAnimating() {
        return animating;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Callbacks from animateProgress: onStart when the animator starts, onProgressUpdate with each
     * integer frame value, and onEnd after progress has been reset to 0.
     */
    public interface ProgressListener {
        void onProgressUpdate(int progress);

        void onStart();

        void onEnd();
    }

    /**
     * Empty implementation of every callback, for callers that need a listener object but want no
     * reaction.
     */
    public static class NoOpProgressListener implements ProgressListener {

        @Override
        public void onProgressUpdate(int progress) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onEnd() {

        }
    }

    /**
     * Used both by the animator frames and by callers directly. The value is not clamped to
     * 0..max, so the sweep follows whatever is set.
     */
    public synchronized void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * Replaces any earlier listener. The animator callbacks check it for null, so passing null
     * turns notification off.
     */
    public void setOnProgressUpdateListener(ProgressListener listener) {
        this.progressListener = listener;
    }
}

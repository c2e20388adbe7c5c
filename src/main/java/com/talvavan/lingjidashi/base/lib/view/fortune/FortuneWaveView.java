/*
 * Draws a circular gauge: a filled inner disc, two scrolling wave shapes clipped to that disc,
 * and, when showText is set, an outer ring, a gradient progress arc and the number followed by 分.
 * The waves are closed paths rebuilt on every frame from waveLevel, waveAmplitude and two offsets.
 * Two infinite animators loop these offsets across one wavelength, and the second starts a second
 * later. When autoLoad is set, a level animator also raises the water line and derives progress
 * from it. onLayout must run before anything is drawn, because it sizes the clipping mask and sets
 * the animator ranges; setProgress picks a colour band, builds the gradients and starts the
 * animator set. observeLifecycle ties the view to a LifecycleOwner so that ON_DESTROY cancels the
 * animations.
 */
package com.talvavan.lingjidashi.base.lib.view.fortune;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.talvavan.lingjidashi.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流年大运波浪图
 */
public class FortuneWaveView extends View implements LifecycleObserver {
    // 是否已经添加观察，防止 observeLifecycle 多次调用
    private boolean observing;

    // 是否已经初始化完毕
    private boolean ready;
    /**
     * Path
     */
    private Path leftPath;
    /**
     * Second wave shape; it uses the same level and amplitude as leftPath but is shifted by
     * secondWaveOffset.
     */
    private Path rightPath;
    private int numTextSize;     // 量文字大小
    private int scoreTextSize;   // 分字大小（短）
    private boolean showText;    // 是否显示文字
    /**
     * Used for the level and amplitude animators only; the wave loops use a fixed 2000 ms.
     */
    private int duration;        // 动画播放时间

    private boolean autoLoad;   // 是否自动加载

    /**
     * Replaced by the view width in onLayout, so one full wave spans the view.
     */
    private int waveLength = 120; // 波浪宽度
    private int waveOffset;  // leftPath的偏移量
    private int secondWaveOffset; // rightPath的偏移量
    // 波浪动画
    private ValueAnimator waveAnimator;
    private ValueAnimator secondWaveAnimator;
    // 高度动画
    private ValueAnimator levelAnimator;
    // 振幅动画
    private ValueAnimator amplitudeAnimator;
    private AnimatorSet animatorSet; // 动画列
    /**
     * Handed to animatorSet.playTogether on start; holds both wave loops, plus the level animator
     * when autoLoad is set.
     */
    private List<Animator> animators; // 动画列表
    /**
     * Rect
     */
    private RectF arcRect;
    /**
     * Gradient
     */
    private SweepGradient sweepGradient;
    private LinearGradient linearGradient;
    /**
     * Opaque disc matching the inner circle. Drawn with DST_IN, it keeps only the wave pixels
     * inside the disc. Null while the view has no size.
     */
    private Bitmap maskBitmap;

    /**
     * Paint
     */
    private Paint bitmapPaint;
    private Paint fillPaint; // 填充图形
    private Paint wavePaint; // 波形
    private Paint textPaint; // 标题文字
    private Paint strokePaint; // 线条画笔
    private float strokeWidth;  // 画笔宽度
    private int waveColor;

    /**
     * Color
     */
    private int fillColor;
    private int ringColor;
    private int arcColor;

    /**
     * Parameters
     */
    private float viewWidth;
    private float viewHeight;
    /**
     * Expected in 0..100: onDraw skips everything at 0 or below, and setProgress picks colours
     * only within that range.
     */
    private int progress;   // 当前点数
    /**
     * Y of the water line in pixels from the top: viewHeight means empty and 0 means full.
     */
    private int waveLevel;  // 波浪水平线高度
    private int waveAmplitude;  // 波浪振幅

    /**
     * Xfermode
     */
    private PorterDuffXfermode xferMode;

    public FortuneWaveView(Context context) {
        this(context, null);
    }

    public FortuneWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FortuneWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 创建遮罩Bitmap
     */
    private void createMaskBitmap() {
        // A zero-size bitmap cannot be created, so the mask is cleared and onLayout leaves ready
        // false.
        if ((int) viewWidth <= 0 || (int) viewHeight <= 0) {
            maskBitmap = null;
            return;
        }
        maskBitmap = Bitmap.createBitmap((int) viewWidth, (int) viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        // The radius is half the width minus 1.5 strokes, the same as the filled disc in onDraw,
        // which leaves room for the ring. Example: width 200 and stroke 8 give radius 88.
        // bitmapPaint has no xfermode here because onDraw resets it after each use.
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, viewWidth / 2f - strokeWidth * 3 / 2, bitmapPaint);
    }

    /**
     * 解析自定义属性
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MeWaveLoadView, defStyleAttr, 0);
        try {
            autoLoad = attributes.getBoolean(R.styleable.MeWaveLoadView_me_wave_load_auto_load, false);
            showText = attributes.getBoolean(R.styleable.MeWaveLoadView_me_wave_load_show_text, true);
            // The fallback sizes are raw pixel counts, not scaled for density.
            numTextSize = attributes.getDimensionPixelSize(R.styleable.MeWaveLoadView_me_wave_load_num_text_size, 40);
            scoreTextSize = attributes.getDimensionPixelSize(R.styleable.MeWaveLoadView_me_wave_load_score_text_size, 40);
            duration = attributes.getInteger(R.styleable.MeWaveLoadView_me_wave_load_duration, 5000);
            waveColor = attributes.getColor(R.styleable.MeWaveLoadView_me_wave_load_color, Color.parseColor("#FFDF59"));
            strokeWidth = attributes.getDimensionPixelSize(R.styleable.MeWaveLoadView_me_wave_load_stroke_width, 8);
            progress = attributes.getInteger(R.styleable.MeWaveLoadView_me_wave_load_progress, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);

        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setDither(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        // Width and colour come from attributes read before initPaints runs; onDraw later swaps
        // the colour and shader on each draw.
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(waveColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);

        textPaint = new Paint();
        textPaint.setTextSize(numTextSize);
        textPaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);

        leftPath = new Path();
        rightPath = new Path();

        arcRect = new RectF();
        // 设置动画
        initAnimators();

        // DST_IN keeps destination pixels only where the source is opaque, which is how the mask
        // bitmap clips the waves to a circle.
        xferMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    /**
     * 初始化动画
     */
    private void initAnimators() {
        // Must run after initAttributes, because duration and autoLoad are read here.
        animatorSet = new AnimatorSet();
        animators = new ArrayList<>();
        // 第一个波 波形
        waveAnimator = ValueAnimator.ofInt(0, waveLength);
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveOffset = (Integer) animation.getAnimatedValue();
                // Only this listener invalidates, so changes to the second wave, the level and the
                // amplitude appear on this animator's frames.
                invalidate();
            }
        });
        // 波形变化规律 - 匀速
        waveAnimator.setInterpolator(new LinearInterpolator());
        // 动画播放时长
        waveAnimator.setDuration(2000);
        // The offset loops 0..waveLength for as long as the set runs.
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // 第二个波
        secondWaveAnimator = ValueAnimator.ofInt(0, waveLength);
        secondWaveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                secondWaveOffset = ((Integer) animation.getAnimatedValue());
            }
        });
        secondWaveAnimator.setInterpolator(new LinearInterpolator());
        // Both loops have the same 2000 ms period, so the one-second delay puts the second wave
        // half a period behind the first.
        secondWaveAnimator.setStartDelay(1000);
        secondWaveAnimator.setDuration(2000);
        secondWaveAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // 高度动画使用 水平线
        levelAnimator = ValueAnimator.ofInt();
        // Its values stay empty until onLayout sets them from viewHeight down to viewHeight / 2,
        // so an autoLoad run fills the gauge from empty to half.
        levelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveLevel = (Integer) animation.getAnimatedValue();
                // 根据水平线高度更新进度值
                float fraction = -waveLevel / viewHeight + 1f;
                float percent = fraction * 100;
                progress = (int) percent;
            }
        });
        levelAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        levelAnimator.setDuration(duration);

        // 振幅动画（波峰的距离）
        amplitudeAnimator = ValueAnimator.ofInt();
        amplitudeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Quartered, so the 0 to viewHeight / 2 range set in onLayout gives amplitudes
                // from 0 to an eighth of the height.
                waveAmplitude = (Integer) animation.getAnimatedValue() / 4;
            }
        });
        amplitudeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        amplitudeAnimator.setDuration(duration);

        animators.add(waveAnimator);
        animators.add(secondWaveAnimator);
        // Without autoLoad, the water line stays where onLayout or setProgress places it from
        // progress.
        if (autoLoad) {
            animators.add(levelAnimator);
        }
    }

    /**
     * 观察生命周期，销毁时停止动画
     */
    public void observeLifecycle(LifecycleOwner lifecycleOwner) {
        // A null owner is ignored.
        if (lifecycleOwner != null && !observing) {
            observing = true;
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyView() {
        cancelAnimators();
    }

    /**
     * play all animators together
     */
    public void startAnimators() {
        // The running check stops repeated setProgress calls from restarting the set; playTogether
        // is applied again on each start.
        if (animators != null && animators.size() > 0 && !animatorSet.isRunning() && !animatorSet.isStarted()) {
            animatorSet.playTogether(animators);
            // 开始
            animatorSet.start();
        }
    }

    /**
     * 停止动画
     */
    public void cancelAnimators() {
        // Cancelling the set also cancels its running child animators, including the infinite wave
        // loops.
        animatorSet.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ready stays false until a layout has produced a mask, which also keeps drawBitmap from
        // receiving a null bitmap. Progress 0 draws nothing, not even the ring.
        if (progress <= 0 || !ready) {
            return;
        }
        // fillPaint gets its colour in setProgress.
        fillPaint.setStyle(Paint.Style.FILL);
        // fill inner circle
        canvas.drawCircle(viewWidth / 2, viewHeight / 2f, viewWidth / 2f - strokeWidth * 3 / 2, fillPaint);

        leftPath.reset();
        int halfWaveLength = waveLength / 2;
        leftPath.moveTo(0, 0);
        // The wave starts one wavelength left of the view, shifted right by the animated offset.
        // As the offset loops through 0..waveLength, the shape scrolls right and wraps without a
        // jump.
        leftPath.lineTo(-waveLength + waveOffset, waveLevel);

        // Each pass adds one wavelength as a crest followed by a trough. With waveLength equal to
        // the width W, i takes -W, 0 and W: three passes covering from -W + offset to 2W + offset,
        // which reaches past the right edge.
        for (int i = -waveLength; i < waveLength + viewWidth; i += waveLength) {
            // Control points sit a quarter wavelength ahead at ±waveAmplitude. A quadratic curve
            // peaks at half its control offset, so the visible crest rises waveAmplitude / 2 above
            // waveLevel.
            leftPath.rQuadTo(
                    halfWaveLength / 2,
                    -waveAmplitude,
                    halfWaveLength,
                    0);
            leftPath.rQuadTo(
                    halfWaveLength / 2,
                    waveAmplitude,
                    halfWaveLength,
                    0);
        }
        // Closing down the right edge and along the bottom fills everything below the wave.
        leftPath.lineTo(viewWidth, viewHeight);
        leftPath.lineTo(0, viewHeight);
        leftPath.lineTo(-waveLength + waveOffset, waveLevel);
        leftPath.close();

        rightPath.reset();
        int halfSecondWaveLength = waveLength / 2;
        rightPath.moveTo(0, 0);
        rightPath.lineTo(-waveLength + secondWaveOffset, waveLevel);

        for (int i = -waveLength; i < waveLength + viewWidth; i += waveLength) {
            rightPath.rQuadTo(
                    halfSecondWaveLength / 2,
                    -waveAmplitude,
                    halfSecondWaveLength,
                    0);
            rightPath.rQuadTo(
                    halfSecondWaveLength / 2,
                    waveAmplitude,
                    halfSecondWaveLength,
                    0);
        }
        rightPath.lineTo(viewWidth, viewHeight);
        rightPath.lineTo(0, viewHeight);
        rightPath.lineTo(-waveLength + secondWaveOffset, waveLevel);
        rightPath.close();

        // The offscreen layer confines the DST_IN mask to the waves, so the disc already drawn on
        // the canvas is not erased.
        int sc = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        // draw two waves
        if (linearGradient != null) {
            wavePaint.setShader(linearGradient);
        }
        canvas.drawPath(leftPath, wavePaint);
        canvas.drawPath(rightPath, wavePaint);

        // use DST_IN mode
        bitmapPaint.setXfermode(xferMode);
        // Drawn last within the layer, so wave pixels outside the mask's disc are removed.
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        bitmapPaint.setXfermode(null);

        // reset shader
        if (linearGradient != null) {
            wavePaint.setShader(null);
        }
        canvas.restoreToCount(sc);

        if (showText) {
            // draw ring stroke
            strokePaint.setShader(null);
            strokePaint.setColor(ringColor);
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, viewWidth / 2f - strokeWidth / 2f, strokePaint);

            // draw progress arc
            strokePaint.setShader(sweepGradient);
            strokePaint.setColor(arcColor);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            arcRect.left = strokeWidth / 2f;
            arcRect.top = strokeWidth / 2f;
            arcRect.right = viewWidth - strokeWidth / 2f;
            arcRect.bottom = viewHeight - strokeWidth / 2f;
            // Uses integer arithmetic: progress 37 gives 13320 / 100 = 133 degrees, swept
            // clockwise from the top at -90.
            canvas.drawArc(arcRect, -90, 360 * progress / 100, false, strokePaint);

            // draw progress text
            textPaint.setTextSize(numTextSize);
            float numberTextWidth = textPaint.measureText(progress + "");
            textPaint.setTextSize(scoreTextSize);
            float scoreTextWidth = textPaint.measureText("分");
            textPaint.setTextSize(numTextSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centres the text vertically at 65% of the height. Ascent is negative, so subtracting
            // the average of ascent and descent moves the baseline down by half the glyph height.
            float baseline = (viewHeight * 0.65f) - ((fm.ascent + fm.descent) / 2);
            // The number and 分 are measured at their own sizes and centred as one run; 分 starts
            // where the number ends.
            canvas.drawText(progress + "", (viewWidth - numberTextWidth - scoreTextWidth) / 2, baseline, textPaint);
            textPaint.setTextSize(scoreTextSize);
            canvas.drawText("分", (viewWidth - numberTextWidth - scoreTextWidth) / 2 + numberTextWidth, baseline, textPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right - left;
        viewHeight = bottom - top;
        createMaskBitmap();
        // 波宽度
        waveLength = (int) viewWidth;
        // 开始的 level 从 尾 - 中间
        levelAnimator.setIntValues((int) viewHeight, (int) viewHeight / 2);
        // These ranges follow the current size on every layout pass.
        amplitudeAnimator.setIntValues(0, (int) viewHeight / 2);
        waveAnimator.setIntValues(0, waveLength);
        secondWaveAnimator.setIntValues(0, waveLength);
        // 振幅为高度的 1/6
        waveAmplitude = (int) viewHeight / 6;
        // 波浪高度
        waveLevel = (int) viewHeight;
        if (!autoLoad) {
            // Example: progress 40 and height 300 put the water line at 0.6 × 300 = 180 px from
            // the top.
            waveLevel = (int) ((1 - progress / 100f) * viewHeight);
        }
        // Only a non-null mask enables drawing.
        ready = maskBitmap != null;
        // Rebuilds the size-dependent gradients when the bounds have changed and setProgress has
        // already run once; this also calls startAnimators.
        if (changed && sweepGradient != null) {
            setProgress(progress);
        }
    }

    /**
     * 设置进度，主动触发渲染
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (!autoLoad) {
            waveLevel = (int) ((1 - (progress / 100f)) * viewHeight);
        }
        int startColor = 0, centerColor = 0, endColor = 0;
        // The bands are 0–30, 31–60 and 61–100. Outside 0..100 no branch runs, so the sweep
        // colours stay 0 and the linear gradient and fill keep their previous values.
        if (progress >= 0 && progress <= 30) {
            startColor = Color.parseColor("#B8FFCC33");
            centerColor = Color.parseColor("#B8FFCC33");
            endColor = Color.parseColor("#B8FFCC33");
            fillColor = Color.parseColor("#FFF6E5");
            ringColor = Color.parseColor("#FFF6E5");
            arcColor = Color.parseColor("#FFE28E");
            // Only centerColor and endColor feed the linear gradient; startColor is used only by
            // the sweep gradient.
            linearGradient = new LinearGradient(0, viewHeight, viewWidth, viewHeight, new int[]{centerColor, endColor}, new float[]{0f, 1f}, Shader.TileMode.CLAMP);
            wavePaint.setShader(linearGradient);
        } else if (progress > 30 && progress <= 60) {
            startColor = Color.parseColor("#B8F7B733");
            centerColor = Color.parseColor("#B8FC4A1A");
            endColor = Color.parseColor("#B8F7B733");
            fillColor = Color.parseColor("#FFB46C");
            ringColor = Color.parseColor("#FFDBA8");
            arcColor = Color.parseColor("#FD814F");
            linearGradient = new LinearGradient(0, viewHeight / 2f, viewWidth, viewHeight / 2f, new int[]{centerColor, endColor}, new float[]{0f, 1f}, Shader.TileMode.CLAMP);
            wavePaint.setShader(linearGradient);
        } else if (progress > 60 && progress <= 100) {
            startColor = Color.parseColor("#B8FF3F30");
            centerColor = Color.parseColor("#B8CE5C68");
            endColor = Color.parseColor("#B8FF3F30");
            fillColor = Color.parseColor("#B8FFD4D1");
            ringColor = Color.parseColor("#FFD4D1");
            arcColor = Color.parseColor("#FE4133");
            linearGradient = new LinearGradient(0, viewHeight, viewWidth, 0, new int[]{centerColor, endColor}, new float[]{0f, 1f}, Shader.TileMode.CLAMP);
            wavePaint.setShader(linearGradient);
        }
        int[] colors = {startColor, centerColor, endColor};
        // Built from the current size; a call before layout is rebuilt in onLayout once the size
        // is known.
        sweepGradient = new SweepGradient(viewWidth / 2, viewHeight / 2, colors, null);
        Matrix matrix = new Matrix();
        // A sweep gradient starts at the 3 o'clock position. Rotating it by -91 degrees moves its
        // start to just before the top, where the arc begins.
        matrix.setRotate(-91, viewWidth / 2, viewHeight / 2);
        sweepGradient.setLocalMatrix(matrix);
        fillPaint.setColor(fillColor);
        invalidate();
        // Starts the set only if it is not already running.
        startAnimators();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only defers to View; the animators are stopped through destroyView or cancelAnimators.
        super.onDetachedFromWindow();
    }
}

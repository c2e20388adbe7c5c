/*
 * Draws a horizontal step indicator: a base line, a highlighted segment up to the current step,
 * one circle per step and a label under each circle, with the step number drawn inside the circle
 * when enabled. setSteps turns the labels into StepItem positions based on the current width, and
 * onSizeChanged calls it again so the positions follow the real width. onDraw reads only these
 * cached positions along with step, which is 1-based. Styles and sizes come from XML attributes
 * and are read once in the constructor.
 */
package com.talvavan.teacherbase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.talvavan.teacherbase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 1.支持步骤数自定义。
 * 2.支持多种样式配置。
 */
public class StepView extends View {
    private final int defaultNormalColor = 0xffeeeeee;//圆和线默认颜色
    private final int defaultCompleteColor = 0xffd39c44;//已完成颜色
    private final int defaultCircleRadius = 8;//圆的半径
    private final int defaultBarWidth = 2;//线条宽度
    private final int defaultLineMarginTop = 30;//线的顶部偏移
    private final float defaultLeftRightMargin = 0.0f;//左右进度条的偏移缩短
    private final float defaultTextSize = 24;
    private final float defaultTextMarginTop = 20;
    private final float defaultPointPadding = 0;
    private final float defaultPointStrokeWidth = 1;
    private int normalColor;//圆和线默认颜色
    private int completeColor;//圆和线完成颜色
    private int textColor;//文本颜色
    private int pointTextColor;//文本颜色

    private float textSize;
    private float pointTextSize;
    private float circleRadius;//圆的半径
    private float barWidth;//线条宽度
    private float lineMarginTop;//线的顶部偏移
    private float textMarginTop;//文本顶部偏移
    private float barLeftRightMargin;//左右进度条的偏移缩短
    private boolean showPointText;
    private int pointStyle; // 0 实心 1 空心

    /**
     * 0 insets the base line by barLeftRightMargin on both sides and places the first and last
     * points at the line ends; any other value draws the line across the full width.
     */
    private int barStyle;

    private TextPaint barPaint;//线条画笔
    private TextPaint pointTextPaint;//文本画笔
    private TextPaint normalTextPaint;//文本画笔
    private TextPaint completePaint;//线条画笔
    private TextPaint completeCirclePaint;//完成画笔
    private TextPaint normalCirclePaint;//默认画笔
    /**
     * Fills a white disc of radius circleRadius + pointPadding behind each point.
     */
    private TextPaint pointPaddingPaint;//默认画笔
    private float pointPadding;
    private float pointStrokeWidth;

    private int step = 1;//当前步骤,从1开始
    private Rect textBounds = new Rect();

    /**
     * Rebuilt from scratch by every setSteps call; onDraw treats an empty list as nothing to draw.
     */
    List<StepItem> steps = new ArrayList<>();//步骤列表

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StepView, defStyleAttr, 0);
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the numeric
        // defaults are raw pixels, not dp. For example, the default radius is 8 px on every screen
        // density.
        barWidth = ta.getDimension(R.styleable.StepView_bar_width, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultBarWidth, getResources().getDisplayMetrics()));
        lineMarginTop = ta.getDimension(R.styleable.StepView_bar_line_marginTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultLineMarginTop, getResources().getDisplayMetrics()));
        circleRadius = ta.getDimension(R.styleable.StepView_bar_circle_radius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultCircleRadius, getResources().getDisplayMetrics()));
        barLeftRightMargin = ta.getDimension(R.styleable.StepView_bar_left_right_margin, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultLeftRightMargin, getResources().getDisplayMetrics()));
        normalColor = ta.getColor(R.styleable.StepView_bar_normal_color, defaultNormalColor);
        textColor = ta.getColor(R.styleable.StepView_bar_text_color, defaultNormalColor);
        completeColor = ta.getColor(R.styleable.StepView_bar_complete_color, defaultCompleteColor);
        pointTextColor = ta.getColor(R.styleable.StepView_bar_point_text_color, defaultCompleteColor);
        textSize = ta.getDimension(R.styleable.StepView_bar_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultTextSize, getResources().getDisplayMetrics()));
        pointTextSize = ta.getDimension(R.styleable.StepView_bar_point_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultTextSize, getResources().getDisplayMetrics()));
        textMarginTop = ta.getDimension(R.styleable.StepView_bar_text_marginTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultTextMarginTop, getResources().getDisplayMetrics()));
        pointPadding =  ta.getDimension(R.styleable.StepView_bar_point_padding, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultPointPadding, getResources().getDisplayMetrics()));
        // When not set, the point stroke width defaults to barWidth, which has already been
        // resolved on the line above.
        pointStrokeWidth = ta.getDimension(R.styleable.StepView_bar_point_stroke_width, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, barWidth, getResources().getDisplayMetrics()));
        // Defaults to 1, the full-width style without end insets; pointStyle defaults to 0, a
        // filled point.
        barStyle = ta.getInt(R.styleable.StepView_bar_style, 1);
        pointStyle = ta.getInt(R.styleable.StepView_bar_point_style, 0);
        showPointText = ta.getBoolean(R.styleable.StepView_bar_show_point_text, false);
        ta.recycle();

        pointTextPaint = new TextPaint();
        pointTextPaint.setColor(pointTextColor);
        pointTextPaint.setTextSize(pointTextSize);
        pointTextPaint.setAntiAlias(true);

        barPaint = new TextPaint();
        barPaint.setColor(normalColor);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setTextSize(textSize);
        barPaint.setAntiAlias(true);

        completePaint = new TextPaint();
        completePaint.setColor(completeColor);
        completePaint.setStrokeWidth(barWidth);
        completePaint.setTextSize(textSize);
        completePaint.setAntiAlias(true);

        normalTextPaint = new TextPaint();
        normalTextPaint.setColor(textColor);
        normalTextPaint.setTextSize(textSize);
        normalTextPaint.setAntiAlias(true);

        completeCirclePaint = new TextPaint();
        completeCirclePaint.setColor(completeColor);
        // Any pointStyle other than 0 draws hollow rings, whose thickness is pointStrokeWidth.
        completeCirclePaint.setStyle(pointStyle == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
        completeCirclePaint.setStrokeWidth(pointStrokeWidth);
        completeCirclePaint.setAntiAlias(true);

        normalCirclePaint = new TextPaint();
        normalCirclePaint.setColor(normalColor);
        normalCirclePaint.setStyle(pointStyle == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
        normalCirclePaint.setStrokeWidth(pointStrokeWidth);
        normalCirclePaint.setAntiAlias(true);

        pointPaddingPaint = new TextPaint();
        pointPaddingPaint.setColor(Color.WHITE);
        pointPaddingPaint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setSteps has given at least one step.
        if (steps.isEmpty()) {
            return;
        }
        //整个底部进度条
        if(barStyle == 0) {
            canvas.drawLine(barLeftRightMargin, lineMarginTop, getWidth() - barLeftRightMargin, lineMarginTop, barPaint);
        }else {
            canvas.drawLine(0, lineMarginTop, getWidth(), lineMarginTop, barPaint);
        }

        //已完成进度条
        float lineWidth = steps.get(step - 1).getX();
        // In style 0, at step 1 the current point sits at barLeftRightMargin, the start of the
        // bar, so no completed segment is drawn.
        if(barStyle == 0) {
            if (step != 1) {
                canvas.drawLine(barLeftRightMargin, lineMarginTop, lineWidth, lineMarginTop, completePaint);
            }
       }else {
            // The completed segment runs to the current point's x.
            canvas.drawLine(0, lineMarginTop, lineWidth, lineMarginTop, completePaint);
       }

        //默认圆和当前已完成
        for (int i = 0; i < steps.size(); i++) {
            // Only the current step's label uses completePaint; earlier, completed steps keep the
            // normal text color.
            StepItem stepItem = steps.get(i);
            //文本
            if(step-1 == i) {
                canvas.drawText(stepItem.getLabel(), stepItem.getTextX(), stepItem.getTextY(), completePaint);
            }else {
                canvas.drawText(stepItem.getLabel(), stepItem.getTextX(), stepItem.getTextY(), normalTextPaint);
            }

            // The halo is drawn before the point so that the point covers its centre.
            if(pointPadding != 0) {
                canvas.drawCircle(stepItem.getX(), stepItem.getY(), circleRadius + pointPadding, pointPaddingPaint);
            }

            // Every point up to and including the current one uses the complete color. For
            // example, with step 3, the points at indexes 0, 1 and 2 are highlighted.
            if (step - 1 >= i) {
                canvas.drawCircle(stepItem.getX(), stepItem.getY(), circleRadius, completeCirclePaint);
            } else {
                canvas.drawCircle(stepItem.getX(), stepItem.getY(), circleRadius, normalCirclePaint);
            }

        }

        if(showPointText) {
            for(int i=0; i < steps.size(); i++){
                StepItem stepItem = steps.get(i);

                // Numbers are 1-based, matching step.
                String number  = String.valueOf(i+1);
                pointTextPaint.getTextBounds(number, 0, number.length(), textBounds);
                // Centres the number on the point: x moves left by half the text width, and the
                // baseline moves down by half the text height.
                canvas.drawText(number, stepItem.getX()-textBounds.width()/2.0F, stepItem.getY()+textBounds.height()/2.0F, pointTextPaint);
            }
        }


    }

    /**
     * Returns a new list of four fixed labels on each call, in a form that can be passed to
     * setSteps.
     */
    public List<String> getDefaultTitles(){
        List<String> stringList = new ArrayList<String>();
        stringList.add("支付成功");
        stringList.add("问题提交");
        stringList.add("老师排盘测算");
        stringList.add("解答发布结果");
        return stringList;
    }

    public int getStep() {
        return step;
    }

    /**
     * 设置步骤
     */
    public StepView setStep(int step) {
        // Steps must be set first; valid values run from 1 to steps.size() inclusive.
        if (steps.size() == 0) {
            throw new IllegalArgumentException("stepList can't be empty.");
        }
        if (step < 1 || step > steps.size()) {
            throw new IllegalArgumentException("step can't less than 1 or greater than mStepList.size().");
        }
        this.step = step;
        invalidate();
        return this;
    }

    /**
     * 设置步骤name列表
     */
    public StepView setSteps(List<String> stringList) {
        // The width used here is the current laid-out width, so calls made before layout place
        // every point near x = 0 until onSizeChanged runs.
        steps.clear();
        int size = stringList.size();
        //动态计算每步间距
        boolean isSub = barStyle == 0 || barLeftRightMargin != 0;
        // With insets, the points span the bar from end to end; otherwise they are spaced evenly
        // inside it. For example, at width 400 with 4 steps in style 1 and no margin: number = 5,
        // stepWidth = 80, and x = 80, 160, 240, 320. In style 0 with a margin of 20: number = 3,
        // stepWidth = 120, and x = 20, 140, 260, 380.
        int number = isSub ? Math.max(size - 1, 1) : size + 1;
        //获取屏幕宽度像素
        DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
        //在代码中去绘制一个组件，然后通过这个组件所得到的大小去获取。这里采用warp_content对一个组件进行测试
        int widthMode = MeasureSpec.makeMeasureSpec(outMetrics.widthPixels, MeasureSpec.AT_MOST);
        int heightMode = MeasureSpec.makeMeasureSpec(outMetrics.heightPixels, MeasureSpec.AT_MOST);
        //获取view的宽度
        this.measure(widthMode, heightMode);
        // getWidth() is the width from the last layout pass, and the measure() call above does not
        // change it. Before the first layout it is 0; onSizeChanged computes the positions again.
        int width = getWidth();
        float stepWidth = (width - barLeftRightMargin * 2) / number;

        for (int i = 0; i < size; i++) {
            StepItem stepItem = new StepItem();
            // A single step gives number = 1, so in the inset layout its only point sits at
            // barLeftRightMargin.
            float x = isSub ? barLeftRightMargin + i * stepWidth : (i + 1) * stepWidth;
            float y = lineMarginTop;
            stepItem.setPosition(x, y);
            Rect rect = new Rect();
            String label = stringList.get(i);
            barPaint.getTextBounds(label, 0, label.length(), rect);
            // The label is measured with barPaint, which has the same text size as the two label
            // paints. rect.width() / 2 is integer division, so an odd width is rounded down.
            float textX = x - rect.width() / 2;
            // This is the label baseline. It sits below the line by the text margin, the circle
            // radius and the label's own height.
            float textY = y + textMarginTop + rect.height() + circleRadius;
            stepItem.setLabelAndTextPosition(label, textX, textY);
            steps.add(stepItem);
        }
        // A shorter list moves the current step to its last item.
        step = Math.min(step, Math.max(size, 1));
        // Redraws with the new positions even if step did not change.
        invalidate();
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs setSteps again with the same labels, so that x positions match the new width.
        super.onSizeChanged(w, h, oldw, oldh);
        // The positions depend on the width, so they are computed again for the new one.
        List<String> labels = new ArrayList<>();
        for (StepItem stepItem : steps) {
            labels.add(stepItem.getLabel());
        }
        setSteps(labels);
    }

    /**
     * Position and label of one step, computed in setSteps (again on each size change) and read
     * by onDraw.
     */
    private class StepItem {
        /**
         * Centre of the point; y always equals lineMarginTop when set by setSteps.
         */
        private float x;
        private float y;
        private String label;
        /**
         * Baseline-left position of the label, used as is by drawText.
         */
        private float textX;
        private float textY;

        public StepItem setPosition(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public StepItem setLabelAndTextPosition(String label, float textX, float textY) {
            this.label = label;
            this.textX = textX;
            this.textY = textY;
            return this;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public String getLabel() {
            return label;
        }

        public float getTextX() {
            return textX;
        }

        public float getTextY() {
            return textY;
        }
    }
}

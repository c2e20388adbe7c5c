/*
 * Draws a horizontal step bar: a grey base line, a coloured segment up to the current step, a
 * circle for each step with a label below it, and optionally the step numbers inside the circles.
 * Styled attributes are read once in the constructor and turned into paints. setSteps builds a
 * StepItem for each label with its circle and label positions taken from the current width,
 * onSizeChanged repeats that with the same labels, and onDraw only reads stepItems and step.
 * setStep requires a non-empty list from setSteps first.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.talvavan.lingjidashi.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 步骤条样式的控件
 */
public class StepView extends View {

    /**
     * Draws the labels of every step except the current one; the current label uses completePaint.
     */
    private TextPaint textPaint;
    private TextPaint completePaint;
    private TextPaint normalPaint;
    // 步骤点
    private TextPaint completePointPaint;
    private TextPaint normalPointPaint;
    private TextPaint pointPaddingPaint;
    private TextPaint pointTextPaint;
    private final int defaultNormalColor = 0xffeeeeee;
    private final int defaultCompleteColor = 0xffd39c44;
    /**
     * The defaults are pixel values, and applyDimension with COMPLEX_UNIT_PX returns them
     * unchanged, so they do not scale with density.
     */
    private final int defaultCircleRadius = 8;
    private final int defaultBarWidth = 2;
    private final int defaultLineMarginTop = 30;
    private final float defaultLeftRightMargin = 0;
    private final float defaultTextSize = 24;
    private final float defaultTextMarginTop = 20;
    private final float defaultPointPadding = 0;
    private final float defaultPointStrokeWidth = 1;

    private int completeColor;
    private int normalColor;
    private int textColor;
    private float textSize;
    private float textMarginTop;
    private float pointPadding;
    private int pointTextColor;
    private float pointTextSize;
    // 线条的宽度
    private float barWidth;
    private float circleRadius;
    private float lineMarginTop;
    private float leftRightMargin;
    // 空心点的画笔的宽度
    private float pointStrokeWidth;
    //进度条样式  0：两端没有内边距, 1:两端有内边距
    private int barStyle;
    //进度点样式 0：实心点 1:空心点
    private int pointStyle;
    // 是否展示圆点中的数字
    private boolean showPointText;

    /**
     * A 1-based index; every step up to and including it is drawn in the complete colour.
     */
    private int step = 1;
    private Rect textBounds = new Rect();
    List<StepItem> stepItems = new ArrayList<>();// 需要绘制的东西用item记录下来

    public StepView(Context context) {
        this(context, null, 0);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StepView, defStyleAttr, 0);
        barWidth = a.getDimension(R.styleable.StepView_bar_width, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultBarWidth, getResources().getDisplayMetrics()));
        lineMarginTop = a.getDimension(R.styleable.StepView_bar_line_marginTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultLineMarginTop, getResources().getDisplayMetrics()));
        circleRadius = a.getDimension(R.styleable.StepView_bar_circle_radius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultCircleRadius, getResources().getDisplayMetrics()));
        leftRightMargin = a.getDimension(R.styleable.StepView_bar_left_right_margin, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultLeftRightMargin, getResources().getDisplayMetrics()));
        normalColor = a.getColor(R.styleable.StepView_bar_normal_color, defaultNormalColor);
        textColor = a.getColor(R.styleable.StepView_bar_text_color, defaultNormalColor);
        completeColor = a.getColor(R.styleable.StepView_bar_complete_color, defaultCompleteColor);
        pointTextColor = a.getColor(R.styleable.StepView_bar_point_text_color, defaultCompleteColor);
        textSize = a.getDimension(R.styleable.StepView_bar_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultTextSize, getResources().getDisplayMetrics()));
        pointTextSize = a.getDimension(R.styleable.StepView_bar_point_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultTextSize, getResources().getDisplayMetrics()));
        textMarginTop = a.getDimension(R.styleable.StepView_bar_text_marginTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultTextMarginTop, getResources().getDisplayMetrics()));
        pointPadding = a.getDimension(R.styleable.StepView_bar_point_padding, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, defaultPointPadding, getResources().getDisplayMetrics()));
        // The default is the already resolved barWidth, so this line must stay after the bar_width
        // read.
        pointStrokeWidth = a.getDimension(R.styleable.StepView_bar_point_stroke_width, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, barWidth, getResources().getDisplayMetrics()));
        //进度条样式  0：两端没有内边距,起点，重点在原画布中，1:两端有内边距，起点在0，结点在width
        barStyle = a.getInt(R.styleable.StepView_bar_style, 1);
        //进度点样式 0：实心点 1:空心点
        pointStyle = a.getInt(R.styleable.StepView_bar_point_style, 0);
        // 是否展示数字
        showPointText = a.getBoolean(R.styleable.StepView_bar_show_point_text, false);
        // Every value is read before recycle, because the TypedArray must not be used after it.
        a.recycle();

        pointTextPaint = new TextPaint();
        pointTextPaint.setColor(pointTextColor);
        pointTextPaint.setTextSize(pointTextSize);
        pointTextPaint.setAntiAlias(true);

        // 灰色的线
        normalPaint = new TextPaint();
        normalPaint.setColor(normalColor);
        normalPaint.setStrokeWidth(barWidth);
        normalPaint.setTextSize(textSize);
        normalPaint.setAntiAlias(true);

        // 彩色的线
        completePaint = new TextPaint();
        completePaint.setColor(completeColor);
        completePaint.setStrokeWidth(barWidth);
        completePaint.setTextSize(textSize);
        completePaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        // 彩色点的画笔
        completePointPaint = new TextPaint();
        completePointPaint.setColor(completeColor);
        // FILL draws solid points and STROKE draws rings with pointStrokeWidth.
        completePointPaint.setStyle(pointStyle == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
        completePointPaint.setStrokeWidth(pointStrokeWidth);
        completePointPaint.setAntiAlias(true);

        // 灰色点的画笔
        normalPointPaint = new TextPaint();
        normalPointPaint.setColor(normalColor);
        normalPointPaint.setStyle(pointStyle == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
        normalPointPaint.setStrokeWidth(pointStrokeWidth);
        normalPointPaint.setAntiAlias(true);

        // 点的内边距
        pointPaddingPaint = new TextPaint();
        // Drawn under each point with radius circleRadius + pointPadding, so it shows as a white
        // ring around the point.
        pointPaddingPaint.setColor(0xffffffff);
        pointPaddingPaint.setAntiAlias(true);
    }

    public List<String> getDefaultSteps() {
        List<String> defaultStepList = new ArrayList<>();
        defaultStepList.add("支付成功");
        defaultStepList.add("问题提交");
        defaultStepList.add("老师精准解答");
        defaultStepList.add("解答发布结果");
        return defaultStepList;
    }

    public StepView setStep(int step) {
        // setSteps must run first, because the range check below uses its list size.
        if (stepItems.size() == 0) {
            throw new IllegalArgumentException("stepList can't be empty.");
        }
        // With 4 steps, 0 or 5 throws, and 1 to 4 are accepted.
        if (step < 1 || step > stepItems.size()) {
            throw new IllegalArgumentException("step can't less than 1 or greater than mStepList.size().");
        }
        this.step = step;
        invalidate();// 重新生成绘制一遍
        return this;
    }

    public StepView setSteps(List<String> steps) {
        this.stepItems.clear();
        // False only when barStyle is not 0 and leftRightMargin is 0; in that case the points sit
        // inside the width instead of on its edges.
        boolean marginAble = barStyle != 0 && leftRightMargin == 0 ? false : true;// 首尾的点是否落在左右边距处
        int size = steps.size();
        // With 4 steps this gives 3 gaps when marginAble, putting points at both ends, or 5 gaps
        // otherwise, putting points at 1/5 to 4/5 of the width; a single step gets 1 gap either
        // way.
        int totalCount = marginAble ? Math.max(size - 1, 1) : size + 1;// 点之间间隔的个数
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int w = View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST);
        int h = View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST);
        measure(w, h);
        // Positions use getWidth(), the width from the last layout pass (0 before the first one);
        // onSizeChanged computes them again.
        float width = getWidth();// stepview
        // With width 1000, a 40 px margin and 4 marginAble steps, the gap is 920 / 3 ≈ 306.7, so
        // the circles sit at 40, 346.7, 653.3 and 960.
        float margin = (width - 2 * leftRightMargin) / totalCount;// 中间间隔
        Rect textRect;
        for (int i = 0; i < size; i++) {
            StepItem item = new StepItem();
            // 赋值每个点的坐标
            float _cx;
            float _cy;
            if (marginAble) {
                _cx = leftRightMargin + margin * i;// 第一个在左边距处
            } else {
                // Without margins, width 1000 and 4 steps give a 200 px gap, so the circles sit at
                // 200, 400, 600 and 800.
                _cx = margin * (i + 1);// 第一个是margin
            }
            _cy = lineMarginTop;
            item.setCirclePosition(_cx, _cy);
            // 赋值文本
            textRect = new Rect();
            String text = steps.get(i);
            // normalPaint has the same text size as the paints that draw the labels, so these
            // bounds match the drawn text.
            normalPaint.getTextBounds(text, 0, text.length(), textRect);
            // textRect.width() / 2 is integer division: a 75 px label is shifted left by 37.
            float _tx = _cx - textRect.width() / 2;// 让左间距和右间距相等
            // The text baseline sits below the circle centre by radius, margin and text height: 30
            // + 20 + 24 + 8 gives 82.
            float _ty = _cy + textMarginTop + textRect.height() + circleRadius;
            item.setLabel(text, _tx, _ty);
            this.stepItems.add(item);
        }
        // A shorter list moves the current step to its last item.
        step = Math.min(step, Math.max(size, 1));
        invalidate();// 重新生成绘制一遍
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The positions depend on the width, so they are computed again for the new one.
        List<String> labels = new ArrayList<>();
        // Before any setSteps call the list is empty, so this recomputes nothing.
        for (StepItem item : stepItems) {
            labels.add(item.getText());
        }
        setSteps(labels);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setSteps has supplied items, which also keeps get(step - 1) below
        // in range.
        if (stepItems.isEmpty()) {
            return;
        }
        // 画默认的线
        if (barStyle == 0) {
            // Style 0 draws the grey line only between the margins; other styles draw it from edge
            // to edge.
            canvas.drawLine(leftRightMargin, lineMarginTop,
                    getWidth() - leftRightMargin, lineMarginTop, normalPaint);
        } else {
            canvas.drawLine(0, lineMarginTop, getWidth(), lineMarginTop, normalPaint);
        }

        // 画已完成的线
        float end = stepItems.get(step - 1).getCircleX();
        if (barStyle == 0) {
            // Style 1 draws the segment from x = 0 even at step 1, reaching the first point.
            if (step != 1) {// 第一步时不画已完成的线
                canvas.drawLine(leftRightMargin, lineMarginTop, end, lineMarginTop, completePaint);
            }
        } else {
            canvas.drawLine(0, lineMarginTop, end, lineMarginTop, completePaint);
        }

        for (int i = 0; i < stepItems.size(); i++) {
            StepItem stepItem = stepItems.get(i);
            // 画文字
            if (step - 1 == i) {
                canvas.drawText(stepItem.getText(), stepItem.getTextX(), stepItem.getTextY(), completePaint);
            } else {
                canvas.drawText(stepItem.getText(), stepItem.getTextX(), stepItem.getTextY(), textPaint);
            }
            // 画点的内边距
            if (pointPadding != 0) {
                canvas.drawCircle(stepItem.getCircleX(), stepItem.getCircleY(), circleRadius + pointPadding, pointPaddingPaint);
            }
            // 画点
            if (step - 1 >= i) {
                canvas.drawCircle(stepItem.getCircleX(), stepItem.getCircleY(), circleRadius, completePointPaint);
            } else {
                canvas.drawCircle(stepItem.getCircleX(), stepItem.getCircleY(), circleRadius, normalPointPaint);
            }
        }
        //画圆点中的数字
        if (showPointText) {
            for (int i = 0; i < stepItems.size(); i++) {
                StepItem stepItem = stepItems.get(i);
                String text = String.valueOf(i + 1);
                pointTextPaint.getTextBounds(text, 0, text.length(), textBounds);
                // Centres the number on the circle: bounds 10 by 14 at (200, 30) draw at x 195
                // with the baseline at 37.
                canvas.drawText(text, stepItem.getCircleX() - textBounds.width() / 2f, stepItem.getCircleY() + textBounds.height() / 2f, pointTextPaint);
            }
        }
    }

    /**
     * 每个步骤需要包含的东西
     */
    private class StepItem {

        private String text;
        private float textX;
        private float textY;

        private float circleX;
        private float circleY;

        public StepItem setCirclePosition(float circleX, float circleY) {
            this.circleX = circleX;
            this.circleY = circleY;
            return this;
        }

        public StepItem setLabel(String text, float textX, float textY) {
            this.text = text;
            this.textX = textX;
            this.textY = textY;
            return this;
        }

        public float getCircleX() {
            return circleX;
        }

        public float getCircleY() {
            return circleY;
        }

        public String getText() {
            return text;
        }

        public float getTextX() {
            return textX;
        }

        public float getTextY() {
            return textY;
        }
    }

    /**
     * Returns the 1-based current step, which setSteps may have lowered.
     */
    public int getStep() {
        return step;
    }
}

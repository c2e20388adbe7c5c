/*
 * Draws a collapsed text preview that ends in a hint label and an arrow icon, on one row when the
 * text fits the width and on two rows otherwise. onMeasure sets the height through
 * calculateHeight. onDraw compares that height with getMaxHeight to choose its one-row or two-row
 * layout, so both depend on the same row height. The text field starts null, so setText must run
 * before the first measure.
 */
package com.lanvovo.dashi.topic.topicdetail.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lanvovo.dashi.topic.R;

public class RightExpandTextView extends View {

    private TextPaint textPaint;

    private Drawable expandIcon;

    private String expandText;

    /**
     * Makes needsExpand report true; it has no effect on measuring or drawing.
     */
    private boolean needExpand = false;

    private String text;

    private int textColor;

    private int hintColor;

    public RightExpandTextView(Context context) {
        this(context, null);
    }

    public RightExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        expandIcon = context.getResources().getDrawable(R.drawable.base_btn_bottom_arrow_small);
        expandText = context.getString(R.string.topic_answer_list_expand);
        textColor = context.getResources().getColor(R.color.base_txt_color_normal);
        hintColor = context.getResources().getColor(R.color.base_txt_color_hint);
        initPaint();
    }

    private void initPaint() {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /**
     * Height of one row is the larger of the font's line height (bottom minus top plus leading)
     * and the icon's intrinsic height, so the arrow never overflows a row.
     */
    private int getMaxHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (int) Math.max(fm.bottom - fm.top + fm.leading, expandIcon.getIntrinsicHeight());
    }

    /**
     * Returns one row when breakText fits the whole text into the width, else two rows. Text
     * beyond two rows gets no extra height and is cut with an ellipsis in onDraw.
     */
    private int calculateHeight(int width) {
        float[] measuredWidth = new float[]{0.0f};
        int count = textPaint.breakText(text, 0, text.length(), true, width, measuredWidth);
        if (count >= text.length()) {
            return getMaxHeight();
        } else {
            return getMaxHeight() * 2;
        }
    }

    private String getDotStr() {
        return "\u2026";
    }

    private float getDotWidth() {
        return textPaint.measureText(getDotStr());
    }

    private float getExpandTipWidth() {
        return textPaint.measureText(expandText) + 10 + 10 + expandIcon.getIntrinsicWidth();
    }

    /**
     * True if the flag is set or if text is left over after wrapping two rows at the full measured
     * width. For example, 20 of 50 characters fit, then 20 of the other 30, so 10 remain and the
     * result is true. It reads the measured width, so call it after layout.
     */
    public boolean needsExpand() {
        if (needExpand) {
            return true;
        }
        int length = textPaint.breakText(text, 0, text.length(), true, getMeasuredWidth(), null);
        if (length < text.length()) {
            String newStr = text.substring(length);
            int length2 = textPaint.breakText(newStr, 0, newStr.length(), true, getMeasuredWidth(), null);
            if (length2 < newStr.length()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int length, offsetY;
        float offsetX;
        // Width left for the last text row once the hint, both 10 px gaps, the icon and the
        // ellipsis are reserved; for example, a width of 300 with a tip of 80 and an ellipsis of
        // 10 leaves 210.
        int viewWidth = (int) (getMeasuredWidth() - getExpandTipWidth() - getDotWidth());
        String firstLine, secondLine;
        // An exact one-row height means the text fit the full width in onMeasure. It is still
        // recut to viewWidth so the hint fits beside it.
        if (getMeasuredHeight() == getMaxHeight()) {
            // 该情况下绘制的第一行需要走换行
            length = textPaint.breakText(text, 0, text.length(), true, viewWidth, null);
            if (length >= text.length()) {
                firstLine = text;
            } else {
                firstLine = text.substring(0, length) + getDotStr();
            }
            // Centres the baseline vertically. Ascent is negative, so a height of 40 with ascent
            // -13 and descent 3 gives a baseline of 20 + 5 = 25.
            offsetY = (int) (canvas.getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2f);
            textPaint.setColor(textColor);
            canvas.drawText(firstLine, 0, offsetY, textPaint);
            offsetX = textPaint.measureText(firstLine) + 10;
            textPaint.setColor(hintColor);
            canvas.drawText(expandText, offsetX, offsetY, textPaint);
            offsetX = offsetX + textPaint.measureText(expandText) + 10;
            offsetY = (int) (getHeight() / 2 - expandIcon.getIntrinsicHeight() / 2);
            expandIcon.setBounds((int) offsetX, offsetY, (int) offsetX + expandIcon.getIntrinsicWidth(), offsetY + expandIcon.getIntrinsicHeight());
            expandIcon.draw(canvas);
        } else {
            // 该情况下绘制的第一行不需要走换行
            length = textPaint.breakText(text, 0, text.length(), true, getWidth(), null);
            offsetY = (int) (canvas.getHeight() / 4 - (textPaint.descent() + textPaint.ascent()) / 2f);
            textPaint.setColor(textColor);
            canvas.drawText(text.substring(0, length), 0, offsetY, textPaint);
            // 绘制第二行 需要走换行
            secondLine = text.substring(length);
            // The remainder is cut to viewWidth with an ellipsis, so any text past the second row
            // is dropped.
            length = textPaint.breakText(secondLine, 0, secondLine.length(), true, viewWidth, null);
            if (length < secondLine.length()) {
                secondLine = secondLine.substring(0, length) + getDotStr();
            }
            offsetY = (int) (canvas.getHeight() * 3 / 4 - (textPaint.descent() + textPaint.ascent()) / 2f);
            textPaint.setColor(textColor);
            canvas.drawText(secondLine, 0, offsetY, textPaint);
            offsetX = textPaint.measureText(secondLine) + 10;
            textPaint.setColor(hintColor);
            canvas.drawText(expandText, offsetX, offsetY, textPaint);
            offsetX = offsetX + textPaint.measureText(expandText) + 10;
            offsetY = (int) (getHeight() * 3 / 4 - expandIcon.getIntrinsicHeight() / 2);
            expandIcon.setBounds((int) offsetX, offsetY, (int) offsetX + expandIcon.getIntrinsicWidth(), offsetY + expandIcon.getIntrinsicHeight());
            expandIcon.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec. The height spec is ignored and replaced by one or two
        // rows from calculateHeight.
        int measuredWidth = getDefaultSize(getSuggestedMinimumWidth(),
                widthMeasureSpec);
        int expectedHeight = calculateHeight(measuredWidth);
        setMeasuredDimension(measuredWidth, expectedHeight);
    }

    public void setNeedExpand(boolean needExpand) {
        this.needExpand = needExpand;
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
    }
}

/*
 * A single-line text view that draws its own scrolling marquee when its text is wider than the
 * view. onMeasure measures the text and sets needsMarquee; onDraw then paints the text at
 * scrollOffset, moves it one pixel left and invalidates itself for the next frame. Once the text
 * has fully left the view, it restarts from the right edge and notifies the completion listener.
 * stop halts the motion and resume continues it from the same offset.
 */
package com.talvavan.teacherbase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    // 字串实际长度
    private float textWidth;
    // 字串是否需要展示跑马灯效果
    private boolean needsMarquee = false;
    // 移动时距离控件最左边的位移
    private float scrollOffset = 0;
    // 移动速度
    private final float scrollSpeed = 1;
    // 是否需要停止跑马灯
    private boolean stopped = false;
    private OnMarqueeCompleteListener marqueeCompleteListener;

    public interface OnMarqueeCompleteListener {
        void onMarqueeComplete();
    }

    public MarqueeTextView(Context context) {
        super(context);
        setupMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupMarquee();
    }

    private void setupMarquee() {
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(false);
    }

    public void resume() {
        // Scrolling continues from the current offset; the invalidate restarts the draw loop that
        // stop broke.
        stopped = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needsMarquee) {
            canvas.drawText(getText().toString(), scrollOffset, getBaseline(), getPaint());
            if (!stopped) {
                // With textWidth 500 and a width of 300, the offset falls from 0 to -501, then
                // jumps to 300 and fires the listener; from there the text slides in from the
                // right again.
                if (Math.abs(scrollOffset -= scrollSpeed) > textWidth) {
                    scrollOffset = getWidth();
                    if (marqueeCompleteListener != null) {
                        marqueeCompleteListener.onMarqueeComplete();
                    }
                }
                // Invalidating from inside onDraw requests the next frame, which keeps the
                // animation running until stop sets the flag.
                invalidate();
            }
        } else {
            super.onDraw(canvas);
        }
    }

    public void setOnMarqueeCompleteListener(OnMarqueeCompleteListener listener) {
        this.marqueeCompleteListener = listener;
    }

    public void stop() {
        this.stopped = true;
    }

    @Override
    public boolean isFocused() {
        // TextView's built-in MARQUEE ellipsis only animates when the view is focused, so focus is
        // reported while the text overflows.
        return needsMarquee || super.isFocused();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured after super.onMeasure so that getMeasuredWidth is final; scrollOffset is kept
        // across re-measures.
        textWidth = getPaint().measureText(getText().toString());
        // 如果需要设置跑马灯的控件本身宽度要小于文字的实际宽度
        needsMarquee = textWidth > getMeasuredWidth();
    }
}

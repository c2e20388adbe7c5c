/*
 * Inflates the order float layout into a FloatRootView and reports a tap only when a touch is
 * released at exactly the point where it went down. The parent's touch handling runs first for
 * every event, and this view then consumes every event.
 */
package com.lanvovo.dashi.answer.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.FloatRootView;

public class ChatOderFloatView extends FloatRootView {
    private float downX;
    private float downY;
    private ClickListener clickListener;

    public ChatOderFloatView(Context context) {
        this(context, null);
    }

    public ChatOderFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatOderFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.answer_chat_order_float_view, this);
    }

    /**
     * This overload takes ClickListener rather than View.OnClickListener, so it bypasses the
     * platform click mechanism and fires only from onTouchEvent.
     */
    public void setOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The parent's return value is ignored; returning true always keeps the rest of the
        // gesture coming to this view.
        super.onTouchEvent(event);
        if (event == null) {
            return true;
        }
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // 抬起时位置未变化才视为点击
                float deltaX = Math.abs(event.getX() - downX);
                float deltaY = Math.abs(event.getY() - downY);
                // Exact equality is required, so down at (10, 10) and up at (10, 10.5) gives
                // deltaY 0.5 and no onTap.
                if (deltaX == 0f && deltaY == 0f && clickListener != null) {
                    clickListener.onTap();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public interface ClickListener {

        void onTap();

    }

    public interface StringCallback {

        void onText(String result);
    }

}

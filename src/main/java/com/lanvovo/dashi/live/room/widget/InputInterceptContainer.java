/*
 * Container that, while input is forbidden, takes whole touch sequences away from its children and
 * turns a short tap into a callback. onInterceptTouchEvent claims the DOWN when forbidInput is
 * set. onTouchEvent then records where and when the press began and, on UP, calls the listener if
 * the gesture stayed inside the touch slop and 300 ms.
 */
package com.lanvovo.dashi.live.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InputInterceptContainer extends FrameLayout
{

    private OnForbidInputClickListener forbidInputClickListener;

    private boolean forbidInput = false;

    private float touchDownX;
    /**
     * 手势识别阈值[在阈值内被认为是一次点击]
     */
    private int touchSlop;
    /**
     * DOWN时间
     */
    private long touchDownTime;


    public InputInterceptContainer(@NonNull Context context)
    {
        super(context);
        init();
    }

    public InputInterceptContainer(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public InputInterceptContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // Claiming the DOWN routes the rest of the gesture to onTouchEvent, so children get none
        // of it.
        if (forbidInput && ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            return true; // 禁止输入时子控件失效，通过事件触发交互体验
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Returning true on DOWN keeps the later MOVE and UP coming here; this also happens when
        // forbidInput is false and no child took the DOWN, and the tap check below does not look
        // at the flag.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            touchDownX = event.getX();
            touchDownTime = System.currentTimeMillis();
            return true;
        }

        // Worked case: a release 5 px to the side after 200 ms fires the listener when touchSlop
        // exceeds 5 px, while a 400 ms press does not; vertical movement is never measured.
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            // 水平方向较短距离移动则认为是点击事件
            if (Math.abs(event.getX() - touchDownX) < touchSlop && (System.currentTimeMillis() - touchDownTime) <= 300L)
            {
                if (forbidInputClickListener != null)
                {
                    forbidInputClickListener.onClick();
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设置禁止输入
     *
     * @param forbidInput
     */
    public void setForbidInput(boolean forbidInput)
    {
        this.forbidInput = forbidInput;
    }

    public void setOnForbidInputClick(OnForbidInputClickListener listener)
    {
        this.forbidInputClickListener = listener;
    }

    public interface OnForbidInputClickListener
    {
        void onClick();
    }
}

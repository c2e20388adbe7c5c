package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A card that the user pushes away upwards: with setEnableScrollTopHide(true), an upward drag
 * moves the layout with the finger; let go past a third of its height and it slides out and the
 * hide listener runs, otherwise it springs back. Taps still reach the children. reset() puts it
 * back in place.
 */
public class ScrollHideLayout extends FrameLayout {

    public interface OnHideListener {
        void onHide();
    }

    private static final long ANIM_DURATION_MS = 200L;

    private final int touchSlop;
    private boolean enableScrollTopHide;
    private OnHideListener onHideListener;
    private float downY;
    private boolean dragging;

    public ScrollHideLayout(Context context) {
        this(context, null);
    }

    public ScrollHideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollHideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableScrollTopHide(boolean enable) {
        this.enableScrollTopHide = enable;
    }

    public boolean isEnableScrollTopHide() {
        return enableScrollTopHide;
    }

    public void setOnHideListener(OnHideListener listener) {
        this.onHideListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableScrollTopHide) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getRawY() - downY < -touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableScrollTopHide) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                if (dragging || dy < -touchSlop) {
                    dragging = true;
                    setTranslationY(Math.min(0f, dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (-getTranslationY() > getHeight() / 3f) {
                        hide();
                    } else {
                        animate().translationY(0f).setDuration(ANIM_DURATION_MS).start();
                    }
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Slides the layout out upwards, then tells the listener.
     */
    public void hide() {
        animate().cancel();
        animate().translationY(-getHeight() - getTop()).setDuration(ANIM_DURATION_MS)
                .withEndAction(() -> {
                    if (onHideListener != null) {
                        onHideListener.onHide();
                    }
                }).start();
    }

    /**
     * Stops any slide and puts the layout back where the parent placed it.
     */
    public void reset() {
        animate().cancel();
        dragging = false;
        setTranslationY(0f);
    }
}

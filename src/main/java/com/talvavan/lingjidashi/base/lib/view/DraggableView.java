/*
 * Makes a view inside a FrameLayout draggable by rewriting its right and bottom margins from touch
 * movement. On release it snaps the view horizontally, either to its starting side or to the
 * mirrored opposite side. The parent and view sizes, and the view's starting right margin, are
 * read lazily on touch because they may still be zero when attachTo runs. Short presses fall
 * through to the view's normal click handling, while longer ones are consumed.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

import java.util.concurrent.TimeUnit;

import oms.mmc.util.AppUtil;

public class DraggableView<T extends View> {

    private static final int DEFAULT_MARGIN_LEFT = 0;
    private static final int DEFAULT_MARGIN_TOP = 0;

    private T dragView;
    private View parentLayout;
    private int parentHeight;
    private int parentWidth;
    private int dragViewHeight;
    private int dragViewWidth;
    private float touchDownY;
    private float touchDownX;
    private int initialRightMargin;
    private boolean initialRightMarginRead;
    private boolean dragEnabled = true;
    private long touchDownTime;

    /**
     * Top limit is the status bar height plus a dp margin; the bottom limit is a dp margin alone.
     */
    private int minTopMargin;
    private int minBottomMargin;

    public DraggableView(Context context) {
        minTopMargin = DensityUtils.getStatusBarHeight(context) + AppUtil.dpToPx(context, DEFAULT_MARGIN_TOP);
        minBottomMargin = AppUtil.dpToPx(context, DEFAULT_MARGIN_LEFT);
    }

    /**
     * The view's layout params are cast to FrameLayout.LayoutParams, so it must be a direct child
     * of parentLayout.
     */
    public void attachTo(FrameLayout parentLayout, T dragView) {
        this.parentLayout = parentLayout;
        this.dragView = dragView;
        setupDrag();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupDrag() {
        dragView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A zero size means layout had not happened yet, so the read is retried on each
                // touch until it is non-zero.
                if (parentHeight == 0) {
                    parentHeight = parentLayout.getHeight();
                }
                if (parentWidth == 0) {
                    parentWidth = parentLayout.getWidth();
                }
                if (dragViewHeight == 0) {
                    dragViewHeight = dragView.getHeight();
                }
                if (dragViewWidth == 0) {
                    dragViewWidth = dragView.getWidth();
                }
                // Read once, on the first touch, and used as the resting right margin for
                // snapping.
                if (!initialRightMarginRead) {
                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) dragView.getLayoutParams();
                    initialRightMargin = p.rightMargin;
                    initialRightMarginRead = true;
                }
                if (!isDragEnabled()) {
                    return false;
                }
                int action = event.getAction();
                switch (action) {
                    // DOWN is not consumed here, so MOVE and UP arrive only if the view's own
                    // touch handling claims the gesture, as a clickable view does.
                    case MotionEvent.ACTION_DOWN:
                        touchDownTime = System.nanoTime();
                        touchDownX = event.getX();
                        touchDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float offsetX = event.getX() - touchDownX;
                        float offsetY = event.getY() - touchDownY;

                        // Only vertical moves of more than 3 pixels change the position; once past
                        // that, the horizontal offset is applied too.
                        if (Math.abs(offsetY) > 3) {
                            // 根据移动距离调整右边距和下边距
                            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) dragView.getLayoutParams();
                            int bMargin = (int) (p.bottomMargin - offsetY);
                            int rMargin = (int) (p.rightMargin - offsetX);


                            // Example: parent height 2000, view height 200 and a 60-pixel top
                            // limit give a maximum bottom margin of 1740. The right margin is held
                            // between 0 and parentWidth - dragViewWidth.
                            int viableMaxBottomMargin = parentHeight - dragViewHeight - minTopMargin;
                            int viableMaxRightMargin = parentWidth - dragViewWidth;

                            if (bMargin <= minBottomMargin) {
                                bMargin = minBottomMargin;
                            } else if (bMargin > viableMaxBottomMargin) {
                                bMargin = viableMaxBottomMargin;
                            }

                            if (rMargin < 0) {
                                rMargin = 0;
                            } else if (rMargin >= viableMaxRightMargin) {
                                rMargin = viableMaxRightMargin;
                            }
                            p.setMargins(p.leftMargin, p.topMargin, rMargin, bMargin);
                            dragView.setLayoutParams(p);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // 让手指释放后 view 可以移动到屏幕一侧
                        float offsetXFinal = event.getX() - touchDownX;

                        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) dragView.getLayoutParams();
                        int rMargin = (int) (p.rightMargin - offsetXFinal);
                        int maxViableRightMargin = parentWidth - dragViewWidth;
                        // Example: parent width 1080 and view width 200 give 880, and half of that
                        // is 440. With an initial right margin of 20, a margin of 300 snaps back
                        // to 20, and one of 500 snaps to 860, the mirrored position on the left.
                        int finalRightMargin = rMargin < maxViableRightMargin / 2 ?
                                initialRightMargin : maxViableRightMargin - initialRightMargin;
                        p.setMargins(p.leftMargin, p.topMargin, finalRightMargin, p.bottomMargin);
                        dragView.setLayoutParams(p);

                        long time = System.nanoTime();
                        // 拖拽耗时小于一定值则视为点击事件而不是拖拽事件
                        if (TimeUnit.NANOSECONDS.toMillis(time - touchDownTime) > 200) {
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
    }


    public void setVisibility(int visible) {
        dragView.setVisibility(visible);
    }

    public T getDragView() {
        return dragView;
    }

    /**
     * When disabled, the listener returns false for every event and leaves the view's normal touch
     * handling in charge, though sizes are still cached.
     */
    public void setDragEnabled(boolean enable) {
        dragEnabled = enable;
    }

    private boolean isDragEnabled() {
        return dragEnabled;
    }
}

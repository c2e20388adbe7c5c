/*
 * A horizontal row with exactly two children, content and then menu, where dragging left slides
 * both together to reveal the menu. A ViewDragHelper handles capture, clamping and settling. Its
 * callback moves the partner child by the same amount, flips menuState at the fully open position
 * (content left at -maxDragDistance) and the closed position (0), and reports to a shared
 * SwipeMenuManager so one row at a time stays registered as open. onTouchEvent also detects quick
 * taps, which close an open menu or fire the tap callback. It also asks ancestors not to intercept
 * a leftward, mostly horizontal move. Swiping stays off until setEnable(true).
 */
package com.talvavan.teacherbase.view.swipe;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧拉布局操作逻辑：
 *
 * 1、展开
 *  1.1 因为拥有SwipeMenu的RecyclerView会判断哪个子View是展开状态，所以不能单纯的响应down事件，要让move事件移动的距离大于一定的值时，才拦截触摸事件,以此来与RecyclerView的滑动区分开。但从down到move时会移动一小段距离，如果是在判断后才立即移动，会显得卡顿，解决方法是调用{@link RecyclerView#requestDisallowInterceptTouchEvent(boolean)}。
 *  1.2 动画与事件拦截放到ViewDragHelper里处理
 * 2、收缩
 *  在拥有SwipeMenu的Item被点击时收缩展开的Item
 */

public class SwipeMenuLayout extends LinearLayout {
    private enum MenuState {
        OPEN,CLOSE
    }

    public interface SwipeMenuEventCallback {
        void onMenuTap();
    }

    /**
     * Changes only when the content lands exactly on an end position; positions in between keep
     * the last state.
     */
    private MenuState menuState=MenuState.CLOSE;
    private View menuView,contentView;
    private ViewDragHelper dragHelper;
    private int maxDragDistance;//不能拖动得超过该值
    private SwipeMenuManager menuListener;//菜单状态的监听器
    /**
     * Read in onSizeChanged, so they are zero until the first size change.
     */
    private int contentWidth,menuWidth;
    private float downX,downY;
    private int touchSlop;
    private boolean swipeEnabled;
    private long downTime;
    private SwipeMenuEventCallback eventCallback;

    private ViewDragHelper.Callback dragCallback=new ViewDragHelper.Callback(){
        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            if(child==contentView){
                if(left>0){
                    left=0;
                }
                if(left<-maxDragDistance){
                    left=-maxDragDistance;
                }
            }else if(child==menuView){
                if(left>contentWidth){
                    left=contentWidth;
                }
                if(left<contentWidth-menuWidth){
                    left=contentWidth-menuWidth;
                }
            }
            return left;
        }

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // While swipeEnabled is false no child is captured, so no drag ever starts.
            return swipeEnabled && (child==contentView || child==menuView);
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            if(changedView==contentView){
                // Shifts the menu by the same dx so it stays attached to the content's right edge.
                int menuLeft=menuView.getLeft()+dx;
                menuView.layout(menuLeft,menuView.getTop(),menuLeft+menuWidth,menuView.getBottom());
            }else if(changedView==menuView){
                // Places the content so that its right edge equals the menu's new left edge.
                contentView.layout(left-contentWidth,contentView.getTop(),left,contentView.getBottom());
            }
            // Reaching fully open registers this row with the manager, which closes any other open
            // row.
            if(contentView.getLeft()==-maxDragDistance && menuState==MenuState.CLOSE){
                menuState=MenuState.OPEN;
                if(menuListener!=null){
                    menuListener.setOpenLayout(SwipeMenuLayout.this);
                }
            } else if(contentView.getLeft()==0 && menuState==MenuState.OPEN){
                menuState=MenuState.CLOSE;
                // The isOpen check ensures this row only clears the manager's record when this row
                // is the one recorded.
                if(menuListener!=null && menuListener.isOpen(SwipeMenuLayout.this)){
                    menuListener.closeOpenMenu();
                }
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return maxDragDistance;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Example: contentWidth 1080 and maxDragDistance 200 give releaseX 980. A content
            // right edge below 980 means it was dragged more than 100, so the menu opens;
            // otherwise it closes. Fling velocity is ignored.
            int releaseX=contentWidth-maxDragDistance/2;
            if(contentView.getRight()<releaseX){
                openMenu();
            }else{
                closeMenu();
            }
        }
    };

    public SwipeMenuLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public SwipeMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        touchSlop= ViewConfiguration.get(getContext()).getScaledTouchSlop();
        dragHelper=ViewDragHelper.create(this,dragCallback);
        setOrientation(HORIZONTAL);
    }

    /**
     * Straight-line distance between the two points, used for tap detection.
     */
    public static float distance(PointF p1, PointF p2) {
        return (float) Math.sqrt(Math.pow(p1.y - p2.y, 2) + Math.pow(p1.x - p2.x, 2));
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Drives the smoothSlideViewTo animation: while settling continues, each frame posts
        // another invalidate, which calls computeScroll again.
        if(dragHelper.continueSettling(true)){
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void openMenu(){
        // -menuWidth is the same target as -maxDragDistance once onSizeChanged has run.
        dragHelper.smoothSlideViewTo(contentView,-menuWidth,contentView.getTop());
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void closeMenu(){
        dragHelper.smoothSlideViewTo(contentView,0,contentView.getTop());
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Requires exactly two children; the first becomes the content and the second the menu.
        if(getChildCount()!=2){
            throw new IllegalArgumentException("SwipeMenuLayout的子View必须只有内容和菜单2个子View");
        }
        contentView=getChildAt(0);
        menuView=getChildAt(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The manager answers true when no row is open or this row is the open one, and the whole
        // gesture is then claimed here; otherwise the drag helper decides.
        if(menuListener!=null && menuListener.canInterceptTouch(this)){
            return true;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Measured widths of the two children; the menu width also sets the drag range.
        contentWidth=contentView.getMeasuredWidth();
        menuWidth=menuView.getMeasuredWidth();
        maxDragDistance=menuWidth;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While this row is open, any event closes it and is consumed without reaching the drag
        // helper.
        if(menuListener!=null && menuListener.isOpen(this)){
            menuListener.closeOpenMenu();
            return true;
        }else if(event.getAction()==MotionEvent.ACTION_DOWN){
            downX=event.getX();
            downY=event.getY();
            downTime=System.currentTimeMillis();
        }else if(event.getAction()==MotionEvent.ACTION_MOVE){
            float curX=event.getX();
            float deltaY=Math.abs(event.getY()-downY);
            float deltaX=Math.abs(curX-downX);
            // Only a leftward move that is more horizontal than vertical stops ancestors from
            // taking the gesture.
            if(deltaY<deltaX && downX>curX){
                requestDisallowInterceptTouchEvent(true);
            }
        }else if(event.getAction()==MotionEvent.ACTION_UP){
            long curTime=System.currentTimeMillis();
            PointF downPoint=new PointF(downX,downY);
            PointF curPoint=new PointF(event.getX(),event.getY());
            long deltaTime=curTime-downTime;
            float distance= distance(downPoint,curPoint);
            // A tap means an up event within 400 ms of the down and closer than the touch slop to
            // it. Example: 150 ms and 3 px with a slop of 8 counts as a tap.
            if(deltaTime<400 &&  distance<touchSlop ){
                if(menuListener!=null && menuListener.isOpen(this)){
                    menuListener.closeOpenMenu();
                }else if(eventCallback!=null){
                    eventCallback.onMenuTap();
                }
            }
        }
        // Every event not consumed above still reaches the drag helper, and returning true keeps
        // this view receiving the rest of the gesture.
        dragHelper.processTouchEvent(event);
        return true;
    }

    public View getContentView() {
        return contentView;
    }

    public View getMenuView() {
        return menuView;
    }

    /**
     * Closes the open row as soon as the user starts dragging the list; this has an effect only if
     * a manager has been set.
     */
    public void attachToRecyclerView(RecyclerView recyclerView){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    if(menuListener!=null){
                        menuListener.closeOpenMenu();
                    }
                }
            }
        });
    }

    public void setMenuListener(SwipeMenuManager menuListener) {
        this.menuListener = menuListener;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * Gates tryCaptureView.
     */
    public void setEnable(boolean enable){
        swipeEnabled=enable;
    }

    public void setSwipeMenuEventCallback(SwipeMenuEventCallback callback){
        eventCallback=callback;
    }
}

/*
 * Turns raw touch events on one RecyclerView into per-item tap and long-press callbacks. Every
 * intercepted event goes into a single GestureDetectorCompat, whose handler finds the child view
 * under the gesture and passes its ViewHolder to onItemClick or to the abstract onItemLongPress.
 * The listener never claims events, so the list keeps scrolling and the items keep their own click
 * handling.
 */
package com.lanvovo.dashi.topic.publish.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnPublishItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetectorCompat gestureDetector;
    /**
     * Lookups use this stored view, not the rv handed to the hooks, so this listener is meant for
     * the RecyclerView given to the constructor.
     */
    private RecyclerView recyclerView;

    public OnPublishItemTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureHandler());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The detector sees each event here, and returning false never takes the gesture away from
        // the list or its children.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent e) {
            /*
             * 长按触发回调
             */
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // Null when the press lands on padding or on a gap between items; then nothing is
            // reported.
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                onItemLongPress(viewHolder);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            /*
             * 点击后抬起触发回调
             */
            View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                onItemClick(viewHolder);
            }
            // Returns true whether or not an item was hit, marking the tap as handled for the
            // detector.
            return true;
        }
    }

    /**
     * 单击
     *
     * @param viewHolder
     */
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * 长按
     *
     * @param viewHolder
     */
    public abstract void onItemLongPress(RecyclerView.ViewHolder viewHolder);

}

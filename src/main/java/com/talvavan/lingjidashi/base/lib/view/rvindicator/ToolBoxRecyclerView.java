package com.talvavan.lingjidashi.base.lib.view.rvindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside a pager or drawer (tool box, gift list): it keeps every gesture that
 * starts on it, so the ancestors don't take its swipes.
 */
public class ToolBoxRecyclerView extends RecyclerView {

    public ToolBoxRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ToolBoxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolBoxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Asked on every event, since the parent clears the flag on each ACTION_DOWN.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}

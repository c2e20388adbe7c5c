/*
 * Sets up ItemTouchHelper so picture items are reordered by dragging only: both long-press drag
 * and swipe are turned off, so a drag has to be started from outside, for example through
 * ItemTouchHelper.startDrag. The allowed drag directions depend on the list's layout manager.
 * During a drag the ItemMoveListener may veto each drop target and is told of every move, since
 * this callback never changes the adapter data itself.
 */
package com.lanvovo.dashi.topic.publish.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 发帖发布图片拖动回调
 *
 */
public class PublishPicItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * May be null; each use checks it first, and then drops fall back to the default rule and
     * moves go unreported.
     */
    private ItemMoveListener listener;
    public PublishPicItemTouchCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        //判断是否可以拖动，这里禁止了长按拖动，通过控件监听器来回调
        super.isLongPressDragEnabled();
        // Returning false means ItemTouchHelper never begins a drag by itself; the result of the
        // super call is discarded.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        //判断是否可以侧滑删除，这里禁止了侧滑
        super.isItemViewSwipeEnabled();
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int swipeFlags = 0;
        int dragFlags;
        // A grid has neighbours on every side, so drags go four ways; a linear list only reorders
        // vertically. swipeFlags stays 0, in line with the disabled swipe.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 网格管理的，支持上下左右
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            // 非网格布局，禁止左右移动
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        if (listener != null) {
            // A listener veto wins outright; otherwise the default check decides, so a target is
            // accepted only when both allow it.
            if (!listener.canDrop(current, target)) {
                return false;
            }
        }
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        if (listener != null) {
            //执行了拖拽动画，处理数据
            listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returning true tells ItemTouchHelper the move was applied, so the listener has to move
        // the item in its data and notify the adapter for the views to match.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public interface ItemMoveListener {
        boolean canDrop(RecyclerView.ViewHolder fromHolder, @NonNull RecyclerView.ViewHolder toHolder);

        void onItemMoved(int fromPos, int toPos);

    }
}

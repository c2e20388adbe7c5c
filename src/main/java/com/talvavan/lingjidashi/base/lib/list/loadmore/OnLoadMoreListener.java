/*
 * Scroll listener that records, on every scroll, the item count and the first and last visible
 * positions from the layout manager. It reports the first visible position to its callback. When
 * scrolling comes to rest with the last adapter item visible, it asks the callback to load more.
 * The idle check uses only values stored by the latest onScrolled. Before any scroll both fields
 * are 0, and 0 never equals 0 - 1, so no load fires.
 */
package com.talvavan.lingjidashi.base.lib.list.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    private int lastVisiblePosition;
    private int totalItemCount;
    private int firstVisiblePosition;

    private LoadMoreCallback listener;

    public OnLoadMoreListener(LoadMoreCallback listener) {
        this.listener = listener;
    }

    /**
     * Handles LinearLayoutManager, which includes its GridLayoutManager subclass, and
     * StaggeredGridLayoutManager; any other manager yields -1.
     */
    private int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {

        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered layout reports one last position per span. The largest of them is the
            // furthest item shown, and passing null lets the library allocate the array.
            return findMax(((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null));
        }

        return -1;
    }

    private int findFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {

        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // The smallest of the per-span first positions is the earliest item shown.
            return findMin(((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null));
        }

        return -1;
    }

    /**
     * The array must have at least one element, because index 0 is read first. For example, {7, 9,
     * 8} returns 9.
     */
    public static int findMax(int[] lastVisiblePositions) {

        int max = lastVisiblePositions[0];

        for (int value : lastVisiblePositions) {

            if (value > max) {
                max = value;
            }
        }

        return max;
    }

    /**
     * Mirrors findMax; for example, {4, 2, 3} returns 2. An empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int findMin(int[] lastVisiblePositions) {

        int min = lastVisiblePositions[0];

        for (int value : lastVisiblePositions) {

            if (value < min) {
                min = value;
            }
        }

        return min;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // For example, with 20 items and a stored last position of 19, 19 == 20 - 1, so onLoadMore
        // fires once scrolling stops. With 0 items and a stored -1, the test also holds, since 0 -
        // 1 = -1.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                lastVisiblePosition == (totalItemCount - 1)) {
            listener.onLoadMore();
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Requires a layout manager to be attached to the RecyclerView; getItemCount is called on
        // it unchecked.
        totalItemCount = layoutManager.getItemCount();

        lastVisiblePosition = findLastVisiblePosition(layoutManager);
        firstVisiblePosition = findFirstVisiblePosition(layoutManager);

        if (listener != null) {
            listener.onPositionChanged(firstVisiblePosition);
        }
    }

    /**
     * Receiver for load-more requests and first-visible-position updates, implemented by
     * FooterLoadMoreCallback.
     */
    public interface LoadMoreCallback {

        void onLoadMore();

        void onPositionChanged(int firstVisiblePosition);
    }
}

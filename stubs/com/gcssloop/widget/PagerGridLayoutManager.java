// Stand-in for PagerGridLayoutManager (com.gcssloop.widget), not served by any registry: lays items out in pages of
// rows x columns (row by row within a page), one page per RecyclerView width (or height), and reports page changes.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    private final int mOnePageSize;
    private int mOffsetX;
    private int mOffsetY;
    private int mLastPageCount = -1;
    private int mLastPageIndex = -1;
    private boolean mAllowContinuousScroll = true;
    private boolean mChangeSelectInScrolling = true;
    private PageListener mPageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOrientation = orientation;
        mOnePageSize = mRows * mColumns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getTotalPageCount() {
        return getItemCount() == 0 ? 0 : (getItemCount() + mOnePageSize - 1) / mOnePageSize;
    }

    /** Page shown now, by the scroll offset rounded to the nearest page. */
    int getPageIndexByOffset() {
        if (mOrientation == HORIZONTAL) return pageWidth() == 0 ? 0 : Math.round(mOffsetX / (float) pageWidth());
        return pageHeight() == 0 ? 0 : Math.round(mOffsetY / (float) pageHeight());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemWidth = pageWidth() / mColumns;
        int itemHeight = pageHeight() / mRows;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            int page = i / mOnePageSize, index = i % mOnePageSize;
            int left = getPaddingLeft() + index % mColumns * itemWidth - mOffsetX;
            int top = getPaddingTop() + index / mColumns * itemHeight - mOffsetY;
            if (mOrientation == HORIZONTAL) left += page * pageWidth();
            else top += page * pageHeight();
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
        clampOffsets();
        notifyPages();
    }

    private void clampOffsets() {
        int maxX = mOrientation == HORIZONTAL ? Math.max(0, (getTotalPageCount() - 1) * pageWidth()) : 0;
        int maxY = mOrientation == VERTICAL ? Math.max(0, (getTotalPageCount() - 1) * pageHeight()) : 0;
        int x = Math.max(0, Math.min(mOffsetX, maxX)), y = Math.max(0, Math.min(mOffsetY, maxY));
        if (x != mOffsetX || y != mOffsetY) {
            offsetChildrenHorizontal(mOffsetX - x);
            offsetChildrenVertical(mOffsetY - y);
            mOffsetX = x;
            mOffsetY = y;
        }
    }

    private void notifyPages() {
        if (mPageListener == null) return;
        int count = getTotalPageCount();
        if (count != mLastPageCount) {
            mLastPageCount = count;
            mPageListener.onPageSizeChanged(count);
        }
        int index = getPageIndexByOffset();
        if (index != mLastPageIndex && count > 0) {
            mLastPageIndex = index;
            PagerConfig.Logi("page selected " + index);
            mPageListener.onPageSelect(index);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (getTotalPageCount() - 1) * pageWidth());
        int consumed = Math.max(-mOffsetX, Math.min(dx, max - mOffsetX));
        mOffsetX += consumed;
        offsetChildrenHorizontal(-consumed);
        if (mChangeSelectInScrolling) notifyPages();
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (getTotalPageCount() - 1) * pageHeight());
        int consumed = Math.max(-mOffsetY, Math.min(dy, max - mOffsetY));
        mOffsetY += consumed;
        offsetChildrenVertical(-consumed);
        if (mChangeSelectInScrolling) notifyPages();
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) notifyPages();
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPage(position / mOnePageSize);
    }

    public void scrollToPage(int pageIndex) {
        if (mOrientation == HORIZONTAL) mOffsetX = pageIndex * pageWidth();
        else mOffsetY = pageIndex * pageHeight();
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int target = targetPosition / mOnePageSize, current = getPageIndexByOffset();
        int direction = Integer.compare(target, current);
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    /** Distance from the shown offset to the start of the given item's page. */
    int[] getSnapOffset(int targetPosition) {
        int page = targetPosition / mOnePageSize;
        return mOrientation == HORIZONTAL ? new int[]{page * pageWidth() - mOffsetX, 0} : new int[]{0, page * pageHeight() - mOffsetY};
    }

    View findSnapView() {
        int first = getPageIndexByOffset() * mOnePageSize;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == first) return child;
        }
        return null;
    }

    int getOnePageSize() {
        return mOnePageSize;
    }

    int getOrientation() {
        return mOrientation;
    }

    public boolean isAllowContinuousScroll() {
        return mAllowContinuousScroll;
    }

    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        mAllowContinuousScroll = allowContinuousScroll;
    }

    public void setChangeSelectInScrolling(boolean changeSelectInScrolling) {
        mChangeSelectInScrolling = changeSelectInScrolling;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        mLastPageCount = -1;
        mLastPageIndex = -1;
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
